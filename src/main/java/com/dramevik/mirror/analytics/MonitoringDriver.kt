package com.dramevik.mirror.analytics

/**
 * AnalyticsImpl forwards each screen and event call to every configured implementation.
 */
interface MonitoringDriver {

    //function for track screen
    fun screen(screen: String, data: Map<String, String>)

    //function for track events
    fun event(event: String, data: Map<String, String>)

}
