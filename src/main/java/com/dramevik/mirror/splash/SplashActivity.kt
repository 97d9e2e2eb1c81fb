/*
 * Shows a full-screen splash for two seconds and then asks SplashVM to emit Success. The LiveData
 * observer reacts by choosing the next screen from PreferenceHelper.confirmTerms, fading into it
 * and finishing the splash.
 */
package com.dramevik.mirror.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.analytics.EventHelper
import com.dramevik.mirror.databinding.ActivitySplashBinding
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.onboarding.OnbActivity
import com.dramevik.mirror.utils.PreferenceHelper

class SplashActivity : AppCompatActivity() {


    private lateinit var binding: ActivitySplashBinding
    private lateinit var splashVM: SplashVM
    /**
     * A Handler built with no Looper takes the creating thread's looper, here the main one, so the
     * delayed go() runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because the window refuses requestWindowFeature
        // once content has been added.
        makeFullScreen()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //VM
        splashVM = ViewModelProvider(this).get(SplashVM::class.java)
        subscribeVM()

        //実行処理
        handler.postDelayed({
            // go() runs 2000 ms after onCreate, unless onDestroy has removed it first.
            splashVM.go()
        }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash screen closed or recreated within the delay does not go on from here.
        handler.removeCallbacksAndMessages(null)
    }

    private fun subscribeVM() {
        splashVM.commandData.observe(this) {
            when (it) {
                is SplashVM.SplashCommand.Success -> {
                    //正常完了
                    if (PreferenceHelper.confirmTerms) {
                        startActivity(Intent(this, MainActivity::class.java))
                    } else {
                        // This branch is the not-yet-confirmed case: it resets the input app count
                        // to 0 and sends the install-date event before onboarding. The event is
                        // skipped when getInstance() returns null.
                        PreferenceHelper.setInputAppCount(0)

                        // インストール日をアナリティクスに送信
                        AnalyticsManager.getInstance()?.track(EventHelper.dateInstall())
                        startActivity(Intent(this, OnbActivity::class.java))
                    }
                    // Called right after startActivity, so this switch uses a fade instead of the
                    // default animation.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    // Finishing takes the splash off the back stack, so Back from the next screen
                    // does not return here.
                    finish()

                }
            }
        }
    }

    private fun makeFullScreen() {
        //タイトルを非表示
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //ステータスバーを非表示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

}
