package com.dramevik.mirror.utils

import android.content.Intent
import android.net.Uri
import com.dramevik.mirror.ThisApplication

/**
 * Opens links, the store and the mail app from the application context.
 */
object IntentHelper {
    // Placeholder addresses: the real terms and privacy pages are not part of this repository.
    private const val USE_TERM_LINK = "https://example.com/mirror/terms"
    private const val POLITIC_LINK = "https://example.com/mirror/privacy"
    /**
     * The package name is appended directly after id=.
     */
    private const val STORE_LINK = "https://play.google.com/store/apps/details?id="

    fun goToPoliticLink() = openLink(POLITIC_LINK)

    fun goToUseTermLink() = openLink(USE_TERM_LINK)

    // extra is appended to the store link as it is, e.g. "&referrer=..."
    fun goToPlayMarket(packageName: String, extra: String) = openLink(getStoreLink(packageName) + extra)

    fun getStoreLink(packageName: String) = STORE_LINK + packageName

    fun sendMailSupport(email: String, subject: String) {
        // ACTION_SENDTO with a mailto: URI is handled only by mail apps. EXTRA_EMAIL repeats the
        // address for apps that read it.
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        })
    }

    private fun openLink(link: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * The application context has no task, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    private fun start(intent: Intent) {
        ThisApplication.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
