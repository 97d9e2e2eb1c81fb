/*
 * Declares the evening cream steps as shared constants and indexes the five numbered CREAM_TYPE
 * steps by stepId in stepsDictionary. Each numbered step pairs a DescriptionNumberImageModel
 * (image, description, push strength, effect) with a duration of 15000 and, except for the neck
 * step, a texture under models/cream/even. Several stepId strings also appear in
 * CreamStepsDictionary, so an id only picks a step when it is read together with the dictionary it
 * came from.
 */
package com.dramevik.mirror.model.home.cream

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionImageModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels
import com.dramevik.mirror.model.home.entity.PushType
import com.dramevik.mirror.model.home.entity.StateType

/**
 * Step models for the evening cream routine. number gives the on-screen order 1 to 5.
 */
class CreamEveningStepsDictionary {
    /**
     * All models are built once, the first time the companion object is used, and every caller
     * shares the same instances.
     */
    companion object {

        /**
         * The bare 0L is passed positionally after durationTimeSek. It has no name here, so its
         * meaning comes only from its position in the StateModel constructor.
         */
        val modelingCheeks = MirrorStateModels.StateModel(
            stepId = "modeling_by_cheeks_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 1,
                imageRes = R.drawable.cream_evening_step_1_cheeks,
                descriptionRes = R.string.cream_step_1_evening_cheeks_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/even/cream_evening_1.webp"
        )

        /**
         * Uses the same stepId as the forehead step in CreamStepsDictionary.
         */
        val modelingForehead = MirrorStateModels.StateModel(
            stepId = "modeling_forehead_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 2,
                imageRes = R.drawable.cream_evening_step_2_forehead,
                descriptionRes = R.string.cream_step_2_evening_forehead_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/even/cream_evening_2.webp"
        )

        /**
         * CreamStepsDictionary gives this same id string to its round-eyes step, so the id returns
         * different steps depending on which map is asked.
         */
        val modelingChin = MirrorStateModels.StateModel(
            stepId = "modeling_chin_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 3,
                imageRes = R.drawable.cream_evening_step_3_chin,
                descriptionRes = R.string.cream_step_3_evening_chin_description,
                pushType = PushType.MEDIUM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/even/cream_evening_3.webp"
        )

        /**
         * Push strength drops here from MEDIUM, which steps 1 to 3 use, to WEAK_CREAM; the neck
         * step after it uses WEAK.
         */
        val modelingRoundEyes = MirrorStateModels.StateModel(
            stepId = "modeling_round_eyes_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 4,
                imageRes = R.drawable.cream_evening_step_4_round_eyes,
                descriptionRes = R.string.cream_step_4_evening_round_eyes_description,
                pushType = PushType.WEAK_CREAM,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L,
            textureRes = "models/cream/even/cream_evening_4.webp"
        )

        /**
         * The neck step passes no textureRes, unlike the four steps before it, so it relies on
         * whatever default StateModel declares.
         */
        val modelingNeck = MirrorStateModels.StateModel(
            stepId = "modeling_neck_step_id",
            type = StateType.CREAM_TYPE,
            popupContent = DescriptionNumberImageModel(
                number = 5,
                imageRes = R.drawable.cream_evening_step_5_neck,
                descriptionRes = R.string.cream_step_5_evening_neck_description,
                pushType = PushType.WEAK,
                effect = R.string.effect_0
            ),
            durationTimeSek = 15000,
            0L
        )

        /**
         * A PREPARE_TYPE step with an unnumbered DescriptionImageModel and headerRes 0. It is left
         * out of stepsDictionary, so it can only be reached through this property.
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
         * Insertion order runs cheeks, forehead, chin, round eyes, neck, which matches number 1 to
         * 5, so iterating this map does give display order.
         */
        val stepsDictionary: Map<String, MirrorStateModels.StateModel> = mapOf(
            modelingCheeks.stepId to modelingCheeks,
            modelingForehead.stepId to modelingForehead,
            modelingChin.stepId to modelingChin,
            modelingRoundEyes.stepId to modelingRoundEyes,
            modelingNeck.stepId to modelingNeck,
        )
    }
}
