/*
 * Logs each screen and event to Logcat, then forwards it to every driver in a lazily built list.
 */
package com.dramevik.mirror.analytics

import android.util.Log

class AnalyticsImpl(
    isConfigure: Boolean,
    firebase: MonitoringDriver? = null,

) : Analytics {

    companion object{
        const val TAG = "ANALYTICS_LOG"
    }
    /**
     * Built on first use: it holds firebase only when isConfigure is true and firebase is
     * non-null, otherwise it stays empty so calls only log.
     */
    private val drivers: ArrayList<MonitoringDriver> by lazy {
        val list = arrayListOf<MonitoringDriver>()
        if (isConfigure) {
            firebase?.let { list.add(it) }

        }
        list
    }

    override fun screen(screen: String, data: Map<String, String>) {
        Log.i(TAG, "Screen: $screen data: $data")
        drivers.forEach { driver -> driver.screen(screen,data) }
    }

    override fun event(event: String, data: Map<String, String>) {
        Log.i(TAG, "Event: $event data: $data")
        drivers.forEach { driver -> driver.event(event,data) }
    }

}
