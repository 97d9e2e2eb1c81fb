/*
 * Checks where the splash screen leads after its delay of about two seconds. On a first run
 * nothing is started at 1900 ms, then it goes to onboarding, resets the input count to 0 and sends
 * an install-date event; with terms confirmed it goes to MainActivity and keeps the count.
 */
package com.dramevik.mirror

import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.onboarding.OnbActivity
import com.dramevik.mirror.splash.SplashActivity
import com.dramevik.mirror.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun firstRunGoesToOnboarding() {
        setUpHost(arSupported = false)
        PreferenceHelper.setInputAppCount(5)
        val analytics = recordAnalytics()
        val splash = start(SplashActivity::class.java)
        idle(1900)
        assertEquals(null, nextStarted())
        idle(200)
        assertEquals(OnbActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(0, PreferenceHelper.getInputAppCount())
        val install = analytics.sent.single { it.first == "event_install_date" }
        // The date must read as a four-digit year, then month, day, hours, minutes and seconds,
        // each two digits.
        assertTrue(install.second["date"]!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun confirmedTermsGoToMainScreen() {
        setUpHost(arSupported = false)
        PreferenceHelper.confirmTerms = true
        PreferenceHelper.setInputAppCount(5)
        val analytics = recordAnalytics()
        start(SplashActivity::class.java)
        idle(2100)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(5, PreferenceHelper.getInputAppCount())
        assertFalse(analytics.names().contains("event_install_date"))
        // Starting MainActivity with the splash's own intent checks that the intent it built can
        // open the main screen.
        val main = start(MainActivity::class.java, next)
        assertTrue(main.binding.root.isShown)
    }
}
