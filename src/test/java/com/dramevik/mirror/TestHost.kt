package com.dramevik.mirror

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.dramevik.mirror.analytics.Analytics
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.onboarding.controls.TimePickerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Analytics that keeps what the app sends. */
class RecordingAnalytics : Analytics {
    /**
     * Screens and events share one list, in the order sent, as name to data.
     */
    val sent = mutableListOf<Pair<String, Map<String, String>>>()
    override fun screen(screen: String, data: Map<String, String>) { sent.add(screen to data) }
    override fun event(event: String, data: Map<String, String>) { sent.add(event to data) }
    fun names() = sent.map { it.first }
}

/**
 * A getter, so each use gets the current test's application.
 */
val app get() = RuntimeEnvironment.getApplication()

/**
 * Must run before the activity starts to record what it sends while created.
 */
fun recordAnalytics() = RecordingAnalytics().also { AnalyticsManager.init(it) }

/** A phone with ARCore installed (arSupported) or without it, and then no install service to bind. */
fun setUpHost(arSupported: Boolean) {
    if (arSupported) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"
            @Suppress("DEPRECATION")
            versionCode = 262080300
            longVersionCode = 262080300
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.ar.core"; enabled = true }
        })
    } else {
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
    }
}

/**
 * Advances the simulated clock by ms and runs whatever is due; 0 runs only what is due now.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** The texts the user sees under view. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Local time reads a Saturday, 10:30. The JVM clock is real here, so this shifts the default time zone
 * (TimeZone.setDefault(null) undoes it). */
fun saturdayMorning() {
    // Example: now Thursday 12:00 UTC gives Saturday 10:30 UTC, 46.5 h on, so the zone offset is
    // +167,400,000 ms and local time reads Saturday 10:30.
    val now = System.currentTimeMillis()
    val saturday = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 30)
        while (get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) add(Calendar.DAY_OF_MONTH, 1)
    }
    // The offset stays between about -13.5 h and +7 days, so toInt() cannot overflow.
    TimeZone.setDefault(SimpleTimeZone((saturday.timeInMillis - now).toInt(), "saturday"))
}

/** The scheduled alarms as the local "EEE HH:mm" they go off at, each within the next two days. */
fun alarms(): List<String> = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map {
    assertTrue("alarm not within two days", it.triggerAtTime - System.currentTimeMillis() in 0..2 * 86_400_000L)
    // Formatted in the shifted default zone, with Locale.US for "Sat" and "Sun".
    SimpleDateFormat("EEE HH:mm", Locale.US).format(it.triggerAtTime)
}.sorted()

/** The time a TimePickerView shows, as "H:mm". */
fun shownTime(picker: TimePickerView) = "${picker.getHour()}:%02d".format(picker.getMin())

/** Turns a TimePickerView's minute wheel to the row labelled label, as a user's swipe does. */
fun spinMinute(picker: TimePickerView, label: String) {
    val wheel: NumberPicker = picker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"))
    val old = wheel.value
    wheel.value = wheel.displayedValues.indexOf(label)
    // NumberPicker.setValue does not call the change listener, so it is called by hand with the
    // old and new values.
    shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, wheel.value)
}
