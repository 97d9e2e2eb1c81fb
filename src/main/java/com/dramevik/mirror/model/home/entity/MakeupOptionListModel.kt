/*
 * Data-class subtype of OptionListModel whose overridden header resource and options are also
 * passed to the parent constructor.
 */
package com.dramevik.mirror.model.home.entity

data class MakeupOptionListModel(
    override val headerRes: Int,
    override val options: List<OptionModel>
) : OptionListModel(headerRes = headerRes, options = options)
