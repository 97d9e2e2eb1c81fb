/*
 * Groups the callback interfaces that onboarding page holders report through; the adapter casts a
 * single listener object to whichever nested interface a page needs.
 */
package com.dramevik.mirror.onboarding.adapters

import com.dramevik.mirror.onboarding.notificate.Notificater

interface onbPageListener {

    interface Welcome {
        fun clickPoliticLink()
        fun clickWelcomeUseTermLink()
        fun clickWelcomeSupportLink()
    }

    interface Notificate {
        fun setNotificateTime(hour: Int, min: Int, notificateType: Notificater.NotificateType)
        fun setNotificateNoShow(noShow: Boolean, notificateType: Notificater.NotificateType)
    }

    interface Demo {
        fun startDemo()
        fun startMirror()
    }
}
