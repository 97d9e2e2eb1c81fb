/*
 * Maps each push strength to an Android string and color resource.
 */
package com.dramevik.mirror.model.home.entity

import com.dramevik.mirror.R

enum class PushType(val stringId: Int, val colorId: Int) {
    WEAK(R.string.push_type_weak, R.color.pushTypeWeak),
    /**
     * Shares the weak color with WEAK and differs only in its string.
     */
    WEAK_CREAM(R.string.push_type_weak_cream, R.color.pushTypeWeak),
    MEDIUM(R.string.push_type_medium, R.color.pushTypeMedium),
    STRONG(R.string.push_type_strong, R.color.pushTypeStrong)
}
