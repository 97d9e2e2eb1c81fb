/*
 * Holds Int values for three description and short-description pairs and three images, as one
 * ContentModel.
 */
package com.dramevik.mirror.model.home.entity

data class NeckModel(
    val firstDescriptionRes: Int,
    val firstShortDescriptionRes: Int,
    val secondDescriptionRes: Int,
    val secondShortDescriptionRes: Int,
    val thirdDescriptionRes: Int,
    val thirdShortDescriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int,
    val thirdImageRes: Int
) : ContentModel
