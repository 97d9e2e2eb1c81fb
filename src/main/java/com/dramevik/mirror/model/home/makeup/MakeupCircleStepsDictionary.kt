/*
 * Defines the three makeup steps for a round face as fixed StateModel values and indexes them by
 * stepId in stepsDictionary. Each step has MAKEUP_TYPE, a popup numbered 1 to 3 that pairs a
 * drawable with a description string, and a texture path under models/makeup/circle. The step ids
 * are the same strings used in the other face-shape dictionaries, so one id can be looked up in
 * whichever dictionary matches the chosen shape.
 */
package com.dramevik.mirror.model.home.makeup

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.StateType

class MakeupCircleStepsDictionary {
    companion object {
        /**
         * Step 1 of the round-face makeup flow. durationTimeSek and frameTimeMil are 0, the same as
         * the StateModel defaults.
         */
        val bronzer = StateModel(
            stepId = "bronzer_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.makeup_circle_step_1_bronzer,
                descriptionRes = R.string.makeup_step_1_circle_bronzer,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/circle/round_face_bronzer.webp"
        )
        /**
         * Step 2, with popup number 2, matching its place in stepsDictionary.
         */
        val highlighter = StateModel(
            stepId = "highlighter_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.makeup_circle_step_2_highlighter,
                descriptionRes = R.string.makeup_step_2_circle_highlighter,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/circle/round_face_highlighter.webp"
        )
        /**
         * Keyed as blush_step_id with a blush texture, so callers must use that id rather than the
         * property name brush.
         */
        val brush = StateModel(
            stepId = "blush_step_id",
            type = StateType.MAKEUP_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.makeup_circle_step_3_brush,
                descriptionRes = R.string.makeup_step_3_circle_brush,
                false
            ),
            durationTimeSek = 0L,
            frameTimeMil = 0,
            textureRes = "models/makeup/circle/round_face_blush.webp"
        )
        /**
         * mapOf keeps insertion order, so iteration yields steps 1, 2, 3 in popup order; get on an
         * unknown id returns null.
         */
        val stepsDictionary = mapOf(
            bronzer.stepId to bronzer,
            highlighter.stepId to highlighter,
            brush.stepId to brush
        )
    }
}
