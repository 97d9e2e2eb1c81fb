/*
 * Content item with a description and three images, each image with its own caption resource.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionThreeImageModel(
    val descriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int,
    val thirdImageRes: Int,
    val firstImageDescRes: Int,
    val secondImageDescRes: Int,
    val thirdImageDescRes: Int,
    val hasFooterText: Boolean = false,
    val footerTextRes: Int = 0,
    val headerRes: Int = 0,
    val isProMassageButton: Boolean = false,
) : ContentModel
