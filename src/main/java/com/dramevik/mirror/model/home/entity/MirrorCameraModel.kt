/*
 * ContentModel with mutable camera limits: a maximum zoom and a nullable maximum brightness.
 */
package com.dramevik.mirror.model.home.entity

data class MirrorCameraModel(
    var maxZoom:Float,
    var maxBrightess: Int?) : ContentModel
