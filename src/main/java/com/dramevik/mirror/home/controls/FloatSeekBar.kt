/*
 * Maps a seek bar's integer progress onto floats: value scales it into the range min to max, while
 * getValZoom and getBr treat progress as a fraction of 100, whatever the bar's maximum.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class FloatSeekBar : AppCompatSeekBar {
    private var min = 0f
    private var max = 1f
    /**
     * With min 0, max 1 and bar max 100, progress 25 reads 0.25; setting 0.259 stores progress 25,
     * since toInt truncates.
     */
    var value: Float
        get() = (max - min) * (progress / getMax().toFloat()) + min
        set(newVal) {
            val difference = max - min
            val newProgressValue = getMax() * ((newVal - min) / difference)
            progress = newProgressValue.toInt()
        }

    fun getValZoom(maxZoom: Float): Float {
        val fraction = progress.toFloat() / 100
        return fraction * maxZoom
    }
    fun getBr(): Float {
        return progress.toFloat() / 100
    }

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
    }


}
