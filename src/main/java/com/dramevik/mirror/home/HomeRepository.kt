/*
 * Builds, entirely in memory, the fixed content behind the home screen: the navigation menu and
 * one step-sequence model per mode. Each mode model holds a HashMap from an option key to an
 * ordered list of StateModel steps. The mirror and massage modes use the single key 0, while cream
 * and makeup key their lists by enum ordinal. For cream and makeup the NONE key holds one
 * START_TYPE step carrying the option picker, and each option ordinal holds that option's prepare
 * step, its dictionary steps and an END_TYPE step, so the id an OptionModel carries equals the key
 * of the list it leads to. No state is kept between calls, and getDurationProcedure only maps a
 * mode type to a fixed number.
 */
package com.dramevik.mirror.home

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.cream.CreamEveningStepsDictionary
import com.dramevik.mirror.model.home.cream.CreamStepsDictionary
import com.dramevik.mirror.model.home.cream.OptionsModeCream
import com.dramevik.mirror.model.home.entity.CreamOptionListModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.DescriptionThreeImageModel
import com.dramevik.mirror.model.home.entity.EndModel
import com.dramevik.mirror.model.home.entity.MakeupOptionListModel
import com.dramevik.mirror.model.home.entity.MirrorCameraModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.ModeModels.BaseModeModel
import com.dramevik.mirror.model.home.entity.ModeModels.CreamHomeModel
import com.dramevik.mirror.model.home.entity.ModeModels.MakeupHomeModel
import com.dramevik.mirror.model.home.entity.ModeModels.MassageHomeModel
import com.dramevik.mirror.model.home.entity.ModeModels.MirrorHomeModel
import com.dramevik.mirror.model.home.entity.ModeModels.ModeType
import com.dramevik.mirror.model.home.entity.NavMenuItemModel
import com.dramevik.mirror.model.home.entity.OptionModel
import com.dramevik.mirror.model.home.entity.StartModel
import com.dramevik.mirror.model.home.entity.StateType
import com.dramevik.mirror.model.home.makeup.MakeupCircleStepsDictionary
import com.dramevik.mirror.model.home.makeup.MakeupHeartStepsDictionary
import com.dramevik.mirror.model.home.makeup.MakeupLongStepsDictionary
import com.dramevik.mirror.model.home.makeup.MakeupOvalStepsDictionary
import com.dramevik.mirror.model.home.makeup.MakeupSquareStepsDictionary
import com.dramevik.mirror.model.home.makeup.MakeupTriangleStepsDictionary
import com.dramevik.mirror.model.home.makeup.OptionsModeMakeup
import com.dramevik.mirror.model.home.massage.MassageStepsDictionary

/**
 * Holds no fields, so every public call builds new lists, maps and config models; only the steps
 * taken from the StepsDictionary objects are whatever those objects return.
 */
class HomeRepository {
    /**
     * Returns seven entries in the order they are added. Only the NOTIFICATE entry passes a
     * drawable id; the other six pass 0 in that position, and all seven pass false and null for
     * the next two arguments.
     */
    fun getNavMenu(): ArrayList<NavMenuItemModel> {
        val result = ArrayList<NavMenuItemModel>()
        result.add(
            NavMenuItemModel(
                R.drawable.ic_nav_menu_notification,
                R.string.nav_item_notificate,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.NOTIFICATE
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_support,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.SUPPORT
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_about_app,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.ABOUT_APP
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_use_term,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.USE_TERM
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_politic_conf,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.POLITIC_CONF
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_grade_app,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.GRADE_APP
            )
        )
        result.add(
            NavMenuItemModel(
                0,
                R.string.nav_item_share_app,
                false,
                null,
                NavMenuItemModel.NavMenuItemType.SHARE_APP
            )
        )
        return result
    }

    /**
     * The list order is mirror, massage, cream, makeup, and each entry is built fresh by its
     * private builder on every call.
     */
    fun getMirrorModes(): List<BaseModeModel> {
        val result = ArrayList<BaseModeModel>()
        result.add(getMirrorMode())
        result.add(getMassageMode())
        result.add(getCreamMode())
        result.add(getMakeUpMode())
        return result
    }

