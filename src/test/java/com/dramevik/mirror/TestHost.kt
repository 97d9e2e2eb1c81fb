package com.dramevik.mirror

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramevik.mirror.analytics.Analytics
import com.dramevik.mirror.analytics.AnalyticsManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Analytics that keeps what the app sends. */
class RecordingAnalytics : Analytics {
    val sent = mutableListOf<Pair<String, Map<String, String>>>()
    override fun screen(screen: String, data: Map<String, String>) { sent.add(screen to data) }
    override fun event(event: String, data: Map<String, String>) { sent.add(event to data) }
    fun names() = sent.map { it.first }
}

val app get() = RuntimeEnvironment.getApplication()

fun recordAnalytics() = RecordingAnalytics().also { AnalyticsManager.init(it) }

/** A phone with ARCore installed (arSupported) or without it, and then no install service to bind. */
fun setUpHost(arSupported: Boolean) {
    if (arSupported) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"
            @Suppress("DEPRECATION")
            versionCode = 262080300
            longVersionCode = 262080300
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.ar.core"; enabled = true }
        })
    } else {
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
    }
}

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** The texts the user sees under view. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
