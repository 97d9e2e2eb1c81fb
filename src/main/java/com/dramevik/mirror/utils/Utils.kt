/*
 * Converts dp to whole pixels, puts clickable spans over the first match of each given text,
 * stamps the current time for analytics, and asks ARCore whether AR is both supported and
 * installed.
 */
package com.dramevik.mirror.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.google.ar.core.ArCoreApk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel: 10dp at density 1.5 gives 15px, and 0.3dp at density 1 gives 0.
 */
fun View.dipI(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * Sets spans[i] over the first occurrence of find[i]; a text that is not found gets no span.
 */
fun String.findAndSetClickText(find: ArrayList<String>, spans: ArrayList<ClickableSpan>): CharSequence {
    val result = SpannableString(this)
    find.forEachIndexed { i, text ->
        val start = indexOf(text)
        if (start >= 0) result.setSpan(spans[i], start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}

/**
 * Uses the default time zone; the US locale keeps the digits ASCII whatever the device language
 * is.
 */
fun getDateForAnalytic(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

fun isSupportAR(ctx: Context): Boolean =
    ArCoreApk.getInstance().checkAvailability(ctx) == ArCoreApk.Availability.SUPPORTED_INSTALLED
