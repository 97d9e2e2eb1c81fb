/*
 * Holds the heart-face makeup flow as three constant StateModel steps, each with MAKEUP_TYPE, a
 * numbered popup and a texture under models/makeup/heart. stepsDictionary maps each stepId to its
 * step. The ids repeat those of the other shape dictionaries, so switching the shape only changes
 * which dictionary is queried, not the id. The values are built once, when the companion object is
 * first accessed.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupHeartStepsDictionary {
    companion object {
        /**
         * Heart-face bronzer step; durationTimeSek and frameTimeMil stay at their 0 defaults.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_heart_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_heart_bronzer,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/heart/heart_face_bronzer.webp"
        )
        /**
         * Step 2 uses the heart highlighter drawable, description and texture.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_heart_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_heart_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/heart/heart_face_highlighter.webp"
        )
        /**
         * Property brush is stored under blush_step_id and loads the heart blush texture.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_heart_step_3_brush,
                descriptionRes = R.string.makeup_step_3_heart_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/heart/heart_face_blush.webp"
        )
        /**
         * Keys come from each step's own stepId, so changing an id here also changes its map key;
         * iteration follows bronzer, highlighter, blush.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
