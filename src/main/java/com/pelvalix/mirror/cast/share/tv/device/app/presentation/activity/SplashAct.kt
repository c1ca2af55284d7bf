/*
 * Splash screen that applies the saved language, starts billing and RevenueCat price loading, and
 * runs an integrity check whose success callback starts the launch sequence. That sequence may
 * preload an app-open ad, then either asks an update service whether an update is required or
 * simply waits, before redirecting. Redirects go through one Handler runnable guarded by
 * isRedirectPending, so onPause can cancel a scheduled redirect and onResume can post it again.
 * The redirect shows the premium screen on certain open counts, or otherwise an optional open ad
 * followed by the intro or home screen.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.isNeedToShowAds
import com.example.app.ads.helper.openad.AppOpenAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.app.ads.helper.revenuecat.RevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.getGetRevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.initRevenueCatProductList
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.changeLang
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.revenuecat.purchases.PackageType
import com.draravo.Interface.CheckPlayIntegrityStatus
import com.draravo.integrity.AppProtector
import com.scanner.phone.document.pdf.files.creator.retrofit.APIService
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivitySplashBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.getAnnualPriceBefore
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.getMonthlyPriceBefore
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isOnline
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.showAlertDialog
import com.pelvalix.mirror.cast.share.tv.device.app.forceupdate.ForceUpdateModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(DelicateCoroutinesApi::class)
class SplashAct : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {
    /**
     * Base wait in milliseconds, used when offline and, plus 2000, when the update service returns
     * an unusable response while online.
     */
    private val SPLASH_TIME = 3000L
    var mHandler: Handler? = null
    val TAG = "SplashAct"
    var isPause = false
    /**
     * True from postRedirect until mRunnable runs; written from the IO coroutine as well as the
     * main thread, which is why it is volatile.
     */
    @Volatile
    private var isRedirectPending = false
    /**
     * Kept so onDestroy can cancel an update request still in flight.
     */
    private var updateCheckJob: Job? = null
    private lateinit var binding: ActivitySplashBinding


    /**
     * Both stay null until the RevenueCat list callback fills them, and stay null if that package
     * type is not found.
     */
    var skuMonthlyRevenueCat: RevenueCatProductInfo? = null
    var skuAnnualRevenueCat: RevenueCatProductInfo? = null


    /**
     * Clears the pending flag first so a later onResume does not post a redirect that has already
     * happened.
     */
    var mRunnable: Runnable = Runnable {
        isRedirectPending = false
        redirectToNext()
    }

    /**
     * mHandler is created in initNextStep, and every call to this method comes after it.
     */
    private fun postRedirect(delay: Long) {
        isRedirectPending = true
        mHandler?.postDelayed(mRunnable, delay)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the shared isLoaded flag lets a later launch run initNextStep again.
        isLoaded = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // Only the callback is removed; isRedirectPending stays true so onResume knows a redirect
        // was interrupted.
        mHandler?.removeCallbacks(mRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The redirect is posted again after 100 ms rather than the remaining time, e.g. a pause 1
        // s into a 3000 ms wait redirects 100 ms after resuming.
        if (isPause && isRedirectPending) {
            isPause = false
            mHandler?.postDelayed(mRunnable, 100)
        }
    }

    override fun onStop() {
        super.onStop()
        isLoaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the update call and any queued redirect so nothing navigates from a destroyed
        // activity.
        updateCheckJob?.cancel()
        mHandler?.removeCallbacks(mRunnable)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val attributes = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)


        // The stored code defaults to "en" and is lowercased before changeLang, which runs before
        // setContentView.
        val defaultLangCode =  SharedPrefs.getString(this, "key_language_code", "en")
        val currentLangCodeLowerCase = defaultLangCode.lowercase(Locale.ROOT)

        Log.d("TAG_SELECTED_LANGUAGE", "onCreate: $currentLangCodeLowerCase")
        changeLang(this, currentLangCodeLowerCase)


        setContentView(binding.root)

        // This activity is the billing listener; onBillingSetupFinished loads product keys once
        // setup completes.
        ProductPurchaseHelper.initBillingClient(this,this)

        // The callback stores the monthly and annual packages and passes each one that exists to
        // the price helpers.
        initRevenueCatProductList {
            skuMonthlyRevenueCat = getGetRevenueCatProductInfo(PackageType.MONTHLY)
            skuAnnualRevenueCat = getGetRevenueCatProductInfo(PackageType.ANNUAL)
            skuMonthlyRevenueCat?.let { getMonthlyPriceBefore(it,this) }
            skuAnnualRevenueCat?.let { getAnnualPriceBefore(it,this) }
        }


        // initNextStep is started from onSuccess, the only place in this class that starts the
        // redirect chain.
        AppProtector.with(this)
            .appName(getString(R.string.app_name))
            .packageName(packageName)
            .checkIntegrity(object : CheckPlayIntegrityStatus {
                override fun onSuccess() {
                    initNextStep()
                }
            })
    }

    /**
     * Set once the premium screen is launched, so a repeated redirect cannot open it twice.
     */
    var isSubsOpen = false
    private fun initNextStep() {
        mHandler = Handler(Looper.getMainLooper())
        Log.d(TAG, "onSuccess: Device not rooted")
        // isLoaded lives in the companion object, so it is shared by every instance; while it is
        // true a new splash instance skips the whole sequence.
        if (!isLoaded) {
            isLoaded = true
            if (AdsManager(this).isNeedToShowAds() && isOnline() && SharedPrefs.getBoolean(
                    this,
                    "need_to_show_open_ad"
                )
            ) {
                // The ad is only preloaded here; redirectToNext decides later whether to show it.
                AppOpenAdHelper.loadAd(this, isNeedToShowAds, 1) {}
            }

            // When online, the update check decides the delay; when offline, the redirect is
            // scheduled directly after SPLASH_TIME.
            if (isOnline()) {
                updateCheckJob = GlobalScope.launch { checkForceUpdateStatus() }
            } else {
                postRedirect(SPLASH_TIME)
            }


        }
    }


    private fun redirectToNext() {
        // Defaults are an open count of 1 and a schedule of 7. With a stored count of 10 and
        // schedule 7, (10 - 3) % 7 is 0, so the premium screen shows; with a count of 4, 1 % 7 is
        // 1, so it does not.
        var newOpenCount = SharedPrefs.getInt(this, "key_new_subscription_flow", 1)
        var newSubScheduleCount = SharedPrefs.getInt(this, "subscription_count", 7)
        Log.d(TAG, "startActPrem: openCount -->$newOpenCount")
        Log.d(TAG, "startActPrem: screenCount -->$newSubScheduleCount")

        // Premium screen on the 1st and 2nd open, skipped on the 3rd, then whenever (newOpenCount - 3) is a multiple of newSubScheduleCount
        val shouldShowPremiumScreen = when {
            newOpenCount == 1 || newOpenCount == 2 -> true
            newOpenCount == 3 -> false
            (newOpenCount - 3) % newSubScheduleCount == 0 -> true // newOpenCount - 3 is a multiple of newSubScheduleCount
            else -> false
        }

        if (shouldShowPremiumScreen) {
            if (!isSubsOpen){
                isSubsOpen = true
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SPLASH_ACTIVITY.name)
                val intent = Intent(this, NewPremuimScreenActivity::class.java).putExtra("FromSplash", true)
                // Request code 1001 is matched in onActivityResult, which continues to startScreen
                // only on RESULT_OK.
                startActivityForResult(intent, 1001)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

        } else {
            // Showing the ad needs the same ad and preference conditions as preloading it, but not
            // a network check; startScreen runs from the ad callback once the ad flow ends.
            val isNeedShowOpenAd = AdsManager(this).isNeedToShowAds() && SharedPrefs.getBoolean(this, "need_to_show_open_ad")
            if (isNeedShowOpenAd) {
                AppOpenAdHelper.showAppOpenAd(this, isNeedToShowAds) {
                    startScreen()
                }
            } else {
                startScreen()
            }
        }

        // The count is saved after every redirect, whichever branch ran, e.g. 3 becomes 4.
        SharedPrefs.save(this, "key_new_subscription_flow",newOpenCount+1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: ")
        // Any other result from the premium screen leaves the splash screen open with no further
        // navigation.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            startScreen()
        }
    }


    private fun startScreen() {
        // IS_FIRST_TIME_LAUNCH defaults to true, so a fresh install goes to IntroActivity and
        // later launches to HomeAct.
        val i: Intent = if (SharedPrefs.getBoolean(
                this@SplashAct,
                Cons.IS_FIRST_TIME_LAUNCH,
                true
            )
        ) {
            Intent(this@SplashAct, IntroActivity::class.java)
        } else {
            Intent(this@SplashAct, HomeAct::class.java)
        }
        startActivity(i)
        // finish removes the splash from the back stack, and isLoaded is then cleared for the next
        // launch.
        finish()
        isLoaded = false
    }


    private suspend fun checkForceUpdateStatus() {
        // The network call runs on the IO dispatcher; a successful body goes to checkUpdateStatus,
        // and any other response schedules the redirect from this thread.
        withContext(Dispatchers.IO) {
            try {
                val updateClient = APIService().getUpdateClient(this@SplashAct)
                // current app version sent to the update service
                val call = updateClient.getUpdateStatusAsync(packageName, "2.0".toDouble())
                val response = call.await()
                if (response.isSuccessful && response.body() != null) {
                    checkUpdateStatus(response.body()!!)
                } else {
                    if (this@SplashAct.isOnline()) {
                        postRedirect(SPLASH_TIME + 2000)
                    } else {
                        postRedirect(SPLASH_TIME)
                    }
                }
            } catch (e: Exception) {
                // Cancellation from onDestroy is rethrown so it is not treated as a failure that
                // would schedule a redirect.
                if (e is CancellationException) throw e
                // On a failure the delay is 5000 ms when online and ads are needed, otherwise 3000
                // ms.
                runOnUiThread {
                    if (this@SplashAct.isOnline() && AdsManager(this@SplashAct).isNeedToShowAds()) {
                        postRedirect(5000L)
                    } else {
                        postRedirect(3000L)
                    }
                }
            }
        }
    }


    /**
     * Called from the IO coroutine, so each branch is wrapped in a Runnable and handed to
     * runOnUiThread.
     */
    fun checkUpdateStatus(forceUpdateModel: ForceUpdateModel?) {
        var iNextActivity: Runnable
        // The caller passes a body it has already checked for null.
        if (forceUpdateModel!!.is_need_to_update) {
            Log.i(TAG, "is_need_to_update: " + true)
            iNextActivity = Runnable {
                val title = getString(R.string.update_required)
                val message = getString(R.string.update_message)
                val positiveButtonText = getString(R.string.update_positive)
                val negativeButtonText = getString(R.string.cancel)
                showAlertDialog(
                    title,
                    message,
                    positiveButtonText,
                    negativeButtonText,
                    {
                        // Both buttons finish the splash without calling postRedirect: the
                        // positive one first opens the store listing for this package through the
                        // market scheme.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                        finish()
                    },
                    {
                        finish()
                    }
                )
            }
        } else {
            Log.e(TAG, "is_need_to_update: " + false)
            iNextActivity = Runnable {
                // Same delays as the failure path: 5000 ms when online and ads are needed,
                // otherwise 3000 ms.
                if (isOnline() && AdsManager(this).isNeedToShowAds()) {
                    postRedirect(5000L)
                } else {
                    postRedirect(3000L)
                }
            }
        }
        runOnUiThread(iNextActivity)
    }


    companion object{
        var isLoaded = false
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // After product keys load, the shared isNeedToShowAds value is refreshed; that value is
        // what the open-ad load and show calls receive.
        ProductPurchaseHelper.initProductsKeys(this){
            isNeedToShowAds = AdsManager(this).isNeedToShowAds()
        }
    }

    override fun onProductAlreadyOwn() {
    }

    override fun onBillingKeyNotFound(productId: String) {
    }

}
