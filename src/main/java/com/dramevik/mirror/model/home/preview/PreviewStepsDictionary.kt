/*
 * Holds the preview steps as fixed PreviewStepModel values on a singleton object, each pairing a
 * string resource title with a webp asset path. The scan step uses a net-mask animation, the seven
 * face-zone steps use models/preview/zone_*.webp assets, and the massage step points into
 * models/massage.
 */
package com.dramevik.mirror.model.home.preview

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.PreviewStepModel

object PreviewStepsDictionary {


    /**
     * Unlike the zone steps, its text is the waiting message rather than a zone title.
     */
    val scan = PreviewStepModel(
        R.string.demonstrate_ar_waiting,
        "models/preview/net_mask.webp"
    )

        val chin = PreviewStepModel(R.string.demonstrate_ar_face_zone_chin_title,"models/preview/zone_chin.webp")
        val lips =
                             PreviewStepModel(
        R.string.demonstrate_ar_face_zone_lips_title,
        "models/preview/zone_lips.webp")
        val nasolabial_folds = PreviewStepModel(
        R.string.demonstrate_ar_face_zone_nasolabial_folds_title,
        "models/preview/zone_nose_lips.webp")
        val glabellar = PreviewStepModel(
            R.string.demonstrate_ar_face_zone_glabellar_title,
            "models/preview/zone_nose_forehead.webp")
        val forehead = PreviewStepModel(
            R.string.demonstrate_ar_face_zone_forehead_title,
            "models/preview/zone_forehead.webp")
        val cheekbones =
            PreviewStepModel(R.string.demonstrate_ar_face_zone_cheekbones_title,
                             "models/preview/zone_cheek.webp")
        val eyes = PreviewStepModel(
                                R.string.demonstrate_ar_face_zone_eyes_title,
                                "models/preview/zone_eyes.webp")

        /**
         * Reuses the exact animation path of modelingByPalm in MassageStepsDictionary, so renaming
         * or moving that asset affects both.
         */
        val massage = PreviewStepModel(
            R.string.demonstrate_massage_title,
            "models/massage/massage_1-01_modeling_bypalm.webp"
            )

}
