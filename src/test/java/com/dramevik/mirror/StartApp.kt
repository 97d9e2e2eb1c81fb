package com.dramevik.mirror

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric as Android does, on a phone without AR: the launcher activity from the
 * merged manifest, then each activity the app starts. Prints every screen's activity and visible texts and
 * saves a PNG of it under target/start/. Asserts nothing. Run it with
 * `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        setUpHost(arSupported = false)
        // Resolved from the merged manifest's launcher entry; null ends the walk.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // At most ten screens, so screens that keep starting each other cannot loop forever.
        while (intent != null && screen < 10) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle(500)
            screen++
            println("screen $screen: ${cls.name}")
            shownTexts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  \"$it\"") }
            val png = File("target/start/screen-$screen-${cls.simpleName}.png")
            png.parentFile.mkdirs()
            png.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  saved $png")
            // Three seconds lets timed hand-offs such as the splash's, about two seconds, happen;
            // nextStarted() is null once nothing further was started.
            idle(3_000)
            intent = nextStarted()
        }
    }
}
