/*
 * Builds the preview flow's content as three PreviewModeModel entries, each pairing a PreviewMode
 * with an ordered step list taken from PreviewStepsDictionary. No state is held; every call to
 * getPreviewModes builds a new list in the fixed order scan, processing, massage.
 */
package com.dramevik.mirror.home

import com.dramevik.mirror.model.home.entity.PreviewMode
import com.dramevik.mirror.model.home.entity.PreviewModeModel
import com.dramevik.mirror.model.home.preview.PreviewStepsDictionary

class PreviewRepository {

    fun getPreviewModes(): List<PreviewModeModel> = listOf(
        getScanMode(),
        getProcessingMode(),
        getMassageMode()
    )

    private fun getScanMode(): PreviewModeModel =
        PreviewModeModel(
            mode = PreviewMode.SCAN,
            steps = listOf(
                PreviewStepsDictionary.scan
            )
        )

    /**
     * The processing mode holds seven face-region steps, and the list keeps them in exactly this
     * order.
     */
    private fun getProcessingMode(): PreviewModeModel =
        PreviewModeModel(
            mode = PreviewMode.PROCESSING,
            steps = listOf(
                PreviewStepsDictionary.chin,
                PreviewStepsDictionary.lips,
                PreviewStepsDictionary.nasolabial_folds,
                PreviewStepsDictionary.glabellar,
                PreviewStepsDictionary.forehead,
                PreviewStepsDictionary.cheekbones,
                PreviewStepsDictionary.eyes
            )
        )

    private fun getMassageMode(): PreviewModeModel =
        PreviewModeModel(
            mode = PreviewMode.MASSAGE,
            steps = listOf(
                PreviewStepsDictionary.massage
            )
        )

}
