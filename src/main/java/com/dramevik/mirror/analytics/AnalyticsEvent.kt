/*
 * Tracking record holding a kind, an id and a string payload, stored as passed and empty by
 * default.
 */
package com.dramevik.mirror.analytics

class AnalyticsEvent(type: Type,id: String, payload: Map<String, String> = mapOf()) {

    val type: Type
    val id: String
    val payload: Map<String, String>

    init {
        this.type = type
        this.id = id
        this.payload = payload
    }

    enum class Type {
        SCREEN, EVENT
    }
}
