/*
 * Runs the mirror screen in one of two ways. If AR is marked supported and an ARCore face session
 * starts, faces are drawn on a GLSurfaceView; otherwise a CameraX front-camera preview is shown.
 * The screen shows either the home modes or the demo preview. HomeVM and PreviewVM send commands
 * through their observed commandData, and this activity turns them into tabs, popups, drawer
 * items, dialogs and photo sharing. View callbacks from the mini controller, timer, popup content
 * and drawer go back into HomeVM. onDrawFrame runs on the GL thread and reads uiMode,
 * currentState, previewStep and the volatile capturePhoto flag, which the UI thread writes.
 */
package com.dramevik.mirror.home

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dramevik.mirror.R
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.analytics.EventHelper
import com.dramevik.mirror.databinding.ActivityMainBinding
import com.dramevik.mirror.databinding.ContentMainBinding
import com.dramevik.mirror.databinding.NavHeaderMainBinding
import com.dramevik.mirror.home.adapters.HomePageAdapter
import com.dramevik.mirror.home.adapters.HomePageListener
import com.dramevik.mirror.home.adapters.PreviewPagesAdapter
import com.dramevik.mirror.home.controls.MassageMiniControllerView
import com.dramevik.mirror.home.controls.PopUpView
import com.dramevik.mirror.home.controls.TimerView
import com.dramevik.mirror.home.dialogs.PopupDialogPhotoShare
import com.dramevik.mirror.home.navigation.AboutActivity
import com.dramevik.mirror.home.navigation.CrossPromoActivity
import com.dramevik.mirror.home.navigation.NotificationActivity
import com.dramevik.mirror.home.view_model.HomeVM
import com.dramevik.mirror.home.view_model.PreviewVM
import com.dramevik.mirror.model.home.entity.MirrorCameraModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels.StateModel
import com.dramevik.mirror.model.home.entity.ModeModels
import com.dramevik.mirror.model.home.entity.NavMenuItemModel
import com.dramevik.mirror.model.home.entity.NavMenuItemModel.NavMenuItemType
import com.dramevik.mirror.model.home.entity.NeckModel
import com.dramevik.mirror.model.home.entity.OptionListModel
import com.dramevik.mirror.model.home.entity.OptionModel
import com.dramevik.mirror.model.home.entity.PreviewMode
import com.dramevik.mirror.model.home.entity.PreviewModeModel
import com.dramevik.mirror.model.home.entity.PreviewStepModel
import com.dramevik.mirror.model.home.entity.StateType
import com.dramevik.mirror.model.home.preview.PreviewStepsDictionary
import com.dramevik.mirror.utils.AlertConfirmDialog
import com.dramevik.mirror.utils.AlertInfoDialog
import com.dramevik.mirror.utils.IntentHelper
import com.dramevik.mirror.utils.PreferenceHelper
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.ar.core.AugmentedFace
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.EnumSet
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The main screen: the mirror with its mode tabs, the guided procedures and the drawer. It joins
 * HomeVM (and PreviewVM for the demo) to the views of content_main.
 */
