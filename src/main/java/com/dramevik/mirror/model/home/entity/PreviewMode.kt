/*
 * Three preview modes, ordered by declaration: SCAN, PROCESSING, then MASSAGE.
 */
package com.dramevik.mirror.model.home.entity

enum class PreviewMode {
    SCAN,
    PROCESSING,
    MASSAGE
}
