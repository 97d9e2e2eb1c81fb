/*
 * Builds the ordered list of onboarding pages that OnbActivity shows in its pager, one model per
 * page with its text, image and, for some pages, extra resources. The AR and demo pages are added
 * only when PreferenceHelper.isArSupported is true, so the list has nine pages with AR support and
 * seven without.
 */
package com.dramevik.mirror.onboarding

import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels.AboutOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.ArOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.BaseOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.CreamOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.DemoOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.MakeUpOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.MassageOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.NotificateEvenOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.NotificateOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.WelcomeOnbModel
import com.dramevik.mirror.onboarding.notificate.Notificater
import com.dramevik.mirror.utils.PreferenceHelper

class OnbRepository {

    /**
     * Each call builds a new list and reads isArSupported at call time, so the flag must be set
     * first, as OnbActivity.onCreate does.
     */
    fun getPages(): ArrayList<BaseOnbModel> {
        val list: ArrayList<BaseOnbModel> = ArrayList()
        val welcome = WelcomeOnbModel(
            R.string.onb_welcome_header,
            R.string.onb_welcome_txt,
            R.drawable.onboard_welcome,
            R.string.onb_welcome_txt_no_accept,
            R.string.onb_welcome_term_politic_link,
            R.string.onb_welcome_term_use_link,
            R.string.onb_welcome_support_link
        )
        val about = AboutOnbModel(
            R.string.onb_about_header,
            R.string.onb_about_txt,
            R.drawable.onboard_about,
        )
        val makeup = MakeUpOnbModel(
            R.string.onb_makeup_header,
            R.string.onb_makeup_txt,
            R.drawable.onboard_makeup
        )

        val cream = CreamOnbModel(
            R.string.onb_cream_header,
            R.string.onb_cream_txt,
            R.drawable.onboard_cream
        )

        // The morning and evening notification pages carry their NotificateType, which identifies
        // the reminder being configured on each page.
        val notificateM = NotificateOnbModel(
            R.string.onb_notificate_header, 0,
            R.drawable.onboard_notif_m, Notificater.NotificateType.MORNING
        )
        val notificateEv = NotificateEvenOnbModel(
            R.string.onb_notificate_ev_header, 0,
            R.drawable.onboard_notif_ev, Notificater.NotificateType.EVENING
        )
        val massage = MassageOnbModel(
            R.string.onb_massage_header, R.string.onb_massage_txt,
            R.drawable.onboard_massage
        )
        val ar = ArOnbModel(
            R.string.onb_ar_header,
            R.string.onb_ar_txt,
            R.drawable.onboard_ar
        )
        val demo = DemoOnbModel(
            R.string.onb_demo_header,
            R.string.onb_demo_txt,
            R.drawable.onboard_demo,
            R.string.onb_demo_button_txt
        )




        // Adding order becomes pager order. OnbActivity reacts to pages by type, but its next
        // button simply moves to the following index.
        list.add(welcome)
        list.add(about)
        list.add(makeup)
        list.add(cream)
        list.add(notificateM)
        list.add(notificateEv)
        list.add(massage)
        // With AR support, demo is at index 8 and is the last page. Without it, massage at index 6
        // is last, which is why OnbActivity rewires the next button on the massage page in that
        // case.
        if (PreferenceHelper.isArSupported) {
            list.add(ar)
            list.add(demo)
        }

        return list
    }
}
