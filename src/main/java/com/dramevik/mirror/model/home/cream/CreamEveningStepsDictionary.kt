package com.dramevik.mirror.model.home.cream

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionImageModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels
import com.dramevik.mirror.model.home.entity.PushType
import com.dramevik.mirror.model.home.entity.StateType

/**
 * Step models for the evening cream routine. stepNumber gives the on-screen order 1 to 5.
 */
class CreamEveningStepsDictionary {
    companion object {

        /**
         * The bare 0L is passed positionally after showMilliSeconds. It has no name here, so its
         * meaning comes only from its position in the StateModel constructor.
         */
        val modelingCheeks = MirrorStateModels.StateModel(
            stepId = "modeling_by_cheeks_step_id",
            stateType = StateType.CREAM_TYPE,
            description = DescriptionNumberImageModel(
                stepNumber = 1,
                descriptionImageRes = R.drawable.cream_evening_step_1_cheeks,
                descriptionTextId = R.string.cream_step_1_evening_cheeks_description,
                pushType = PushType.MEDIUM,
                pushEffectTextRes = R.string.effect_0
            ),
            showMilliSeconds = 15000,
            0L,
            sourceFilePath = "models/cream/even/cream_evening_1.webp"
        )

        val modelingForehead = MirrorStateModels.StateModel(
            stepId = "modeling_forehead_step_id",
            stateType = StateType.CREAM_TYPE,
            description = DescriptionNumberImageModel(
                stepNumber = 2,
                descriptionImageRes = R.drawable.cream_evening_step_2_forehead,
                descriptionTextId = R.string.cream_step_2_evening_forehead_description,
                pushType = PushType.MEDIUM,
                pushEffectTextRes = R.string.effect_0
            ),
            showMilliSeconds = 15000,
            0L,
            sourceFilePath = "models/cream/even/cream_evening_2.webp"
        )

        val modelingChin = MirrorStateModels.StateModel(
            stepId = "modeling_chin_step_id",
            stateType = StateType.CREAM_TYPE,
            description = DescriptionNumberImageModel(
                stepNumber = 3,
                descriptionImageRes = R.drawable.cream_evening_step_3_chin,
                descriptionTextId = R.string.cream_step_3_evening_chin_description,
                pushType = PushType.MEDIUM,
                pushEffectTextRes = R.string.effect_0
            ),
            showMilliSeconds = 15000,
            0L,
            sourceFilePath = "models/cream/even/cream_evening_3.webp"
        )

        val modelingRoundEyes = MirrorStateModels.StateModel(
            stepId = "modeling_round_eyes_step_id",
            stateType = StateType.CREAM_TYPE,
            description = DescriptionNumberImageModel(
                stepNumber = 4,
                descriptionImageRes = R.drawable.cream_evening_step_4_round_eyes,
                descriptionTextId = R.string.cream_step_4_evening_round_eyes_description,
                pushType = PushType.WEAK_CREAM,
                pushEffectTextRes = R.string.effect_0
            ),
            showMilliSeconds = 15000,
            0L,
            sourceFilePath = "models/cream/even/cream_evening_4.webp"
        )

        /**
         * The neck step passes no sourceFilePath, unlike the four steps before it, so it relies on
         * whatever default StateModel declares.
         */
        val modelingNeck = MirrorStateModels.StateModel(
            stepId = "modeling_neck_step_id",
            stateType = StateType.CREAM_TYPE,
            description = DescriptionNumberImageModel(
                stepNumber = 5,
                descriptionImageRes = R.drawable.cream_evening_step_5_neck,
                descriptionTextId = R.string.cream_step_5_evening_neck_description,
                pushType = PushType.WEAK,
                pushEffectTextRes = R.string.effect_0
            ),
            showMilliSeconds = 15000,
            0L
        )

        /**
         * This step uses PREPARE_TYPE and a DescriptionImageModel without a step number. A
         * background resource of 0 means no resource id is set.
         */
        val modelingTouch = MirrorStateModels.StateModel(
            stepId = "modeling_touch_step_id",
            stateType = StateType.PREPARE_TYPE,
            description = DescriptionImageModel(
                descriptionTextId = R.string.cream_modeling_step_touch_description,
                descriptionImageRes = R.drawable.preview_modeling_touch,
                descriptionBackgroundImageRes = 0
            ),
            showMilliSeconds = 15000
        )

        /**
         * Keys are each model's own stepId, so a lookup by id returns the matching model. The
         * touch model is defined above but has no entry, so its id finds nothing here. Some ids
         * also appear in CreamStepsDictionary; each map is looked up on its own.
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
