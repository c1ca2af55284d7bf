/*
 * Lets the user pick the app language from a fixed list of eighteen entries shown in a one-column
 * grid. On launch, the language code saved in SharedPrefs is applied with changeLang before the
 * content is set. Tapping an entry saves its name and code, applies the new locale, then opens
 * HomeAct with clear-top and finishes this screen. ViewPump wraps the base context of this
 * activity.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.changeLang
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataLanguage
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivitySelectLanguageBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpLanguages
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.GridSpacingItemDecoration
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class SelectLanguageAct : AppCompatActivity() {

    /**
     * The wrap has to happen in attachBaseContext, before any view is inflated, so that ViewPump
     * sees every inflation in this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    lateinit var binding: ActivitySelectLanguageBinding
    private lateinit var mAdpLanguages: AdpLanguages
    /**
     * The list is filled once in each onCreate, and a recreated activity starts with a fresh empty
     * list, so entries are not duplicated.
     */
    private val listOgLanguages = ArrayList<DataLanguage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        // Codes are stored in uppercase and lowercased here, so "FIL" becomes "fil". When nothing
        // has been saved yet, the default "en" is used.
        var languageCode = SharedPrefs.getString(this, "key_language_code", "en")
        var selectedLangCode = languageCode.lowercase()
        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: $selectedLangCode")
        // The locale is applied before setContentView and before the getString calls below, so the
        // language names resolve in the saved language.
        changeLang(this, selectedLangCode)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // Display names come from resources in the current locale, while the codes are fixed
        // uppercase tags that get saved and later lowercased. To add a language, add both a string
        // resource and an entry here.
        listOgLanguages.add(DataLanguage(getString(R.string.english), "EN"))
        listOgLanguages.add(DataLanguage(getString(R.string.hindi), "HI"))
        listOgLanguages.add(DataLanguage(getString(R.string.hausa), "HA"))
        listOgLanguages.add(DataLanguage(getString(R.string.french), "FR"))
        listOgLanguages.add(DataLanguage(getString(R.string.portuguese), "PT"))
        listOgLanguages.add(DataLanguage(getString(R.string.italian), "IT"))
        listOgLanguages.add(DataLanguage(getString(R.string.filipino), "FIL"))
        listOgLanguages.add(DataLanguage(getString(R.string.russian), "RU"))
        listOgLanguages.add(DataLanguage(getString(R.string.korean), "KO"))
        listOgLanguages.add(DataLanguage(getString(R.string.japanese), "JA"))
        listOgLanguages.add(DataLanguage(getString(R.string.arabic), "AR"))
        listOgLanguages.add(DataLanguage(getString(R.string.urdu), "UR"))
        listOgLanguages.add(DataLanguage(getString(R.string.thai), "TH"))
        listOgLanguages.add(DataLanguage(getString(R.string.chinese), "ZH"))
        listOgLanguages.add(DataLanguage(getString(R.string.spanish), "ES"))
        listOgLanguages.add(DataLanguage(getString(R.string.danish), "DA"))
        listOgLanguages.add(DataLanguage(getString(R.string.africa), "AF"))
        listOgLanguages.add(DataLanguage(getString(R.string.turkish), "TR"))

        // The selection callback writes both keys and then reads back the code it just stored. For
        // example, tapping the Japanese entry stores "JA" and applies "ja". Missing keys still
        // fall back to "en".
        mAdpLanguages = AdpLanguages(this,listOgLanguages, { type ->
            SharedPrefs.save(this, "key_language_name", type.name)
            SharedPrefs.save(this, "key_language_code", type.code)
            languageCode = SharedPrefs.getString(this, "key_language_code", "en")
            selectedLangCode = languageCode.lowercase()
            Log.d("TAG_SELECTED_LANGUAGE", "onCreate: $selectedLangCode")
            changeLang(this, selectedLangCode)
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeAct in the
            // task, so the user returns to HomeAct under the new locale. finish then drops this
            // screen from the back stack.
            startActivity(Intent(this, HomeAct::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        )
        // The span count of 1 here matches the GridLayoutManager span of 1 below, so keep both
        // equal if the column count changes.
        val gridItemDecoration =
            GridSpacingItemDecoration(1, resources.getDimensionPixelSize(R.dimen._10sdp), true)
        binding.rcvLanguages.adapter = mAdpLanguages
        binding.rcvLanguages.addItemDecoration(gridItemDecoration)
        binding.rcvLanguages.layoutManager = GridLayoutManager(this, 1)
    }
}
