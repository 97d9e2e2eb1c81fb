/*
 * Holds one preview step's description and texture path, with a renderer that stays null until
 * assigned.
 */
package com.dramevik.mirror.model.home.entity

import com.dramevik.mirror.camera.AugmentedFaceRenderer

data class PreviewStepModel(
        val descriptionRes: Int,
        val textureRes: String,
        var objectTexture: AugmentedFaceRenderer ? = null
)
