/*
 * Runs the onboarding flow as a ViewPager2 of pages and then hands off to MainActivity. onCreate
 * works out AR support and stores it in PreferenceHelper before asking OnbVM for pages, because
 * OnbRepository.getPages reads that flag to decide whether the AR and demo pages exist. When the
 * pagesLoaded command arrives, the pager is filled, and each page selection calls onChangePage.
 * onChangePage resets the next button, tracks the screen, and on some pages requests permissions,
 * saves notification settings or rewires the button. startDemo and startMirror both end the flow.
 */
package com.dramevik.mirror.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dramevik.mirror.R
import com.dramevik.mirror.analytics.AnalyticsManager
import com.dramevik.mirror.analytics.EventHelper
import com.dramevik.mirror.analytics.ScreenHelper
import com.dramevik.mirror.databinding.ActivityOnbBinding
import com.dramevik.mirror.home.HomeUIMode
import com.dramevik.mirror.home.MainActivity
import com.dramevik.mirror.model.onboardnig.OnbPageModels.BaseOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.DemoOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.OnbPageType
import com.dramevik.mirror.onboarding.adapters.OnbPageAdapter
import com.dramevik.mirror.onboarding.adapters.onbPageListener
import com.dramevik.mirror.onboarding.notificate.Notificater.NotificateType
import com.dramevik.mirror.utils.IntentHelper
import com.dramevik.mirror.utils.PreferenceHelper
import com.dramevik.mirror.utils.isSupportAR

