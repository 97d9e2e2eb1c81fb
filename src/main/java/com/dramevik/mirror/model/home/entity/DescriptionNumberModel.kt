/*
 * Content item holding a number and a description resource id.
 */
package com.dramevik.mirror.model.home.entity

data class DescriptionNumberModel(
    val number: Int,
    val descriptionRes: Int,
) : ContentModel
