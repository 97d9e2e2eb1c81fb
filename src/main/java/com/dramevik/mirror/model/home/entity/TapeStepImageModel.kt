/*
 * Holds one numbered step image and description; only number is mutable.
 */
package com.dramevik.mirror.model.home.entity

data class TapeStepImageModel(
    var number: Int,
    val imageRes: Int,
    val descriptionRes: Int,
    val isRightSide: Boolean = false
):ContentModel
