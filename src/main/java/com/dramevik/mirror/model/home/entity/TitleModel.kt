/*
 * Wraps one string resource id, checked by @StringRes, as ContentModel content.
 */
package com.dramevik.mirror.model.home.entity

import androidx.annotation.StringRes

data class TitleModel(
    @StringRes val titleRes: Int
):ContentModel
