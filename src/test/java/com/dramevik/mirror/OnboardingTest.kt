/*
 * Robolectric tests of the onboarding pager. Without AR it has seven pages, and with AR two more
 * pages, AR and demo, are added. walk reads each page's header, text and single image as shown,
 * pressing Next on every page but the last. Each visited page sends one screen_ analytics event in
 * order. The last page's button, or noLike on the demo page, opens MainActivity with an
 * EXTRA_AR_MODE ordinal chosen by the button. Another test clicks every link span on the welcome
 * page.
 */
package com.dramevik.mirror

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.home.HomeUIMode
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.onboarding.OnbActivity
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    // header and a text each page shows (the reminder pages: their check box)
    private val pages = listOf(
        R.string.onb_welcome_header to R.string.onb_welcome_txt,
        R.string.onb_about_header to R.string.onb_about_txt,
        R.string.onb_makeup_header to R.string.onb_makeup_txt,
        R.string.onb_cream_header to R.string.onb_cream_txt,
        R.string.onb_notificate_header to R.string.onb_notificate_check,
        R.string.onb_notificate_ev_header to R.string.onb_notificate_check,
        R.string.onb_massage_header to R.string.onb_massage_txt,
    )
    /**
     * One screen event name per entry of pages, in the same order.
     */
    private val screens = listOf("screen_welcome", "screen_onb_about", "screen_onb_makeup", "screen_onb_cream",
        "screen_onb_notificate", "screen_onb_notificate_evening", "screen_onb_massage")

    /** Reads each page as shown and presses Next on all but the last. */
    private fun walk(onb: OnbActivity, expected: List<Pair<Int, Int>>) {
        val pager = onb.binding.onbViewPager
        // The pager's page count must match the expected list, so a missing or extra page fails
        // here.
        assertEquals(expected.size, pager.adapter!!.itemCount)
        expected.forEachIndexed { i, (header, text) ->
            assertEquals(i, pager.currentItem)
            // Child 0 of the ViewPager2 is its RecyclerView; the page is found by its adapter
            // position.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            val texts = shownTexts(page)
            // The header must be the first text shown on the page.
            assertEquals(app.getString(header), texts[0])
            // startsWith lets a longer text that begins with the expected string still match.
            assertTrue(texts.any { it.startsWith(app.getString(text)) })
            // single() fails unless the page has exactly one ImageView among its direct children.
            assertNotNull(page.children.filterIsInstance<ImageView>().single().drawable)
            if (i < expected.size - 1) onb.binding.onboardNextBtn.performClick().also { idle() }
        }
    }

    private fun assertOpensMain(mode: HomeUIMode) {
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // -1 stands for a missing extra, which never equals an ordinal.
        assertEquals(mode.ordinal, next.getIntExtra(MainActivity.EXTRA_AR_MODE, -1))
    }

    @Test
    fun withoutArSevenPagesAndMassageButtonSavesRemindersAndOpensMirror() {
        setUpHost(arSupported = false)
        val analytics = recordAnalytics()
        val onb = start(OnbActivity::class.java)
        idle()
        walk(onb, pages)
        assertEquals(screens, analytics.names().filter { it.startsWith("screen_") })
        // back one page, Next pages forward again
        onb.binding.onbViewPager.currentItem = 5
        idle()
        onb.binding.onboardNextBtn.performClick()
        idle()
        assertEquals(6, onb.binding.onbViewPager.currentItem)
        assertNotEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Next on the last page of the no-AR flow opens main in MIRROR mode and saves the
        // acceptance of the terms.
        onb.binding.onboardNextBtn.performClick()
        assertOpensMain(HomeUIMode.MIRROR)
        assertTrue(PreferenceHelper.confirmTerms)
        // The default reminder times, 8:0 and 21:0, are stored even though no alarm is set.
        assertEquals(listOf("8:0", "21:0"), listOf(PreferenceHelper.notifyTimeM, PreferenceHelper.notifyTimeE))
        // POST_NOTIFICATIONS was not granted: the reminders are saved, no alarm is set
        assertEquals(emptyList<String>(), alarms())
        // The onboarding screen finishes 500 ms after opening main.
        idle(500)
        assertTrue(onb.isFinishing)
    }

    @Test
    fun withArNinePagesAndDemoPageOpensPreviewOrMirror() {
        setUpHost(arSupported = true)
        val analytics = recordAnalytics()
        val onb = start(OnbActivity::class.java)
        idle()
        walk(onb, pages + listOf(R.string.onb_ar_header to R.string.onb_ar_txt, R.string.onb_demo_header to R.string.onb_demo_txt))
        assertEquals(screens + listOf("screen_onb_ar", "screen_onb_demo"), analytics.names().filter { it.startsWith("screen_") })
        // On the demo page the button shows the demo text and the noLike view appears.
        assertEquals(app.getString(R.string.onb_demo_button_txt), onb.binding.onboardNextBtn.text.toString())
        assertTrue(onb.binding.noLike.isShown)
        // back one page, the button is Next again and pages forward
        onb.binding.onbViewPager.currentItem = 7
        idle()
        assertEquals(app.getString(R.string.onb_next_button_txt), onb.binding.onboardNextBtn.text.toString())
        assertFalse(onb.binding.noLike.isShown)
        onb.binding.onboardNextBtn.performClick()
        idle()
        assertEquals(8, onb.binding.onbViewPager.currentItem)
        assertNotEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        onb.binding.onboardNextBtn.performClick()
        // The demo button opens main in PREVIEW mode, and noLike opens it in MIRROR mode.
        assertOpensMain(HomeUIMode.PREVIEW)
        assertTrue(PreferenceHelper.confirmTerms)
        onb.binding.noLike.performClick()
        assertOpensMain(HomeUIMode.MIRROR)
    }

    @Test
    fun welcomeLinksOpenTermsPrivacyAndSupportMail() {
        setUpHost(arSupported = false)
        val txt = start(OnbActivity::class.java).also { idle() }.findViewById<TextView>(R.id.onb_welcome_txt)
        val text = txt.text as Spanned
        // Clicks each clickable span, mapping the text it covers to the started intent's action
        // and data.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).associate { span ->
            span.onClick(txt)
            text.substring(text.getSpanStart(span), text.getSpanEnd(span)) to nextStarted()!!.let { "${it.action} ${it.data}" }
        }
        // Exactly three links: two view intents and the support mail.
        assertEquals(mapOf(
            "Terms of Use" to "android.intent.action.VIEW https://example.com/mirror/terms",
            "Privacy Policy" to "android.intent.action.VIEW https://example.com/mirror/privacy",
            "Support" to "android.intent.action.SENDTO mailto:${MainActivity.EMAIL_SUPPORT}",
        ), opened)
    }
}
