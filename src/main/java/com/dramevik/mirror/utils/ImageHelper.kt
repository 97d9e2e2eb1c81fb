package com.dramevik.mirror.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object ImageHelper {
    /**
     * Returns a new bitmap: every colour channel is multiplied by contrast, then brightness
     * (0..255 scale) is added. The given bitmap is left as it is.
     */
    fun changeBitmapContrastBrightness(bmp: Bitmap, contrast: Float, brightness: Float): Bitmap {
        // Results are clamped to 0..255 and alpha is kept. For example, contrast 1.2 and
        // brightness 10 turn a channel of 100 into 130.
        val matrix = ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, brightness,
            0f, contrast, 0f, 0f, brightness,
            0f, 0f, contrast, 0f, brightness,
            0f, 0f, 0f, 1f, 0f
        ))
        val result = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        Canvas(result).drawBitmap(bmp, 0f, 0f, paint)
        return result
    }
}
