/*
 * ContentModel carrying a single description Int for starting a course.
 */
package com.dramevik.mirror.model.home.entity

data class StartCourseModel(
    val descriptionRes: Int
) : ContentModel
