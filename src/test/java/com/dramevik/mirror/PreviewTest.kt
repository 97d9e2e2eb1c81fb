/*
 * Robolectric tests of MainActivity started with an explicit EXTRA_AR_MODE. In PREVIEW mode the
 * demo waits on a scan message, then steps through seven face zones every 3 s, then shows the
 * massage step, whose complete button leads to the home screen. The other test starts MIRROR mode
 * with AR reported as supported but no AR session able to start, and checks the analytics problem
 * event and the fallback to the camera preview.
 */
package com.dramevik.mirror

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.databinding.ContentMainBinding
import com.dramevik.mirror.databinding.ItemOnboardingPreviewBinding
import com.dramevik.mirror.home.HomeUIMode
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    /**
     * Passes the mode as its ordinal, as onboarding does, and returns the content binding for the
     * checks.
     */
    private fun startMain(mode: HomeUIMode): ContentMainBinding =
        start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_AR_MODE, mode.ordinal))
            .binding.contentMain

    /** The description on preview_pager's current page. */
    private fun ContentMainBinding.currentPageText(): String {
        // Child 0 of the ViewPager2 is its RecyclerView; the current page is the view holder at
        // currentItem.
        val list = previewPager.getChildAt(0) as RecyclerView
        val page = list.findViewHolderForAdapterPosition(previewPager.currentItem)!!.itemView
        assertTrue(page.isShown)
        return ItemOnboardingPreviewBinding.bind(page).tvDescription.text.toString()
    }

    @Test
    fun demoWalksScanZonesMassageThenCompleteOpensMirror() {
        setUpHost(arSupported = false)
        val c = startMain(HomeUIMode.PREVIEW)
        assertFalse(c.homeView.isShown)
        assertTrue(c.scanDescription.isShown)
        assertEquals(app.getString(R.string.demonstrate_ar_waiting), c.scanDescription.text.toString())
        assertFalse(c.previewPager.isShown)
        assertFalse(c.tvPreviewButtonComplete.isShown)

        // After the first second, each 3 s step shows one more zone.
        idle(1_000)
        val zones = listOf(
            R.string.demonstrate_ar_face_zone_chin_title, R.string.demonstrate_ar_face_zone_lips_title,
            R.string.demonstrate_ar_face_zone_nasolabial_folds_title, R.string.demonstrate_ar_face_zone_glabellar_title,
            R.string.demonstrate_ar_face_zone_forehead_title, R.string.demonstrate_ar_face_zone_cheekbones_title,
            R.string.demonstrate_ar_face_zone_eyes_title,
        )
        // Zone i is page i of the pager; the indicator keeps seven dots, one per zone, and the
        // complete button stays hidden.
        zones.forEachIndexed { i, zone ->
            idle(3_000)
            assertFalse(c.scanDescription.isShown)
            assertTrue(c.previewPager.isShown && c.previewCircleIndicator.isShown)
            assertEquals(7, c.previewCircleIndicator.childCount)
            assertEquals(i, c.previewPager.currentItem)
            assertEquals(app.getString(zone), c.currentPageText())
            assertFalse(c.tvPreviewButtonComplete.isShown)
        }

        // Three more seconds after the last zone, the pager hides and the massage step shows with
        // the complete button.
        idle(3_000)
        assertFalse(c.previewPager.isShown)
        assertEquals(app.getString(R.string.demonstrate_massage_title), c.tvMassageDescription.text.toString())
        assertTrue(c.tvMassageDescription.isShown && c.tvPreviewButtonComplete.isShown)

        // Complete hides the preview and shows the home view with its four tabs.
        c.tvPreviewButtonComplete.performClick()
        idle(300)
        assertFalse(c.previewView.isShown)
        assertTrue(c.homeView.isShown)
        assertTrue(c.homeTab.isShown)
        assertEquals(4, c.homeTab.tabCount)
    }

    @Test
    fun arSupportedButNoSessionFallsBackToCameraMirror() {
        setUpHost(arSupported = true)
        // Sets the stored AR flag as well as the host's report, so the screen tries to start AR.
        PreferenceHelper.isArSupported = true
        val analytics = recordAnalytics()
        val c = startMain(HomeUIMode.MIRROR)
        idle(300)
        // Exactly one problem event, whose only parameter value is UnsatisfiedLinkError.
        val problem = analytics.sent.single { it.first == "event_ar_core_problem" }
        assertEquals("UnsatisfiedLinkError", problem.second.values.single())
        // The fallback uses the camera preview, hides the AR surface view and shows the no-AR
        // button.
        assertTrue(c.cameraPreview.isShown)
        assertFalse(c.surfaceView.isShown)
        assertTrue(c.noARButton.isShown)
        assertTrue(c.homeTab.isShown)
    }
}
