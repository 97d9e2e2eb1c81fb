/*
 * Wraps a FloatSeekBar with one image above it and one below, both read from the imgTop and
 * imgBottom styled attributes. Each change of the bar is passed to listener as
 * seekBarCustom.getValZoom(max), and setProgressVal sets the bar's value to value divided by max.
 * Both paths use the same max, so the caller sets it before using either; for example, with max
 * 10, setProgressVal(5) sets the bar's value to 0.5.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramevik.mirror.R

class SeekBarCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var seekBarCustom: FloatSeekBar
    private var seekImgTop: ImageView
    private var seekImgBottom: ImageView
    private var frame: FrameLayout
    /**
     * The scale shared by setProgressVal and the reported value; it starts at 0F.
     */
    var max : Float = 0F
    var listener : ISeekBarCustomListener?=null
    init {

        val rootView = inflate(context, R.layout.view_mirror_seekbar_control, this)
        frame = rootView.findViewById(R.id.seekBarCustomFrame)
        seekBarCustom = rootView.findViewById(R.id.seekBarCustom)
        seekImgTop = rootView.findViewById(R.id.seekBarCustomImgTop)
        seekImgBottom = rootView.findViewById(R.id.seekBarCustomImBottom)
         max = 0F
        seekBarCustom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so any change the bar reports reaches the listener.
                listener?.onProgressChanged(seekBarCustom.getValZoom(max))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Missing attributes yield a null drawable, which leaves that image empty; the typed array
        // is recycled once both are read.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SeekBarCustomView, 0, 0)
        seekImgTop.setImageDrawable(attributes.getDrawable(R.styleable.SeekBarCustomView_imgTop))
        seekImgBottom.setImageDrawable(attributes.getDrawable(R.styleable.SeekBarCustomView_imgBottom))
        attributes.recycle()
    }

    fun setProgressVal(value: Float) {
        seekBarCustom.value = value/max
    }

    interface ISeekBarCustomListener{
        fun onProgressChanged(currentVal : Float)
    }
}
