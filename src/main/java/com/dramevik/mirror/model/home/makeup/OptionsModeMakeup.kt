/*
 * Face shapes that select a makeup flow, plus a NONE value.
 */
package com.dramevik.mirror.model.home.makeup

enum class OptionsModeMakeup {
    NONE, SQUARE, CIRCLE, OVAL, HEART, ELONG,TRIANGLE
}
