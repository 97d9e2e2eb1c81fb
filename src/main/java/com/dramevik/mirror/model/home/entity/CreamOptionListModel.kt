/*
 * Data-class form of OptionListModel that hands its header resource and option list to the parent
 * constructor.
 */
package com.dramevik.mirror.model.home.entity

data class CreamOptionListModel(
    override val headerRes: Int,
    override val options: List<OptionModel>
) : OptionListModel(headerRes, options)
