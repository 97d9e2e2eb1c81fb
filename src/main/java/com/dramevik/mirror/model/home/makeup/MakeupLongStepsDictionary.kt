/*
 * Builds the elongated-face makeup flow as three fixed StateModel steps and a stepsDictionary
 * keyed by stepId. The drawable and string resources use the elong prefix, while the textures live
 * under models/makeup/long. Each step carries MAKEUP_TYPE, zero duration and frame time, and a
 * popup numbered 1 to 3. The ids match the other shape dictionaries.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupLongStepsDictionary {
    companion object {
        /**
         * Step 1; the false argument fills DescriptionNumberImageModel's fourth parameter
         * positionally.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_elong_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_elong_bronzer,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/long/long_face_bronzer.webp"
        )
        /**
         * Step 2, with the long-face highlighter texture.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_elong_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_elong_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/long/long_face_highlighter.webp"
        )
        /**
         * Step 3; stored under blush_step_id even though the property is brush.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_elong_step_3_brush,
                descriptionRes = R.string.makeup_step_3_elong_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/long/long_face_blush.webp"
        )
        /**
         * Iteration order is bronzer, highlighter, blush; an unknown id returns null.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
