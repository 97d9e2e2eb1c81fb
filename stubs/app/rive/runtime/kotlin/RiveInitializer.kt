// Stand-in for the Rive Android runtime's RiveInitializer (app.rive:rive-android). The real runtime loads
// native libraries that do not exist under Robolectric; this plain androidx.startup initializer only lets
// ThisApplication start. It plays no animations.
package app.rive.runtime.kotlin

import android.content.Context
import androidx.startup.Initializer

class RiveInitializer : Initializer<Unit> {
    override fun create(context: Context) {}

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
