/*
 * Defines the square-face makeup flow as three fixed StateModel steps with textures under
 * models/makeup/square, plus stepsDictionary mapping stepId to step. Each step is MAKEUP_TYPE with
 * zero duration and frame time and a popup numbered 1 to 3. Its ids are the same strings as in the
 * other shape dictionaries.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupSquareStepsDictionary {
    companion object {
        /**
         * Step 1 is the only step that passes a fifth argument, null, to
         * DescriptionNumberImageModel; the others leave that parameter at its default.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_square_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_square_bronzer,
                false,
                null
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/square/square_face_bronzer.webp"
        )
        /**
         * Step 2, using the square highlighter drawable, description and texture.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_square_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_square_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/square/square_face_highlighter.webp"
        )
        /**
         * The drawable name ends in blush while the description ends in brush; the step id is
         * blush_step_id.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_square_step_3_blush,
                descriptionRes = R.string.makeup_step_3_square_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/square/square_face_blush.webp"
        )
        /**
         * Insertion order gives bronzer, highlighter, blush; get returns null for ids not listed.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
