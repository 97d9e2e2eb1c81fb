/*
 * Namespace class grouping the StateModel data class; it holds no state itself.
 */
package com.dramevik.mirror.model.home.entity

import com.dramevik.mirror.camera.AugmentedFaceRenderer

class MirrorStateModels {
    /**
     * Only objectTexture is a var, so a renderer can be attached after construction; timings
     * default to zero.
     */
    data class StateModel(
        val stepId: String,
        val type: StateType,
        val popupContent: ContentModel,
        val durationTimeSek: Long = 0L,
        val frameTimeMil: Long = 0L,
        val textureRes: String? = null,
        var objectTexture: AugmentedFaceRenderer? = null
    )
}
