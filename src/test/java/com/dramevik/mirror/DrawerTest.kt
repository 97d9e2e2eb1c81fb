/*
 * Robolectric tests of the main screen's navigation drawer, the screens and links it opens, and
 * the rating and no-AR dialogs. Most tests launch MainActivity with AR reported as unsupported,
 * click views, advance the main looper on the fake clock and then check the next started intent or
 * the texts shown. Started intents are taken one at a time through nextStarted, so the launch's
 * own start is cleared first. The drawer slides only when frames() draws the window after each
 * open or close. The rating dialog's stage is chosen by the app-launch count set in
 * PreferenceHelper before the launch.
 */
package com.dramevik.mirror

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.home.navigation.AboutActivity
import com.dramevik.mirror.home.navigation.CrossPromoActivity
import com.dramevik.mirror.home.navigation.NotificationActivity
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * Store link prefix: appending a package id, such as com.dramevik.mirror, gives the link
     * expected in view intents.
     */
    private val store = "https://play.google.com/store/apps/details?id="

    /**
     * Set by every launchMain call, which replaces the previous one, so the recreate calls act on
     * the latest launched screen.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launchMain(): MainActivity {
        // Runs before the activity is built, so the screen starts in the no-AR layout with the
        // noARButton shown.
        setUpHost(arSupported = false)
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get().also {
            // Lets the work posted during launch run on the fake clock before the test looks at
            // the screen.
            idle(300)
            // Leaves out the camera permission request of the launch.
            shadowOf(app).clearNextStartedActivities()
        }
    }

    /** Robolectric draws no frames by itself: draw the window as the display would, so the drawer slides. */
    private fun Activity.frames(ms: Long = 500) {
        // The 1x1 bitmap only gives draw() a target; the pixels are never read.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // One draw per 16 ms step: the default 500 ms gives 31 frames, and anything under 16 ms
        // draws none.
        repeat((ms / 16).toInt()) {
            idle(16)
            window.decorView.draw(canvas)
        }
    }

    /**
     * START is the side the burger's drawer opens from, so this is true only while that drawer is
     * fully open.
     */
    private fun MainActivity.drawerOpen() = binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    /**
     * Gives null when no fragment has the tag, which is how the tests check that a dialog was
     * dismissed.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun DialogFragment.click(id: Int) {
        // The idle that follows lets the click's fragment changes, a dismissal or the next dialog
        // stage, take effect before anything is asserted.
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun assertOpensLink(link: String, intent: Intent?) {
        // intent!! fails the test at once when nothing was started.
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(Uri.parse(link), intent.data)
    }

    /**
     * A support mail is a SENDTO intent to the mailto address, with the subject set by
     * MainActivity.
     */
    private fun assertSupportMail(intent: Intent?) {
        assertEquals(Intent.ACTION_SENDTO, intent!!.action)
        assertEquals(Uri.parse("mailto:${MainActivity.EMAIL_SUPPORT}"), intent.data)
        assertEquals(MainActivity.SUBJECT_EMAIL_SUPPORT, intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * The 800dp-tall screen gives the drawer room for the header and every menu item.
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun burgerOpensDrawerWithMenuInOrder() {
        val main = launchMain()
        assertFalse(main.drawerOpen())
        main.binding.contentMain.burgerView.performClick()
        main.frames()
        assertTrue(main.drawerOpen())
        // The header's text and its Try ForYou button come first, then the seven menu titles in
        // menu order.
        assertEquals(
            listOf(app.getString(R.string.nav_header_txt), "Try ForYou", "Reminders", "Support", "About the app",
                "Terms of Use", "Privacy Policy", "Rate the app", "Share the app"),
            shownTexts(main.binding.navView))
        val menu = main.binding.navView.menu
        // Only the first menu item, Reminders, carries an icon.
        assertEquals(listOf(true, false, false, false, false, false, false),
            (0 until menu.size()).map { menu.getItem(it).icon != null })
    }

    @Test
    fun eachItemClosesDrawerAndOpensItsTarget() {
        val main = launchMain()
        // Opens the drawer, runs the menu action with id i, checks that the drawer closed, and
        // returns the intent that was started; the checks below map ids 0 to 6 onto the menu items
        // in order.
        fun pick(i: Int): Intent? {
            main.binding.contentMain.burgerView.performClick()
            main.frames()
            assertTrue(main.drawerOpen())
            main.binding.navView.menu.performIdentifierAction(i, 0)
            main.frames()
            assertFalse(main.drawerOpen())
            return nextStarted()
        }
        assertEquals(NotificationActivity::class.java.name, pick(0)!!.component!!.className)
        assertSupportMail(pick(1))
        assertEquals(AboutActivity::class.java.name, pick(2)!!.component!!.className)
        assertOpensLink("https://example.com/mirror/terms", pick(3))
        assertOpensLink("https://example.com/mirror/privacy", pick(4))
        assertOpensLink(store + "com.dramevik.mirror", pick(5))
        // Share the app wraps a plain-text send holding the store link in a chooser.
        val chooser = pick(6)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated from API 33 on, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(store + "com.dramevik.mirror", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsItsTextAndUpArrowReturns() {
        // AboutActivity is started on its own, without MainActivity behind it.
        val about = start(AboutActivity::class.java)
        val texts = shownTexts(about.window.decorView)
        assertTrue(texts.containsAll(listOf("About the app", "Mirror", app.getString(R.string.nav_about_txt))))
        assertNotNull(about.findViewById<ImageView>(R.id.nav_about_img).drawable)
        // android.R.id.home is the toolbar's up arrow; clicking it finishes the screen.
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
    }

    @Test
    fun headerButtonAndPromoViewOpenCrossPromo() {
        val main = launchMain()
        main.binding.contentMain.burgerView.performClick()
        main.frames()
        assertTrue(main.drawerOpen())
        // Header view 0 is the drawer header that holds the Try ForYou button.
        main.binding.navView.getHeaderView(0).findViewById<View>(R.id.nav_try_foryou_button).performClick()
        main.frames()
        assertEquals(CrossPromoActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(main.drawerOpen())

        // Entering makeup shows the promo once per visit; the makeup screen's promo view opens it too.
        val tabs = main.binding.contentMain.homeTab
        // Tab 3 is the makeup screen; the 500 ms idle lets the promo start.
        tabs.getTabAt(3)!!.select()
        idle(500)
        assertEquals(CrossPromoActivity::class.java.name, nextStarted()!!.component!!.className)
        // Only one start per entry into makeup.
        assertNull(nextStarted())
        val promoView = main.binding.contentMain.crossPromoView
        assertTrue(promoView.isShown)
        promoView.performClick()
        assertEquals(CrossPromoActivity::class.java.name, nextStarted()!!.component!!.className)
        // Leaving for tab 0 starts nothing; coming back counts as a new visit, so the promo starts
        // again.
        tabs.getTabAt(0)!!.select()
        idle(500)
        assertNull(nextStarted())
        tabs.getTabAt(3)!!.select()
        idle(500)
        assertEquals(CrossPromoActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun crossPromoOpensForYouStoreOrCloses() {
        val promo = start(CrossPromoActivity::class.java)
        promo.findViewById<View>(R.id.crosspromo_button).performClick()
        assertOpensLink(store + "app.foryou", nextStarted())
        assertFalse(promo.isFinishing)
        promo.findViewById<View>(R.id.crosspromo_not_now).performClick()
        assertTrue(promo.isFinishing)
    }

    @Test
    fun ratingYesLeadsToGradeAndStoreThenNeverAgain() {
        // Two earlier launches are recorded, so this launch is the third, where the rating dialog
        // shows.
        PreferenceHelper.setInputAppCount(2)
        val main = launchMain()
        // All the rating stages, like, grade and write, live under the single tag "rating", so
        // each stage is looked up again after a click.
        val like = main.dialog("rating")!!
        assertEquals(listOf("Do you like Mirror?", "No", "Yes"), shownTexts(like.requireView()))
        like.click(R.id.rating_dialog_like_yes_btn)
        val grade = main.dialog("rating")!!
        assertTrue(shownTexts(grade.requireView()).contains("Please rate Mirror in the store."))
        grade.click(R.id.rating_dialog_grade_yes_btn)
        assertOpensLink(store + "com.dramevik.mirror", nextStarted())
        assertNull(main.dialog("rating"))
        // A fresh launch after the store answer shows no rating dialog.
        assertNull(launchMain().dialog("rating"))
    }

    @Test
    fun ratingFromThirdLaunchNoLeadsToSupportMailThenNeverAgain() {
        // With one earlier launch, this launch is the second and shows nothing; the next one is
        // the third.
        PreferenceHelper.setInputAppCount(1)
        assertNull(launchMain().dialog("rating"))
        val main = launchMain()
        // No on the like stage leads to the write stage, and its Yes opens the support mail.
        main.dialog("rating")!!.click(R.id.rating_dialog_like_no_btn)
        val write = main.dialog("rating")!!
        assertTrue(shownTexts(write.requireView()).contains("What can we do better? Write to us."))
        write.click(R.id.rating_dialog_write_yes_btn)
        assertSupportMail(nextStarted())
        assertNull(main.dialog("rating"))
        assertNull(launchMain().dialog("rating"))
    }

    @Test
    fun noArButtonShowsNoticeAndOkCloses() {
        val main = launchMain()
        // Shown because setUpHost reported AR as unsupported.
        val button = main.binding.contentMain.noARButton
        assertTrue(button.isShown)
        button.performClick()
        idle()
        val notice = main.dialog("no_ar")!!
        assertEquals(listOf(app.getString(R.string.alert_dialog_no_ar_title),
            app.getString(R.string.alert_dialog_no_ar_description), "OK"), shownTexts(notice.requireView()))
        notice.click(R.id.buttonOk)
        assertNull(main.dialog("no_ar"))
    }

    @Test
    fun dialogsAreRebuiltWhenTheScreenIsRecreated() {
        // Puts the third launch's rating dialog on its write stage, then recreates the activity to
        // check the stage survives.
        PreferenceHelper.setInputAppCount(2)
        launchMain().dialog("rating")!!.click(R.id.rating_dialog_like_no_btn)
        // The idle after recreate lets the restored fragments be shown before lookup.
        var main = controller.recreate().get().also { idle() }
        val write = main.dialog("rating")!!
        assertTrue(shownTexts(write.requireView()).contains("What can we do better? Write to us."))
        // Closing the write stage, then opening the no-AR notice, checks that the second dialog is
        // rebuilt after a recreate too.
        write.click(R.id.rating_popup_close)
        main.binding.contentMain.noARButton.performClick()
        main = controller.recreate().get().also { idle() }
        assertEquals(listOf(app.getString(R.string.alert_dialog_no_ar_title),
            app.getString(R.string.alert_dialog_no_ar_description), "OK"), shownTexts(main.dialog("no_ar")!!.requireView()))
    }
}
