/*
 * Contract for analytics sinks: track routes an AnalyticsEvent by its type to screen or event,
 * which implementers supply.
 */
package com.dramevik.mirror.analytics

interface Analytics {

    fun track(event: AnalyticsEvent) {
        when (event.type) {
            AnalyticsEvent.Type.SCREEN -> screen(event.id, event.payload)
            AnalyticsEvent.Type.EVENT -> event(event.id, event.payload)
        }
    }

    //function for track screen
    fun screen(screen:String, data: Map<String, String>)

    //function for track events
    fun event(event: String, data: Map<String, String>)

}
