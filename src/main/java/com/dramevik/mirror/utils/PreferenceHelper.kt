/*
 * Keeps settings in one private SharedPreferences file and exposes them as typed properties. Each
 * getter reads the file through the application instance, and each setter writes with apply, so a
 * later read in the same process sees the value at once. The defaults describe a first launch: AR
 * and terms false, both reminders on, counts 0, and the rating dialog allowed.
 */
package com.dramevik.mirror.utils

import android.content.Context
import android.content.SharedPreferences
import com.dramevik.mirror.ThisApplication

/**
 * Settings kept between launches, in the application's SharedPreferences.
 */
object PreferenceHelper {
    /**
     * The file name and keys are what is stored on disk; renaming any of them loses the saved
     * value.
     */
    private const val PREFS_NAME = "mirror_preferences"
    private const val AR_SUPPORTED = "ar_supported"
    private const val CONFIRM_TERMS = "confirm_terms"
    private const val NOTIFY_TIME_MORNING = "notify_time_morning"
    private const val NOTIFY_TIME_EVENING = "notify_time_evening"
    private const val NOTIFY_MORNING_SHOWING = "notify_morning_showing"
    private const val NOTIFY_EVENING_SHOWING = "notify_evening_showing"
    private const val MASSAGE_MAKE_COUNT = "massage_make_count"
    private const val RATING_DIALOG_SHOW = "rating_dialog_show"
    private const val INPUT_APP_COUNT = "input_app_count"

    /**
     * Looked up on every access; Android returns the same cached instance for the same name.
     */
    private val prefs: SharedPreferences
        get() = ThisApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Stays false until something stores true; MainActivity then attempts an AR session.
     */
    var isArSupported: Boolean
        get() = prefs.getBoolean(AR_SUPPORTED, false)
        set(value) = prefs.edit().putBoolean(AR_SUPPORTED, value).apply()

    var confirmTerms: Boolean
        get() = prefs.getBoolean(CONFIRM_TERMS, false)
        set(value) = prefs.edit().putBoolean(CONFIRM_TERMS, value).apply()

    // "H:m", or null while nothing is saved
    var notifyTimeM: String?
        get() = prefs.getString(NOTIFY_TIME_MORNING, null)
        set(value) = prefs.edit().putString(NOTIFY_TIME_MORNING, value).apply()

    var notifyTimeE: String?
        get() = prefs.getString(NOTIFY_TIME_EVENING, null)
        set(value) = prefs.edit().putString(NOTIFY_TIME_EVENING, value).apply()

    /**
     * Defaults to true, so a reminder shows until it is turned off.
     */
    var notifyMorningShowing: Boolean
        get() = prefs.getBoolean(NOTIFY_MORNING_SHOWING, true)
        set(value) = prefs.edit().putBoolean(NOTIFY_MORNING_SHOWING, value).apply()

    var notifyEveningShowing: Boolean
        get() = prefs.getBoolean(NOTIFY_EVENING_SHOWING, true)
        set(value) = prefs.edit().putBoolean(NOTIFY_EVENING_SHOWING, value).apply()

    // Finished massage sessions of the course
    var massageMakeCount: Int
        get() = prefs.getInt(MASSAGE_MAKE_COUNT, 0)
        set(value) = prefs.edit().putInt(MASSAGE_MAKE_COUNT, value).apply()

    // Sessions in one massage course
    const val totalMassageMakeCount: Int = 10

    /**
     * Defaults to true, so the rating dialog is allowed until an answer turns it off.
     */
    fun isRatingDialogShow(): Boolean = prefs.getBoolean(RATING_DIALOG_SHOW, true)

    fun setRatingDialogShow(value: Boolean) = prefs.edit().putBoolean(RATING_DIALOG_SHOW, value).apply()

    /**
     * Counts app launches, starting from 0.
     */
    fun getInputAppCount(): Int = prefs.getInt(INPUT_APP_COUNT, 0)

    fun setInputAppCount(value: Int) = prefs.edit().putInt(INPUT_APP_COUNT, value).apply()
}
