/*
 * Applies the saved language code (default "en", lowercased), shows a brief layout and hands off
 * straight to SplashAct.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.changeLang
import com.pelvalix.mirror.cast.share.tv.device.app.R

class SplashFirstAct : AppCompatActivity() {
       override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val selectedLang = SharedPrefs.getString(this, "key_language_code", "en")
        val langFileName = selectedLang.lowercase()
        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: $langFileName")
        // Change the language
        changeLang(this@SplashFirstAct, langFileName)

        setContentView(R.layout.activity_splash_first)

        // finish() removes this activity right after starting SplashAct, so pressing back from
        // there does not return here.
        startActivity(Intent(this, SplashAct::class.java))
        finish()


    }
}
