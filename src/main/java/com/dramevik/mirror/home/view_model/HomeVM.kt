/*
 * Drives a mirror screen: it loads mirror modes from HomeRepository, keeps the current mode plus
 * an index into that mode's selected states, and sends every UI update as a HomeCommand through
 * one LiveData. initAR or initNoAR must run first, because currentMode is lateinit and is first
 * assigned there. initAR also builds a renderer for each option and state; those renderers are
 * created through createOnGlThread, so it belongs on the GL thread. nextState and prevState move
 * through the states and post ShowMirrorState; crossing a start or end state times a procedure for
 * analytics. Photo saving with a cached result and a launch counter for the rating prompt run
 * alongside.
 */
package com.dramevik.mirror.home.view_model

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.analytics.EventHelper
import com.dramevik.mirror.camera.AugmentedFaceRenderer
import com.dramevik.mirror.common.rendering.ObjectRenderer
import com.dramevik.mirror.home.HomeRepository
import com.dramevik.mirror.model.home.entity.EmptyListModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.ModeModels
import com.dramevik.mirror.model.home.entity.ModeModels.BaseModeModel
import com.dramevik.mirror.model.home.entity.NavMenuItemModel
import com.dramevik.mirror.model.home.entity.OptionModel
import com.dramevik.mirror.model.home.entity.StateType
import com.dramevik.mirror.utils.PreferenceHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

class HomeVM : ViewModel(){

    data class MainData(val menuItems: ArrayList<NavMenuItemModel>)

    private val homeRepo = HomeRepository()
    /**
     * Single outgoing channel. postValue only keeps the latest value until the main thread runs,
     * so two quick posts can reach observers as just the second one.
     */
    private val _commandData = MutableLiveData<HomeCommand>()
    val commandData: LiveData<HomeCommand> get() = _commandData
    private lateinit var currentMode: BaseModeModel
    private var modes: List<BaseModeModel> = listOf()
    /**
     * Index into currentMode.getSelectStates(). nextState briefly sets it to -1 so that its
     * increment lands on 0.
     */
    private var currentStatePosition: Int = 0
    /**
     * Set by setMode when the new mode has options. The next nextState then treats the move as
     * leaving option selection.
     */
    private var optionsModeShowing = false

    private var crossPromoShowInMake = false

    /**
     * Backed by crossPromoShowInMake. setMode clears it when switching away from a MAKEUP mode.
     */
    var crossPromoShowedInMake: Boolean
        get() {
            return crossPromoShowInMake
        }
        set(value) {
            crossPromoShowInMake = value
        }

    /**
     * Stored through PreferenceHelper, so the value lasts beyond this ViewModel.
     */
    var isAllowRatingDialogShow: Boolean
        get() {
            return PreferenceHelper.isRatingDialogShow()
        }
        set(value) {
            PreferenceHelper.setRatingDialogShow(value)
        }

    /**
     * The count is increased before it is read back. Going from 2 to 3 posts ShowRatingDialog(3),
     * and every later call posts again while the dialog is still allowed.
     */
    fun incrementInputAppCount() {
        PreferenceHelper.setInputAppCount(PreferenceHelper.getInputAppCount() + 1)
        val inputAppCount: Int = PreferenceHelper.getInputAppCount()
        if (inputAppCount >= 3) {
            if (isAllowRatingDialogShow) {
                _commandData.value = HomeCommand.ShowRatingDialog(inputAppCount)
            }
        }
    }

    /**
     * Set by the analytics helpers below. The gap between them is measured in whole minutes.
     */
    private var startProcedure: LocalDateTime? = null
    private var endProcedure: LocalDateTime? = null

    /**
     * Once set, savePhoto reuses this file instead of writing a new one. Set it back to null to
     * allow another save.
     */
    var photoSaved: File? = null

    private var photo: Bitmap? = null

