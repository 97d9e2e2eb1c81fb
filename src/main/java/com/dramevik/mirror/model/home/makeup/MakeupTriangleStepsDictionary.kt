/*
 * Sets up the triangle-face makeup flow as three constant StateModel steps and a stepsDictionary
 * that maps each stepId to its step. Every step is MAKEUP_TYPE, has a popup numbered 1 to 3 that
 * pairs a drawable with a description string, and points to a texture under
 * models/makeup/triangle. The ids repeat those in the other face-shape dictionaries, so one id
 * finds the matching step in whichever dictionary is chosen. Values are created once, on first
 * access to the companion object.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupTriangleStepsDictionary{
    companion object {
        /**
         * Step 1 of the triangle-face flow. A durationTimeSek of 0L and a frameTimeMil of 0 equal
         * the StateModel defaults.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_triangle_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_triangle_bronzer,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/triangle/triangle_face_bronzer.webp"
        )
        /**
         * Step 2; its popup number 2 matches its position in stepsDictionary.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_triangle_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_triangle_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/triangle/triangle_face_highlighter.webp"
        )
        /**
         * Property brush is keyed as blush_step_id and loads the triangle blush texture.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_triangle_step_3_brush,
                descriptionRes = R.string.makeup_step_3_triangle_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/triangle/triangle_face_blush.webp"
        )
        /**
         * mapOf keeps insertion order, so iterating yields steps 1 to 3; a duplicate stepId would
         * keep only the last entry.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
