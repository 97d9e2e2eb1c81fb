/*
 * Sends tracking calls to FirebaseAnalytics.logEvent.
 */
package com.dramevik.mirror.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseDriverImpl(
    private val firebase: FirebaseAnalytics

    ) : MonitoringDriver{

    companion object{
        private const val PARAM_SCREEN_NAME = "item_name"
    }
    /**
     * A screen becomes a Firebase event named after the screen, whose only parameter is item_name
     * set to that name.
     */
    override fun screen(screen: String, data: Map<String, String>) {
        val bundle = mutableMapOf<String,String>(
            PARAM_SCREEN_NAME to screen
        )
        event(screen, bundle)
    }
    override fun event(event: String, data: Map<String, String>) {
        firebase.logEvent(
            event, if (data.isEmpty()) null else Bundle().apply {
                data.entries.forEach {
                    putString(it.key, it.value)
                }
            })
    }
}