    sealed class HomeCommand() {
        object Progress : HomeCommand()
        class ShowRatingDialog(val input_count:Int) : HomeCommand()
        class Error(val errorMessage: String) : HomeCommand()
        class CameraData(val modes: List<BaseModeModel>): HomeCommand()
        class NavigationData(val data: MainData) : HomeCommand()
        class ShowMirrorState(val state: StateModel, val mode: BaseModeModel) : HomeCommand()
        class PhotoSaved(val photo: File?) : HomeCommand()
        object Success : HomeCommand()
    }

    /**
     * Returns early with the cached file, so the bitmap passed in is ignored after the first
     * successful save. The output name comes from the current time to the millisecond, in the US
     * locale, with a .jpg suffix.
     */
    fun savePhoto(photo: Bitmap, outputPath: File, filename: String): File? {
        if (photoSaved != null) {
            _commandData.postValue(HomeCommand.PhotoSaved(photoSaved))
            return photoSaved
        } else {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            val time = simpleDateFormat.format(System.currentTimeMillis())
            val filename = "$time.jpg"
            val photoFile = File(outputPath, filename)
            //write the bytes in file
            try {
                photoFile.createNewFile()
                // use closes the stream even when compress or the write fails. The cached file and
                // PhotoSaved are set only inside the block, after compression.
                FileOutputStream(photoFile).use { fos ->
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                    photoSaved = photoFile
                    _commandData.postValue(HomeCommand.PhotoSaved(photoFile))
                }
                return photoFile
            } catch (e: IOException) {
                e.printStackTrace()
                // On a create or write failure observers receive PhotoSaved(null), so they get a
                // result either way.
                photoSaved = null
                _commandData.postValue(HomeCommand.PhotoSaved(null))
            }
        }
        return null
    }

    /**
     * Passing null keeps the current mode but still clears its option and resets the index to 0.
     * Callers such as prevState rely on this to restart a mode.
     */
    fun setMode(mode: BaseModeModel? = null) {

        mode?.let {
            // Reads currentMode before it is replaced, so an init method must already have run.
            if (currentMode.getType() == ModeModels.ModeType.MAKEUP && it.getType() != ModeModels.ModeType.MAKEUP) {
                crossPromoShowedInMake = false
            }
            currentMode = it
        }

        setOptionMode(null)
        currentStatePosition = 0
        var stateModel: StateModel
        if(currentMode.getSelectStates().isNotEmpty()) {
            stateModel = currentMode.getSelectStates()[currentStatePosition]
            optionsModeShowing = currentMode.hasOption()
            _commandData.postValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
        }
        else{
            // A mode with no selected states gets a placeholder EMPTY_TYPE state, so observers
            // still receive a ShowMirrorState.
            stateModel = StateModel("step_empty", StateType.EMPTY_TYPE, EmptyListModel(true), 0L, 0L)
            _commandData.postValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
        }

    }

    /**
     * Throws if the index is out of range for the current mode's selected states, for example on
     * an empty list or at -1.
     */
    fun getCurrentState() = currentMode.getSelectStates()[currentStatePosition]

    fun isCurrentStateStartType() = getCurrentState().type == StateType.START_TYPE

    fun setOptionMode(option: OptionModel?) {
        currentMode.optionMode = option
    }

    fun getOptionMode(): OptionModel? {
        return currentMode.getOption()
    }

    fun getMode(): BaseModeModel {
        return currentMode
    }

    fun showData() {
        val mainData = MainData(getNavMenu())
        _commandData.postValue(HomeCommand.NavigationData(mainData))
        // Handler() uses the calling thread's Looper, so this needs a thread that has one. The 200
        // ms delay lets CameraData arrive separately from NavigationData instead of replacing it.
        Handler().postDelayed({
            _commandData.postValue(HomeCommand.CameraData(modes))
        }, 200)

    }

