/*
 * Links one PreviewMode to its ordered list of PreviewStepModel steps.
 */
package com.dramevik.mirror.model.home.entity

data class PreviewModeModel(
    val mode: PreviewMode,
    val steps: List<PreviewStepModel>
)
