/*
 * Text-only content item; headerRes is zero when no header is supplied.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionModel(
    val descriptionRes: Int,
    val headerRes: Int = 0
) : ContentModel
