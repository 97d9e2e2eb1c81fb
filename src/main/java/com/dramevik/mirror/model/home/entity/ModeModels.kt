/*
 * Models the home screen modes. Each mode holds a map from an integer key to lists of state models
 * and chooses the list to show through getSelectStates. Mirror and massage modes always read key
 * 0, while makeup and cream modes look up the key given by the type of the current option. That
 * option is mutable state in the base class, so setOption must be called before getSelectStates
 * for the chosen option to take effect.
 */
package com.dramevik.mirror.model.home.entity

import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel

class ModeModels {

    abstract class BaseModeModel(
        val states: HashMap<Int, List<StateModel>>,
        val optionListModel: OptionListModel?
    ) {
        /**
         * Currently selected option; it stays null until setOption runs.
         */
        var optionMode: OptionModel? = null

        fun getAllStates(): HashMap<Int, List<StateModel>> = states

        open fun getOptions(): OptionListModel? = optionListModel
        /**
         * When nothing is set, this returns a new OptionModel built with all-zero arguments; the
         * default is not stored in optionMode.
         */
        open fun getOption(): OptionModel? = optionMode ?: OptionModel(0, 0, 0)
        open fun setOption(optionMode: OptionModel) {
            this.optionMode = optionMode
        }

        abstract fun getType(): ModeType
        abstract fun getTitle(): Int
        abstract fun getSelectStates(): List<StateModel>
        abstract fun hasOption(): Boolean
    }

    data class MirrorHomeModel(
        private val titleRes: Int,
        private val statesList: HashMap<Int, List<StateModel>>
    ) : BaseModeModel(statesList, null) {
        override fun getType(): ModeType = ModeType.MIRROR
        override fun getTitle(): Int = titleRes
        override fun getSelectStates(): List<StateModel> = states[0] ?: emptyList()
        override fun getOptions(): OptionListModel = TODO("NO HAS OPTIONS")

        override fun hasOption(): Boolean = false
    }

    data class MakeupHomeModel(
        private val titleRes: Int,
        private val statesList: HashMap<Int, List<StateModel>>,
        val optionList: MakeupOptionListModel?
    ) : BaseModeModel(statesList, optionList) {
        override fun getType(): ModeType = ModeType.MAKEUP
        override fun getTitle(): Int = titleRes
        /**
         * A missing key for the option's type gives an empty list rather than null.
         */
        override fun getSelectStates(): List<StateModel> =
            getOption()?.let { states[it.type] } ?: emptyList()

        override fun hasOption(): Boolean {
            return true
        }
    }

    data class CreamHomeModel(
        private val titleRes: Int,
        val statesList: HashMap<Int, List<StateModel>>,
        val optionList: CreamOptionListModel
    ) : BaseModeModel(statesList, optionList) {
        override fun getType(): ModeType = ModeType.CREAM
        override fun getTitle(): Int = titleRes
        override fun getSelectStates(): List<StateModel> =
            getOption()?.let { states[it.type] } ?: emptyList()

        override fun hasOption(): Boolean {
            return true
        }
    }

    data class MassageHomeModel(
        private val titleRes: Int,
        private val statesList: HashMap<Int, List<StateModel>>
    ) : BaseModeModel(statesList, null) {
        override fun getType(): ModeType = ModeType.MASSAGE
        override fun getTitle(): Int = titleRes
        override fun getSelectStates(): List<StateModel> = states[0] ?: emptyList()

        fun getMassageStatesCount(): Int {
            // Counts the MASSAGE_TYPE entries in the key 0 list and subtracts one, so three such
            // entries give 2 and none give -1.
            return getSelectStates().count { it.type == StateType.MASSAGE_TYPE } - 1
        }

        override fun getOptions(): OptionListModel = TODO("NO HAS OPTIONS")

        /**
         * Unlike the base version, this returns null when no option is set instead of a default.
         */
        override fun getOption(): OptionModel? {
            return optionMode
        }

        override fun setOption(optionMode: OptionModel) {
            this.optionMode = optionMode
        }

        override fun hasOption(): Boolean = false
    }

    enum class ModeType {
        MIRROR,
        MAKEUP,
        CREAM,
        MASSAGE
    }
}
