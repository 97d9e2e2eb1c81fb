/*
 * Open ContentModel pairing a header Int with a list of OptionModel entries.
 */
package com.dramevik.mirror.model.home.entity

open class OptionListModel(
        open val headerRes: Int,
        open val options: List<OptionModel>
) : ContentModel
