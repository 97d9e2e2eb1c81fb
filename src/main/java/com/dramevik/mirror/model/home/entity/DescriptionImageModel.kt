/*
 * Content item pairing a description resource with an image resource; headerRes is zero when not
 * given.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionImageModel(
    val descriptionRes: Int,
    val imageRes: Int,
    val headerRes: Int = 0
) : ContentModel
