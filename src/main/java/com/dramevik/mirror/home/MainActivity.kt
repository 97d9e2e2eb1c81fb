package com.dramevik.mirror.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mirror.databinding.ActivityMainBinding

/**
 * The main screen: the mirror with its mode tabs, the guided procedures and the drawer.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_AR_MODE = "EXTRA_AR_MODE"
        // Placeholder address: the real support mailbox is not part of this repository.
        const val EMAIL_SUPPORT = "support@example.com"
        const val SUBJECT_EMAIL_SUPPORT = "Mirror support"
    }

    lateinit var binding: ActivityMainBinding
    private lateinit var uiMode: HomeUIMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sent as a HomeUIMode ordinal; none arrives from the splash screen, which opens the mirror.
        uiMode = HomeUIMode.values()[intent.getIntExtra(EXTRA_AR_MODE, HomeUIMode.MIRROR.ordinal)]
    }
}
