/*
 * Wraps a single Android string resource id for a header as a ContentModel.
 */
package com.dramevik.mirror.model.home.entity

import androidx.annotation.StringRes

data class HeaderModel(
    @StringRes val headerRes: Int,
) : ContentModel
