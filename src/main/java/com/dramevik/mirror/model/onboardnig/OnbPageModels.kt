/*
 * Describes the data for onboarding pages: an enum of page kinds, and one data class per kind that
 * extends a shared abstract base. Each subclass fixes its kind by overriding type with a getter
 * that returns one enum constant. Code that holds only the base can therefore branch on type and
 * cast to the matching class. Because type is not a constructor property, it is left out of each
 * data class's generated equals, hashCode, copy and toString.
 */
package com.dramevik.mirror.model.onboardnig

import com.dramevik.mirror.onboarding.notificate.Notificater

class OnbPageModels {

    /**
     * There are nine kinds, one per subclass below. A new kind needs both a constant here and a
     * subclass whose getter returns it.
     */
    enum class OnbPageType {
        WELCOME,
        ABOUT,
        MAKEUP,
        CREAM,
        NOTIFICATE,
        NOTIFICATE_EV,
        MASSAGE,
        AR,
        DEMO
    }

    abstract class BaseOnbModel {
        abstract val type: OnbPageType
    }

    data class WelcomeOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int,
        var txtNoAcceptRes: Int,
        var politicLinkRes: Int,
        var termUseLinkRes: Int,
        var supportLinkRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.WELCOME
    }

    data class AboutOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.ABOUT
    }

    data class MakeUpOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.MAKEUP
    }

    data class CreamOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.CREAM
    }

    data class NotificateOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int,
        var notificateType: Notificater.NotificateType
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.NOTIFICATE
    }

    /**
     * Has the same fields as NotificateOnbModel and is told apart only by reporting NOTIFICATE_EV.
     * The generated equals also checks the class, so a pair with equal fields still compares
     * unequal.
     */
    data class NotificateEvenOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int,
        var notificateType: Notificater.NotificateType
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.NOTIFICATE_EV
    }

    data class MassageOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.MASSAGE
    }

    data class ArOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.AR
    }

    /**
     * buttonTxt is a val, unlike every other field in these models, so a changed value needs copy.
     */
    data class DemoOnbModel(
        var headerRes: Int,
        var txtRes: Int,
        var imgRes: Int,
        val buttonTxt: Int
    ) : BaseOnbModel() {
        override val type: OnbPageType
            get() = OnbPageType.DEMO
    }
}
