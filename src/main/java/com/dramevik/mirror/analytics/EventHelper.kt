/*
 * Builds EVENT-type AnalyticsEvent objects for AR support, install date, notification settings,
 * the onboarding demo, mirror controls and procedure start and finish. Each call makes a fresh
 * HashMap payload of string values, so returned events never share a map, and picks its id from
 * the private constants. Passed to Analytics.track, every object built here goes to the event
 * path, because each one has type EVENT. Dates come from getDateForAnalytic, and booleans are sent
 * as the text true or false.
 */
package com.dramevik.mirror.analytics

import com.dramevik.mirror.model.home.cream.OptionsModeCream
import com.dramevik.mirror.model.home.entity.ModeModels
import com.dramevik.mirror.model.home.makeup.OptionsModeMakeup
import com.dramevik.mirror.onboarding.notificate.Notificater
import com.dramevik.mirror.utils.getDateForAnalytic

object EventHelper {

    /**
     * Event ids and parameter keys. Several keys share the same text: enabled for light and
     * freeze, show for demo and notification, and date for install and procedures.
     */
    private const val EVENT_AR_CORE_STATUS =  "event_ar_core_status"
    private const val PARAM_AR_AVAILABILITY  =  "arAvailability"

    private const val EVENT_AR_CORE_PROBLEM = "event_ar_core_problem"

    private const val EVENT_INSTALL_DATE = "event_install_date"
    private const val PARAM_INSTALL_DATE = "date"
    private const val EVENT_NOTIFICATE = "event_notificate_set_time_morning"
    private const val EVENT_NOTIFICATE_EV = "event_notificate_set_time_evening"
    private const val EVENT_NOTIFICATE_SHOW = "event_notificate_show_morning"
    private const val EVENT_NOTIFICATE_SHOW_EV = "event_notificate_show_evening"

    private const val PARAM_NOTIFICATE_TIME = "time"
    private const val EVENT_ONB_DEMO_SHOW = "event_onb_show_demo"
    private const val PARAM_ONB_DEMO_SHOW = "show"

    private const val PARAM_NOTIFICATE_SHOW = "show"


    private const val EVENT_MIRROR_LIGHT = "event_mirror_light"
    private const val PARAM_MIRROR_LIGHT_ENABLE = "enabled"
    private const val EVENT_MIRROR_FREEZE = "event_mirror_freeze"
    private const val PARAM_MIRROR_FREEZE_ENABLE = "enabled"

    private const val EVENT_MIRROR_ZOOM = "event_mirror_zoom"
    private const val EVENT_MIRROR_PHOTO = "event_mirror_photo"

    private const val EVENT_MAKEUP_START = "event_makeup_start"
    private const val EVENT_MAKEUP_FINISH = "event_makeup_finish"
    private const val EVENT_MAKEUP_BREAK = "event_makeup_break"

    private const val EVENT_CREAM_START = "event_cream_start"
    private const val EVENT_CREAM_FINISH = "event_cream_finish"
    private const val EVENT_CREAM_BREAK = "event_cream_break"

    private const val EVENT_MASSAGE_START = "event_massage_start"
    private const val EVENT_MASSAGE_FINISH = "event_massage_finish"
    private const val EVENT_MASSAGE_BREAK = "event_massage_break"

    private const val PARAM_PROCEDURE_DATETIME = "date"
    private const val PARAM_PROCEDURE_OPTION = "option"
    private const val PARAM_PROCEDURE_DURATION = "duration"

