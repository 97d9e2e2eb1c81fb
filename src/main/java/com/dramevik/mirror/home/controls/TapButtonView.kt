/*
 * Builds a selectable option button from an inflated layout that holds an icon, a label and a
 * circular backdrop, with the icon and label first read from XML attributes. A tap on the inner
 * frame swaps the backdrop of the previously tapped frame, which is held in the shared companion
 * reference, back to the plain circle and marks this one as selected. Only after that is the
 * listener told. The attached OptionModel is only stored here, and can optionally fill the icon
 * and label.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.OptionModel
import java.lang.ref.WeakReference

class TapButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called after the selection backdrops have already been swapped.
     */
    interface TapButtonListener {
        fun onClicked(v: TapButtonView)
    }

    private var option : OptionModel? = null

    private lateinit var optionItemImg: ImageView
    private lateinit var optionItemTxt: TextView
    private lateinit var optionItemBack: ImageView

    var tapButtonListener : TapButtonListener? = null

    init {
        val v = inflate(context, R.layout.view_popup_option_item, this)

        with(v) {
            optionItemImg = findViewById(R.id.optionItemImg)
            optionItemTxt = findViewById(R.id.optionItemText)
            optionItemBack = findViewById(R.id.optionItemBack)
            // The clicked view is the inner frame, not this TapButtonView, so both the stored
            // reference and the backdrop lookups work on that frame.
            findViewById<ConstraintLayout>(R.id.optionItemConstrainFrame).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // If the same frame is tapped again, it is cleared here and reselected just
                    // below.
                    prev?.get()?.findViewById<ImageView>(R.id.optionItemBack)
                        ?.setImageDrawable(context.resources.getDrawable(R.drawable.option_circle))

                    v!!.findViewById<ImageView>(R.id.optionItemBack)
                        .setImageDrawable(context.resources.getDrawable(R.drawable.option_circle_selected))

                    prev = WeakReference(v)

                    tapButtonListener?.onClicked(this@TapButtonView)
                }
            })
        }
        // Attributes missing from the XML give a null label and drawable; recycle must come after
        // both reads.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TapButtonView, 0, 0
        )
        optionItemTxt.text = typedArray.getString(R.styleable.TapButtonView_text)
        optionItemImg.setImageDrawable(typedArray.getDrawable(R.styleable.TapButtonView_img))
        typedArray.recycle()
    }

    fun setText(txt: String) {
        with(optionItemTxt) {
            text = txt
        }
    }

    /**
     * A null resource keeps the current icon.
     */
    fun setImg(imgRes: Int?) {
        imgRes?.let{
            optionItemImg.setImageResource(it)
        }
    }

    fun setOption(option: OptionModel) {
        this.option = option
    }

    /**
     * With false, it behaves like the single-argument overload.
     */
    fun setOption(option: OptionModel, fillByOptions: Boolean) {
        if(fillByOptions) {
            setImg(option.imageRes)
            setText(context.getString(option.titleRes))
        }
        this.option = option
    }

    /**
     * Null until a setOption overload has been called.
     */
    fun getOption(): OptionModel? {
        return option
    }

    companion object {
        // Last tapped option frame, shared by all buttons so its selection can be cleared; held
        // weakly, so a closed screen's views are not kept alive
        var prev: WeakReference<View>? = null
    }

}
