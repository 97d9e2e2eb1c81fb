/*
 * ContentModel with a description Int; the course flag defaults to false when omitted.
 */
package com.dramevik.mirror.model.home.entity

data class StartModel(
        val descriptionRes: Int,
        val NoSessionCourse: Boolean = false
) : ContentModel
