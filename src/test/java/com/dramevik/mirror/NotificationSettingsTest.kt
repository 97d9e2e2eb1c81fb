/*
 * One Robolectric test of the reminders screen. The clock is fixed to a Saturday morning, the
 * morning and evening times are stored as unpadded "H:m" strings and the alarms are set. The test
 * then opens the screen, changes the morning minute with the time picker, turns the evening
 * reminder off and leaves by the up arrow, which must reschedule the alarms. The default time zone
 * is put back after the test.
 */
package com.dramevik.mirror

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.dramevik.mirror.home.navigation.NotificationActivity
import com.dramevik.mirror.onboarding.controls.TimePickerView
import com.dramevik.mirror.onboarding.notificate.Notificater
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @After
    fun realClock() = TimeZone.setDefault(null)

    @Test
    fun changesAreSavedShownAndRescheduledOnBack() {
        saturdayMorning()
        // Preferences keep unpadded hour and minute; the screen pads both, so "8:5" shows as
        // 08:05.
        PreferenceHelper.notifyTimeM = "8:5"
        PreferenceHelper.notifyTimeE = "21:0"
        Notificater.refresh_alarms(app, null, null)
        val screen = start(NotificationActivity::class.java)
        val morningTime = screen.findViewById<TextView>(R.id.nav_notif_morning_time)
        assertEquals(listOf("08:05", "21:00"), listOf(morningTime.text.toString(),
            screen.findViewById<TextView>(R.id.nav_notif_even_time).text.toString()))
        screen.findViewById<View>(R.id.nav_notif_morning_time_group).performClick()
        val picker = screen.findViewById<TimePickerView>(R.id.nav_notif_timepicker)
        assertTrue(picker.isShown)
        // The picker pads only the minutes.
        assertEquals("8:05", shownTime(picker))
        // Spinning the minute to 00 updates the label and the stored preference at once, before
        // any back press.
        spinMinute(picker, "00")
        assertEquals("08:00", morningTime.text.toString())
        assertEquals("8:0", PreferenceHelper.notifyTimeM)
        // The picker hides by itself within 3.5 s of the last change.
        idle(3500)
        assertFalse(picker.isShown)
        screen.findViewById<Switch>(R.id.nav_notif_even_show).performClick()
        assertFalse(PreferenceHelper.notifyEveningShowing)
        assertFalse(screen.findViewById<View>(R.id.nav_notif_even_time_group).isShown)
        shadowOf(screen).clickMenuItem(android.R.id.home)
        // Only the morning alarm is left, for Sunday at 08:00, once the evening reminder is off
        // and the up arrow has rescheduled.
        assertEquals(listOf("Sun 08:00"), alarms())
        assertTrue(screen.isFinishing)
    }
}
