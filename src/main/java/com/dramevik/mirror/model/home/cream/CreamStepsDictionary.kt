/*
 * Declares the day cream steps as shared constants: six numbered CREAM_TYPE steps plus one
 * PREPARE_TYPE touch step. All seven are indexed by stepId in stepsDictionary. Several stepId
 * strings do not match the property that holds them, so code that looks up by id must use the id
 * strings themselves. The first four steps use MEDIUM push strength and the last two use
 * WEAK_CREAM.
 */
package com.dramevik.mirror.model.home.cream

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionImageModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels
import com.dramevik.mirror.model.home.entity.PushType
import com.dramevik.mirror.model.home.entity.StateType

/**
 * Step models for the day cream routine. number gives the on-screen order 1 to 6.
 */
class CreamStepsDictionary {
    /**
     * All models are built once, the first time the companion object is used, and every caller
     * shares the same instances.
     */
    companion object {

        /**
         * Each source file sits under models/cream/day and is numbered to match the number argument.
         */
        val modelingByPalm = MirrorStateModels.StateModel(
            stepId = "modeling_by_palm_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.cream_step_1_modeling_by_palm,
                descriptionRes = R.string.cream_step_1_byplam_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/day/cream_day_1-01.webp"
        )

        /**
         * The id here is modeling_under_eyes_step_id, so a lookup by that string returns this step
         * 2 cheekbones model.
         */
        val modelingCheekbones = MirrorStateModels.StateModel(
            stepId = "modeling_under_eyes_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.cream_step_2_modeling_cheekbones,
                descriptionRes = R.string.cream_step_2_cheekbones_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/day/cream_day_2-01.webp"
        )

        val modelingForehead = MirrorStateModels.StateModel(
            stepId = "modeling_forehead_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.cream_step_3_modeling_forehead,
                descriptionRes = R.string.cream_step_3_forehead_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/day/cream_day_3-01.webp"
        )

        /**
         * Its stepId is modeling_round_eyes_step_id, while modelingRoundEyes below carries
         * modeling_chin_step_id. A lookup by either string therefore returns the model held by the
         * other property.
         */
        val modelingChin = MirrorStateModels.StateModel(
            stepId = "modeling_round_eyes_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 4,
                imageRes = R.drawable.cream_step_4_modeling_chin,
                descriptionRes = R.string.cream_step_4_chin_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/day/cream_day_4-01.webp"
        )

        /**
         * WEAK_CREAM starts at this step and is kept for the neck step after it.
         */
        val modelingRoundEyes = MirrorStateModels.StateModel(
            stepId = "modeling_chin_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 5,
                imageRes = R.drawable.cream_step_5_modeling_round_eyes,
                descriptionRes = R.string.cream_step_5_round_eyes_description,
                pushType = PushType.WEAK_CREAM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/day/cream_day_5-01.webp"
        )

        /**
         * No textureRes is passed for the last step, so it takes the StateModel default.
         */
        val modelingNeck = MirrorStateModels.StateModel(
            stepId = "modeling_neck_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 6,
                imageRes = R.drawable.cream_step_6_modeling_neck,
                descriptionRes = R.string.cream_step_6_neck_description,
                pushType = PushType.WEAK_CREAM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000
        )

        /**
         * Unlike the evening dictionary, this one includes the PREPARE_TYPE touch step in
         * stepsDictionary, so a lookup by modeling_touch_step_id finds it here.
         */
        val modelingTouch = MirrorStateModels.StateModel(
            stepId = "modeling_touch_step_id",
            type = StateType.PREPARE_TYPE,
            popupContent = DescriptionImageModel(
                descriptionRes = R.string.cream_modeling_step_touch_description,
                imageRes = R.drawable.preview_modeling_touch,
                headerRes = 0
            ),
            durationTimeSek = 15000
        )

        /**
         * Map order follows the listing below, not number, so iterating over this map does not
         * give display order. If two stepIds were ever equal, mapOf would keep only the later
         * model.
         */
        val stepsDictionary = mapOf(
            modelingByPalm.stepId to modelingByPalm,
            modelingForehead.stepId to modelingForehead,
            modelingCheekbones.stepId to modelingCheekbones,
            modelingRoundEyes.stepId to modelingRoundEyes,
            modelingChin.stepId to modelingChin,
            modelingNeck.stepId to modelingNeck,
            modelingTouch.stepId to modelingTouch,
        )
    }
}
