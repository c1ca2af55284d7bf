/*
 * The app's home screen. It applies the stored language, loads either a native ad or a banner into
 * the ad container, and sends the cast, mirror-to-TV and mirror-to-PC cards into their own flows.
 * Each flow goes through connectivity checks, Dexter permission requests, rate-dialog counters
 * kept in SharedPrefs and premium gating. It then ends in IntroAct, ChromeActivity, AppActivity,
 * system cast settings or the premium screen. EventBus messages from other screens drive the same
 * routes on the main thread. Request code 502 ties the mirroring intro back to opening cast
 * settings.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.app.ads.helper.adaptive.banner.BannerAdSize
import com.example.app.ads.helper.adaptive.banner.BannerHelper
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.isNeedToShowAds
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.openad.AppOpenAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.DataFbEvents
import com.example.castingfull.chromecast.model.DataOnClickCastDialog
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.changeLang
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityHomeBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.AppActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.DialogNotSupported
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.NewRateDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.PermissionDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.PremiumDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product.firebaseEventNew
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product.initfirebase
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons.Companion.INTRO_CASTING_EXTRA
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getScreenSharingPref
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isOnline
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.needToHideAppOpen
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.shareApp
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.showAlertDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAct : AppCompatActivity() {
    /**
     * Set in onCreate before anything else touches a view; every click handler and onResume read
     * it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Created in onCreate and reused by manageShimmer, so the shimmer it toggles belongs to the
     * same helper that loaded the native ad.
     */
    lateinit var nativeAdModeHelper: NativeAdModelHelper
    lateinit var mBanner: BannerHelper
    /**
     * Must be registered in onCreate, because activity-result launchers have to be registered
     * before the activity is started. openSettings launches it, and its result goes to
     * handleScannerResult.
     */
    private lateinit var mPermissionLauncher: ActivityResultLauncher<Intent>
    var TAG = "HomeAct"
    /**
     * Flipped by the reward-ad load callbacks in showRewardAd. PremiumDialog receives its value at
     * construction, so a load that finishes later does not reach an already built dialog.
     */
    var isAdloaded = false
    /**
     * Set to true when a reward ad starts loading. showRewardAd observes it and shows the premium
     * dialog again when it turns true.
     */
    var stateOfAD = MutableLiveData<Boolean>()

    /**
     * Wires the home cards and toolbar icons to their handlers. The premium icon goes to
     * shareAppFromClick, which opens the premium screen or shares the app depending on the ads
     * state.
     */
    private fun bindListener() {
        binding.cardCast.setOnClickListener(::castFromClick)
        binding.cardMirror.setOnClickListener(::mirrorToTvFromClick)
        binding.cardMirrorToAll.setOnClickListener(::openMirrorToPcFromClick)
        binding.ivSettings.setOnClickListener(::openSettingsFromClick)
        binding.ivPremium.setOnClickListener(::shareAppFromClick)
    }

    /**
     * Permission gate for the mirror-to-PC flow. On API 33 and above it asks for notifications and
     * camera, on older versions for camera only. Only a full grant continues to showRewardAd.
     */
    private fun needPermissionCheck() {

        val permissionList: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA
            )
        } else {
             arrayListOf(
                Manifest.permission.CAMERA,
            )
        }

        Dexter.withContext(this)
            .withPermissions(
                permissionList
            )
            .withListener(object : MultiplePermissionsListener {
                // A permanent denial wins over everything else. If some permission is denied but
                // none permanently, neither branch runs and the tap has no visible effect.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val permissionArray = arrayListOf<String>()
                    // Every denied permission is collected, not only the permanently denied ones,
                    // so the message names all that are missing.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        if (report.deniedPermissionResponses.isNotEmpty()) {
                            report.deniedPermissionResponses.forEach {
                                Log.d("TAG_NOTI_PERMISSION", "onPermissionsChecked: --> ${it.permissionName}")
                                permissionArray.add(it.permissionName)
                            }
                        }
                        // The label is picked from the denied names. CAMERA plus
                        // POST_NOTIFICATIONS gives "camera & notification", POST_NOTIFICATIONS
                        // alone gives notification, and anything else, an empty list included,
                        // falls back to camera.
                        val permission: String =
                            if (permissionArray.contains(Manifest.permission.CAMERA) && permissionArray.contains(Manifest.permission.POST_NOTIFICATIONS)){
                                getString(R.string.camera) + " & "+getString(R.string.notification)
                            } else if(permissionArray.contains(Manifest.permission.POST_NOTIFICATIONS)){
                                getString(R.string.notification)
                            }else{
                                getString(R.string.camera)
                            }
                        Log.d("TAG_NOTI_PERMISSION", "onPermissionsChecked: $permission")
                        // The dialog's action calls openSettings, which opens this app's system
                        // details page so the user can grant the permission there.
                        PermissionDialog(this@HomeAct,permission, { openSettings() }).show()
                    } else if (report.areAllPermissionsGranted()) {
                        showRewardAd()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt with no custom rationale screen in
                    // between.
                    token?.continuePermissionRequest()
                }

            })
            .check()
    }

    /**
     * Permission gate for the cast flow. It asks for media read permissions on API 33 and above
     * and for external storage read/write below that. When all are granted it opens the casting
     * screen, or the intro the first time.
     */
    private fun needPermissionCheckNew() {
        val permissionList: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        Dexter.withContext(this)
            .withPermissions(permissionList)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Any permanent denial shows a fixed media message and skips the navigation.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        val permissionMessage = getString(R.string.image_video_and_audio)
                        PermissionDialog(this@HomeAct, permissionMessage, { openSettings() }).show()
                    } else if (report.areAllPermissionsGranted()) {
                        // The intro flag in the screen-sharing prefs decides the target. Once it
                        // is set, ChromeActivity opens directly. Until then, IntroAct opens with
                        // the TV-casting key as its extra.
                        startActivity(
                            if (getScreenSharingPref().getBoolean(
                                    getString(R.string.key_intro_casting_tv),
                                    false
                                )
                            ) {
                                Intent(this@HomeAct, ChromeActivity::class.java)
                            } else {
                                Intent(this@HomeAct, IntroAct::class.java).putExtra(
                                    INTRO_CASTING_EXTRA,
                                    getString(R.string.key_intro_casting_tv)
                                )
                            }
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * A TextView's marquee only runs while the view is selected, so both subtitles are selected
     * right after the layout is set.
     */
    fun setMarque() {
        binding.tvCastSubText.isSelected = true
        binding.tvMirrorToTvSubText.isSelected = true
    }

    /**
     * Builds the exit dialog from dialog_exit. No just dismisses it. Yes tears down the ad helpers
     * and closes the task through exitAppFromClick. If building the dialog throws, nothing is
     * shown and the activity stays open, because onBackPressed does not fall back to the default
     * behaviour.
     */
    private fun openExitDialogWithNativeAd(activity: Activity) {
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_exit)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val btnNo = dialog.findViewById<TextView>(R.id.btn_no)!!
            val btnYes = dialog.findViewById<TextView>(R.id.btn_yes)!!
            btnNo.setOnClickListener { dismissExitDialogFromClick(dialog, it) }
            btnYes.setOnClickListener { exitAppFromClick(dialog, activity, it) }
            // Full width and centred, so the transparent background set above leaves only the
            // layout's own card visible.
            dialog.window!!.apply {
                setGravity(Gravity.CENTER)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the system cast settings when some activity handles that action. Otherwise, or when
     * starting it throws, a not-supported dialog is shown that logs an analytics event when
     * tapped.
     */
    private fun openMirroring() {
        val intent = Intent("android.settings.CAST_SETTINGS")
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
        val mirrorDialog = if (resolveInfoList.isNotEmpty()) {
            try {
                // needToHideAppOpen is set before leaving the app, as in the other flows that jump
                // to another screen.
                needToHideAppOpen = true
                // Counts each successful open of cast settings. onResume and mirrorToTvFromClick
                // compare this count with screen_mirror_to_tv_counter (default 3). After three
                // opens, 3 >= 3 turns the card into its premium look and sends further taps to the
                // premium screen while ads are on.
                SharedPrefs.save(
                    this@HomeAct,
                    "mirror_tv_counter", SharedPrefs.getInt(
                        this@HomeAct,
                        "mirror_tv_counter",
                        0
                    ) + 1
                )
                startActivity(Intent("android.settings.CAST_SETTINGS"))
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                // Posted to the bus and received by this activity's own onMessageEvent, which
                // forwards the value to analytics.
                EventBus.getDefault().post(DataFbEvents("ScreenMirrorToTvOpen", "ScreenMirrorToTvOpen"))
                // On success the method returns here, so mirrorDialog is only built on the two
                // failure paths and show runs only for them.
                return
            } catch (e: Exception) {
                DialogNotSupported(this) {
                    firebaseNewEvent(
                        FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_TV_NOT_SUPPORTED_CLICK.name
                    )
                }
            }
        } else {
            DialogNotSupported(this) {
                firebaseNewEvent(
                    FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_TV_NOT_SUPPORTED_CLICK.name
                )
            }
        }
        mirrorDialog.show()
    }

    /**
     * Opens this app's system details page through mPermissionLauncher, so returning from it goes
     * to handleScannerResult.
     */
    fun openSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        mPermissionLauncher.launch(intent)
    }

    /**
     * Only request code 502 is handled. The mirroring intro is started with it from
     * mirrorToTvFromClick and onClickRateOption, and a RESULT_OK return opens system cast
     * settings. Other codes and other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                502 -> {
                    openMirroring()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // The language is read with default "en" and lowercased. The same lookup runs in
        // attachBaseContext, so both the base context and this activity use the stored code.
        val language = SharedPrefs.getString(this@HomeAct, "key_language_code", "en")
        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: ${language.lowercase()}")
        changeLang(this@HomeAct, language.lowercase())
        setContentView(binding.root)
        setMarque()
        initfirebase(this)
        // Registers for the @Subscribe methods below. The matching unregister is in onDestroy, and
        // a second register without it would throw in EventBus.
        EventBus.getDefault().register(this)
        // Preloads an interstitial here, and the result callback is left empty.
        InterstitialAdHelper.loadAd(this@HomeAct) { }
        nativeAdModeHelper = NativeAdModelHelper(this@HomeAct)
        mBanner = BannerHelper(this@HomeAct)

        // Chooses the home ad. home_ad_key defaults to 3. A value of 1 means a native ad, shown
        // only if need_to_show_native_ad is set. Any other value means an adaptive banner, shown
        // only if need_to_show_banner_ad is set. For example, an unset key gives 3 and takes the
        // banner path.
        if (AdsManager(this@HomeAct).isNeedToShowAds()) {
            val homeAdType = SharedPrefs.getInt(this, "home_ad_key", 3)
            Log.d("TAGLoadAds", "onCreate: $homeAdType")
            Log.d("TAGLoadAds", "onCreate: ${SharedPrefs.getBoolean(this, "need_to_show_banner_ad")}")
            if (homeAdType == 1) {
                if (SharedPrefs.getBoolean(this, "need_to_show_native_ad")) {
                    // Two newly inflated layouts, ad_custom_medium and ad_shimmer, go to the
                    // helper together with positional flags and empty callbacks. The ad is placed
                    // in flAdParent.
                    nativeAdModeHelper.loadNativeAdvancedAd(
                        NativeAdsSize.Custom,
                        binding.flAdParent,
                        LayoutInflater.from(this)
                            .inflate(R.layout.ad_custom_medium, null),
                        LayoutInflater.from(this)
                            .inflate(R.layout.ad_shimmer, null),
                        1,
                        true,
                        true,
                        true,
                        true,
                        false,
                        0,
                        0,
                        0,
                        0,
                        { },
                        { },
                        { },
                        { }
                    )
                }
            } else {
                if (SharedPrefs.getBoolean(this, "need_to_show_banner_ad")) {
                    mBanner.loadBanner(
                        BannerAdSize.ADAPTIVE_BANNER,
                        binding.flAdParent,
                        true,
                        isNeedToShowAds()
                    )
                }
            }
        }

        // Registered during onCreate, as the activity-result API requires. A RESULT_OK from the
        // launched screen starts ScannerAct.
        mPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleScannerResult(this, it)
        }
        // Bound last so that no click can reach openSettings before mPermissionLauncher exists.
        bindListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives DataFbEvents on the main thread and forwards its value to firebaseEventNew. A null
     * event is ignored. openMirroring posts to this same handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataFbEvents?) {
        if (event != null) {
            val eventValue = event.value
            firebaseEventNew(eventValue)
        }
    }

    /**
     * Routes the option string picked in another screen's dialog. Null or unknown options do
     * nothing. "CAST" replays a tap on the cast card so it goes through castFromClick's checks.
     * "MIRROR_INTRO" uses request code 502 so a RESULT_OK return opens cast settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickRateOption(event: DataOnClickCastDialog?) {
        Log.d(TAG, "onClickRateOption: ${event?.selectedOption}")
        when (event?.selectedOption) {
            "ShareScreen_OPEN" -> {
                startActivity(
                    Intent(
                        this@HomeAct,
                        AppActivity::class.java
                    )
                )
            }
            "ShareScreen_INTRO" -> {
                startActivity(
                    Intent(
                        this@HomeAct,
                        IntroAct::class.java
                    ).putExtra(
                        INTRO_CASTING_EXTRA,
                        getString(R.string.key_intro_casting_pc)
                    )
                )
            }
            "MIRROR_INTRO" -> {
                startActivityForResult(
                    Intent(
                        this@HomeAct,
                        IntroAct::class.java
                    ).putExtra(
                        INTRO_CASTING_EXTRA,
                        getString(R.string.key_intro_mirror_tv)
                    ),
                    502
                )
            }
            "MIRROR_OPEN" -> {
                openMirroring()
            }
            "MIRROR_PRE" -> {
                startActivity(
                    Intent(
                        this@HomeAct,
                        NewPremuimScreenActivity::class.java
                    )
                )
            }
            "SCREEN_SHARE" -> {

            }
            "CAST" -> {
                binding.cardCast.performClick()
            }
            "OPEN_SETTINGS" -> {
                openSettings()
            }
        }
    }

    /**
     * Refreshes state that can change while away: shimmer visibility, the premium or share icon,
     * and the mirror card background.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG_RESUME_AD", "onResume: ${SharedPrefs.getInt(this, "home_ad_key", 3)}")
        manageShimmer()
        if(AdsManager(this).isNeedToShowAds()){
            binding.ivPremium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_premium))
        }else{
            binding.ivPremium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share))
        }
        Log.d("TAGRESUME_MIRROR", "onResume: ${SharedPrefs.getInt(this, "mirror_tv_counter", 0)}")
        // For example, mirror_tv_counter 3 with the threshold left at its default of 3 shows the
        // premium background. With ads off the plain background is always used.
        if (isNeedToShowAds()) {
            if (SharedPrefs.getInt(this, "mirror_tv_counter", 0) >= SharedPrefs.getInt(
                    this,
                    "screen_mirror_to_tv_counter",
                    3
                )
            ) {
                binding.cardMirror.setBackgroundResource(R.drawable.ic_home_tv_mirror_bg_with_premium)
            } else {
                binding.cardMirror.setBackgroundResource(R.drawable.ic_home_tv_mirror_bg)
            }
        } else {
            binding.cardMirror.setBackgroundResource(R.drawable.ic_home_tv_mirror_bg)
        }
    }

    /**
     * Uses the same branch choice as onCreate, native for home_ad_key 1 and banner otherwise, so
     * the shimmer being toggled matches the kind of ad that was loaded.
     */
    fun manageShimmer() {
        if (AdsManager(this).isNeedToShowAds()) {
            val homeAdType = SharedPrefs.getInt(this, "home_ad_key", 3)
            val needToShowBanner = SharedPrefs.getBoolean(this, "need_to_show_banner_ad")
            if (homeAdType == 1) {
                if (SharedPrefs.getBoolean(this, "need_to_show_native_ad")) {
                    nativeAdModeHelper.manageShimmerLayoutVisibility(
                        isNeedToShowAds(),
                        NativeAdsSize.Custom,
                        binding.flAdParent,
                        LayoutInflater.from(this).inflate(R.layout.ad_shimmer, null)
                    )
                }
            } else if (needToShowBanner) {
                mBanner.manageShimmerLayoutVisibility(
                    isNeedToShowAds(),
                    BannerAdSize.ADAPTIVE_BANNER,
                    binding.flAdParent
                )
            }
        }
    }

    /**
     * Cast card. Online, it logs the click and runs the media permission flow. Offline, the
     * alert's retry action requests the notification permission and does not rerun the cast flow.
     */
    private fun castFromClick(view: View) {
        if (isOnline()) {
            firebaseNewEvent(FbEvents.SCREEN_MIRRORING_HOME_CAST_CLICK.name)
            needToHideAppOpen = true
            needPermissionCheckNew()
        } else {
            showAlertDialog(
                getString(R.string.no_internet),
                getString(R.string.you_are_offline_please_try_again_letter),
                getString(R.string.retry),
                getString(R.string.cancel)
            ) {
                askNotificationPermission()
            }
        }
    }

    /**
     * Mirror-to-TV card. The checks run in order: connectivity, then the premium gate based on the
     * mirror open count (ads on only), then a direct intro if a rating was given, then the
     * rate-dialog counter. Each path that navigates returns.
     */
    private fun mirrorToTvFromClick(view: View) {
        if (isOnline()) {
            firebaseNewEvent(FbEvents.SCREEN_MIRRORING_HOME_MIRROR_TO_TV_CLICK.name)
            needToHideAppOpen = true
            if (AdsManager(this).isNeedToShowAds()) {
                if (
                    SharedPrefs.getInt(
                        this@HomeAct,
                        "mirror_tv_counter",
                        0
                    ) >= SharedPrefs.getInt(
                        this@HomeAct,
                        "screen_mirror_to_tv_counter",
                        3
                    )
                ) {
                    firebaseNewEvent(FbEvents.SCREEN_MIRRORING_FEAT_SUBS_MIRROR_TO_TV.name)
                    startActivity(
                        Intent(
                            this@HomeAct,
                            NewPremuimScreenActivity::class.java
                        )
                    )
                    return
                }
            }
            // Once is_rate_given is set, the rate-dialog counter below is skipped for good.
            if (SharedPrefs.getBoolean(this@HomeAct, "is_rate_given", false)) {
                startActivityForResult(
                    Intent(
                        this@HomeAct,
                        IntroAct::class.java
                    ).putExtra(
                        INTRO_CASTING_EXTRA,
                        getString(R.string.key_intro_mirror_tv)
                    ),
                    502
                )
                return
            }
            // A counter cycle against kwy_mirror_to_tv. With a threshold of 2, the first two taps
            // open the intro and raise the count to 1 and 2, the third shows the rate dialog and
            // resets it to 0. With the default 0, every tap shows the rate dialog.
            var clickCount = SharedPrefs.getInt(this@HomeAct, "onClickMirror", 0)
            val needToShowRateDialog =
                SharedPrefs.getInt(this@HomeAct, "kwy_mirror_to_tv", 0)
            Log.d("TAGForTV", "bindListener: $clickCount  :: $needToShowRateDialog")
            if (clickCount >= needToShowRateDialog) {
                SharedPrefs.save(this@HomeAct, "onClickMirror", 0)
                NewRateDialog(this@HomeAct).show()
                return
            } else {
                clickCount += 1
                SharedPrefs.save(this@HomeAct, "onClickMirror", clickCount)
                // Connectivity is checked again, so the offline alert here is the same as the
                // outer one.
                if (isOnline()) {
                    startActivityForResult(
                        Intent(
                            this@HomeAct,
                            IntroAct::class.java
                        ).putExtra(
                            INTRO_CASTING_EXTRA,
                            getString(R.string.key_intro_mirror_tv)
                        ),
                        502
                    )
                } else {
                    showAlertDialog(
                        getString(R.string.no_internet),
                        getString(R.string.you_are_offline_please_try_again_letter),
                        getString(R.string.retry),
                        getString(R.string.cancel)
                    ) {
                        askNotificationPermission()
                    }
                }
            }
        }else{
            showAlertDialog(
                getString(R.string.no_internet),
                getString(R.string.you_are_offline_please_try_again_letter),
                getString(R.string.retry),
                getString(R.string.cancel)
            ) {
                askNotificationPermission()
            }
        }
    }

    /**
     * Mirror-to-PC card. It uses the same rate-dialog cycle as the TV card with allMirrorClick and
     * kwy_mirror_to_phone, but checks connectivity only after the counter. Its offline retry
     * reruns needPermissionCheck directly.
     */
    private fun openMirrorToPcFromClick(view: View) {
        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_HOME_MIRROR_TO_PC_CLICK.name)
        if ((!SharedPrefs.getBoolean(this, "is_rate_given", false))) {
            val clickCount = SharedPrefs.getInt(this, "allMirrorClick", 0)
            val needToShowRateDialog = SharedPrefs.getInt(this, "kwy_mirror_to_phone", 0)
            Log.d("TAGForPC", "bindListener: $clickCount  :: $needToShowRateDialog")
            // With the default threshold 0 the first tap always shows the rate dialog. A larger
            // threshold lets that many taps through before the dialog, and the count then resets
            // to 0.
            if (clickCount >= needToShowRateDialog) {
                SharedPrefs.save(this, "allMirrorClick", 0)
                NewRateDialog(this@HomeAct).show()
                return
            } else {
                SharedPrefs.save(this, "allMirrorClick", clickCount + 1)
                if (isOnline()) {
                    needToHideAppOpen = true
                    needPermissionCheck()
                } else {
                    showAlertDialog(
                        getString(R.string.no_internet),
                        getString(R.string.you_are_offline_please_try_again_letter),
                        getString(R.string.retry),
                        getString(R.string.cancel)
                    ) {
                        needPermissionCheck()
                    }
                }
            }
        } else {
            if (isOnline()) {
                needToHideAppOpen = true
                needPermissionCheck()
            } else {
                showAlertDialog(
                    getString(R.string.no_internet),
                    getString(R.string.you_are_offline_please_try_again_letter),
                    getString(R.string.retry),
                    getString(R.string.cancel)
                ) {
                    needPermissionCheck()
                }
            }
        }
    }

    private fun openSettingsFromClick(view: View) {
        startActivity(Intent(this@HomeAct, SettingsAct::class.java))
    }

    /**
     * Replaces the default back behaviour. Since super is not called, back only leaves the app
     * through the exit dialog's Yes button.
     */
    override fun onBackPressed() {
        openExitDialogWithNativeAd(this@HomeAct)
    }

    /**
     * With ads on, opens the premium screen with isfrom "preum". Otherwise it shares a text built
     * from the app name and a store address made from packageName.
     */
    private fun shareAppFromClick(view: View) {
        if (AdsManager(this).isNeedToShowAds()) {
            firebaseNewEvent(FbEvents.SCREEN_MIRRORING_HOME_SUB_CLICK.name)
            startActivity(Intent(this, NewPremuimScreenActivity::class.java).putExtra("isfrom", "preum"))
        } else {
            shareApp("Download this amazing ${getString(R.string.app_name)} app " + "from play store https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Does nothing below API 33. The report callback is empty, so the outcome of the request is
     * not acted on.
     */
    fun askNotificationPermission() {
        needToHideAppOpen = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions(arrayListOf(Manifest.permission.POST_NOTIFICATIONS)).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Continues the mirror-to-PC flow after permissions are granted. With ads on, it may start
     * loading a reward ad and, once showRewardCount (default 1) reaches 5 and icConnected is
     * false, show PremiumDialog instead of navigating. In every other case it falls through to
     * AppActivity, or to IntroAct until the PC intro flag is set.
     */
    fun showRewardAd() {
        if (AdsManager(this).isNeedToShowAds()) {
            if (SharedPrefs.getBoolean(this, "need_to_show_rewered_ad", false)) {
                RewardedVideoAdHelper.loadAd(this,
                    onAdStartLoading = {
                        Log.d(TAG, "showRewardAd: on start load ")
                        isAdloaded = false
                        stateOfAD.value = true
                    },
                    onAdLoaded = {
                        Log.d(TAG, "showRewardAd: on ad load")
                        isAdloaded = true
                    }
                )
            }
            // Only read here. With the default of 1 the premium dialog stays hidden until some
            // other code raises the count to 5 or more.
            val countReward = SharedPrefs.getInt(this, "showRewardCount", 1)
            println("rewared count : $countReward")
            if (countReward >= 5 && !icConnected) {
                Log.d(TAG, "showRewardAd: on adloaded-->$isAdloaded")
                val premiumDialog = PremiumDialog(this@HomeAct,
                    {
                        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_REWARD_VIDEO_DIALOG.name)
                        startActivity(Intent(this, NewPremuimScreenActivity::class.java).putExtra("isfrom", "preum"))
                    },
                    {
                        if (isOnline()) {
                            val intent = if (getScreenSharingPref().getBoolean(getString(R.string.key_intro_casting_pc), false)) {
                                Intent(this, AppActivity::class.java)
                            } else {
                                Intent(this, IntroAct::class.java).putExtra(INTRO_CASTING_EXTRA, getString(R.string.key_intro_casting_pc))
                            }
                            startActivity(intent)
                        } else {
                            showAlertDialog(getString(R.string.no_internet), getString(R.string.you_are_offline_please_try_again_letter), getString(R.string.retry), getString(R.string.cancel)) {

                            }
                        }
                    },
                    isAdloaded)
                // Old observers are removed first, so repeated calls do not pile up handlers that
                // each show the dialog. A new observer also receives the latest value while the
                // activity is active, so an already true state shows the dialog as soon as it is
                // observed.
                stateOfAD.removeObservers(this)
                stateOfAD.observe(this) { isLoaded ->
                    if (isLoaded) {
                        premiumDialog.show()
                    }
                }
                premiumDialog.show()
                return
            }
        }
        if (getScreenSharingPref().getBoolean(getString(R.string.key_intro_casting_pc), false)) {
            startActivity(Intent(this, AppActivity::class.java))
        } else {
            startActivity(Intent(this, IntroAct::class.java).putExtra(INTRO_CASTING_EXTRA, getString(R.string.key_intro_casting_pc)))
        }
    }

    /**
     * Applies the stored language to the base context before the activity uses it, then wraps it
     * with ViewPump, which intercepts view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        val language = SharedPrefs.getString(newBase, "key_language_code", "en")
        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: ${language.lowercase()}")
        val context = changeLang(newBase!!, language.lowercase())
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    companion object {
        /**
         * Shared by every HomeAct instance. It is only read here, and while true it skips the
         * premium dialog in showRewardAd.
         */
        var icConnected = false

        @JvmStatic
        fun handleScannerResult(act: HomeAct, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                act.startActivity(
                    Intent(
                        act,
                        ScannerAct::class.java
                    )
                )
            }
        }

        @JvmStatic
        fun dismissExitDialogFromClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun exitAppFromClick(dialog: Dialog, activity: Activity, view: View) {
            NativeAdModelHelper.destroy()
            AppOpenAdHelper.destroy()
            dialog.dismiss()
            NativeAdvancedModelHelper.destroy()
            InterstitialAdHelper.destroy()
            activity.finishAffinity()
        }
    }
}