    fun initAR(context: Context) {
        modes = homeRepo.getMirrorModes()
        // The repository list must not be empty; the first mode becomes the starting mode.
        currentMode = modes[0]
        for (mode in modes) {


            mode.optionListModel?.let {
                for (option in it.options) {
                    option.objectRenderPath?.let {
                        val objectRender = ObjectRenderer()
                        objectRender.createOnGlThread(context, it, "models/anchor_2.png")
                        objectRender.setMaterialProperties(0.0f, 1.0f, 0.1f, 6.0f)
                        objectRender.setBlendMode(ObjectRenderer.BlendMode.AlphaBlending)
                        option.objectRender = objectRender
                    }
                }
            }

            // getAllStates is iterated as entries whose value is a list of states. Only states
            // with a textureRes get an AugmentedFaceRenderer.
            for (states in mode.getAllStates()) {
                for (state in states.value) {
                    state.textureRes?.let {
                        val objectTexture = AugmentedFaceRenderer()
                        objectTexture.createOnGlThread(context, it)
                        objectTexture.setMaterialProperties(0.0f, 1.0f, 0.1f, 6.0f)
                        state.objectTexture = objectTexture
                    }
                }
            }
        }

        // Posted only after every renderer has been attached to its option or state.
        _commandData.postValue(HomeCommand.CameraData(modes))
    }


    /**
     * Same mode setup as initAR, but no renderers are created and no CameraData is posted.
     */
    fun initNoAR(context: Context) {
        modes = homeRepo.getMirrorModes()
        currentMode = modes[0]
    }

    private fun startProcedureAnalyticTrack() {
        startProcedure = LocalDateTime.now()
        // The option type is null when no option is selected.
        AnalyticsManager.getInstance()?.track(EventHelper.startProcedure(getMode().getType(), getOptionMode()?.type))
    }

    private fun stopProcedureAnalyticTrack() {
        endProcedure = LocalDateTime.now()

        // Example: if start is 10:00:00, end is 10:04:59 and the required duration is 5, the gap
        // counts as 4 minutes, so no finish event is sent.
        val durationProcedure = homeRepo.getDurationProcedure(getMode().getType(), getOptionMode()?.type)
        val between = ChronoUnit.MINUTES.between(startProcedure, endProcedure)
        if(between >= durationProcedure){
            AnalyticsManager.getInstance()?.track(EventHelper.finsihProcedure(currentMode.getType(),between.toInt()))
        }
    }

    /**
     * Example with states [START, A, END] at index 0: timing starts and A is shown. The next call
     * shows END and stops timing. At the last index the index stays put, but the END check still
     * runs.
     */
    fun nextState() {

        if (optionsModeShowing) {
            // -1 plus the increment below shows state 0 first. Timing starts here because option
            // selection counts as the start.
            currentStatePosition = -1
            startProcedureAnalyticTrack()
            optionsModeShowing = false
        }else if(getCurrentState().type == StateType.START_TYPE){
            startProcedureAnalyticTrack()
        }

        if (currentStatePosition != currentMode.getSelectStates().size - 1) {
            currentStatePosition++
            val stateModel = currentMode.getSelectStates()[currentStatePosition]
            _commandData.postValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
        }

        if(getCurrentState().type == StateType.END_TYPE){
            stopProcedureAnalyticTrack()
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread. The same applies to prevState.
     */
    fun showCurrentState() {
        val stateModel = currentMode.getSelectStates()[currentStatePosition]
        _commandData.setValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
    }

    fun prevState() {
        if (currentStatePosition != 0) {
            currentStatePosition--
            val stateModel = currentMode.getSelectStates()[currentStatePosition]
            _commandData.setValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
        } else if ((currentMode.hasOption() && currentStatePosition == 0)) {
            setMode(null)
            val stateModel = currentMode.getSelectStates()[currentStatePosition]
            _commandData.setValue(HomeCommand.ShowMirrorState(stateModel, currentMode))
        }
    }

    private fun getNavMenu() = homeRepo.getNavMenu()
}
