/*
 * Content item with a description and two images; headerRes is zero when not given.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionTwoImageModel(
    val descriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int,
    val headerRes: Int = 0,
) : ContentModel