    /**
     * Sends status unchanged under arAvailability in event_ar_core_status.
     */
    fun statusARCore(status:String):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_AR_AVAILABILITY] = status
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_AR_CORE_STATUS, bundle)
    }

    /**
     * Uses the same arAvailability key as statusARCore but the event_ar_core_problem id, so the
     * two differ only by id.
     */
    fun problemARCore(problem:String):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_AR_AVAILABILITY] = problem
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_AR_CORE_PROBLEM, bundle)
    }

    /**
     * The payload date is whatever getDateForAnalytic returns at call time.
     */
    fun dateInstall():AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_INSTALL_DATE] = getDateForAnalytic()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_INSTALL_DATE, bundle)
    }

    /**
     * EVENING selects the evening id, and every other NotificateType falls to the morning id.
     * Example: EVENING with show false gives event_notificate_show_evening with show = false.
     */
    fun setNotificateShow(type: Notificater.NotificateType, show: Boolean):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_NOTIFICATE_SHOW] = show.toString()
        return if(type == Notificater.NotificateType.EVENING)
            AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_NOTIFICATE_SHOW_EV, bundle)
        else
            AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_NOTIFICATE_SHOW, bundle)
    }

    /**
     * Same EVENING test as setNotificateShow; time is passed through unchanged under the time key.
     */
    fun setNotificateTime(type: Notificater.NotificateType, time:String):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_NOTIFICATE_TIME] = time
        return if(type == Notificater.NotificateType.EVENING)
            AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_NOTIFICATE_EV, bundle)
        else
            AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_NOTIFICATE, bundle)
    }

    /**
     * show becomes the string true or false under the show key.
     */
    fun demoShow(show: Boolean):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_ONB_DEMO_SHOW] = show.toString()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_ONB_DEMO_SHOW, bundle)
    }

    fun mirrorLightOn(enable:Boolean):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_MIRROR_LIGHT_ENABLE] = enable.toString()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MIRROR_LIGHT, bundle)
    }

    fun mirrorFreezeOn(enable:Boolean):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        bundle[PARAM_MIRROR_FREEZE_ENABLE] = enable.toString()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MIRROR_FREEZE, bundle)
    }

    /**
     * Zoom and photo carry an empty payload, so FirebaseDriverImpl logs them with a null parameter
     * Bundle.
     */
    fun mirrorZoom( ):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MIRROR_ZOOM, bundle)
    }

    fun mirrorPhoto( ):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        return AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MIRROR_PHOTO, bundle)
    }

    /**
     * CREAM and MAKEUP need optionType to be non-null and a valid index into their option enum. A
     * null throws NullPointerException from !!, and an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    fun startProcedure(mode: ModeModels.ModeType, optionType: Int?):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        return when (mode) {
            ModeModels.ModeType.CREAM -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                // Sends the enum constant's name, not the index; optionType 0 maps to the first
                // declared OptionsModeCream constant.
                bundle[PARAM_PROCEDURE_OPTION] = OptionsModeCream.values()[optionType!!].name
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_CREAM_START, bundle)
            }
            // MASSAGE ignores optionType, so null is accepted here and the payload holds only the
            // date.
            ModeModels.ModeType.MASSAGE -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MASSAGE_START, bundle)
            }
            ModeModels.ModeType.MAKEUP -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                bundle[PARAM_PROCEDURE_OPTION] = OptionsModeMakeup.values()[optionType!!].name
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MAKEUP_START, bundle)
            }
            else ->{
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,"", bundle)
            }
        }

    }

    /**
     * Every listed mode adds date and duration. Duration is sent as its decimal text, so 90
     * becomes "90", and no option is recorded.
     */
    fun finsihProcedure(mode: ModeModels.ModeType, duration:Int):AnalyticsEvent{
        val bundle = HashMap<String,String>()
        return when (mode) {
            ModeModels.ModeType.CREAM -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                bundle[PARAM_PROCEDURE_DURATION] = duration.toString()
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_CREAM_FINISH, bundle)
            }
            ModeModels.ModeType.MASSAGE -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                bundle[PARAM_PROCEDURE_DURATION] = duration.toString()
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MASSAGE_FINISH, bundle)
            }
            ModeModels.ModeType.MAKEUP -> {
                bundle[PARAM_PROCEDURE_DATETIME] = getDateForAnalytic()
                bundle[PARAM_PROCEDURE_DURATION] = duration.toString()
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,EVENT_MAKEUP_FINISH, bundle)
            }
            else ->{
                AnalyticsEvent(AnalyticsEvent.Type.EVENT,"", bundle)
            }
        }

    }

}
