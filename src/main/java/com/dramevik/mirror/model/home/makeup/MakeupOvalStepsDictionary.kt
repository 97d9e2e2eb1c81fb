/*
 * Gives the oval-face makeup flow as three constant StateModel steps, each typed MAKEUP_TYPE with
 * zero timing values, a numbered popup and a texture under models/makeup/oval. stepsDictionary
 * indexes them by stepId in popup order 1, 2, 3. The ids are shared with the other face-shape
 * dictionaries, so the same key works across them.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupOvalStepsDictionary {
    companion object {
        /**
         * Step 1, using the oval bronzer drawable, description and texture.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_oval_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_oval_bronzer,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/oval/oval_face_bronzer.webp"
        )
        /**
         * The texture file name here does not follow the oval_face_ pattern of the other two
         * steps, so renaming assets must keep this exact path.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_oval_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_oval_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/oval/oval_highlight.webp"
        )
        /**
         * Step 3 is reached through blush_step_id, not the property name brush.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_oval_step_3_brush,
                descriptionRes = R.string.makeup_step_3_oval_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/oval/oval_face_blush.webp"
        )
        /**
         * Each key is taken from the step's stepId, so ids and keys cannot drift apart.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
