/*
 * Drives the main screen's guided procedures through real clicks under Robolectric and checks each
 * step's popup text, whether the timer shows, a saved count and the analytics events sent. Every
 * test starts from openMainScreen, which prepares a host without AR, installs a RecordingAnalytics
 * so events land in a list, launches MainActivity and runs the main looper for 300 ms. The click
 * and tab helpers call idle() afterwards so posted work finishes before the next check, and
 * popupTexts reads only the visible texts of the latest popup. Tabs 1 to 3 hold massage, cream and
 * makeup.
 */
package com.dramevik.mirror

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.home.controls.TapButtonView
import com.dramevik.mirror.home.controls.TimerView
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProceduresTest {
    private lateinit var main: MainActivity
    private lateinit var analytics: RecordingAnalytics

    /**
     * The host and the recorder are set up before the activity launches, so its startup already
     * sees a phone without AR and its events reach the list.
     */
    @Before
    fun openMainScreen() {
        setUpHost(arSupported = false)
        analytics = recordAnalytics()
        main = start(MainActivity::class.java)
        idle(300)
    }

    private fun selectTab(index: Int) {
        main.binding.contentMain.homeTab.getTabAt(index)!!.select()
        idle()
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    private fun popupTexts(): List<String> {
        // latestPopupWindow is whichever popup the app showed last, so after a step change the
        // check reads the newest popup; assertTrue fails the test if that popup has been
        // dismissed.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        return shownTexts(popup.contentView)
    }

    /**
     * Matches by containment, so a step description embedded in a longer visible text still
     * counts.
     */
    private fun assertPopupShows(text: Int) = assertTrue(popupTexts().any { it.contains(main.getString(text)) })

    private fun timerShown() = main.binding.contentMain.timerView.isShown

    @Test
    fun modeTabsFollowTheRepositoryOrder() {
        val tabs = main.binding.contentMain.homeTab
        assertEquals(
            listOf(R.string.home_tab_mirror, R.string.home_tab_massage, R.string.home_tab_cream, R.string.home_tab_makeup)
                .map { main.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertFalse(timerShown())
    }

    /**
     * Walks the whole massage: an untimed preparation, the timed neck step, seven timed modelling
     * steps reached by buttonNextStep, an untimed touch step, the finish text, then the end
     * button, which should raise massageMakeCount to 1 and show the modelling description again.
     */
    @Test
    fun massageCourseRunsToItsEnd() {
        selectTab(1)
        assertEquals(main.getString(R.string.start_massage), main.findViewById<TextView>(R.id.textButton).text)
        click(R.id.textButton)
        assertPopupShows(R.string.massage_step_prepare_with_crem_description)
        assertFalse(timerShown())
        click(R.id.buttonNext)
        assertPopupShows(R.string.massage_neck_step_1_description)
        assertTrue(timerShown())
        // the seven modelling steps, each timed
        val modelling = listOf(R.string.massage_modeling_step_byplam_description, R.string.massage_modeling_step_forehead_description,
            R.string.massage_modeling_step_eyebrows_description, R.string.massage_modeling_step_under_eyes_description,
            R.string.massage_modeling_step_betweeneyebrows_description, R.string.massage_modeling_step_nose_description,
            R.string.massage_modeling_step_sides_description)
        for (text in modelling) {
            click(R.id.buttonNextStep)
            assertPopupShows(text)
            assertTrue(timerShown())
        }
        // After the seventh modelling step, buttonNextStep leads to an untimed step, and from
        // there buttonNext moves on.
        click(R.id.buttonNextStep)
        assertPopupShows(R.string.cream_modeling_step_touch_description)
        assertFalse(timerShown())
        click(R.id.buttonNext)
        assertPopupShows(R.string.massage_info_finish_header_description)
        assertEquals(main.getString(R.string.end_massage), main.findViewById<TextView>(R.id.textButton).text)
        click(R.id.textButton)
        assertEquals(1, PreferenceHelper.massageMakeCount)
        assertPopupShows(R.string.massage_modeling_description_paragraph)
        // the start was tracked; a run shorter than the procedure's minutes sends no finish
        assertEquals(1, analytics.names().count { it == "event_massage_start" })
        assertFalse(analytics.names().contains("event_massage_finish"))
    }

    /**
     * Time passes only through idle, which advances the main looper's clock, so a countdown moves
     * exactly as far as the test idles.
     */
    @Test
    fun timedStepMovesOnWhenItsTimerEnds() {
        selectTab(1)
        click(R.id.textButton)
        click(R.id.buttonNext)
        val neck = main.getString(R.string.massage_neck_step_1_description)
        click(R.id.buttonPlay)
        // after the preparation the neck step counts down on three bars, then moves on by itself
        var bars = 0
        // Polls once per simulated second, at most 200 times, so a timer that never ends fails
        // below instead of looping forever; bars keeps the largest progress-bar count seen while
        // the neck step showed.
        for (second in 0 until 200) {
            if (popupTexts().none { it.contains(neck) }) break
            bars = maxOf(bars, main.findViewById<LinearLayout>(R.id.progressSteps).childCount)
            idle(1_000)
        }
        assertEquals(3, bars)
        assertPopupShows(R.string.massage_modeling_step_byplam_description)
        // a paused timer holds its step, and the next step starts fresh
        click(R.id.buttonPlay)
        idle(5_000)
        click(R.id.buttonPlay)
        // After these presses and 95 simulated seconds in all, the popup must still show the
        // byplam step.
        idle(90_000)
        assertPopupShows(R.string.massage_modeling_step_byplam_description)
        click(R.id.buttonNextStep)
        assertPopupShows(R.string.massage_modeling_step_forehead_description)
        assertEquals(1, main.findViewById<LinearLayout>(R.id.progressSteps).childCount)
    }

    /**
     * Builds its own MainActivity through a controller, since only the controller can recreate it;
     * recreate() saves instance state and rebuilds the activity from it, which must bring back the
     * massage tab three seconds into a countdown.
     */
    @Test
    fun recreatingTheScreenDuringACountdownKeepsTheMassage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        idle(300)
        selectTab(1)
        click(R.id.textButton)
        click(R.id.buttonNext)
        click(R.id.buttonPlay)
        idle(3_000)
        main = controller.recreate().get()
        idle(300)
        assertEquals(1, main.binding.contentMain.homeTab.selectedTabPosition)
    }

    /**
     * Checks that a TimerView's saved state survives a real Parcel round trip while running and
     * when paused, comparing getState values with equals.
     */
    @Test
    fun timerStateSurvivesBeingParcelled() {
        fun parcelled(timer: TimerView): TimerView.TimerViewState {
            val states = SparseArray<Parcelable>()
            // saveHierarchyState stores state under the view id, so the id set on the timer is
            // needed for anything to be saved or found on restore.
            timer.saveHierarchyState(states)
            val parcel = Parcel.obtain()
            @Suppress("UNCHECKED_CAST")
            parcel.writeSparseArray(states as SparseArray<Any>)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val read = parcel.readSparseArray<Parcelable>(TimerView::class.java.classLoader) as SparseArray<Parcelable>
            // A new TimerView with the same id takes the state back; its getState must equal the
            // original's.
            return TimerView(main).apply { id = timer.id; restoreHierarchyState(read) }.getState()
        }
        val timer = TimerView(main).apply { id = R.id.timerView }
        timer.setTimer(30_000, false, true)
        timer.startTimer(30_000, false, {})
        assertEquals(timer.getState(), parcelled(timer))
        timer.pauseTimer()
        assertEquals(timer.getState(), parcelled(timer))
    }

    private fun chooseOption(id: Int) {
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<TapButtonView>(id).findViewById<View>(R.id.optionItemConstrainFrame).performClick()
        idle()
    }

    /**
     * Runs the morning routine into its first timed step, goes back to the option list, then runs
     * the evening routine to its end; the start button stays disabled until an option is picked.
     */
    @Test
    fun creamRoutineRunsEachOption() {
        selectTab(2)
        assertTrue(popupTexts().contains(main.getString(R.string.cream_option_morning)))
        assertFalse(main.findViewById<TextView>(R.id.textButton).isEnabled)
        chooseOption(R.id.creamOptionMorning)
        assertPopupShows(R.string.cream_step_prepare_description)
        click(R.id.buttonNext)
        assertPopupShows(R.string.cream_step_1_byplam_description)
        assertTrue(timerShown())
        // back from the first step returns to the choice
        click(R.id.buttonBack)
        click(R.id.buttonBackStep)
        assertTrue(popupTexts().contains(main.getString(R.string.cream_option_evening)))
        chooseOption(R.id.creamOptionEvening)
        assertPopupShows(R.string.cream_step_prepare_evening_description)
        click(R.id.buttonNext)
        for (text in listOf(R.string.cream_step_1_evening_cheeks_description, R.string.cream_step_2_evening_forehead_description,
            R.string.cream_step_3_evening_chin_description, R.string.cream_step_4_evening_round_eyes_description,
            R.string.cream_step_5_evening_neck_description)) {
            assertPopupShows(text)
            assertTrue(timerShown())
            click(R.id.buttonNextStep)
        }
        assertPopupShows(R.string.cream_modeling_step_touch_description)
        click(R.id.buttonNext)
        assertPopupShows(R.string.cream_info_evening_finish_description)
        click(R.id.textButton)
        assertTrue(popupTexts().contains(main.getString(R.string.cream_option_morning)))
        // filter keeps sending order, so one start event per chosen option is expected, morning
        // before evening.
        assertEquals(listOf("MORNING", "EVENING"), analytics.sent.filter { it.first == "event_cream_start" }.map { it.second["option"] })
    }

    /**
     * The makeup steps are untimed and advance with buttonNext; single() fails if the start event
     * was sent zero times or more than once.
     */
    @Test
    fun makeupGuideRunsTheChosenShape() {
        selectTab(3)
        idle(100)
        assertTrue(popupTexts().contains(main.getString(R.string.makeup_option_square)))
        chooseOption(R.id.makeupOptionSquare)
        assertPopupShows(R.string.makeup_step_square_prepare_description)
        click(R.id.buttonNext)
        for (text in listOf(R.string.makeup_step_1_square_bronzer, R.string.makeup_step_2_square_highlighter,
            R.string.makeup_step_3_square_brush)) {
            assertPopupShows(text)
            assertFalse(timerShown())
            click(R.id.buttonNext)
        }
        assertPopupShows(R.string.makeup_info_square_finish_description)
        click(R.id.textButton)
        assertTrue(popupTexts().contains(main.getString(R.string.makeup_option_square)))
        assertEquals("SQUARE", analytics.sent.single { it.first == "event_makeup_start" }.second["option"])
    }
}
