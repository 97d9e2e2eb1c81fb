/*
 * Plain value holding an image Int, a title Int and a type code.
 */
package com.dramevik.mirror.model.home.entity

data class PointModel(
    val imageRes: Int,
    val titleRes: Int,
    val type: Int
)
