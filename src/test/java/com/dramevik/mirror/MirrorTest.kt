/*
 * Robolectric tests of the camera mirror and its control popup. Before each test, openMirror
 * registers a fake front camera with Robolectric's camera shadows, grants the camera permission,
 * starts MainActivity and waits until CameraX has bound a camera and the popup is shown. The tests
 * then work the popup's controls and check the camera, the window, the light frame's views and the
 * analytics events. CameraX and coroutine work runs on real threads, so waits go through pump,
 * which mixes fake-clock idling with real sleeps. After each test, CameraX is shut down so the
 * next test binds anew.
 */
package com.dramevik.mirror

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.camera.lifecycle.ProcessCameraProvider
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.home.controls.FloatSeekBar
import com.dramevik.mirror.home.dialogs.PopupDialogPhotoShare
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MirrorTest {
    /**
     * Records every event sent as a pair of name and parameter map, read through events().
     */
    private lateinit var analytics: RecordingAnalytics
    private lateinit var activity: MainActivity
    /**
     * The popup shown by the app after launch, holding the mirror controls that control()
     * searches.
     */
    private lateinit var popup: PopupWindow

    /** Runs the main looper on the fake clock while CameraX's and the coroutines' threads work in real time. */
    private fun pump(maxMs: Long = 10000, done: () -> Boolean) {
        // The deadline is in real time, since the background threads don't follow the fake clock.
        val end = System.nanoTime() + maxMs * 1_000_000
        while (!done() && System.nanoTime() < end) {
            // Each round moves the fake clock 100 ms, then sleeps 20 ms of real time so the other
            // threads can move on.
            idle(100)
            Thread.sleep(20)
        }
        // Checks once more after the loop, so a condition met in the last round passes, and a
        // timeout fails with a message.
        assertTrue("condition not met in $maxMs ms", done())
    }

    private fun <T : View> control(id: Int): T = popup.contentView.findViewById(id)
    /**
     * Each slider control is a compound view; the FloatSeekBar inside it has the id seekBarCustom.
     */
    private fun slider(id: Int): FloatSeekBar = control<View>(id).findViewById(R.id.seekBarCustom)
    private fun events(name: String) = analytics.sent.filter { it.first == name }.map { it.second }

    @Before
    fun openMirror() {
        setUpHost(arSupported = false)
        analytics = recordAnalytics()
        // One front camera at FULL hardware level, sensor orientation 270, a zoom-ratio range of 1
        // to 8 and a single 320x240 PRIVATE output, registered as camera "1".
        val ch = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(ch).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
        shadowOf(ch).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadowOf(ch).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(ch).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 8f))
        shadowOf(ch).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", ch)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        activity = start(MainActivity::class.java)
        // Both the bound camera and the popup are needed before any test can run.
        pump { activity.camera != null && shadowOf(app).latestPopupWindow != null }
        popup = shadowOf(app).latestPopupWindow
    }

    @After
    fun shutdownCameraX() {
        // shutdown() returns a future that completes on CameraX's threads, so it is waited for
        // with pump.
        val f = ProcessCameraProvider.shutdown()
        pump { f.isDone }
    }

    @Test
    fun frontCameraShowsInThePreview() {
        assertEquals(View.VISIBLE, activity.binding.contentMain.cameraPreview.visibility)
        assertEquals(View.GONE, activity.binding.contentMain.surfaceView.visibility)
        // The preview use case must be bound in the process-wide camera provider.
        assertTrue(ProcessCameraProvider.getInstance(app).get().isBound(activity.preview!!))
        assertTrue(popup.isShowing)
    }

    @Test
    fun zoomSliderZoomsTheCamera() {
        slider(R.id.zoomControl).progress = 75 // 0.75 of maxZoom 2
        // The zoom is applied on CameraX's threads, so the test waits; one slider change sends
        // exactly one zoom event.
        pump { activity.camera!!.cameraInfo.zoomState.value?.zoomRatio == 1.5f }
        assertEquals(1, events("event_mirror_zoom").size)
    }

    @Test
    fun pauseFreezesAndUnfreezes() {
        val provider = ProcessCameraProvider.getInstance(app).get()
        val pause = control<ImageView>(R.id.pauseButton)
        // A first click unbinds the preview and hides the zoom control; a second click binds it
        // again and shows the control.
        pause.performClick()
        assertFalse(provider.isBound(activity.preview!!))
        assertEquals(View.GONE, control<View>(R.id.zoomControl).visibility)
        pause.performClick()
        assertTrue(provider.isBound(activity.preview!!))
        assertEquals(View.VISIBLE, control<View>(R.id.zoomControl).visibility)
        // The enabled parameter is a string, one event per click, in click order.
        assertEquals(listOf("true", "false"), events("event_mirror_freeze").map { it["enabled"] })
    }

    @Test
    fun lightButtonShowsAndHidesTheFrame() {
        val light = activity.binding.contentMain.light
        val lines = listOf(R.id.line1, R.id.line2, R.id.line3).map { light.findViewById<ImageView>(it) }
        val button = control<ImageView>(R.id.mirrorLightBtn)
        button.performClick()
        assertTrue(light.isShowed())
        assertTrue(lines.all { it.visibility == View.VISIBLE })
        // The icon is checked by the resource it was created from: light_on while the frame shows,
        // light_off once it is hidden.
        assertEquals(R.drawable.light_on, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertFalse(light.isShowed())
        assertTrue(lines.all { it.visibility == View.GONE })
        assertEquals(R.drawable.light_off, shadowOf(button.drawable).createdFromResId)
        assertEquals(listOf("true", "false"), events("event_mirror_light").map { it["enabled"] })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for the frame's bitmaps
    fun brightnessSliderSetsScreenAndFrame() {
        val slider = slider(R.id.brightessControl)
        assertEquals(100, slider.progress) // starts from the window's brightness (system default: full)
        // Waits until the window's brightness is set to 1f, full.
        pump { activity.window.attributes.screenBrightness == 1f }
        val line = activity.binding.contentMain.light.findViewById<ImageView>(R.id.line1)
        // The frame's PNG is opaque (255, 243, 214); brightness 0.4 scales it to about 40 %.
        fun shownRed() = Color.red((line.drawable as BitmapDrawable).bitmap.getPixel(4, 32))
        // At full brightness the frame's red channel stays at 255.
        pump { shownRed() == 255 }
        // The window brightness follows the slider at once: progress 40 gives 0.4.
        slider.progress = 40
        assertEquals(0.4f, activity.window.attributes.screenBrightness, 0.001f)
        // 255 × 0.4 = 102; the range allows for rounding in the bitmap scaling.
        pump { shownRed() in 100..104 }
        slider.progress = 80 // from the decoded frame again, not from the darkened one
        // 255 × 0.8 = 204; scaling the already darkened 102 would give about 82, so this range
        // shows the frame is rebuilt from the decoded image.
        pump { shownRed() in 204..206 }
    }

    @Test
    fun photoIsSavedAndShared() {
        // With no real frame from the fake camera, taking a photo fails: the photo event is still
        // sent and the error toast shows.
        control<ImageView>(R.id.mirrorTakePhotoBtn).performClick()
        assertEquals(1, events("event_mirror_photo").size)
        assertEquals(activity.getString(R.string.mirror_photo_error), ShadowToast.getTextOfLatestToast())

        // The pictures directory is created so savePhoto has somewhere to write.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val bmp = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        // Saves the test bitmap straight through the view model, clearing photoSaved first, then
        // runs the looper 10 ms so the share dialog is shown and can be found by its tag.
        fun takePhoto(): Pair<File, PopupDialogPhotoShare> {
            activity.homeVM.photoSaved = null
            val file = activity.homeVM.savePhoto(bmp, dir, "")!!
            idle(10)
            return file to activity.supportFragmentManager.findFragmentByTag(PopupDialogPhotoShare.TAG) as PopupDialogPhotoShare
        }
        val (first, firstDialog) = takePhoto()
        firstDialog.requireView().findViewById<View>(R.id.mirrorPopupClose).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(PopupDialogPhotoShare.TAG))

        val (second, dialog) = takePhoto()
        // Two saves give two different files, both written with content.
        assertNotEquals(first, second)
        assertTrue(listOf(first, second).all { it.isFile && it.length() > 0 })

        // The shadow resolver has no media provider: it answers the first insert with <uri>/1.
        val gallery = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(
            Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        // Download inserts a MediaStore image named after the file and copies the file's bytes
        // into the returned stream.
        dialog.requireView().findViewById<View>(R.id.mirrorPopupDownload).performClick()
        val insert = shadowOf(activity.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(second.name, insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertArrayEquals(second.readBytes(), gallery.toByteArray())
        assertEquals(activity.getString(R.string.mirror_photo_success), ShadowToast.getTextOfLatestToast())

        // Share starts a chooser around a send whose stream is a content URI from the app's
        // FileProvider.
        dialog.requireView().findViewById<View>(R.id.mirrorPopupShare).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("com.dramevik.mirror.fileprovider", stream.authority)

        // a photo that cannot be written gives the error, not a crash
        activity.homeVM.photoSaved = null
        // The directory named missing is never created, so savePhoto returns null and the error
        // toast shows.
        assertNull(activity.homeVM.savePhoto(bmp, File(dir, "missing"), ""))
        idle(10)
        assertEquals(activity.getString(R.string.mirror_photo_error), ShadowToast.getTextOfLatestToast())
    }
}
