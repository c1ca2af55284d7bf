/*
 * Sets up process-wide services when the app starts: the casting connection manager, ad and
 * subscription settings, fonts, device discovery, logging and Koin. On each return to the
 * foreground it decides whether an app-open ad may be shown. Remote Config fetches finish in
 * companion handlers, which parse JSON strings and store counters and ad switches in SharedPrefs.
 * Other code reads those values back later; onResumeApp, for example, reads need_to_show_open_ad.
 * A handler writes nothing when its fetch task fails, so values stored by an earlier run stay in
 * place.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleObserver
import com.connectsdk.discovery.DiscoveryManager
import com.elvishew.xlog.XLog
import com.example.app.ads.helper.VasuAdsConfig
import com.example.app.ads.helper.openad.AppOpenAdHelper
import com.example.app.ads.helper.openad.AppOpenApplication
import com.example.castingfull.chromecast.connection.ConnectionManager
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.old.di.baseKoinModule
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SplashAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.MorePlanActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product.initfirebase
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.needToHideAppOpen
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isNeedToOpenPre
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.security.MessageDigest
import java.util.LinkedHashMap
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext

/**
 * The Application object, and also the listener that AppOpenApplication asks on each resume
 * whether to show an app-open ad.
 */
class TheApplication : AppOpenApplication(), LifecycleObserver,
    AppOpenApplication.AppLifecycleListener {

    /**
     * Static state and Remote Config completion handlers. They take the application as a
     * parameter, so they work without holding an instance of their own.
     */
    companion object {
        /**
         * Shared by every screen for the life of the process. Callers replace these collections by
         * assignment, and the initial LinkedHashMap values keep insertion order.
         */
        var imageAlbumMap: Map<String, ArrayList<DataImages>> = LinkedHashMap()
        var audioAlbum: Map<String, ArrayList<DataAudio>> = LinkedHashMap()
        var audioFolder: Map<String, ArrayList<DataAudio>> = LinkedHashMap()
        var showingVideosFrom: ArrayList<DataImages> = ArrayList()

        @JvmStatic
        fun onFirebaseDataComplete(
            remoteConfig: FirebaseRemoteConfig,
            application: TheApplication,
            it: Task<*>,
        ) {

            // On a failed fetch nothing is written, and both stored counts keep their previous
            // values.
            if (it.isSuccessful) {
                Log.d("TAG", "getFirebaseData:main response --> " + remoteConfig.getString("SCREEN_MIRRORING"))
                // The result is the subscription count. When Screen_Mirroring is non-empty it is
                // parsed from that JSON. Otherwise the stored count is reused, with 0 replaced by
                // 7: a stored 0 gives 7, and a stored 4 stays 4. Each branch also writes
                // screen_mirror_to_tv_counter before it yields the count.
                val countTemp =
                    if (remoteConfig.getString("Screen_Mirroring").isNotEmpty()) {
                        val mainJson = JSONObject(remoteConfig.getString("Screen_Mirroring"))
                        // getString returns the field as text whether it holds a nested object or
                        // an encoded JSON string, and the second JSONObject parses that text. A
                        // missing key throws JSONException.
                        val resultJson = JSONObject(mainJson.getString("screen_mirror_to_tv_counter"))
                        Log.d("TAG", "getFirebaseData:tv_mirror_count --> " + resultJson.getInt("tv_mirror_count"))
                        Log.d("TAG", "getFirebaseData:subscription_open_count --> " + mainJson.getInt("subscription_open_count"))

                        SharedPrefs.save(
                            application,
                            "screen_mirror_to_tv_counter",
                            resultJson.getInt("tv_mirror_count")
                        )

                        mainJson.getInt("subscription_open_count")
                    } else {
                        //set screen mirror to tv count
                        SharedPrefs.save(
                            application,
                            "screen_mirror_to_tv_counter",
                            if (SharedPrefs.getInt(
                                    application,
                                    "screen_mirror_to_tv_counter"
                                ) == 0
                            ) 3 else SharedPrefs.getInt(
                                application,
                                "screen_mirror_to_tv_counter"
                            )
                        )

                        if (SharedPrefs.getInt(
                                application,
                                "subscription_count"
                            ) == 0
                        ) 7 else SharedPrefs.getInt(
                            application,
                            "subscription_count"
                        )
                    }
                // The count from either branch is stored under subscription_count.
                SharedPrefs.save(
                    application,
                    "subscription_count",
                    countTemp
                )
            }
        }

        /**
         * This handler is the one getFirebaseData2_0 uses. It unpacks the SCREEN_MIRRORING JSON
         * into the subscription count, six rate-dialog counters, five ad switches and the TV
         * mirror counter. It then stores home_ad_key, which does not depend on SCREEN_MIRRORING.
         */
        @JvmStatic
        fun onFirebaseData2_0Complete(
            remoteConfig: FirebaseRemoteConfig,
            application: TheApplication,
            it: Task<*>,
        ) {

            if (it.isSuccessful) {
                Log.d("TAG_CONFIG", "getFirebaseData2_0: " + remoteConfig.getString("SCREEN_MIRRORING"))
                // When SCREEN_MIRRORING is empty, every key inside this block keeps its previously
                // stored value.
                if (remoteConfig.getString("SCREEN_MIRRORING").isNotEmpty()) {

                    val mainJson = JSONObject(remoteConfig.getString("SCREEN_MIRRORING"))

                    // subscription count
                    SharedPrefs.save(
                        application,
                        "subscription_count",
                        if (mainJson.getString("subscription").isNotEmpty()) {
                            val json = JSONObject(mainJson.getString("subscription"))
                            // get(...).toString().toInt() accepts a JSON number or a numeric
                            // string: both 4 and "4" become 4. An empty subscription field stores
                            // 0.
                            json.get("screen_count").toString().toInt()
                        } else {
                            0
                        }
                    )

                    val mirrorToTv: Int
                    val mirrorToPhone: Int
                    val castImage: Int
                    val castVideo: Int
                    val castAudio: Int
                    val castYoutube: Int

                    // The six counters come either all from rate_dialog_count or all from the
                    // fallback of 5. The JSON cannot supply some of them and leave the others at
                    // the default.
                    if (mainJson.getString("rate_dialog_count").isNotEmpty()) {
                        val jsonObject =
                            JSONObject(mainJson.getString("rate_dialog_count"))

                        // A value that is not numeric makes toInt throw NumberFormatException.
                        mirrorToTv = jsonObject.get("screenMirrorTV").toString().toInt()
                        mirrorToPhone = jsonObject.get("screenMirrorPhone").toString().toInt()
                        castImage = jsonObject.get("screenCastImage").toString().toInt()
                        castVideo = jsonObject.get("screenCastVideo").toString().toInt()
                        castAudio = jsonObject.get("screenCastAudio").toString().toInt()
                        castYoutube = jsonObject.get("screenCastYoutube").toString().toInt()
                    } else {
                        mirrorToTv = 5
                        mirrorToPhone = 5
                        castImage = 5
                        castVideo = 5
                        castAudio = 5
                        castYoutube = 5
                    }


                    Log.d(
                        "TAGFirebaseData2_0",
                        "getFirebaseData:mirror count --> $mainJson"
                    )


                    // These keys are written exactly as spelled here, including the hyphen in
                    // rate_connection_count-video. Readers must use the same strings.
                    SharedPrefs.save(
                        application,
                        "kwy_mirror_to_phone",
                        mirrorToPhone
                    )

                    SharedPrefs.save(
                        application,
                        "kwy_mirror_to_tv",
                        mirrorToTv
                    )

                    SharedPrefs.save(
                        application,
                        "rate_connection_count_image",
                        castImage
                    )

                    SharedPrefs.save(
                        application,
                        "rate_connection_count-video",
                        castVideo
                    )

                    SharedPrefs.save(
                        application,
                        "rate_connection_count_audio",
                        castAudio
                    )

                    SharedPrefs.save(
                        application,
                        "rate_connection_count_youtube",
                        castYoutube
                    )

                    // need to show ads
                    val isNeedToShowInter: Boolean
                    val isNeedToShowRewardAds: Boolean
                    val isNeedToShowNativeAds: Boolean
                    val isNeedToShowBannerAds: Boolean
                    val isNeedToShowOpenAds: Boolean
                    // The casts need real JSON booleans. A string such as "true" fails the cast
                    // with ClassCastException.
                    if (mainJson.getString("googleAds").isNotEmpty()) {

                        val jsonAds =
                            JSONObject(mainJson.getString("googleAds"))

                        isNeedToShowInter =
                            jsonAds.get("isNeedToShowInterstitialAds") as Boolean
                        isNeedToShowRewardAds =
                            jsonAds.get("isNeedToShowRewardAds") as Boolean
                        isNeedToShowNativeAds =
                            jsonAds.get("isNeedToShowNativeAds") as Boolean
                        isNeedToShowBannerAds =
                            jsonAds.get("isNeedToShowBannerAds") as Boolean
                        isNeedToShowOpenAds =
                            jsonAds.get("isNeedToShowOpenAds") as Boolean


                        Log.d("TAGFirebaseData2_0", "getFirebaseData:inter --> $isNeedToShowInter")
                        Log.d(
                            "TAGFirebaseData2_0",
                            "getFirebaseData:rewared --> $isNeedToShowRewardAds"
                        )
                        Log.d(
                            "TAGFirebaseData2_0",
                            "getFirebaseData:native --> $isNeedToShowNativeAds"
                        )
                        Log.d(
                            "TAGFirebaseData2_0",
                            "getFirebaseData:banner --> $isNeedToShowBannerAds"
                        )
                        Log.d(
                            "TAGFirebaseData2_0",
                            "getFirebaseData:open --> $isNeedToShowOpenAds"
                        )


                    } else {
                        // Without a googleAds entry, every ad type is enabled except rewarded ads.
                        isNeedToShowInter = true
                        isNeedToShowRewardAds = false
                        isNeedToShowNativeAds = true
                        isNeedToShowBannerAds = true
                        isNeedToShowOpenAds = true
                    }

                    // need_to_show_open_ad is the switch that onResumeApp checks before it allows
                    // an app-open ad.
                    SharedPrefs.save(
                        application,
                        "need_to_show_inter",
                        isNeedToShowInter
                    )

                    SharedPrefs.save(
                        application,
                        "need_to_show_rewered_ad",
                        isNeedToShowRewardAds
                    )

                    SharedPrefs.save(
                        application,
                        "need_to_show_native_ad",
                        isNeedToShowNativeAds
                    )

                    SharedPrefs.save(
                        application,
                        "need_to_show_banner_ad",
                        isNeedToShowBannerAds
                    )

                    SharedPrefs.save(
                        application,
                        "need_to_show_open_ad",
                        isNeedToShowOpenAds
                    )

                    // Any failure here is ignored: a missing key, unparsable JSON or a non-numeric
                    // count. The previously stored TV mirror counter then stays in place.
                    try {
                        //set screen mirror to tv count
                        val tvCount =
                            JSONObject(
                                mainJson.getString("screen_mirror_to_tv_counter")
                            ).getString("tv_mirror_count")
                        SharedPrefs.save(
                            application,
                            "screen_mirror_to_tv_counter",
                            tvCount.toInt()
                        )
                    } catch (e: Exception) {

                    }


                }
                // This runs after every successful fetch, even when SCREEN_MIRRORING is empty. An
                // empty parameter stores 1, and "2" stores 2.
                var screenMirror = 1
                val SCREEN_MIRRORING_HOME_AD = remoteConfig.getString("SCREEN_MIRRORING_HOME_AD")
                if (SCREEN_MIRRORING_HOME_AD.isNotEmpty()) {
                    screenMirror =
                        SCREEN_MIRRORING_HOME_AD.toInt()
                }
                Log.d("TAGFirebaseData2_0", "getFirebaseData:home ad --> $screenMirror")
                SharedPrefs.save(
                    application,
                    "home_ad_key",
                    screenMirror
                )
            }
        }

        /**
         * Refreshes only the TV mirror counter. It reads a top-level screen_mirror_to_tv_counter
         * parameter rather than one nested in another JSON.
         */
        @JvmStatic
        fun onTvMirrorConfigComplete(
            remoteConfig: FirebaseRemoteConfig,
            application: TheApplication,
            it: Task<*>,
        ) {
            if (it.isSuccessful) {
                // The parameter's tv_mirror_count is used when the parameter is present. Otherwise
                // the stored count is kept, with 0 replaced by 3: a stored 0 gives 3, and a stored
                // 6 stays 6.
                val countTemp =
                    if (remoteConfig.getString("screen_mirror_to_tv_counter").isNotEmpty()) {
                        val resultJson =
                            JSONObject(remoteConfig.getString("screen_mirror_to_tv_counter"))
                        resultJson.getInt("tv_mirror_count")
                    } else {
                        if (SharedPrefs.getInt(
                                application,
                                "screen_mirror_to_tv_counter"
                            ) == 0
                        ) 3 else SharedPrefs.getInt(
                            application,
                            "screen_mirror_to_tv_counter"
                        )
                    }

                SharedPrefs.save(
                    application,
                    "screen_mirror_to_tv_counter",
                    countTemp
                )
            }
        }
    }


    /**
     * All three fetch methods use the same Firebase.remoteConfig instance and differ in the fetch
     * interval and the handler they call.
     */
    private fun getFirebaseData() {
        val remoteConfig = Firebase.remoteConfig
        // With a 3600-second minimum interval, a fetch made within an hour of the last successful
        // one is served from cached values.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The listener runs after activation has finished, so the handler reads the newly
        // activated values through getString.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onFirebaseDataComplete(remoteConfig, this, it)
        }
    }

    private fun getFirebaseData2_0() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onFirebaseData2_0Complete(remoteConfig, this, it)
        }
    }


    private fun getFirebaseDataForTvMirror() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // 120 seconds lets this fetch reach the server again after two minutes, compared with
            // an hour for the other two methods.
            minimumFetchIntervalInSeconds = 120
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onTvMirrorConfigComplete(remoteConfig, this, it)
        }
    }

    /**
     * The order matters. The ad configuration is initialized before initMobileAds and before the
     * first app-open ad load, and Koin is started last. Because Koin starts last, dependencies
     * from baseKoinModule become available only after onCreate has finished that block.
     */
    override fun onCreate() {
        super.onCreate()
        // The shared ConnectionManager is assigned first, so later code can reach it through
        // ConnectionManager.instance.
        ConnectionManager.instance = ConnectionManager(this)

        // Registers this object as the listener, so onResumeApp is called on resume.
        setAppLifecycleListener(this)
        printHashKey(this)

        val isEnableOpenAd = VasuAdsConfig.with(this).isEnableOpenAd(true)
        isEnableOpenAd
            .setSubscriptionKey(
                getString(R.string.sku_Weekly),
                getString(R.string.sku_Monthly),
                getString(R.string.sku_Yearly)
            )
            .setAdmobAppId(getString(R.string.admob_app_id))
            .setAdmobInterstitialAdId(
                getString(R.string.google_inter)
            )
            .setAdmobNativeAdvancedAdId(
                getString(R.string.native_ad_unit_id)
            )
            .setAdmobOpenAdId(
                getString(R.string.open_ad_id)
            )
            .setAdmobAdaptiveBannerAdId(
                getString(R.string.adaptive_banner)
            )
            .setAdmobRewardVideoAdId(getString(R.string.reward_video_ads))
            .needToGetProductListFromRevenueCat(true)
            .setRevenueCatId(getString(R.string.revenucat_id))
            .needToTakeAllTestAdID(false)
            .isDebugModeEnable(false)
            .initialize()

        initMobileAds()

        // Only the 2_0 fetch runs at startup. Its handler fills the keys that onResumeApp and the
        // ad code read.
        getFirebaseData2_0()
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/app_font_ragular.otf")
                            .build()
                    )
                )
                .build()
        )

        // The third argument is passed through as given, and the completion block is left empty.
        AppOpenAdHelper.loadAd(this, isNeedToShowAds(), 1) {

        }
        DiscoveryManager.init(applicationContext)
        XLog.init(Int.MAX_VALUE)

        GlobalContext.startKoin {
            androidLogger()
            androidContext(this@TheApplication)
            modules(baseKoinModule)
        }
    }

    /**
     * Returns true only when every blocking condition is clear and Share.isNeedToAdShow approves.
     * Every path then sets isAppOpenAdShow to true and clears isInternalCall, so each of these
     * one-shot flags affects only one resume.
     */
    override fun onResumeApp(fCurrentActivity: Activity): Boolean {

        val imm = fCurrentActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        var isNeedTocall = false

        initfirebase(fCurrentActivity)


        // Any one condition here suppresses the ad: the soft keyboard is accepting text, an
        // interstitial is showing, the stored open-ad switch is off, the screen is the splash or a
        // subscription screen, or a navigation inside the app is in progress.
        if (imm.isAcceptingText || !Share.isAppOpenAdShow
            || Share.isInertialShow || needToHideAppOpen
            || !SharedPrefs.getBoolean(this, "need_to_show_open_ad")
            || fCurrentActivity is SplashAct
            || fCurrentActivity is NewPremuimScreenActivity
            || fCurrentActivity is MorePlanActivity
            || Share.isInternalCall
        ) {
            isNeedTocall = false
        } else if (Share.isfromNotification) {
            isNeedTocall = false
            // The notification flag is cleared only when this branch is reached, so it suppresses
            // exactly one resume.
            Share.isfromNotification = false
        } else if (Share.isNeedToAdShow(fCurrentActivity)) {
            isNeedTocall = true
        } else if (fCurrentActivity.isNeedToOpenPre()) {
            // Instead of an ad, the premium screen may open, and this resume then reports false.
            val intent = Intent(this, NewPremuimScreenActivity::class.java)
            intent.putExtra("isfrom", "resumne")
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // Application context rather than from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            isNeedTocall = false
        }

        Log.d("TAG_APP_OPEN", "onResumeApp: $isNeedTocall")

        Share.isAppOpenAdShow = true

        Share.isInternalCall = false

        return isNeedTocall
    }


    /**
     * Computes a SHA digest of each signing certificate of this package and prints it as Base64.
     */
    fun printHashKey(pContext: Context) {
        try {
            val info: PackageInfo = pContext.getPackageManager()
                .getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES)
            // GET_SIGNATURES fills info.signatures. If it is null, the NullPointerException is
            // caught below like any other failure.
            for (signature in info.signatures!!) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Flag 0 is Base64.DEFAULT, so the printed text ends with a line break.
                val hashKey = String(Base64.encode(md.digest(), 0))
                println("facebook sha key : $hashKey")
            }
        } catch (e: java.lang.Exception) {
            println(
                """facebook sha key : error--->${e.message} """.trimIndent()
            )
        }
    }
}
