/*
 * Holds two Android string resource ids, a header and a description, as a ContentModel.
 */
package com.dramevik.mirror.model.home.entity

import androidx.annotation.StringRes

data class EndModel(
    @StringRes val descriptionRes: Int,
    @StringRes val headerRes: Int
) : ContentModel