class OnbActivity() : AppCompatActivity(),
    onbPageListener,
    onbPageListener.Notificate,
    onbPageListener.Demo,
    onbPageListener.Welcome {

    lateinit var binding: ActivityOnbBinding
    /**
     * The only source of pages and notification settings here; its commandData is observed in
     * subscribeVM, and the page callbacks forward time and show choices to it.
     */
    private val onbVM = OnbVM()

    // tag 0: go to the next page, otherwise start the demo
    private val nextButtonListener = View.OnClickListener {
        when (it.tag) {
            0 -> {
                nextPage()
            }
            else -> {
                startDemo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnbBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With tag 0 set before any page callback runs, the first click pages forward.
        binding.onboardNextBtn.tag = 0
        binding.onboardNextBtn.setOnClickListener(nextButtonListener)
        // onChangePage hides this button on every page except the demo page, where it skips the
        // demo and opens the mirror.
        binding.noLike.setOnClickListener {
            startMirror()
        }
        // Subscribing before getPages ensures the pagesLoaded command has an observer.
        subscribeVM()
        PreferenceHelper.isArSupported = isSupportAR(baseContext)
        if (PreferenceHelper.isArSupported) {
            AnalyticsManager.getInstance()?.track(EventHelper.statusARCore("SUPPORTED_INSTALLED"))
        }

        onbVM.getPages()
    }

    private fun subscribeVM() {
        onbVM.commandData.observe(this) { command ->
            when (command) {
                is OnbVM.OnbCommand.pagesLoaded -> {
                    // The activity is passed as the adapter's listener because it implements the
                    // welcome, notification and demo page callbacks.
                    val adapter = OnbPageAdapter(command.pages, this)
                    binding.onbViewPager.adapter = adapter

                    binding.onbViewPager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Positions index the same list given to the adapter, so position 0 is
                            // the welcome page as OnbRepository orders it.
                            val model = command.pages[position]
                            onChangePage(model)
                        }
                    })
                }
                else -> {}
            }
        }
    }

    private fun nextPage() {
        // Moves one page forward; on the demo page the tag is 1, so this is not reached from the
        // next button there.
        binding.onbViewPager.setCurrentItem(binding.onbViewPager.currentItem + 1)
    }

    fun onChangePage(page: BaseOnbModel) {
        // Every page starts with the paging button; the massage and demo pages change it below.
        binding.onboardNextBtn.tag = 0
        binding.onboardNextBtn.setOnClickListener(nextButtonListener)
        binding.onboardNextBtn.setText(R.string.onb_next_button_txt)
        binding.noLike.visibility = View.GONE
        when (page.type) {
            OnbPageType.WELCOME -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.welcomeScreen())
            }
            OnbPageType.ABOUT -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbAboutScreen())
            }
            OnbPageType.MAKEUP -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbMakeupScreen())
            }
            OnbPageType.CREAM -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbCreamScreen())
            }
            OnbPageType.NOTIFICATE -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbNotificateScreen())
            }
            OnbPageType.NOTIFICATE_EV -> {
                // Permissions are requested when the evening notification page is shown, before
                // saveAndStartNotificate checks for them.
                checkRequestPermNotificate()
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbNotificateEvScreen())
            }
            OnbPageType.MASSAGE -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbMassageScreen())
                if (!PreferenceHelper.isArSupported) {
                    // Without AR there is no demo page, so on the massage page (then the last
                    // page) the button saves notifications and opens the mirror instead of paging
                    // forward, until the user swipes to another page.
                    binding.onboardNextBtn.setOnClickListener(null)
                    binding.onboardNextBtn.setOnClickListener {
                        saveAndStartNotificate()
                        AnalyticsManager.getInstance()?.track(EventHelper.demoShow(false))
                        startMirror()
                    }
                }
            }
            OnbPageType.AR -> {
                checkRequestPermNotificate()
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbArScreen())
            }
            OnbPageType.DEMO -> {
                AnalyticsManager.getInstance()?.track(ScreenHelper.onbDemoScreen())

                // Settings are saved when the demo page opens, so they are kept whether the user
                // then starts the demo or taps noLike.
                saveAndStartNotificate()
                // The cast relies on DEMO pages being built as DemoOnbModel, as OnbRepository
                // does.
                val model = (page as DemoOnbModel)
                binding.onboardNextBtn.setText(model.buttonTxt)
                // Switches the next button from paging to startDemo; see the tag check in
                // nextButtonListener.
                binding.onboardNextBtn.tag = 1
                binding.noLike.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Settings are saved in every case, but alarms are refreshed only when POST_NOTIFICATIONS is
     * already granted.
     */
    private fun saveAndStartNotificate() {
        onbVM.saveNotificates()
        if (ContextCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onbVM.refreshAlarms(baseContext)
        }
    }

    private fun checkRequestPermNotificate() {
        // SDK_INT above Q means API 30 and up; only there is POST_NOTIFICATIONS requested, with
        // request code 1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WAKE_LOCK), 1
            )
        }
        // WAKE_LOCK is requested again with code 2 on every API level, including those that
        // skipped the branch above.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WAKE_LOCK), 2)
    }

    override fun clickPoliticLink() {
        IntentHelper.goToPoliticLink()
    }

    override fun clickWelcomeUseTermLink() {
        IntentHelper.goToUseTermLink()
    }

    override fun clickWelcomeSupportLink() {
        IntentHelper.sendMailSupport(MainActivity.EMAIL_SUPPORT, MainActivity.SUBJECT_EMAIL_SUPPORT)
    }

    override fun setNotificateTime(hour: Int, min: Int, notificateType: NotificateType) {
        onbVM.setNotificateTime(hour, min, notificateType)
        // The time label is not zero-padded, so hour 8 and minute 5 are tracked as "8:5".
        AnalyticsManager.getInstance()?.track(EventHelper.setNotificateTime(notificateType, "$hour:$min"))

    }

    override fun setNotificateNoShow(noShow: Boolean, notificateType: NotificateType) {
        onbVM.setNotificateNoShow(noShow, notificateType)
        // The tracked show value is the inverse of noShow, so noShow true records show false.
        if (noShow) {
            AnalyticsManager.getInstance()?.track(EventHelper.setNotificateShow(notificateType, false))
        } else {
            AnalyticsManager.getInstance()?.track(EventHelper.setNotificateShow(notificateType, true))
        }
    }

    override fun startDemo() {
        // Sets confirmTerms before leaving, just as startMirror does.
        PreferenceHelper.confirmTerms = true
        System.out.println("START DEMO")
        AnalyticsManager.getInstance()?.track(EventHelper.demoShow(true))
        // finish runs 500 ms after startActivity below; the no-argument Handler posts to the
        // calling thread's looper, the main thread here.
        Handler().postDelayed(Runnable {
            finish()
        }, 500)
        val intent = Intent(baseContext, MainActivity::class.java).apply {
            // The mode travels as the enum's ordinal Int, so MainActivity must read it back
            // against the same HomeUIMode order.
            putExtra(MainActivity.EXTRA_AR_MODE, HomeUIMode.PREVIEW.ordinal)
        }

        startActivity(intent)
    }

    /**
     * Reached from noLike and from the massage page when AR is unsupported. It differs from
     * startDemo only in the MIRROR mode and in not tracking a demo event.
     */
    override fun startMirror() {
        PreferenceHelper.confirmTerms = true
        Handler().postDelayed(Runnable {
            finish()
        }, 500)

        startActivity(Intent(baseContext, MainActivity::class.java).apply {
            putExtra(MainActivity.EXTRA_AR_MODE, HomeUIMode.MIRROR.ordinal)
        })

    }
}
