/*
 * Shows a fullscreen thank-you screen after a purchase and logs its display event. Tapping the
 * star card and pressing back both set RESULT_OK and close the screen.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.pelvalix.mirror.cast.share.tv.device.app.R

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ThankScreenActivity : AppCompatActivity() {
    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentWindowInsets = window.attributes
            // Let the content extend into the display cutout area
            currentWindowInsets.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        setContentView(R.layout.activity_thank_screen)
        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_THANK_YOU.name)

        val cardStar = findViewById<CardView>(R.id.cardStar)!!
        cardStar.setOnClickListener(::onStarClick)

    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Setting the result here is repeated by onBackPressed, which sets RESULT_OK again before
     * closing.
     */
    private fun onStarClick(view: View) {
        setResult(RESULT_OK)
        onBackPressed()
    }
}
