/*
 * Numbered content item with an image and a description; number is the only var, so it can change
 * after construction.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionNumberImageModel(
    var number: Int,
    val imageRes: Int,
    val descriptionRes: Int,
    val isRightSide: Boolean = false,
    val pushType: PushType? = null,
    val effect: Int = 0,
) : ContentModel
