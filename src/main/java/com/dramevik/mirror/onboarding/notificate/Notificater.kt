/*
 * Schedules and posts two daily reminder notifications, morning and evening, whose times and
 * on/off flags live in PreferenceHelper. save_notificate and set_active_notificate write those
 * settings, and refresh_alarms reads them back. For each type, refresh_alarms either schedules a
 * wakeup alarm through setAlarm or cancels that type's alarm. Each alarm carries a broadcast
 * PendingIntent from getAlarmPendingIntent, keyed by the type's ordinal, so the two alarms are
 * replaced and cancelled independently. show_notificate builds the notification, registers the
 * channel on Android 8+, and posts only when the notification permission is granted.
 */
package com.dramevik.mirror.onboarding.notificate

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dramevik.mirror.R
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.utils.PreferenceHelper
import java.util.Calendar

/**
 * All behaviour sits in the companion object, so callers use it without creating an instance.
 */
class Notificater(private val ctx: Context) {

    companion object {
        /**
         * The builder and the channel created in the private show_notificate both use this id; on
         * Android 8+ a notification posts only to a channel that exists under its id.
         */
        const val CHANNEL_ID = "MIRROR_NOTIFICATE"

        @JvmStatic
        fun show_notificate(ctx: Context, type: NotificateType) {
            if (type == NotificateType.MORNING) {
                show_notificate(
                    ctx,
                    ctx.resources.getText(R.string.daily_notificate_title).toString(),
                    ctx.resources.getText(R.string.daily_notificate_txt).toString(),
                    98,
                    R.drawable.big_push,
                    null
                )
            } else {
                show_notificate(
                    ctx,
                    ctx.resources.getText(R.string.daily_notificate_title).toString(),
                    ctx.resources.getText(R.string.daily_notificate_ev_txt).toString(),
                    98,
                    R.drawable.big_push_ev,
                    null
                )
            }
        }

        /**
         * Builds and posts one notification; when pendingIntent is null, tapping it opens
         * MainActivity instead.
         */
        private fun show_notificate(
            ctx: Context,
            title: String,
            txt: String,
            notify_id: Int,
            big_img: Int,
            pendingIntent: PendingIntent?
        ) {
            var builder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_small_24)
                .setContentTitle(title)
                .setContentText(txt)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent)
            } else {
                // Create an explicit intent for an Activity in your app
                val intent = Intent(ctx, MainActivity::class.java)
                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same intent and
                // request code 0. On API 31 and later a mutability flag is mandatory, so IMMUTABLE
                // is added there.
                var flags = PendingIntent.FLAG_CANCEL_CURRENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = flags or PendingIntent.FLAG_IMMUTABLE
                }
                builder.setContentIntent(PendingIntent.getActivity(ctx, 0, intent, flags))
            }

            val notificationManager = NotificationManagerCompat.from(ctx)

            // Runs on every post; the platform accepts re-creating an existing channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(CHANNEL_ID, "DAIYLY_NOTIF", importance)
                // Configure the notification channel.
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                notificationManager.createNotificationChannel(mChannel)
            }

            val bitmap = BitmapFactory.decodeResource(ctx.resources, big_img)
            builder.setLargeIcon(bitmap)

            // notificationId is a unique int for each notification that you must define
            if (ActivityCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without POST_NOTIFICATIONS granted, the built notification is dropped without
                // any signal to the caller.
                return
            }
            notificationManager.notify(
                notify_id,
                builder.build()
            )
        }

        /**
         * Splits the stored "H:m" string for the type into a map under HOUR and MIN; for example,
         * "7:05" gives HOUR=7 and MIN=5. A null type, or a string without a colon, yields -1 for
         * both. A non-numeric part makes Integer.valueOf throw NumberFormatException.
         */
        fun get_notificate_time(type: NotificateType?): HashMap<String, Int> {
            val map = HashMap<String, Int>()

            val hmStr = when (type) {
                NotificateType.MORNING -> {
                    PreferenceHelper.notifyTimeM.toString()
                }
                NotificateType.EVENING -> {
                    PreferenceHelper.notifyTimeE.toString()
                }
                else -> ""
            }

            val hm = hmStr.split(":")

            // Only the first two parts are read, so "7:05:30" still gives 7 and 5.
            if (hm.size > 1) {
                map[HOUR] = Integer.valueOf(hm[0])
                map[MIN] = Integer.valueOf(hm[1])
            } else {
                map[HOUR] = -1
                map[MIN]  = -1
            }

            return map
        }

        /**
         * Pads both parsed parts for display; a stored "7:5" becomes "07:05".
         */
        fun get_notificate_time_str(type: NotificateType?): String {
            val hm = get_notificate_time(type)
            val h = hm[HOUR]?.let { fixTimePart(it) }
            val m = hm[MIN]?.let { fixTimePart(it) }
            return h + ":" + m
        }

        /**
         *
         * @param time format time is H:m example 4:30 - 4 hours 30 minutes
         */
        fun save_notificate(time: String, type: NotificateType, noshow: Boolean) {
            if (type == NotificateType.MORNING) {
                PreferenceHelper.notifyTimeM = time
                if (noshow) PreferenceHelper.notifyMorningShowing = false else PreferenceHelper.notifyMorningShowing = true
            } else {
                PreferenceHelper.notifyTimeE = time
                if (noshow) PreferenceHelper.notifyEveningShowing = false else PreferenceHelper.notifyEveningShowing = true
            }
        }

        /**
         * A null type is reported as inactive.
         */
        fun is_active_notificate(type: NotificateType?): Boolean {
            return when (type) {
                NotificateType.MORNING -> PreferenceHelper.notifyMorningShowing
                NotificateType.EVENING -> PreferenceHelper.notifyEveningShowing
                else -> false
            }
        }

        /**
         * For MORNING or EVENING, active is forced non-null, so a null value throws
         * NullPointerException; a null type changes nothing.
         */
        fun set_active_notificate(type: NotificateType?, active: Boolean?) {
            when (type) {
                NotificateType.MORNING -> PreferenceHelper.notifyMorningShowing = active!!
                NotificateType.EVENING -> PreferenceHelper.notifyEveningShowing = active!!
                else -> {}
            }
        }

        /**
         * Время h:m - "точное время" из настроек, дни недели и месяцы при выставлении не учитываются.
         * При exclude_current_day_week Alarm ставится на следующий день недели.
         */
        fun setAlarm(
            ctx: Context,
            type: NotificateType,
            h: Int,
            m: Int,
            exclude_current_day_week: Boolean
        ) {
            val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Смотрим, включено ли оповещение???
            if (Notificater.is_active_notificate(type)) {

                // Any negative h or m falls back to the parsed stored time, which is how
                // refresh_alarms calls this with -1, -1.
                val hm = get_notificate_time(type)

                var hour = h
                var min = m

                // The calendar starts at the current instant, and only hour and minute are
                // replaced below. Seconds and milliseconds stay as they were, so calling at
                // 14:20:37 with 9 and 0 targets 09:00:37 today.
                val calendar = Calendar.getInstance()

                // Отрицательные значения - берём время из настроек
                if (hour < 0) hour = hm[HOUR]!!
                if (min < 0) min = hm[MIN]!!

                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = min

                val dow = calendar[Calendar.DAY_OF_WEEK]
                // Moves to the same time tomorrow, across week, month and year ends.
                if (exclude_current_day_week) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                } else {
                    calendar[Calendar.DAY_OF_WEEK] = dow
                }

                // Uses set(), which the system may deliver late.
                am.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, Notificater.getAlarmPendingIntent(ctx, type))
            }
        }

        /**
         * NB! Может обновлять все или конкретно одно оповещение
         */
        @JvmStatic
        fun refresh_alarms(ctx: Context, exclude_current_day_week: Boolean?, notifType: NotificateType?) {
            // A null notifType handles MORNING and then EVENING. Active types are rescheduled from
            // their stored time and inactive ones have their alarm cancelled. When
            // exclude_current_day_week is null, needExcludeCurrentDayWeek decides from the current
            // clock whether to skip to tomorrow.
            val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val process = java.util.ArrayList<NotificateType>()
            if (notifType != null) {
                process.add(notifType)
            } else {
                process.add(NotificateType.MORNING)
                process.add(NotificateType.EVENING)
            }
            for (type in process) {
                if (Notificater.is_active_notificate(type)) Notificater.setAlarm(ctx, type, -1, -1, Notificater.needExcludeCurrentDayWeek(
                    exclude_current_day_week, type)) else {
                    // Если НЕ активно - надо отменить ИМЕННО ЭТОТ alarm
                    am.cancel(Notificater.getAlarmPendingIntent(ctx, type))
                }
            }
        }

        /**
         * Uses the same type selection as refresh_alarms but only cancels; the stored settings
         * stay as they are.
         */
        fun cancel_alarms(ctx: Context, notifType: NotificateType?) {
            val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val process = java.util.ArrayList<NotificateType>()
            if (notifType != null) {
                process.add(notifType)
            } else {
                process.add(NotificateType.MORNING)
                process.add(NotificateType.EVENING)
            }
            for (type in process) {
                am.cancel(Notificater.getAlarmPendingIntent(ctx, type))
            }
        }

        /**
         * A non-null exclude is returned unchanged. Otherwise the result is true only when the
         * stored time has already passed today, comparing hours first and then minutes. At 21:10,
         * a stored 21:05 gives true, so the alarm moves to tomorrow. A stored 21:10 gives false,
         * because an equal minute does not count as passed.
         */
        private fun needExcludeCurrentDayWeek(exclude: Boolean?, notifType: NotificateType?): Boolean {
            if (exclude == null) {
                val hm = get_notificate_time(notifType)
                var isBefore = false
                val hour = hm[HOUR]!!
                val nowHour: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                if (nowHour > hour) {
                    isBefore = true
                } else if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] == hour) {
                    val nowMin = Calendar.getInstance()[Calendar.MINUTE]
                    val min = hm[MIN]!!
                    if (nowMin > min) {
                        isBefore = true
                    }
                }
                return isBefore
            }
            return exclude
        }

        /**
         * Targets AlarmReceiver in this package with action DAILY_NOTIFY and the type's ordinal as
         * the NOTIFY_TYPE extra. The ordinal is also the request code, so MORNING and EVENING get
         * distinct PendingIntents. Repeated calls for one type match each other, which lets set
         * replace an alarm and cancel find it.
         */
        fun getAlarmPendingIntent(ctx: Context, type: NotificateType): PendingIntent {
            val intent = Intent(ctx, AlarmReceiver::class.java)
            intent.setPackage(ctx.packageName)
            intent.action = "DAILY_NOTIFY"
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.putExtra("NOTIFY_TYPE", type.ordinal)

            // Create a PendingIntent to be triggered when the alarm goes off
            var flags = PendingIntent.FLAG_CANCEL_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and later the broadcast PendingIntent is marked mutable, since a
                // mutability flag is required there.
                flags = flags or PendingIntent.FLAG_MUTABLE
            }
            return PendingIntent.getBroadcast(ctx, type.ordinal, intent, flags)
        }

        /**
         * Keys of the map returned by get_notificate_time.
         */
        const val HOUR = "HOUR"
        const val MIN = "MIN"

        @JvmStatic
        fun formatToTimeStr(hour: Int, minute: Int): String {
            // Defaults to the zero-padded form.
            return formatToTimeStr(hour, minute, true)
        }

        /**
         * Passing false gives the unpadded "9:5" form that save_notificate stores; true gives
         * "09:05".
         */
        fun formatToTimeStr(hour: Int, minute: Int, format_by_ui: Boolean): String {
            return if (format_by_ui) {
                fixTimePart(hour).toString() + ":" + fixTimePart(minute)
            } else {
                "$hour:$minute"
            }
        }

        /**
         * Adds one leading zero to values below 10, so 5 becomes "05" and 12 stays "12".
         */
        fun fixTimePart(hm: Int): String {
            return if (hm < 10) "0$hm" else hm.toString()
        }
    }

    /**
     * The ordinal serves as alarm request code and intent extra, so reordering these constants
     * changes which type an already scheduled alarm refers to.
     */
    enum class NotificateType {
        MORNING, EVENING;

        companion object {
            /**
             * Filled once when the companion is initialized, mapping each constant to its
             * declaration index, which equals its ordinal.
             */
            private val map: HashMap<NotificateType, Int> = java.util.HashMap()

            init {
                var j = 0
                for (e in values()) {
                    map[e] = j
                    j++
                }
            }

            fun get_id(type: NotificateType): Int? {
                return map[type]
            }
        }
    }

    private var am: AlarmManager? = null

}
