/*
 * Application subclass that, on start, exposes itself as a static instance, starts the Rive
 * runtime via AndroidX Startup and installs Firebase-backed analytics.
 */
package com.dramevik.mirror

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.startup.AppInitializer
import app.rive.runtime.kotlin.RiveInitializer
import com.dramevik.mirror.analytics.AnalyticsImpl
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.analytics.FirebaseDriverImpl
import com.google.firebase.analytics.FirebaseAnalytics

class ThisApplication : Application(), LifecycleObserver
{
    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ThisApplication private set
    }


    override fun onCreate() {
        super.onCreate()
        instance = this

        val initializer = AppInitializer.getInstance(applicationContext)
// Start Rive initialization
        initializer.initializeComponent(RiveInitializer::class.java)



        // Passing true turns on the drivers, so tracked calls reach Firebase as well as Logcat.
        AnalyticsManager.init(
            AnalyticsImpl(
            true,
            FirebaseDriverImpl(FirebaseAnalytics.getInstance(this)),
        )

        )
    }


}
