/*
 * Shows a subscription screen for the monthly plan, starts its purchase and opens the thank-you
 * screen when the purchase succeeds. initView first fills the price text from values cached in
 * SharedPrefs. It then calls initBilling, which registers this activity as the billing listener
 * and loads the RevenueCat product list. When billing setup finishes, initProductsKeys calls
 * setKeys, which looks up the monthly RevenueCat package and its Play product, caches their price
 * and trial and redraws the text. The click handlers depend on skuMonthlyRevenueCat and skuMonthly
 * being filled. Back, close and the matching activity results all leave through finishback.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.IconPosition
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.app.ads.helper.revenuecat.RevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.getGetRevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.initRevenueCatProductList
import com.example.app.ads.helper.setCloseIconPosition
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.setIsprimumscreen
import com.revenuecat.purchases.PackageType
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.NewpremuimscreenBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.BaseActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.BaseBindingActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isOnline

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewPremuimScreenActivity : BaseBindingActivity<NewpremuimscreenBinding>(),
    ProductPurchaseHelper.ProductPurchaseListener {

    /**
     * Read only by onYearlyClick: when true, that click acts as back instead of opening
     * MorePlanActivity.
     */
    private var isTryLimited = false
    companion object {
        /**
         * Fallback for the key_new_subscription_flow preference read in initView.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Play product info looked up by the RevenueCat package id; it stays null until setKeys finds
     * it, and onMonthlyClick will not buy while it is null.
     */
    var skuMonthly: com.example.app.ads.helper.purchase.ProductPurchaseHelper.ProductInfo? = null
    /**
     * Monthly RevenueCat package; its id is the key used both for the Play product lookup and for
     * subscribeProduct.
     */
    var skuMonthlyRevenueCat: RevenueCatProductInfo? = null

    /**
     * Runs only from the initProductsKeys callback, so the product lists are expected to be loaded
     * by then; it refreshes the price text that initView drew from the cache.
     */
    @SuppressLint("SetTextI18n")
    private fun setKeys() {
        skuMonthlyRevenueCat = getGetRevenueCatProductInfo(PackageType.MONTHLY)
        Log.e("devlog", "PackageType.MONTHLY: ${PackageType.MONTHLY}")
        Log.e("devlog", "data: ${getGetRevenueCatProductInfo(PackageType.MONTHLY)}")
        // Preloads an interstitial only when ads are needed and the device is online, so
        // finishback has one ready to show.
        if (AdsManager(mActivity).isNeedToShowAds() && isOnline()) {
            InterstitialAdHelper.loadAd(mActivity)
        }
        mBinding.apply {
            Log.e(TAG, "onCreate: **-*-*-*-"+SharedPrefs.getInt(this@NewPremuimScreenActivity, "key_new_subscription_flow",0))
            Log.e(TAG, "onCreate: **-*-*-*-"+SharedPrefs.getBoolean(this@NewPremuimScreenActivity, "Try_Limited_Done",false))

            // Two lookups must both succeed, RevenueCat package first and then the Play product;
            // if either is null, priceDetail is hidden instead of showing stale text.
            skuMonthlyRevenueCat?.let {
                Log.e(TAG, "onCreate: 2 ${ProductPurchaseHelper.getGetProductInfo(it.id)?.formattedPrice}")
                skuMonthly = ProductPurchaseHelper.getGetProductInfo(it.id)
                Log.d(TAG, "setKeys: skuMonthly $skuMonthly")
                val apiName = skuMonthly

                // Caching price and trial lets the next initView show the text before billing
                // answers.
                apiName?.let { sku ->
                    SharedPrefs.save(
                        this@NewPremuimScreenActivity,
                        "monthlyPrice",
                        sku.formattedPrice
                    )
                    SharedPrefs.save(
                        this@NewPremuimScreenActivity,
                        "monthlyTrialPrice",
                        sku.freeTrialPeriod
                    )

                    val freeTrialPeriod = sku.freeTrialPeriod
                    val formattedPrice = sku.formattedPrice

                    // For example, with formattedPrice "$4.99" and freeTrialPeriod "Not Found"
                    // (any case), the text becomes "$4.99/month, cancel anytime" and the button
                    // reads subscribe_now; any other trial value selects the free-trial wording
                    // and start_free_trial.
                    when {
                        freeTrialPeriod.equals("Not Found", ignoreCase = true) -> {
                            Log.e(TAG, "onCreate: 2 $freeTrialPeriod")
                            Log.e(TAG, "onCreate: 2 $formattedPrice")
                            priceDetail.text =
                                "$formattedPrice/month, cancel anytime"

                            btncontinue.setText(
                                mActivity.getString(R.string.subscribe_now)
                            )
                        }

                        else -> {
                            priceDetail.text =
                                "$formattedPrice/month after FREE $freeTrialPeriod trial"
                            btncontinue.setText(
                                mActivity.getString(R.string.start_free_trial)
                            )
                        }
                    }
                } ?: null.also {
                    priceDetail.gone()
                }
            } ?: null.also {
                priceDetail.gone()
            }

            btntrylimited.setOnClickListener(::onYearlyClick)
            imageclose.setOnClickListener(::onCloseClick)

            btntrylimited.setOnClickListener(::onTryLimitedClick)
            // The continue button starts the monthly purchase.
            btncontinue.setOnClickListener(::onMonthlyClick)

        }
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    /**
     * Called from both initView and onResume, so billing setup runs again each time the screen
     * comes back. setKeys is reached through onBillingSetupFinished, not through the empty
     * RevenueCat callback.
     */
    private fun initBilling() {
        runOnUiThread(::onBillingSetup)
        initRevenueCatProductList {
        }
    }

    /**
     * Draws cached prices first, sets up the fullscreen window, starts billing, then sets the
     * try-limited and close buttons from the flow preference and the launch extras.
     */
    override fun initView() {
        super.initView()
        Log.d(TAG, "initView: onCreate: **-*-*-*-")

        val monthlyTrialPrice = SharedPrefs.getString(
            this@NewPremuimScreenActivity,
            "monthlyTrialPrice",
            ""
        )
        val monthlyPrice = SharedPrefs.getString(
            this@NewPremuimScreenActivity,
            "monthlyPrice",
            ""
        )

        Log.d(TAG, "initView: $monthlyPrice")
        Log.d(TAG, "initView: $monthlyTrialPrice")

        when {
            monthlyTrialPrice.equals("Not Found", ignoreCase = true) -> {
                mBinding.priceDetail.text =
                    "$monthlyPrice/month, cancel anytime"

                mBinding.btncontinue.setText(
                    mActivity.getString(R.string.subscribe_now)
                )
            }

            else -> {
                mBinding.priceDetail.text =
                    "$monthlyPrice/month after FREE $monthlyTrialPrice trial"
                mBinding.btncontinue.setText(
                    mActivity.getString(R.string.start_free_trial)
                )
            }
        }

        // Fullscreen with a translucent status bar; the cutout mode below lets the layout reach
        // into the notch area.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentWindowInsets = window.attributes
            // Let the content extend into the display cutout area
            currentWindowInsets.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mBinding.root.setCloseIconPosition(mBinding.imageclose, IconPosition.LEFT_TO_RIGHT)
        }
        initBilling()

        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MONTHLY_SHOW.name)

        mBinding.apply {
            // Flow value 2 records Try_Limited_Done and shows the try-limited button with the
            // or_try_limited_version label; onTryLimitedClick compares against this exact label to
            // choose between back and more plans.
            if (SharedPrefs.getInt(this@NewPremuimScreenActivity, "key_new_subscription_flow",DEFAULT_MODE) == 2){
                SharedPrefs.savePref(this@NewPremuimScreenActivity, "Try_Limited_Done", true)
                imageclose.visibility = View.GONE
                imageclose.visibility = View.VISIBLE
                btntrylimited.visibility = View.VISIBLE
                btntrylimited.text = getString(R.string.or_try_limited_version)
            }
            else
            {
                btntrylimited.visibility = View.GONE
            }

            // The isfrom extra overrides the flow setting: "resumne" hides the button, "preum"
            // shows it with try_more_planss, and any other value returns at once, before the close
            // icon line.
            if (intent.hasExtra("isfrom")) {
                if (intent.getStringExtra("isfrom").equals("resumne")) {
                    btntrylimited.visibility = View.GONE
                } else if (intent.getStringExtra("isfrom").equals("preum")) {
                    btntrylimited.visibility = View.VISIBLE
                    btntrylimited.text = getString(R.string.try_more_planss)
                } else return
                imageclose.visibility = View.VISIBLE
            }
        }
    }


    fun View.gone() {
        this.visibility = View.GONE
    }

    /**
     * Closes through finishback for request 1001 with RESULT_OK, for request 111 with any result,
     * and for request 112 with RESULT_OK; every other pair returns with the screen left open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: $resultCode")
        Log.e(TAG, "onActivityResult: $requestCode")
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Log.e(TAG, "redirectToNextActivity:  onActivityResult =>> ")
        } else if (requestCode != 111 && (requestCode != 112 || resultCode != RESULT_OK)) {
            return
        }
        finishback()
    }

    /**
     * If AdsManager reports ads are not needed, the screen closes as soon as it resumes.
     */
    override fun onResume() {
        super.onResume()
        initBilling()

        if (!AdsManager(this).isNeedToShowAds()) {
            finishback()
        }
    }

    override fun setBinding() = NewpremuimscreenBinding.inflate(layoutInflater)

    /**
     * Loads the product keys and only then fills the price views through setKeys.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.initProductsKeys(this) {
            setKeys()
        }
    }

    override fun onProductAlreadyOwn() {
    }

    /**
     * Looks up the Play product again to log either the paid or the trial success event, then
     * opens ThankScreenActivity and finishes without going through finishback, so no interstitial
     * is shown.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        skuMonthlyRevenueCat?.let {
            skuMonthly = ProductPurchaseHelper.getGetProductInfo(it.id)
            skuMonthly?.let { bestOffer ->
                firebaseNewEvent(
                    (if (bestOffer.freeTrialPeriod
                        .equals("Not Found", ignoreCase = true)
                    ) FbEvents.SCREEN_MIRRORING_SUBS_MONTHLY_MONTH_SUCCESS
                    else FbEvents.SCREEN_MIRRORING_SUBS_MONTHLY_MONTH_TRIAL).name
                )

            }
        }

        startActivity(Intent(this@NewPremuimScreenActivity,ThankScreenActivity::class.java))
        finish()
    }

    override fun onBillingKeyNotFound(productId: String) {
    }

    override fun onBackPressed() {
        finishback()
    }

    /**
     * The interstitial needs all three: ads needed, online, and the need_to_show_inter preference.
     * Both branches set RESULT_OK, finish with a fade and clear the premium-screen flag, ignoring
     * any exception from that call; in the ad branch these steps run inside the callback given to
     * showInterstitialAd.
     */
    private fun finishback() {
        if (AdsManager(this).isNeedToShowAds() &&
            isOnline() && SharedPrefs.getBoolean(this,"need_to_show_inter")
        ) {
            InterstitialAdHelper.showInterstitialAd(
                this@NewPremuimScreenActivity,
                frequentClick = true
            ) { _, _ ->
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finishAfterTransition()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                try {
                    setIsprimumscreen(false)
                }catch (ex: Exception){

                }
            }
        }else{
            setResult(RESULT_OK, Intent())
            finishAfterTransition()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            try {
                setIsprimumscreen(false)
            }catch (ex: Exception){

            }
        }
    }

    private fun closeClick() {
        onBackPressed()
    }

    private fun initBillingClient(activity: NewPremuimScreenActivity) {
        ProductPurchaseHelper.initBillingClient(
            mActivity,
            activity
        )
    }

    /**
     * The label decides the action: or_try_limited_version means back, otherwise MorePlanActivity
     * opens once the RevenueCat package is loaded, or a toast explains that billing is not ready.
     */
    private fun onTryLimitedClick(view: View) {
        mBinding.apply {
            if (btntrylimited.text == getString(R.string.or_try_limited_version)) {
                onBackPressed()
            } else if (skuMonthlyRevenueCat == null) {
                Toast.makeText(this@NewPremuimScreenActivity, "Billing client not ready", Toast.LENGTH_LONG).show()
            } else {
                startActivity(
                    Intent(this@NewPremuimScreenActivity, MorePlanActivity::class.java)
                )
            }
        }
    }

    private fun onBillingSetup() {
        initBillingClient(this)
    }

    /**
     * Needs skuMonthly loaded. The purchase is launched on GlobalScope with the RevenueCat id; if
     * that id is null by then, nothing is bought.
     */
    private fun onMonthlyClick(view: View) {
        if (skuMonthly == null) {
            Toast.makeText(
                mActivity, mActivity.getString(R.string.billing_client_not_ready), Toast.LENGTH_LONG
            ).show()
        } else {
            firebaseNewEvent(
                FbEvents.SCREEN_MIRRORING_SUBS_MONTHLY_CLICK.name
            )
            GlobalScope.launch {
                skuMonthlyRevenueCat?.id?.let { id ->
                    ProductPurchaseHelper.subscribeProduct(
                        this@NewPremuimScreenActivity, id, false
                    )
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        closeClick()
    }

    /**
     * Opens MorePlanActivity with FromWhere set to "NewPremuims" only when the RevenueCat package
     * is loaded; otherwise it shows a short toast.
     */
    private fun onYearlyClick(view: View) {
        if (isTryLimited) {
            onBackPressed()
        } else {
            skuMonthlyRevenueCat?.let {
                startActivity(
                    Intent(mActivity, MorePlanActivity::class.java)
                        .putExtra("FromWhere", "NewPremuims")
                )
                mActivity.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            } ?: null.also {
                Toast.makeText(
                    this,
                    "The Billing Client Is Not Ready",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
