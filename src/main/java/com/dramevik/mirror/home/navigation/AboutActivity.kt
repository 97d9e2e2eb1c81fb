/*
 * Shows a static About screen made of an image, a header and body text under a toolbar with an up
 * arrow. The up arrow is routed through onOptionsItemSelected to the back handling, which closes
 * the activity.
 */
package com.dramevik.mirror.home.navigation

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mirror.R
import com.dramevik.mirror.databinding.ActivityAboutBinding
import kotlin.ReplaceWith

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar's own title is blanked so that only the separate navToolbarTitle text view
        // shows the screen name.
        binding.appBarNav.navToolbar.title = ""
        binding.appBarNav.navToolbarTitle.text = getText(R.string.nav_item_about_app)
        setSupportActionBar(this.binding.appBarNav.navToolbar)
        // Together, these three calls show the up arrow, and tapping it reaches
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.navAboutImg.setImageResource(R.drawable.onboard_welcome)
        binding.navAboutHeader.text = getText(R.string.nav_about_header)
        binding.navAboutTxt.text = getText(R.string.nav_about_txt)
    }

    /**
     * This only delegates to the superclass.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity"))
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The home item runs the back handling and consumes the event, and any other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
