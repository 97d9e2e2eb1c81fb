/*
 * Builds SCREEN-type AnalyticsEvent objects for the welcome and onboarding screens. Every method
 * returns a new event with a fresh empty payload, so Analytics.track sends it to screen. With
 * FirebaseDriverImpl, it is logged as a Firebase event named after the screen id, with item_name
 * holding that id.
 */
package com.dramevik.mirror.analytics

 object ScreenHelper {
    /**
     * Screen ids. Notification onboarding has separate morning and evening ids, matching the split
     * in EventHelper.
     */
    private const val SCREEN_WELCOME  =  "screen_welcome"
     private const val SCREEN_ONB_ABOUT  =  "screen_onb_about"
     private const val SCREEN_ONB_AR  =  "screen_onb_ar"
     private const val SCREEN_ONB_MAKEUP  =  "screen_onb_makeup"
     private const val SCREEN_ONB_MASSAGE  =  "screen_onb_massage"
     private const val SCREEN_ONB_NOTIFICATE = "screen_onb_notificate"
     private const val SCREEN_ONB_NOTIFICATE_EV = "screen_onb_notificate_evening"
     private const val SCREEN_ONB_DEMO  =  "screen_onb_demo"
     private const val SCREEN_ONB_CREAM  =  "screen_onb_cream"

     /**
      * No parameters are added, so screen events differ only by id.
      */
     fun welcomeScreen():AnalyticsEvent{
        val bundle = HashMap<String,String>()

        return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_WELCOME, bundle)
    }

     fun onbAboutScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_ABOUT, bundle)
     }

     fun onbMakeupScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_MAKEUP, bundle)
     }

     fun onbCreamScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_CREAM, bundle)
     }

     fun onbNotificateScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_NOTIFICATE, bundle)
     }

     /**
      * Evening counterpart of onbNotificateScreen. Callers pick which one to track, since neither
      * takes a NotificateType.
      */
     fun onbNotificateEvScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_NOTIFICATE_EV, bundle)
     }

     fun onbMassageScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_MASSAGE, bundle)
     }

     fun onbArScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_AR, bundle)
     }

     /**
      * Like the other factories here, it takes no arguments and keeps no state.
      */
     fun onbDemoScreen():AnalyticsEvent{
         val bundle = HashMap<String,String>()

         return AnalyticsEvent(AnalyticsEvent.Type.SCREEN,SCREEN_ONB_DEMO, bundle)
     }
}