class MainActivity : AppCompatActivity(),
    HomePageListener,
    PopUpView.IContentListener,
    MassageMiniControllerView.MiniControllerListener,
    TimerView.UpdateTimerListener,
    NavigationView.OnNavigationItemSelectedListener,
    GLSurfaceView.Renderer {

    companion object {
        /**
         * Read in onCreate as an index into HomeUIMode.values(), so a sender must put a valid
         * ordinal there.
         */
        const val EXTRA_AR_MODE = "EXTRA_AR_MODE"
        // Placeholder address: the real support mailbox is not part of this repository.
        const val EMAIL_SUPPORT = "support@example.com"
        /**
         * Used as the mail subject by both the drawer's support item and the rating flow's
         * write-to-us answer.
         */
        const val SUBJECT_EMAIL_SUPPORT = "Mirror support"
        /**
         * Used by both permission requests, from onResume and startCamera;
         * onRequestPermissionsResult matches on it.
         */
        private const val REQUEST_CAMERA = 10
    }

    /**
     * Set first in onCreate; every later view access goes through it or content.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var content: ContentMainBinding
    lateinit var homeVM: HomeVM
    private lateinit var previewVM: PreviewVM
    /**
     * Picks the visible view group on the UI thread and, in onDrawFrame, whether previewStep or
     * currentState supplies the texture; showUiMode is the only writer after onCreate.
     */
    private lateinit var uiMode: HomeUIMode

    /**
     * Indexed by menu item id, because showNavigation uses each item's list position as its id.
     */
    private val navItems = ArrayList<NavMenuItemModel>()
    /**
     * At most one popup is kept; showState replaces it only when the new state is not the one it
     * shows, and onDestroy dismisses it.
     */
    private var currentPopup: PopUpView? = null
    /**
     * Last state from HomeVM, null until the first ShowMirrorState; onPlay takes its duration and
     * onDrawFrame its texture in mirror mode.
     */
    private var currentState: StateModel? = null
    /**
     * Whether the user collapsed the popup, carried over so each new popup opens the same way; set
     * by the open and close callbacks.
     */
    private var isPopupHide = false
    /**
     * Mode whose steps fill the preview pager; compared by onPreviewCommand so the adapter is
     * rebuilt only when the mode changes.
     */
    private var previewMode: PreviewModeModel? = null
    /**
     * The demo step whose objectTexture onDrawFrame draws in preview mode; starts at the scan step
     * in showUiMode.
     */
    private var previewStep: PreviewStepModel? = null

    /**
     * Set only on the non-AR path once the provider future completes; while null, bindPreview
     * returns at once.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    var preview: Preview? = null
    var camera: Camera? = null
    /**
     * Non-null means the AR path is active, and most callbacks branch on it. It goes null when
     * creation or resume fails, and the CameraX mirror takes over.
     */
    private var arSession: Session? = null
    @Volatile private var capturePhoto = false

    /**
     * startAr runs before the arSession check so that a failed session falls to the camera mirror.
     * The view models and their observers exist before that, because onSurfaceCreated calls
     * homeVM.initAR.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        content = binding.contentMain
        // Sent as a HomeUIMode ordinal; none arrives from the splash screen, which opens the mirror.
        uiMode = HomeUIMode.values()[intent.getIntExtra(EXTRA_AR_MODE, HomeUIMode.MIRROR.ordinal)]

        homeVM = ViewModelProvider(this)[HomeVM::class.java]
        previewVM = ViewModelProvider(this)[PreviewVM::class.java]
        homeVM.commandData.observe(this) { onHomeCommand(it) }
        previewVM.commandData.observe(this) { onPreviewCommand(it) }
        homeVM.incrementInputAppCount()

        content.massageMiniController.miniControllerListener = this
        content.burgerView.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.navView.setNavigationItemSelectedListener(this)
        // The drawer header's button opens the same cross-promo screen as crossPromoView.
        NavHeaderMainBinding.bind(binding.navView.getHeaderView(0)).navTryForyouButton.setOnClickListener {
            openCrossPromo()
        }
        content.crossPromoView.setOnClickListener { openCrossPromo() }
        content.noARButton.setOnClickListener {
            AlertInfoDialog(R.string.alert_dialog_no_ar_title, R.string.alert_dialog_no_ar_description)
                .show(supportFragmentManager, "no_ar")
        }
        content.tvPreviewButtonComplete.setOnClickListener { showUiMode(HomeUIMode.MIRROR) }

        // The stored flag only allows an attempt; if the session cannot be created, arSession
        // stays null and the next line starts the camera mirror.
        if (PreferenceHelper.isArSupported) startAr()
        if (arSession == null) startCameraMirror() else content.noARButton.visibility = View.GONE
        showUiMode(uiMode)
    }

    /**
     * Only the AR session needs resuming here, since CameraX is bound to this lifecycle. A resume
     * that throws closes the session, reports the exception class name, and switches to the camera
     * mirror, reloading the home data when in mirror mode.
     */
    override fun onResume() {
        super.onResume()
        arSession?.let {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
                // Returns without resuming; the permission dialog pauses the activity, so the
                // session is resumed on the next onResume once permission is granted.
                return
            }
            try {
                it.resume()
                content.surfaceView.onResume()
            } catch (e: Exception) {
                AnalyticsManager.getInstance()?.track(EventHelper.problemARCore(e.javaClass.simpleName))
                // Closed and nulled before startCameraMirror, so later callbacks take the CameraX
                // branches.
                it.close()
                arSession = null
                startCameraMirror()
                if (uiMode == HomeUIMode.MIRROR) homeVM.showData()
            }
        }
    }

    /**
     * The GL view stops rendering before the session is paused, so onDrawFrame does not update a
     * paused session.
     */
    override fun onPause() {
        super.onPause()
        if (arSession != null) {
            content.surfaceView.onPause()
            arSession?.pause()
        }
    }

    /**
     * Dismissing the popup window avoids it outliving the activity, and closing the session frees
     * the AR resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentPopup?.dismiss()
        arSession?.close()
    }

    /**
     * Switches between previewView (demo) and homeView (mirror). The demo always starts at the
     * scan step: the groups and previewStep are set before previewVM.startPreview, so frames drawn
     * before its first command already use the scan texture.
     */
    private fun showUiMode(mode: HomeUIMode) {
        uiMode = mode
        if (mode == HomeUIMode.PREVIEW) {
            content.homeView.visibility = View.GONE
            content.previewView.visibility = View.VISIBLE
            showPreviewGroups(PreviewMode.SCAN)
            previewStep = PreviewStepsDictionary.scan
            previewVM.startPreview()
        } else {
            content.previewView.visibility = View.GONE
            content.homeView.visibility = View.VISIBLE
            homeVM.showData()
        }
    }

    // ---------------------------------------------------------------- HomeVM commands

    private fun onHomeCommand(command: HomeVM.HomeCommand) {
        // Command types not listed here are ignored by this screen.
        when (command) {
            is HomeVM.HomeCommand.NavigationData -> showNavigation(command.data.menuItems)
            is HomeVM.HomeCommand.CameraData -> showModes(command.modes)
            is HomeVM.HomeCommand.ShowMirrorState -> showState(command.state, command.mode)
            is HomeVM.HomeCommand.ShowRatingDialog -> showRatingDialog()
            is HomeVM.HomeCommand.PhotoSaved -> showPhoto(command.photo)
            else -> {}
        }
    }

    private fun showModes(modes: List<ModeModels.BaseModeModel>) {
        // With AR the modes arrive twice (showData and initAR), and from showData empty while the
        // GL thread has not built them yet.
        if (modes.isEmpty() || content.homePager.adapter != null) return
        // Only the first non-empty list builds the adapter, so the tab set stays as first
        // received.
        content.homePager.adapter = HomePageAdapter(modes, this)
        TabLayoutMediator(content.homeTab, content.homePager) { tab, position ->
            tab.text = getString(modes[position].getTitle())
        }.attach()
        // Selecting a page makes its mode current; for example, swiping to the third tab calls
        // homeVM.setMode(modes[2]).
        content.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                homeVM.setMode(modes[position])
            }
        })
    }

    /**
     * Applies one step of a procedure. It stops any running massage and timer, so a timer from the
     * previous step cannot fire onTimerFinish into this one. It then sets which controls show,
     * replaces the popup if needed, and opens cross promo on first entry to makeup.
     */
    private fun showState(state: StateModel, mode: ModeModels.BaseModeModel) {
        // Read before anything else and marked shown at the end, so cross promo opens only while
        // crossPromoShowedInMake is still false.
        val enteredMakeup = mode.getType() == ModeModels.ModeType.MAKEUP && !homeVM.crossPromoShowedInMake
        currentState = state
        if (content.massageMiniController.isPlay()) content.massageMiniController.pause()
        content.timerView.stopTimer()
        // Only massage and cream steps run a timer; all others hide it.
        val timed = state.type == StateType.MASSAGE_TYPE || state.type == StateType.CREAM_TYPE
        content.timerView.visibility = if (timed) View.VISIBLE else View.GONE
        if (timed) {
            val isCream = mode.getType() == ModeModels.ModeType.CREAM
            // The neck flag and the cream flag come from the state's content and the mode, and
            // both go to the timer with the step's duration.
            content.timerView.setTimer(state.durationTimeSek, state.popupContent is NeckModel, isCream)
            content.timerView.updateActionHintByMode(isCream)
        }
        content.massageMiniController.changeType(state.type)
        // Start stays off until an option is chosen on the option popups.
        content.massageMiniController.setEnableStartButon(state.popupContent !is OptionListModel)
        // The hint button collapses the popup's container; the mirror and option popups have none.
        content.hintInfoButton.visibility =
            if (state.type == StateType.MIRROR_TYPE || state.popupContent is OptionListModel) View.GONE else View.VISIBLE
        content.crossPromoView.visibility =
            if (mode.getType() == ModeModels.ModeType.MAKEUP) View.VISIBLE else View.GONE

        // A null popup compares as not true, so the first state always creates one; resending the
        // state already shown keeps the existing popup.
        if (currentPopup?.isShowed(state) != true) {
            currentPopup?.dismiss()
            currentPopup = PopUpView(binding.root, state, mode).apply {
                contentListener = this@MainActivity
            }
            @Suppress("DEPRECATION")
            currentPopup?.showPopupWindow(binding.root, windowManager.defaultDisplay, isPopupHide)
            // Camera-control popups are placed clear of the light frame when it is shown.
            if (state.popupContent is MirrorCameraModel) {
                currentPopup?.setMarginCameraControlFromLightFrame(content.light.isShowed())
            }
        }

        if (enteredMakeup) {
            homeVM.crossPromoShowedInMake = true
            openCrossPromo()
        }
    }

    // ---------------------------------------------------------------- mini controller and timer

    override fun onNext() {
        // Next and back on the mini controller move HomeVM's state; the answer comes back as
        // ShowMirrorState.
        homeVM.nextState()
    }

    override fun onBack() {
        homeVM.prevState()
    }

    /**
     * Play passes the current step's duration to the timer with this activity as the finish
     * listener; pause only pauses. Nothing happens before the first state arrives.
     */
    override fun onPlay(isPlay: Boolean) {
        val state = currentState ?: return
        if (isPlay) {
            content.timerView.startTimer(state.durationTimeSek, state.popupContent is NeckModel, this)
        } else {
            content.timerView.pauseTimer()
        }
    }

    override fun onFinish() {
        // A finished massage session adds one to the stored count (for example 3 becomes 4) before
        // the mode is cleared.
        if (homeVM.getMode().getType() == ModeModels.ModeType.MASSAGE) {
            PreferenceHelper.massageMakeCount = PreferenceHelper.massageMakeCount + 1
        }
        homeVM.setMode(null)
    }

    override fun onTimerFinish() {
        // A finished timer advances the mini controller, so timed steps move on by themselves.
        content.massageMiniController.nextStep()
    }

    // ---------------------------------------------------------------- popup content

    override fun open() {
        // The popup's open and close only record the collapsed state for the next popup.
        isPopupHide = false
    }

    override fun close() {
        isPopupHide = true
    }

    /**
     * Choosing an option stores it in HomeVM and then advances past the option step.
     */
    override fun optionModeSelected(option: OptionModel) {
        homeVM.setOptionMode(option)
        homeVM.nextState()
    }

    /**
     * Freezes or unfreezes the mirror. On AR, RENDERMODE_WHEN_DIRTY stops continuous redraws so
     * the last frame stays. Without AR, the Preview use case is unbound and bindPreview binds it
     * again.
     */
    override fun pause(onPaused: Boolean) {
        if (arSession != null) {
            content.surfaceView.renderMode =
                if (onPaused) GLSurfaceView.RENDERMODE_WHEN_DIRTY else GLSurfaceView.RENDERMODE_CONTINUOUSLY
        } else {
            preview?.let {
                if (onPaused) cameraProvider?.unbind(it) else bindPreview()
            }
        }
        AnalyticsManager.getInstance()?.track(EventHelper.mirrorFreezeOn(onPaused))
    }

    /**
     * The AR camera is not zoomed; the GL view is scaled instead. CameraX gets the ratio directly,
     * so 2f doubles the view size or the camera zoom.
     */
    override fun onCameraZoom(valZoom: Float) {
        if (arSession != null) {
            content.surfaceView.scaleX = valZoom
            content.surfaceView.scaleY = valZoom
        } else {
            camera?.cameraControl?.setZoomRatio(valZoom)
        }
        AnalyticsManager.getInstance()?.track(EventHelper.mirrorZoom())
    }

    /**
     * On AR the frame can only be read on the GL thread, so this just raises capturePhoto for the
     * next onDrawFrame. Otherwise the PreviewView bitmap is saved at once; it is null while no
     * frame has been shown.
     */
    override fun onTakePhoto() {
        AnalyticsManager.getInstance()?.track(EventHelper.mirrorPhoto())
        if (arSession != null) {
            capturePhoto = true
        } else {
            val bitmap = content.cameraPreview.bitmap
            if (bitmap != null) savePhoto(bitmap) else toast(R.string.mirror_photo_error)
        }
    }

    override fun onLight() {
        // Toggling the light frame also moves the popup's camera controls to match.
        content.light.showHide()
        currentPopup?.setMarginCameraControlFromLightFrame(content.light.isShowed())
        AnalyticsManager.getInstance()?.track(EventHelper.mirrorLightOn(content.light.isShowed()))
    }

    override fun onBrightessScreen(brightessControl: View, valBrightes: Float) {
        // Sets this window's brightness only, and the light frame follows the same value.
        window.attributes = window.attributes.apply { screenBrightness = valBrightes }
        content.light.setBrightFrame(valBrightes)
    }

    override fun onShowBrightessControl(brightessControl: View, lightBtnOnOff: View) {}

    // The window follows the system brightness (-1) until the slider sets it; that shows as full.
    override val brightScreen: Float
        get() = window.attributes.screenBrightness.let { if (it < 0) 1f else it }

    // ---------------------------------------------------------------- camera mirror

    // The mirror without AR, also where ARCore cannot start.
    private fun startCameraMirror() {
        // Loads the non-AR mode data before the camera is started.
        homeVM.initNoAR(this)
        startCamera()
        content.noARButton.visibility = View.VISIBLE
    }

    /**
     * Shows the PreviewView in place of the GL view. Without permission it asks and returns, and
     * onRequestPermissionsResult calls it again on grant. The provider future completes on the
     * main executor, which then builds the Preview and binds it.
     */
    private fun startCamera() {
        content.surfaceView.visibility = View.GONE
        content.cameraPreview.visibility = View.VISIBLE
        // A TextureView keeps the last frame while the preview is unbound, and gives a bitmap.
        content.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            return
        }
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            cameraProvider = future.get()
            preview = Preview.Builder().build().also { it.surfaceProvider = content.cameraPreview.surfaceProvider }
            bindPreview()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * unbindAll keeps a single bound Preview, even when called again on unfreeze; camera is kept
     * for zoom.
     */
    private fun bindPreview() {
        val provider = cameraProvider ?: return
        provider.unbindAll()
        camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the non-AR path restarts here; the AR path checks permission again in onResume.
        if (requestCode == REQUEST_CAMERA && arSession == null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    // ---------------------------------------------------------------- photo

    private fun savePhoto(bitmap: Bitmap) {
        // Each photo gets a fresh file.
        homeVM.photoSaved = null
        // Photos go to the app-specific Pictures directory.
        homeVM.savePhoto(bitmap, getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "")
    }

    private fun showPhoto(photo: File?) {
        // A null file means saving failed and shows the error toast; otherwise the dialog offers
        // gallery, share and close.
        if (photo == null) {
            toast(R.string.mirror_photo_error)
            return
        }
        val dialog = PopupDialogPhotoShare()
        dialog.setPhoto(BitmapDrawable(resources, photo.absolutePath))
        dialog.saveListener = View.OnClickListener { saveToGallery(photo) }
        dialog.shareListener = View.OnClickListener { sharePhoto(photo) }
        dialog.closeListener = View.OnClickListener { dialog.dismiss() }
        dialog.show(supportFragmentManager, PopupDialogPhotoShare.TAG)
    }

    /**
     * Copies the JPEG into MediaStore under Pictures. saved is true only when an entry was
     * inserted and its output stream opened; any exception counts as failure.
     */
    private fun saveToGallery(photo: File) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, photo.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val saved = try {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { out -> photo.inputStream().use { it.copyTo(out) } }
            } != null
        } catch (e: Exception) {
            false
        }
        toast(if (saved) R.string.mirror_photo_success else R.string.mirror_photo_error)
    }

    private fun sharePhoto(photo: File) {
        // The authority packageName.fileprovider must match the provider declared for the app, and
        // the read grant lets the receiving app open the uri.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photo)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(send, null))
    }

    private fun toast(res: Int) = Toast.makeText(this, res, Toast.LENGTH_SHORT).show()

    // ---------------------------------------------------------------- drawer and dialogs

    private fun showNavigation(items: ArrayList<NavMenuItemModel>) {
        // The drawer menu and navItems are both rebuilt from the list.
        binding.navView.menu.clear()
        navItems.clear()
        navItems.addAll(items)
        // Each item's id and order is its index; for example, the third item gets id 2, which
        // onNavigationItemSelected looks up in navItems.
        items.forEachIndexed { i, item ->
            val menuItem = binding.navView.menu.add(Menu.NONE, i, i, item.titleRes)
            // 0 means the item has no icon
            if (item.iconRes != 0) menuItem.setIcon(item.iconRes)
        }
    }

    /**
     * Closes the drawer, runs the action for the item's type, and always reports the item as
     * handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        when (navItems[item.itemId].itemType) {
            NavMenuItemType.NOTIFICATE -> startActivity(Intent(this, NotificationActivity::class.java))
            NavMenuItemType.SUPPORT -> IntentHelper.sendMailSupport(EMAIL_SUPPORT, SUBJECT_EMAIL_SUPPORT)
            NavMenuItemType.ABOUT_APP -> startActivity(Intent(this, AboutActivity::class.java))
            NavMenuItemType.USE_TERM -> IntentHelper.goToUseTermLink()
            NavMenuItemType.POLITIC_CONF -> IntentHelper.goToPoliticLink()
            NavMenuItemType.GRADE_APP -> IntentHelper.goToPlayMarket(packageName, "")
            NavMenuItemType.SHARE_APP -> {
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, IntentHelper.getStoreLink(packageName))
                }
                startActivity(Intent.createChooser(send, getString(R.string.nav_item_share_app)))
            }
        }
        return true
    }

    private fun openCrossPromo() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, CrossPromoActivity::class.java))
    }

    /**
     * Runs a two-step rating flow. A like question leads to a store-rating prompt on yes or a
     * write-to-support prompt on no. Either answer turns off later rating dialogs.
     */
    private fun showRatingDialog() {
        showConfirmDialog(R.layout.view_rating_dialog_like, R.id.rating_dialog_like_yes_btn, R.id.rating_dialog_like_no_btn,
            onYes = {
                homeVM.isAllowRatingDialogShow = false
                showConfirmDialog(R.layout.view_rating_dialog_grade, R.id.rating_dialog_grade_yes_btn, 0,
                    onYes = { IntentHelper.goToPlayMarket(packageName, "") })
            },
            onNo = {
                homeVM.isAllowRatingDialogShow = false
                showConfirmDialog(R.layout.view_rating_dialog_write, R.id.rating_dialog_write_yes_btn, 0,
                    onYes = { IntentHelper.sendMailSupport(EMAIL_SUPPORT, SUBJECT_EMAIL_SUPPORT) })
            })
    }

    /**
     * onNo defaults to doing nothing, which the single-question follow-ups rely on.
     */
    private fun showConfirmDialog(layout: Int, yes: Int, no: Int, onYes: () -> Unit, onNo: () -> Unit = {}) {
        AlertConfirmDialog(layout, yes, no, R.id.rating_popup_close).apply {
            listener = object : AlertConfirmDialog.DialogListener {
                override fun onYes() = onYes()
                override fun onNo() = onNo()
            }
        }.show(supportFragmentManager, "rating")
    }

    // ---------------------------------------------------------------- demo preview

    private fun onPreviewCommand(command: PreviewVM.PreviewCommand) {
        // Only ShowPreviewState is handled. The adapter is rebuilt only when the mode changes,
        // while every command moves the pager to currentStep and sets previewStep for onDrawFrame.
        if (command !is PreviewVM.PreviewCommand.ShowPreviewState) return
        showPreviewGroups(command.mode.mode)
        if (previewMode != command.mode) {
            previewMode = command.mode
            content.previewPager.adapter = PreviewPagesAdapter(command.mode.steps)
            content.previewCircleIndicator.setViewPager(content.previewPager)
        }
        content.previewPager.currentItem = command.currentStep
        previewStep = command.mode.steps[command.currentStep]
    }

    private fun showPreviewGroups(mode: PreviewMode) {
        // Exactly one of the three groups is visible for a given mode.
        content.gScan.visibility = if (mode == PreviewMode.SCAN) View.VISIBLE else View.GONE
        content.gPreviewProcessing.visibility = if (mode == PreviewMode.PROCESSING) View.VISIBLE else View.GONE
        content.gPreviewMassage.visibility = if (mode == PreviewMode.MASSAGE) View.VISIBLE else View.GONE
    }

    // ---------------------------------------------------------------- AR face tracking

    private fun startAr() {
        // Creates a front-camera session with the 3D face mesh; any Throwable leaves arSession
        // null, and the exception class name is reported.
        arSession = try {
            Session(this, EnumSet.of(Session.Feature.FRONT_CAMERA)).apply {
                configure(Config(this).apply { augmentedFaceMode = Config.AugmentedFaceMode.MESH3D })
            }
        } catch (e: Throwable) {
            // Falls back to the camera mirror.
            AnalyticsManager.getInstance()?.track(EventHelper.problemARCore(e.javaClass.simpleName))
            null
        }
        if (arSession == null) return
        content.cameraPreview.visibility = View.GONE
        content.surfaceView.visibility = View.VISIBLE
        // The progress view stays up until onSurfaceCreated hides it.
        content.progressBack.visibility = View.VISIBLE
        // Keeping the EGL context across pauses keeps the camera texture name that the session was
        // given. The client version must be set before setRenderer.
        content.surfaceView.preserveEGLContextOnPause = true
        content.surfaceView.setEGLContextClientVersion(2)
        content.surfaceView.setRenderer(this)
        content.surfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
    }

    /**
     * Runs on the GL thread. It creates the external OES texture that ARCore fills with camera
     * frames, then lets HomeVM (and PreviewVM in demo) set up their AR parts while this GL context
     * is current, and hides the progress view on the UI thread.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
        arSession?.setCameraTextureName(textures[0])
        homeVM.initAR(this)
        if (uiMode == HomeUIMode.PREVIEW) previewVM.initAR(this)
        runOnUiThread { content.progressBack.visibility = View.GONE }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        @Suppress("DEPRECATION")
        arSession?.setDisplayGeometry(windowManager.defaultDisplay.rotation, width, height)
    }

    /**
     * Each frame updates the session, and a throwing update skips the frame. It takes the camera
     * matrices and light correction, then draws on every TRACKING face the step texture and, in
     * mirror makeup only, the chosen option's 3D object.
     */
    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        val session = arSession ?: return
        val frame = try {
            session.update()
        } catch (e: Exception) {
            return
        }
        val projection = FloatArray(16)
        val view = FloatArray(16)
        val colorCorrection = FloatArray(4)
        // Near and far clip planes are 0.1 and 100 metres.
        frame.camera.getProjectionMatrix(projection, 0, 0.1f, 100f)
        frame.camera.getViewMatrix(view, 0)
        frame.lightEstimate.getColorCorrection(colorCorrection, 0)
        val texture = if (uiMode == HomeUIMode.PREVIEW) previewStep?.objectTexture else currentState?.objectTexture
        val option = if (uiMode == HomeUIMode.MIRROR && homeVM.getMode().getType() == ModeModels.ModeType.MAKEUP)
            homeVM.getOptionMode() else null
        for (face in session.getAllTrackables(AugmentedFace::class.java)) {
            if (face.trackingState != TrackingState.TRACKING) continue
            val model = FloatArray(16)
            face.centerPose.toMatrix(model, 0)
            texture?.draw(projection, view, model, colorCorrection, face)
            option?.objectRender?.let {
                // A missing objectScale draws the object at scale 1.
                it.updateModelMatrix(model, option.objectScale ?: 1f)
                it.draw(view, projection, colorCorrection)
            }
        }
        // Read after drawing, so the photo includes the face overlays; saving is posted to the UI
        // thread.
        if (capturePhoto) {
            capturePhoto = false
            val bitmap = readFrame(content.surfaceView.width, content.surfaceView.height)
            runOnUiThread { savePhoto(bitmap) }
        }
    }

    /**
     * Reads the current framebuffer on the GL thread at 4 bytes per pixel; for example, 1080×1920
     * takes 8,294,400 bytes. ARGB_8888 keeps its bytes in RGBA order in memory, so the RGBA read
     * copies straight in before the vertical flip.
     */
    private fun readFrame(width: Int, height: Int): Bitmap {
        val buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        // GL rows start at the bottom
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, Matrix().apply { preScale(1f, -1f) }, false)
    }
}
