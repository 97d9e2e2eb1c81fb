/*
 * ContentModel pairing a header Int with a list of PointModel entries.
 */
package com.dramevik.mirror.model.home.entity

data class PointListModel(
    val headerRes: Int,
    val points: List<PointModel>
) : ContentModel
