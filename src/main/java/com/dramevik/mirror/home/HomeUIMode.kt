/*
 * Names the two home-screen display modes, MIRROR and PREVIEW.
 */
package com.dramevik.mirror.home

enum class HomeUIMode {
    MIRROR,
    PREVIEW
}
