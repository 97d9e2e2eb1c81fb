// Stand-in for the Rive Android runtime's RiveAnimationView (app.rive:rive-android), a native renderer.
// A plain empty View, so that layouts holding it inflate; it draws nothing.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RiveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
