/*
 * Shows the settings screen: links to the policy page, rating or premium, language selection and
 * sharing, plus an optional native ad. onCreate applies the stored language code, inflates the
 * binding, may start loading a native ad into flAdParent and wires the click handlers. onResume
 * runs after onCreate and again each time the screen returns, so the ad container and the premium
 * card's icon and label are re-checked every time. Both lateinit fields are assigned in onCreate,
 * so onResume and manageShimmer depend on onCreate having run first.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.isNeedToShowAds
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.changeLang
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivitySettingsBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.openExternalBrowser
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.shareApp
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class SettingsAct : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or onResume reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Created in onCreate and reused by manageShimmer, so it must exist before the first onResume.
     */
    lateinit var nativeAdModeHelper: NativeAdModelHelper

    /**
     * Called at the end of onCreate, once binding is set, so every card reference is valid.
     */
    private fun bindListener(){
        binding.ivBack.setOnClickListener { finish() }
        binding.cardPolicy.setOnClickListener {
            val url = getString(R.string.policy_url)
            openExternalBrowser(url)
        }
        binding.cardTerms.setOnClickListener {
            val url = getString(R.string.policy_url)
            openExternalBrowser(url)
        }
        binding.cardRate.setOnClickListener {
            // Uses the same check as onResume, so the card's action matches its label: with ads on
            // it logs the event and opens the premium screen with extra isfrom set to "preum";
            // otherwise it opens the store listing.
            if (isNeedToShowAds()) {
                // Navigate to Premium screen if ads are needed
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SETTING_ACTIVITY.name)
                startActivity(
                    Intent(this, NewPremuimScreenActivity::class.java).apply {
                        putExtra("isfrom", "preum")
                    }
                )
            } else {
                rate_app()
            }
        }
        binding.cardLanguage.setOnClickListener {
            startActivity(Intent(this, SelectLanguageAct::class.java))
        }
        binding.cardMinimixe.setOnClickListener { }
        binding.cardShare.setOnClickListener {
            // The share text is the string resource with the store link appended directly, with no
            // separator added in between.
            shareApp(
                msg = "${getString(R.string.share_the_moment_share_the_screen_whether_it_s_videos_photos_or_presentations_cast_them_onto_the_big_screen_download_the_screen_sharing_mirroring_app_now_play_store_link)}" + "https://play.google.com/store/apps/details?id=com.pelvalix.mirror.cast.share.tv.device.app"
            )
        }
    }

    /**
     * Opens the policy_url string resource in a Custom Tab through CustomTabsIntent.launchUrl.
     */
    private fun openPolicy() {
        val builder = CustomTabsIntent.Builder()
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        colorSchemeParams.setToolbarColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        builder.setDefaultColorSchemeParams(colorSchemeParams.build())
        builder.setShowTitle(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        builder.setInstantAppsEnabled(true)
        val customTabsIntent = builder.build()
        val intent = CustomTabsIntent.Builder()
            .build()
        intent.launchUrl(this, Uri.parse(getString(R.string.policy_url)))

    }

    /**
     * Tries the market scheme first. If no app handles it, ActivityNotFoundException is caught and
     * the same listing is opened as an https URL. packageName makes both point to this app's own
     * listing.
     */
    private fun rate_app() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Wraps the base context with ViewPump before the activity uses it, so ViewPump can take part
     * in view inflation for this screen.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Asks the package manager with flags 0: a returned PackageInfo gives true, and
     * NameNotFoundException gives false.
     */
    fun Context.isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Shows the shimmer placeholder only when AdsManager reports ads are needed and the
     * "need_to_show_native_ad" preference is true, the same condition onCreate uses to load the
     * ad. Otherwise it hides the container.
     */
    fun manageShimmer() {
        val isShowAds = AdsManager(this).isNeedToShowAds()
        if (isShowAds && SharedPrefs.getBoolean(
                this@SettingsAct, "need_to_show_native_ad"
            )
        ) {
            nativeAdModeHelper.manageShimmerLayoutVisibility(
                isAdOn = isNeedToShowAds(),
                NativeAdsSize.Custom,
                binding.flAdParent,
                LayoutInflater.from(this).inflate(R.layout.ad_shimmer, null)
            )
        } else {
            binding.flAdParent.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        // Retrieve the selected language from preferences
        val selectedLang = SharedPrefs.getString(this, "key_language_code", "en")
        val langFileName = selectedLang.lowercase()
        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: $langFileName")
        // Change the language
        changeLang(this@SettingsAct, langFileName)


        // changeLang runs before super.onCreate and setContentView, so its effect on this activity
        // is in place before any view is inflated.
        super.onCreate(savedInstanceState)
        binding=ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting each label selected and single-line lets long text scroll when the layout gives
        // it marquee ellipsizing.
        binding.tvPrivacy.isSelected=true
        binding.tvPrivacy.isSingleLine=true
        binding.tvShare.isSelected=true
        binding.tvShare.isSingleLine=true
        binding.tvLanguage.isSelected=true
        binding.tvLanguage.isSingleLine=true
        binding.tvTerms.isSelected=true
        binding.tvTerms.isSingleLine=true
        binding.tvPremium.isSelected=true
        binding.tvPremium.isSingleLine=true

        // The container starts out visible, and onResume, which runs next, hides it again when ads
        // are off.
        binding.flAdParent.visible()
        nativeAdModeHelper = NativeAdModelHelper(this@SettingsAct)

        // The failure callback is empty, so a failed load leaves the container as manageShimmer
        // last set it.
        if (AdsManager(this).isNeedToShowAds() && SharedPrefs.getBoolean(
                this, "need_to_show_native_ad"
            )
        ) {
            nativeAdModeHelper.loadNativeAdvancedAd(
                containerType = NativeAdsSize.Custom,
                flAdPlaceHolder = binding.flAdParent,
                LayoutInflater.from(this).inflate(R.layout.ad_custom_medium, null),
                LayoutInflater.from(this).inflate(R.layout.ad_shimmer, null),
                designType = 1,
                showPrivacyLink = true,
                showAdChoiceLayout = true,
                showItemVsMedia = true,
                showMediaView = true,
                adIsNativeVisibilityOnLoad = {
                    binding.flAdParent.visible()

                },
                adIsNativeVisibilityOnFailed = {
                }, isforcallBack = false
            )

        }

        bindListener()


    }

    override fun onResume() {
        super.onResume()
        manageShimmer()
        // With ads on, the card advertises the subscription; otherwise it becomes a rate entry,
        // matching the branch in the cardRate click handler.
        if (isNeedToShowAds()){
            binding.ivPremium.setImageResource(R.drawable.ic_setting_premium)
            binding.tvPremium.text = getString(R.string.subscription)
        } else {
            binding.ivPremium.setImageResource(R.drawable.ic_rate)
            binding.tvPremium.text = getString(R.string.rate)
        }
    }
}