    /**
     * The mirror mode has no options, so its map holds one list with a single MIRROR_TYPE state
     * carrying a MirrorCameraModel.
     */
    private fun getMirrorMode(): MirrorHomeModel {
        val homeModeModel = ArrayList<StateModel>()
        homeModeModel.add(
            StateModel(
                "mirror_control_step_id",
                StateType.MIRROR_TYPE,
                MirrorCameraModel(
                    2F,
                    // The window's brightness runs 0..1.
                    1
                )
            )
        )

        val optionModelStep = HashMap<Int, List<StateModel>>()
        // Key 0 is the only key, so a lookup with any other key returns null.
        optionModelStep[0] = homeModeModel
        return MirrorHomeModel(
            R.string.home_tab_mirror,
            optionModelStep
        )
    }


    /**
     * Builds the massage sequence as one list under key 0: a START_TYPE step, a PREPARE_TYPE step
     * with three images and captions, nine steps from MassageStepsDictionary in the order added,
     * and an END_TYPE step. It then numbers the steps whose popup is a
     * DescriptionNumberImageModel.
     */
    private fun getMassageMode(): MassageHomeModel {
        val defaultModeModel = ArrayList<StateModel>()
        defaultModeModel.add(
            StateModel(
                "modeling_start_step_id",
                StateType.START_TYPE,
                StartModel(
                    R.string.massage_modeling_description_paragraph
                )
            )
        )
        // This prepare step passes false where the end step below passes true, and it has no ninth
        // footer argument.
        defaultModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                DescriptionThreeImageModel(
                    R.string.massage_step_prepare_with_crem_description,
                    R.drawable.ic_face_washing,
                    R.drawable.ic_face_lotion,
                    R.drawable.ic_face_cream,
                    R.string.massage_step_prepare_with_crem_img_first_desc,
                    R.string.massage_step_prepare_with_crem_img_second_desc,
                    R.string.massage_step_prepare_with_crem_img_thrid_desc,
                    false
                )
            )
        )
        // These nine entries run in the order of the massage; moving a line reorders the steps
        // and, through the numbering pass below, changes the numbers assigned to them.
        defaultModeModel.add(MassageStepsDictionary.neckMassageStep)
        defaultModeModel.add(MassageStepsDictionary.modelingByPalm)
        defaultModeModel.add(MassageStepsDictionary.modelingForehead)
        defaultModeModel.add(MassageStepsDictionary.modelingEyeBrows)
        defaultModeModel.add(MassageStepsDictionary.modelingUnderEyes)
        defaultModeModel.add(MassageStepsDictionary.modelingBetweenEyeBrows)
        defaultModeModel.add(MassageStepsDictionary.modelingNose)
        defaultModeModel.add(MassageStepsDictionary.modelingSides)
        defaultModeModel.add(MassageStepsDictionary.modelingTouch)

        defaultModeModel.add(
            StateModel(
                "modeling_post_massage_step_id",
                StateType.END_TYPE,
                DescriptionThreeImageModel(
                    R.string.massage_info_finish_header_description,
                    R.drawable.ic_face_touching,
                    R.drawable.ic_face_removing_cream,
                    R.drawable.ic_face_mask,
                    R.string.massage_info_finish_first_desc,
                    R.string.massage_info_finish_second_desc,
                    R.string.massage_info_finish_third_desc,
                    true,
                    R.string.massage_info_finish_footer_description
                )
            )
        )
        // Number the numbered steps consecutively, starting at 1
        var index = 1
        (defaultModeModel
                .filter {
                    // The filter keeps only steps whose popupContent is a
                    // DescriptionNumberImageModel, so steps with other popup types are skipped
                    // without using up a number. For example, if the first three dictionary steps
                    // carry numbered popups and the fourth does not, they get 1, 2, 3 and the
                    // fifth gets 4.
                    it.popupContent is DescriptionNumberImageModel
                }
                .forEach {
                    (it.popupContent as DescriptionNumberImageModel).number = index
                    // The counter advances only after an assignment, so the numbers have no gaps
                    // whatever steps sit between numbered ones. The write changes the popupContent
                    // object itself, which here comes from MassageStepsDictionary, so the number
                    // stays on that object after this method returns.
                    index++
                })

        val optionModelStep = HashMap<Int, List<StateModel>>()
        optionModelStep[0] = defaultModeModel
        return MassageHomeModel(
            R.string.home_tab_massage,
            optionModelStep
        )
    }

    /**
     * Builds the cream mode with three lists keyed by OptionsModeCream ordinals: NONE holds only
     * the option picker, while MORNING and EVENING each hold a prepare step, face-area steps and a
     * closing step. Each OptionModel carries its option's ordinal, the same value used as its map
     * key, so a picked option can be looked up in optionModelStep directly.
     */
    private fun getCreamMode(): CreamHomeModel {
        val defaultModeModel = ArrayList<StateModel>()
        val morningModeModel = ArrayList<StateModel>()
        val eveningModeModel = ArrayList<StateModel>()
        val config = ArrayList<OptionModel>()
        config.add(
            OptionModel(
                R.drawable.option_cream_morning,
                R.string.cream_option_morning,
                OptionsModeCream.MORNING.ordinal
            )
        )
        config.add(
            OptionModel(
                R.drawable.option_cream_evening,
                R.string.cream_option_evening,
                OptionsModeCream.EVENING.ordinal
            )
        )
        // The same instance is used as the START_TYPE step's content and as CreamHomeModel's third
        // argument, so the picker step and the model's config refer to one object.
        val creamConfigModel =
            CreamOptionListModel(
                R.string.cream_option_header,
                config
            )
        defaultModeModel.add(
            StateModel(
                "step_options",
                StateType.START_TYPE,
                creamConfigModel
            )
        )
        // The morning prepare and end steps are built here rather than taken from
        // CreamStepsDictionary. Their id strings repeat those of the massage steps and of the
        // evening list, so an id alone does not tell the lists apart.
        morningModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.cream_step_prepare_description,
                    true
                )
            )
        )
        morningModeModel.add(CreamStepsDictionary.modelingByPalm)
        morningModeModel.add(CreamStepsDictionary.modelingCheekbones)
        morningModeModel.add(CreamStepsDictionary.modelingForehead)
        morningModeModel.add(CreamStepsDictionary.modelingChin)
        morningModeModel.add(CreamStepsDictionary.modelingRoundEyes)
        morningModeModel.add(CreamStepsDictionary.modelingNeck)
        morningModeModel.add(CreamStepsDictionary.modelingTouch)
        // The morning end step uses EndModel with a description and a header, whereas the evening
        // end step below uses StartModel with true.
        morningModeModel.add(
            StateModel(
                "modeling_post_cream_step_id",
                StateType.END_TYPE,
                EndModel(
                    R.string.cream_info_finish_description,
                    R.string.cream_info_finish_header
                    )
            )
        )

        eveningModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.cream_step_prepare_evening_description,
                    true
                )
            )
        )
        // The evening list comes from CreamEveningStepsDictionary and has six face steps against
        // the morning's seven: it has no modelingByPalm step and starts with modelingCheeks.
        eveningModeModel.add(CreamEveningStepsDictionary.modelingCheeks)
        eveningModeModel.add(CreamEveningStepsDictionary.modelingForehead)
        eveningModeModel.add(CreamEveningStepsDictionary.modelingChin)
        eveningModeModel.add(CreamEveningStepsDictionary.modelingRoundEyes)
        eveningModeModel.add(CreamEveningStepsDictionary.modelingNeck)
        eveningModeModel.add(CreamEveningStepsDictionary.modelingTouch)
        eveningModeModel.add(
            StateModel(
                "modeling_post_cream_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.cream_info_evening_finish_description,
                    true
                )
            )
        )



        // Keys are enum ordinals, so reordering OptionsModeCream changes which number each list
        // sits under but keeps the OptionModel ids matched, since both read the same ordinals.
        val optionModelStep = HashMap<Int, List<StateModel>>()
        optionModelStep[OptionsModeCream.MORNING.ordinal] = morningModeModel
        optionModelStep[OptionsModeCream.EVENING.ordinal] = eveningModeModel
        optionModelStep[OptionsModeCream.NONE.ordinal] = defaultModeModel
        return CreamHomeModel(
            R.string.home_tab_cream,
            optionModelStep,
            creamConfigModel
        )
    }

    /**
     * Follows the cream pattern with six face-shape options instead of two: NONE maps to the
     * picker step and each shape ordinal to a five-step list of prepare, bronzer, highlighter,
     * brush and end. Every OptionModel also carries the asset path of that shape's .obj model
     * file.
     */
    private fun getMakeUpMode(): MakeupHomeModel {
        val defaultModeModel = ArrayList<StateModel>()
        val squareModeModel = ArrayList<StateModel>()
        val circleModeModel = ArrayList<StateModel>()
        val ovalModeModel = ArrayList<StateModel>()
        val heartModeModel = ArrayList<StateModel>()
        val longModeModel = ArrayList<StateModel>()
        val triangleModeModel = ArrayList<StateModel>()

        val config = ArrayList<OptionModel>()

        // Each path is relative and points under models/makeup/ plus a shape folder; the file name
        // is used as given and need not match the option name, as the circle and elongated entries
        // show.
        config.add(
            OptionModel(
                R.drawable.option_makeup_square,
                R.string.makeup_option_square,
                OptionsModeMakeup.SQUARE.ordinal,
                "models/makeup/square/square.obj"
            )
        )
        config.add(
            OptionModel(
                R.drawable.option_makeup_circle,
                R.string.makeup_option_circle,
                OptionsModeMakeup.CIRCLE.ordinal,
                "models/makeup/circle/krug.obj"
            )
        )
        config.add(
            OptionModel(
                R.drawable.option_makeup_oval,
                R.string.makeup_option_oval,
                OptionsModeMakeup.OVAL.ordinal,
                "models/makeup/oval/oval.obj"
            )
        )
        // Only the heart option sets objectScale; the others keep the OptionModel default.
        config.add(
            OptionModel(
                R.drawable.option_makeup_heart,
                R.string.makeup_option_heart,
                OptionsModeMakeup.HEART.ordinal,
                "models/makeup/heart/heart.obj",
                objectScale =  1f
            )
        )
        config.add(
            OptionModel(
                R.drawable.option_makeup_elong,
                R.string.makeup_option_elong,
                OptionsModeMakeup.ELONG.ordinal,
                "models/makeup/long/uzkiuoval.obj"
            )
        )
        config.add(
            OptionModel(
                R.drawable.option_makeup_triangle,
                R.string.makeup_option_triangle,
                OptionsModeMakeup.TRIANGLE.ordinal,
                "models/makeup/triangle/triangle.obj"
            )
        )
        // It is reused both as the picker state and as the MakeupHomeModel config.
        val makeupConfigModel =
            MakeupOptionListModel(
                R.string.makeup_option_header,
                config
            )
        // The picker step's id "step_options" is the same string the cream picker uses.
        defaultModeModel.add(
            StateModel(
                "step_options",
                StateType.START_TYPE,
                makeupConfigModel
            )
        )

        // Each of the six shape lists below is built the same way, with ids
        // modeling_prepare_step_id and modeling_post_step_id; only the string resources and the
        // steps dictionary change, so a change to the step pattern has to be repeated in all six.
        squareModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_square_prepare_description,
                    true
                )
            )
        )
        squareModeModel.add(MakeupSquareStepsDictionary.bronzer)
        squareModeModel.add(MakeupSquareStepsDictionary.highlighter)
        squareModeModel.add(MakeupSquareStepsDictionary.brush)
        // Unlike the cream morning list, every makeup end step is a StartModel with true, the same
        // shape as the prepare step.
        squareModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_info_square_finish_description,
                    true
                )
            )
        )

        circleModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_circle_prepare_description,
                    true
                )
            )
        )
        circleModeModel.add(MakeupCircleStepsDictionary.bronzer)
        circleModeModel.add(MakeupCircleStepsDictionary.highlighter)
        circleModeModel.add(MakeupCircleStepsDictionary.brush)
        circleModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_circle_finish_description,
                    true
                )
            )
        )

        ovalModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_oval_prepare_description,
                    true
                )
            )
        )
        ovalModeModel.add(MakeupOvalStepsDictionary.bronzer)
        ovalModeModel.add(MakeupOvalStepsDictionary.highlighter)
        ovalModeModel.add(MakeupOvalStepsDictionary.brush)
        ovalModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_oval_finish_description,
                    true
                )
            )
        )

        heartModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_heart_prepare_description,
                    true
                )
            )
        )
        heartModeModel.add(MakeupHeartStepsDictionary.bronzer)
        heartModeModel.add(MakeupHeartStepsDictionary.highlighter)
        heartModeModel.add(MakeupHeartStepsDictionary.brush)
        heartModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_heart_finish_description,
                    true
                )
            )
        )

        longModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_elong_prepare_description,
                    true
                )
            )
        )
        // The ELONG option's list is built from MakeupLongStepsDictionary and stored in
        // longModeModel; the names differ but refer to the same option, as the map below shows.
        longModeModel.add(MakeupLongStepsDictionary.bronzer)
        longModeModel.add(MakeupLongStepsDictionary.highlighter)
        longModeModel.add(MakeupLongStepsDictionary.brush)
        longModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_elong_finish_description,
                    true
                )
            )
        )

        triangleModeModel.add(
            StateModel(
                "modeling_prepare_step_id",
                StateType.PREPARE_TYPE,
                StartModel(
                    R.string.makeup_step_triangle_prepare_description,
                    true
                )
            )
        )
        triangleModeModel.add(MakeupTriangleStepsDictionary.bronzer)
        triangleModeModel.add(MakeupTriangleStepsDictionary.highlighter)
        triangleModeModel.add(MakeupTriangleStepsDictionary.brush)
        triangleModeModel.add(
            StateModel(
                "modeling_post_step_id",
                StateType.END_TYPE,
                StartModel(
                    R.string.makeup_triangle_finish_description,
                    true
                )
            )
        )

        // Seven keys: NONE plus the six shapes. A key missing from this map makes a lookup return
        // null, so a new OptionsModeMakeup value needs both an OptionModel entry above and a list
        // here.
        val optionModelStep = HashMap<Int, List<StateModel>>()
        optionModelStep[OptionsModeMakeup.NONE.ordinal] = defaultModeModel
        optionModelStep[OptionsModeMakeup.SQUARE.ordinal] = squareModeModel
        optionModelStep[OptionsModeMakeup.CIRCLE.ordinal] = circleModeModel
        optionModelStep[OptionsModeMakeup.OVAL.ordinal] = ovalModeModel
        optionModelStep[OptionsModeMakeup.HEART.ordinal] = heartModeModel
        optionModelStep[OptionsModeMakeup.ELONG.ordinal] = longModeModel
        optionModelStep[OptionsModeMakeup.TRIANGLE.ordinal] = triangleModeModel
        return MakeupHomeModel(
            R.string.home_tab_makeup,
            optionModelStep,
            makeupConfigModel
        )
    }

    /**
     * Returns a fixed number per mode: CREAM 1, MAKEUP 4, MASSAGE 3. optionType is not read, so
     * morning and evening cream, or any makeup shape, get the same value.
     */
    fun getDurationProcedure(modeType: ModeType, optionType: Int?): Int  {
        return when (modeType) {
            ModeType.CREAM -> {
                1
            }
            ModeType.MAKEUP -> {
                4
            }
            ModeType.MASSAGE -> {
                3
            }
            else -> {
                // This branch covers every remaining ModeType, so any mode without its own branch
                // gets 0.
                0
            }
        }
    }

}
