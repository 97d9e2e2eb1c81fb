/*
 * Shows a cross-promotion screen with two buttons. One hands a fixed package id to
 * IntentHelper.goToPlayMarket, and the other closes the screen.
 */
package com.dramevik.mirror.home.navigation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mirror.R
import com.dramevik.mirror.databinding.ActivityCrossPromoBinding
import com.dramevik.mirror.utils.IntentHelper

class CrossPromoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCrossPromoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners below find their views in this content view set from the layout resource,
        // not in the separately inflated binding.
        setContentView(R.layout.activity_cross_promo)
        binding = ActivityCrossPromoBinding.inflate(layoutInflater)

        findViewById<Button>(R.id.crosspromo_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The call passes the package id "app.foryou" and an empty string as its second
                // argument, and the activity stays open afterwards.
                IntentHelper.goToPlayMarket("app.foryou", "")
            }
        })
        findViewById<TextView>(R.id.crosspromo_not_now).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The activity finishes, so the screen below it in the back stack shows again.
                finish()
            }
        })
    }
}
