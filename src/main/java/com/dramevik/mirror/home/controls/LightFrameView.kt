/*
 * Shows five frame-light images (three lines and two circles) and lets callers switch them on or
 * off together and re-render them at a chosen brightness. The constructor inflates the layout,
 * decodes each drawable once into a bitmap, and keeps that bitmap as the source for later edits.
 * show, hide and showHide change all five views and the show flag together, so isShowed reports
 * the last of those calls rather than reading the views. setBrightFrame starts a background job
 * that builds adjusted bitmaps from the sources and then hands them to the views on the main
 * thread.
 */
package com.dramevik.mirror.home.controls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dramevik.mirror.R
import com.dramevik.mirror.utils.ImageHelper

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LightFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null,defStyleAttr: Int=0) : ConstraintLayout(context,attrs,defStyleAttr)  {

    var listener: LightFrameView.ILightFrameListener? = null
    private lateinit var lineLeft : ImageView
    private lateinit var lineCenter : ImageView
    private lateinit var lineRight : ImageView
    private lateinit var circleLeft : ImageView
    private lateinit var circleRight : ImageView

    private lateinit var lineLeftBmp : Bitmap
    private lateinit var lineCenterBmp : Bitmap
    private lateinit var lineRightBmp : Bitmap
    private lateinit var circleLeftBmp : Bitmap
    private lateinit var circleRightBmp : Bitmap

    /**
     * This flag starts false whatever visibility the layout XML gives the five views, so isShowed
     * can disagree with the screen until show or hide is first called.
     */
    private var show : Boolean = false

    init {
        // Passing this as the root attaches the layout's children to this view, which is why
        // findViewById on the result finds them.
        val view = ConstraintLayout.inflate(context, R.layout.view_frame_light_control, this)
        lineLeft = view.findViewById(R.id.line1)
        lineCenter = view.findViewById(R.id.line2)
        lineRight = view.findViewById(R.id.line3)
        circleLeft = view.findViewById(R.id.light_circle_left)
        circleRight = view.findViewById(R.id.light_circle_right)

        lineLeftBmp = BitmapFactory.decodeResource(context.resources,R.drawable.mirror_frame_light_left)
        lineCenterBmp = BitmapFactory.decodeResource(context.resources,R.drawable.mirror_frame_light_center)
        lineRightBmp = BitmapFactory.decodeResource(context.resources,R.drawable.mirror_frame_light_right)
        circleLeftBmp = BitmapFactory.decodeResource(context.resources,R.drawable.mirror_frame_light_circle_left)
        circleRightBmp = BitmapFactory.decodeResource(context.resources,R.drawable.mirror_frame_light_circle_right)

        lineLeft.setImageBitmap(lineLeftBmp)
        lineCenter.setImageBitmap(lineCenterBmp)
        lineRight.setImageBitmap(lineRightBmp)
        circleLeft.setImageBitmap(circleLeftBmp)
        circleRight.setImageBitmap(circleRightBmp)

        show = false
    }

    private fun imgResToTintBitmapWhite(resID : Int):Bitmap{
        val filter : ColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, android.R.color.white),
            PorterDuff.Mode.SRC_IN)
        var bmp = BitmapFactory.decodeResource(context.resources, resID)
        val paint = Paint()
        paint.colorFilter = filter
        val bitmapResult = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        val canvasResult = Canvas(bitmapResult)
        canvasResult.drawBitmap(bmp, 0f, 0f, paint)
        return bitmapResult
    }


    fun isShowed() : Boolean { return show }
    fun showHide(){
        // The toggle follows the flag, not the views: after show(), a call here runs hide(), and
        // the next call runs show() again.
        if (show) hide() else show()
    }

    fun show() {
        lineLeft.visibility = VISIBLE
        lineCenter.visibility = VISIBLE
        lineRight.visibility = VISIBLE
        circleLeft.visibility = VISIBLE
        circleRight.visibility = VISIBLE
        show = true
    }

    fun hide(){
        // GONE also takes the views out of layout, so any constraints tied to them collapse
        // instead of keeping their space as INVISIBLE would.
        lineLeft.visibility = GONE
        lineCenter.visibility = GONE
        lineRight.visibility = GONE
        circleLeft.visibility = GONE
        circleRight.visibility = GONE
        show = false
    }

    // Adjusts the bitmaps in the background, then refreshes the image views on the main thread.
    private fun setBright(brightVal: Float): Job {
        // Each call launches its own job on the Default pool, so quick repeated calls run side by
        // side and whichever finishes last sets the images.
        return CoroutineScope(Dispatchers.Default).launch {

            // ImageHelper returns new bitmaps; the decoded originals stay the source, so calls do
            // not compound.
            val left = ImageHelper.changeBitmapContrastBrightness(lineLeftBmp, brightVal, brightVal / 2)
            // Each bitmap gets brightVal as the second argument and half of it as the third; for
            // example, brightVal 1.4 passes 1.4 and 0.7.
            val right = ImageHelper.changeBitmapContrastBrightness(lineRightBmp, brightVal, brightVal / 2)
            val center = ImageHelper.changeBitmapContrastBrightness(lineCenterBmp, brightVal, brightVal / 2)
            val cLeft = ImageHelper.changeBitmapContrastBrightness(circleLeftBmp, brightVal, brightVal / 2)
            val cRight = ImageHelper.changeBitmapContrastBrightness(circleRightBmp, brightVal, brightVal / 2)

            // View setters must run on the main thread; all five bitmaps are computed before this
            // point, so the views change in one pass.
            CoroutineScope(Dispatchers.Main).launch {
                lineLeft.setImageBitmap(left)
                lineRight.setImageBitmap(right)
                lineCenter.setImageBitmap(center)
                circleLeft.setImageBitmap(cLeft)
                circleRight.setImageBitmap(cRight)
            }
        }
    }

    /**
     * The Job from setBright is dropped here, so callers cannot wait for the update or cancel it.
     */
    fun setBrightFrame(brightVal: Float){
        setBright(brightVal)
    }



    interface ILightFrameListener



}
