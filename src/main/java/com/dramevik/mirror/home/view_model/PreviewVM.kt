/*
 * Runs a timed walk through preview modes that are loaded once from PreviewRepository when the
 * view model is built. initAR attaches a renderer to every step, and startPreview then moves a
 * mode and step cursor forward on viewModelScope, posting each new position to commandData as a
 * ShowPreviewState. currentMode and currentStep are shared by nextStep and showState, and they
 * only ever move forward.
 */
package com.dramevik.mirror.home.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mirror.camera.AugmentedFaceRenderer
import com.dramevik.mirror.home.PreviewRepository
import com.dramevik.mirror.model.home.entity.PreviewModeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewVM : ViewModel() {

    sealed class PreviewCommand {
        class ShowPreviewState(
            val mode: PreviewModeModel,
            val currentStep: Int,
        ) : PreviewCommand()

        class ShowScanFrameState(
            val frame: AugmentedFaceRenderer,
        ) : PreviewCommand()
    }

    private val previewRepository = PreviewRepository()

    private val _commandData: MutableLiveData<PreviewCommand> = MutableLiveData()
    val commandData: LiveData<PreviewCommand> get() = _commandData

    private val data: List<PreviewModeModel> = previewRepository.getPreviewModes()

    private var currentMode = 0
    private var currentStep = 0

    /**
     * Steps are flattened across all modes, so each step gets its own renderer, which is stored on
     * the step model itself. The method returns true once the loop finishes.
     */
    fun initAR(context: Context): Boolean {
        for (model in data.map { it.steps }.flatten()) {
            val renderer = AugmentedFaceRenderer()
            renderer.createOnGlThread(
                context,
                model.textureRes
            )
            renderer.setMaterialProperties(0f, 1f, 0.1f, 6f)
            model.objectTexture = renderer
        }
        println("INITIALIZED")
        return true
    }

    var scannerRendererList: ArrayList<AugmentedFaceRenderer> = arrayListOf()

    private fun nextScanFrame(frame: AugmentedFaceRenderer) {
        _commandData.value = PreviewCommand.ShowScanFrameState(frame)
    }

    fun startPreview() {
        viewModelScope.launch {
            // One second passes, then three seconds before each tick. With nine steps in total,
            // the last change comes at 1 + 8 × 3 = 25 s.
            delay(1_000)

            // One tick is scheduled per step, but going from (0, 0) to the last step takes one
            // move fewer, so the final tick finds nothing to advance and posts nothing.
            var count = data.map { it.steps }.flatten().size

            repeat(count) {
                delay(3_000)

                nextStep()
            }
        }
    }

    /**
     * On a mode's last step, the cursor jumps to step 0 of the next mode; otherwise it moves one
     * step within the mode. With modes of 3 and 2 steps, (0,2) becomes (1,0), (1,0) becomes (1,1),
     * and (1,1) stays as it is.
     */
    private fun nextStep() {
        if(
            currentStep == data[currentMode].steps.size - 1
            && currentMode < data.size - 1
        ) {
            currentMode++
            currentStep = 0
            showState()
        } else if (currentStep < data[currentMode].steps.size - 1) {
            currentStep++
            showState()
        }
    }

    private fun showState() {
        _commandData.value = PreviewCommand.ShowPreviewState(
            mode = data[currentMode],
            currentStep = currentStep
        )
    }

}
