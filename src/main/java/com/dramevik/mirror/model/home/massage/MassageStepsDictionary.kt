/*
 * Defines the massage steps as shared, read-only StateModel instances in a companion object, so
 * callers use them without creating MassageStepsDictionary. Each step pairs an id string and a
 * StateType with a content model for display, two numbers and an optional webp animation path
 * under models/massage. Seven numbered modeling steps and the touch step are gathered into
 * stepsDictionary for lookup by stepId. The neck step stays outside that map and is reached only
 * through its own property. mapOf keeps insertion order, and a repeated stepId would keep only the
 * later entry; the eight ids here are all distinct, so the map has eight entries.
 */
package com.dramevik.mirror.model.home.massage

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.DescriptionImageModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels
import com.dramevik.mirror.model.home.entity.NeckModel
import com.dramevik.mirror.model.home.entity.PushType
import com.dramevik.mirror.model.home.entity.StateType

/**
 * Holds no instance state: every member sits in the companion, so an instance adds nothing.
 */
class MassageStepsDictionary {
    /**
     * Properties here initialise in declaration order on first access, so every step already
     * exists by the time stepsDictionary, declared last, refers to it.
     */
    companion object {


        /**
         * The neck step has no animation path (null last argument). Its third argument, 2 * 60 *
         * 1000L, evaluates to 120000, twice the 60000 used by each modeling step, and its fourth
         * is 0L where the modeling steps use 70L or 90L.
         */
        val neckMassageStep = MirrorStateModels.StateModel(
            "neck_massage_step_id",
            StateType.MASSAGE_TYPE,
            NeckModel(
                R.string.massage_neck_step_1_description,
                R.string.massage_neck_step_1_description,
                R.string.massage_neck_step_2_description,
                R.string.massage_neck_step_2_description,
                R.string.massage_neck_step_3_description,
                R.string.massage_neck_step_3_description,
                R.drawable.ic_neck_massage1,
                R.drawable.ic_neck_massage2,
                R.drawable.ic_neck_massage3
            ),
            2 * 60 * 1000L,
            0L,
            null
        )


        /**
         * number runs from 1 to 7 across the modeling steps, in the same order they are inserted
         * into stepsDictionary. 1 * 60 * 1000L gives 60000, the value every numbered modeling step
         * uses.
         */
        val modelingByPalm =
            MirrorStateModels.StateModel(
                "modeling_by_palm_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 1,
                    imageRes = R.drawable.preview_modeling_by_palm,
                    descriptionRes = R.string.massage_modeling_step_byplam_description,
                    pushType = PushType.WEAK,
                    effect = R.string.effect_11
                ),
                1 * 60 * 1000L,
                70L,
                "models/massage/massage_1-01_modeling_bypalm.webp"

              )

        /**
         * Differs from the palm step in pushType STRONG, effect_12 and 90L instead of 70L.
         */
        val modelingForehead =
            MirrorStateModels.StateModel(
                "modeling_forehead_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 2,
                    imageRes = R.drawable.preview_modeling_forehead,
                    descriptionRes = R.string.massage_modeling_step_forehead_description,
                    pushType = PushType.STRONG,
                    effect = R.string.effect_12
                ),
                1 * 60 * 1000L,
                90L,
                "models/massage/massage_2-01_modeling_forehead.webp"

        )

        /**
         * No pushType is passed here, so this step takes whatever default
         * DescriptionNumberImageModel gives pushType, unlike its neighbours that set it explicitly.
         */
        val modelingEyeBrows =
            MirrorStateModels.StateModel(
                "modeling_eye_brow_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 3,
                    imageRes = R.drawable.preview_modeling_eyebrows,
                    descriptionRes = R.string.massage_modeling_step_eyebrows_description,
                    effect = R.string.effect_13
                ),
                1 * 60 * 1000L,
                90L,
                "models/massage/massage_3-01_modeling_eyebrows.webp"

            )

        /**
         * The image and animation reuse the chin assets, and the effect string is the same
         * effect_13 as the eyebrows step.
         */
        val modelingUnderEyes =
            MirrorStateModels.StateModel(
                "modeling_under_eyes_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 4,
                    imageRes = R.drawable.preview_modeling_chin,
                    descriptionRes = R.string.massage_modeling_step_under_eyes_description,
                    pushType = PushType.WEAK,
                    effect = R.string.effect_13
                ),
                1 * 60 * 1000L,
                90L,
                "models/massage/massage_4-01_modeling_chin.webp"

                )

        /**
         * Keeps the palm step's 70L; steps 1, 5, 6 and 7 use 70L, while steps 2 to 4 use 90L.
         */
        val modelingBetweenEyeBrows =
            MirrorStateModels.StateModel(
                "modeling_between_eye_brows_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 5,
                    imageRes = R.drawable.preview_modeling_betweeneyebrows,
                    descriptionRes = R.string.massage_modeling_step_betweeneyebrows_description,
                    pushType = PushType.STRONG,
                    effect = R.string.effect_14
                ),
                1 * 60 * 1000L,
                70L,
                "models/massage/massage_5-01_modeling_betweeneyebrows.webp"

                )

        val modelingNose =
            MirrorStateModels.StateModel(
                "modeling_nose_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 6,
                    imageRes = R.drawable.preview_modeling_nose,
                    descriptionRes = R.string.massage_modeling_step_nose_description,
                    pushType = PushType.STRONG,
                    effect = R.string.effect_15
                ),
                1 * 60 * 1000L,
                70L,
                "models/massage/massage_6-01_modeling_nose.webp"

                )

        /**
         * The only step that sets PushType.MEDIUM.
         */
        val modelingSides =
            MirrorStateModels.StateModel(
                "modeling_sides_step_id",
                StateType.MASSAGE_TYPE,
                DescriptionNumberImageModel(
                    number = 7,
                    imageRes = R.drawable.preview_modeling_sides,
                    descriptionRes = R.string.massage_modeling_step_sides_description,
                    pushType = PushType.MEDIUM,
                    effect = R.string.effect_16
                ),
                1 * 60 * 1000L,
                70L,
                "models/massage/massage_7-01_modeling_sides.webp"

             )

        /**
         * A preparation step, not a massage one: it uses PREPARE_TYPE and a DescriptionImageModel
         * with no number or pushType. It passes only four arguments, so the remaining StateModel
         * parameters take their defaults. 15 * 1000L gives 15000. It is still added to
         * stepsDictionary as the last entry.
         */
        val modelingTouch =
            MirrorStateModels.StateModel(
                "modeling_touch_step_id",
                StateType.PREPARE_TYPE,
                DescriptionImageModel(
                    R.string.cream_modeling_step_touch_description,
                    R.drawable.preview_modeling_touch,
                    0
                ),
                15 * 1000L
        )


        // Modeling steps keyed by step id; the neck step is not part of it
        val stepsDictionary = mapOf(
            modelingByPalm.stepId to modelingByPalm,
            modelingForehead.stepId to modelingForehead,
            modelingEyeBrows.stepId to modelingEyeBrows,
            modelingUnderEyes.stepId to modelingUnderEyes,
            modelingBetweenEyeBrows.stepId to modelingBetweenEyeBrows,
            modelingNose.stepId to modelingNose,
            modelingSides.stepId to modelingSides,
            modelingTouch.stepId to modelingTouch

        )
    }
}
