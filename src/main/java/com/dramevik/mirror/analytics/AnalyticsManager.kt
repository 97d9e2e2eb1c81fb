/*
 * Global Analytics holder; track does nothing until init, and init replaces any earlier instance.
 */
package com.dramevik.mirror.analytics

object AnalyticsManager {
    private var analytic: Analytics? = null

    fun init(analytic: Analytics) {
        this.analytic = analytic
    }

    fun getInstance() = analytic

    fun track(event: AnalyticsEvent) {
        analytic?.track(event)
    }
}
