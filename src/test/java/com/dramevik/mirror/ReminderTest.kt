/*
 * Checks daily reminders: onboarding stores the chosen morning and evening times and schedules
 * alarms, and a fired alarm posts its notification and arms the next day. saturdayMorning fixes
 * local time at a Saturday 10:30 by shifting the process-wide default time zone, and alarms()
 * shows scheduled triggers as sorted local "EEE HH:mm" strings.
 */
package com.dramevik.mirror

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.onboarding.OnbActivity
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
class ReminderTest {
    /**
     * Both the default time zone and the permission delegate are global, so they are reset after
     * each test to keep them out of later tests.
     */
    @After
    fun tearDown() {
        TimeZone.setDefault(null)
        ActivityCompat.setPermissionCompatDelegate(null)
    }

    @Test
    fun onboardingSavesChosenTimesAndSchedulesActiveReminders() {
        setUpHost(arSupported = false)
        saturdayMorning()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val asked = mutableListOf<String>()
        // The delegate records requested permission names in asked instead of showing a system
        // dialog.
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(a: Activity, p: Array<String>, code: Int) = asked.addAll(p)
            override fun onActivityResult(a: Activity, code: Int, result: Int, data: Intent?) = false
        })
        val onb = start(OnbActivity::class.java)
        val next = { onb.binding.onboardNextBtn.performClick(); idle() }
        // Four presses of Next reach the morning time picker, which is expected to show 8:00.
        repeat(4) { next() }
        val morning = onb.findViewById<TimePickerView>(R.id.onb_notificate_tp)
        assertEquals("8:00", shownTime(morning))
        spinMinute(morning, "05")
        next()
        assertEquals("21:00", shownTime(onb.findViewById(R.id.onb_notificate_evv_tp)))
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in asked)
        onb.findViewById<CheckBox>(R.id.onb_notificate_ev_no_show).performClick()
        next()
        onb.binding.onboardNextBtn.performClick()
        // Times are stored as hour:minute without zero padding, so 8:05 reads "8:5".
        assertEquals(listOf("8:5", "21:0"), listOf(PreferenceHelper.notifyTimeM, PreferenceHelper.notifyTimeE))
        assertFalse(PreferenceHelper.notifyEveningShowing)
        // 8:05 has passed this Saturday; the evening reminder is off
        assertEquals(listOf("Sun 08:05"), alarms())
    }

    /**
     * With only the evening reminder on, 21:00 is still ahead at 10:30 and so is set for Saturday;
     * firing it should post the evening notification, which opens MainActivity, and leave the
     * alarm for Sunday 21:00.
     */
    @Test
    fun firedAlarmPostsItsNotificationAndArmsTheNextDay() {
        saturdayMorning()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PreferenceHelper.notifyTimeE = "21:0"
        PreferenceHelper.notifyMorningShowing = false
        Notificater.refresh_alarms(app, null, null)
        assertEquals(listOf("Sat 21:00"), alarms())
        val am = shadowOf(app.getSystemService(AlarmManager::class.java))
        // fireAlarm delivers the single scheduled alarm; idle lets the work it triggers run before
        // the notification is read.
        am.fireAlarm(am.scheduledAlarms.single())
        idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(listOf(app.getString(R.string.daily_notificate_title), app.getString(R.string.daily_notificate_ev_txt)),
            listOf(posted.extras.getString(Notification.EXTRA_TITLE), posted.extras.getString(Notification.EXTRA_TEXT)))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertEquals(listOf("Sun 21:00"), alarms())
    }
}
