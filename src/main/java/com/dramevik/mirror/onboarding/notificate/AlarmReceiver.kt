package com.dramevik.mirror.onboarding.notificate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the daily reminder alarm: posts the notification of its type and arms the same
 * reminder for the next day.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // NOTIFY_TYPE is a NotificateType ordinal. A missing extra gives the first type.
        val type = Notificater.NotificateType.values()[intent.getIntExtra("NOTIFY_TYPE", 0)]
        Notificater.show_notificate(context, type)
        Notificater.refresh_alarms(context, true, type)
    }
}
