/*
 * Lists the cream routine choices: none, evening or morning.
 */
package com.dramevik.mirror.model.home.cream

enum class OptionsModeCream {
    NONE,
    EVENING,
    MORNING
}
