/*
 * MonitoringDriver that takes a FirebaseAnalytics instance; both screen and event return without
 * using their arguments.
 */
package com.dramevik.mirror.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class MixPanelDriverImpl (
    private val firebase: FirebaseAnalytics

) : MonitoringDriver {

    override fun screen(screen: String, data: Map<String, String>) {
    }

    override fun event(event: String, data: Map<String, String>) {
    }
}
