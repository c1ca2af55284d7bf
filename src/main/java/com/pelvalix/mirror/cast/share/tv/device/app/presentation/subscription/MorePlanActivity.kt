/*
 * Subscription paywall that offers a monthly and a yearly plan. It first fills the prices from
 * values cached in SharedPrefs, then starts the billing client with itself as listener. When
 * billing setup finishes, it loads product keys and replaces that text with RevenueCat and billing
 * product data. Tapping a plan card sets mode and selectedPlan and restyles the cards through
 * setupUI, and the purchase button subscribes to selectedPlan. A successful purchase logs a trial
 * or paid event, chosen from mode and that plan's trial flag, then opens ThankScreenActivity and
 * closes.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper.getProductInfo
import com.example.app.ads.helper.revenuecat.RevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.getRevenueCatProductInfo
import com.example.app.ads.helper.revenuecat.initRevenueCatProductList
import com.example.castingfull.chromecast.model.DataFbEvents
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.revenuecat.purchases.PackageType
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityMorePlanBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.BaseActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.BaseBindingActivity
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MorePlanActivity : BaseBindingActivity<ActivityMorePlanBinding>(), ProductPurchaseHelper.ProductPurchaseListener {

    /**
     * Billing product details looked up by the RevenueCat ids in fetchPrice; setupUI reads their
     * freeTrialPeriod with !!, so its catch absorbs the call until these are set.
     */
    var skuMonthly: ProductPurchaseHelper.ProductInfo? = null
    var skuyearly: ProductPurchaseHelper.ProductInfo? = null
    /**
     * True when the matching plan's freeTrialPeriod is anything but "Not Found";
     * onPurchasedSuccess uses it to log a trial event instead of a paid one.
     */
    var monthlyPurchase: Boolean = false
    var yearlyPurchase: Boolean = false
    /**
     * RevenueCat info for the MONTHLY and ANNUAL package types; their ids are what selectedPlan
     * holds and what the purchase button subscribes to.
     */
    var skuMonthlyRevenueCat: RevenueCatProductInfo? = null
    var skuYearlyRevenueCat: RevenueCatProductInfo? = null
    /**
     * Stops repeated taps on the terms link from opening several tabs; onResume clears it once the
     * user comes back.
     */
    private var termsClicked = false
    private var mLastClickTime: Long = 0
    private var trialYear = ""

    // Plan layouts the screen can highlight.
    enum class SubUI {
        Month,
        Year,
        Life
    }


    /**
     * Product id handed to subscribeProduct; empty until fetchPrice sets it to the yearly id or a
     * plan card is tapped.
     */
    var selectedPlan = ""


    /**
     * Runs from the billing setup callback. Fills both plan cards from RevenueCat and billing
     * prices, sets the trial flags and button text, then selects the yearly plan. Any exception is
     * logged, and the cards keep whatever getPriceFromSp put there.
     */
    private fun fetchPrice() {
        try {
            // Use RevenueCat for product info
            skuMonthlyRevenueCat = PackageType.MONTHLY.getRevenueCatProductInfo
            skuYearlyRevenueCat = PackageType.ANNUAL.getRevenueCatProductInfo

            Log.e("casey", "skuMonthlyRevenueCat: $skuMonthlyRevenueCat")
            Log.e("casey", "skuYearlyRevenueCat: $skuYearlyRevenueCat")
            if (skuMonthlyRevenueCat != null || skuYearlyRevenueCat != null) {
                skuMonthly = skuMonthlyRevenueCat!!.id.getProductInfo
                skuyearly = skuYearlyRevenueCat!!.id.getProductInfo

                selectedPlan = skuYearlyRevenueCat!!.id
                val monthlyPrice = skuMonthlyRevenueCat!!.formattedPrice
                val yearPriceFormatted = skuYearlyRevenueCat!!.formattedPrice
                // Keeps only digits and dots, e.g. "$29.99" becomes "29.99", which gives 29.99 /
                // 12 ≈ 2.50 a month below.
                val yearPriceCleaned = yearPriceFormatted.replace(Regex("[^0-9.]"), "")
                val monthlyPriceCleaned = monthlyPrice.replace(Regex("[^0-9.,]"), "")



                val monthlyOfYear = yearPriceCleaned.toDouble() / 12
                val yearlyMonthBase = monthlyPrice.replace(monthlyPriceCleaned, String.format("%.2f", monthlyOfYear))



                // Both billing prices must be present for the discount line. For example,
                // getDisccount reports 49.91 and "$2.50", shown as "Save 49%" through toInt, and
                // as "($2.50" plus the per_month string and ")".
                skuMonthly?.formattedPrice?.let { monthlyFormattedPrice ->
                    skuyearly?.formattedPrice?.let { yearlyFormattedPrice ->
                        getDisccount(monthlyFormattedPrice, yearlyFormattedPrice) { yearlyDiscountPercentage, yearlyMonthBaseDiscountPrice ->
                            Log.e(TAG, "getSubscriptionPrice: yearlyDiscountPercentage $yearlyDiscountPercentage")
                            Log.e(TAG, "getSubscriptionPrice: yearlyMonthBaseDiscountPrice $yearlyMonthBaseDiscountPrice")

                            mBinding.tvYearDiscount.setText(
                                resources.getString(R.string.save) + " " + yearlyDiscountPercentage.toInt() + "%"
                            )
                            mBinding.conYearTvDes.setText(
                                "(" + yearlyMonthBaseDiscountPrice + getString(R.string.per_month) + ")"
                            )
                        }
                    }
                }


                // A yearly product whose freeTrialPeriod is not "Not Found" counts as a trial
                // offer, and the button reads start_your, the period, then trial; otherwise it
                // reads cotinue.
                if (skuyearly != null && skuyearly?.freeTrialPeriod != "Not Found") {
                    yearlyPurchase = true
                    mBinding.tvYearPrice.text = skuYearlyRevenueCat!!.formattedPrice


                    mBinding.btn3DayTrail.setText(getString(R.string.start_your) + " " + skuyearly?.freeTrialPeriod + " " + getString(R.string.trial))
                } else {
                    yearlyPurchase = false
                    mBinding.tvYearPrice.text = skuYearlyRevenueCat!!.formattedPrice
                    mBinding.btn3DayTrail.setText(getString(R.string.cotinue))
                }

                // The monthly description shows the trial period plus free_trial when there is a
                // trial, and is cleared otherwise.
                if (skuMonthly != null && skuMonthly?.freeTrialPeriod != "Not Found") {
                    monthlyPurchase = true
                    mBinding.tvMonthPrice.text = skuMonthly!!.formattedPrice
                    mBinding.conMonthTvDes.setText(
                        "${skuMonthly!!.freeTrialPeriod} ${getString(R.string.free_trial)}"
                    )                }
                else {
                    monthlyPurchase = false
                    mBinding.tvMonthPrice.text = skuMonthly!!.formattedPrice
                    mBinding.conMonthTvDes.setText("")
                }

                // Sets tvYearDiscount a second time, now as "Save (N%)" with the percent rounded
                // rather than truncated, so 49.91 gives 50; whichever write runs last is what
                // shows.
                ProductPurchaseHelper.getMonthBaseYearlyDiscount(skuMonthlyRevenueCat!!.formattedPrice, skuYearlyRevenueCat!!.formattedPrice) { discountPercent, _ ->
                    val yearlyDiscountPercentage = discountPercent.roundToInt()
                    mBinding.tvYearDiscount.setText(
                        getString(R.string.save) + " (" + yearlyDiscountPercentage.toString().trim() + "%)"
                    )
                }
                mBinding.tvText5.isSelected = true
                mBinding.tvText6.isSelected = true
                mBinding.tvText7.isSelected = true
                mBinding.tvText8.isSelected = true
                mBinding.tvText9.isSelected = true

                // Yearly is the default selection, matching selectedPlan above and the initial
                // mode "year".
                setupUI(SubUI.Year)
            }
        } catch (
            e: Exception
        ) {
            Log.e("casey", "fetchPrice: ${e.message}")
        }
    }

    /**
     * Discount of the yearly plan against twelve monthly payments, cut to two decimals. Example:
     * monthly "$4.99" and yearly "$29.99" give 59.88 a year, and (59.88 - 29.99) / 59.88 * 10000 =
     * 4991.6, truncated to 4991, divided by 100 gives 49.91. The callback runs before this method
     * returns.
     */
    private fun getDisccount(
        monthly: String,
        yearly: String,
        onDiscountCalculated: (Double, String) -> Unit
    ) {
        // Extract numeric values from monthly and yearly prices
        val lMonthNumber = getGetPriceInDouble(monthly)
        val lYearNumber = getGetPriceInDouble(yearly)

        // Log the extracted numeric values
        Log.e(TAG, "getSubscriptionPrice: lMonthNumber $lMonthNumber")
        Log.e(TAG, "getSubscriptionPrice: lYearNumber $lYearNumber")

        // Calculate yearly discount percentage
        var yearlyDiscountPercentage =
            ((lMonthNumber * 12 - lYearNumber) / (lMonthNumber * 12) * 100 * 100).toInt() / 100.toDouble()
        Log.e(TAG, "getSubscriptionPrice: lMonthNumber $lMonthNumber")

        // Log formatted values
        Log.e(TAG, "getSubscriptionPrice: lMonthNumber 1 ${String.format(Locale.ENGLISH, "%.2f", lMonthNumber)}")
        Log.e(TAG, "getSubscriptionPrice: lMonthNumber 2 ${String.format(Locale.ENGLISH, "%.2f", (lYearNumber / 12))}")

        // Calculate yearly month base discount price
        var yearlyMonthBaseDiscountPrice =
            "${monthly.replace(",", "").replace(String.format(Locale.ENGLISH, "%.2f", lMonthNumber), String.format(Locale.ENGLISH, "%.2f", (lYearNumber / 12)))}"

        // Return the results using the callback
        onDiscountCalculated.invoke(yearlyDiscountPercentage, yearlyMonthBaseDiscountPrice)
    }

    /**
     * Strips everything but digits and dots before parsing. Empty or "Not Found" gives 0.0, and a
     * string with no digits left throws NumberFormatException. With both prices at 0.0, the
     * discount division in getDisccount is NaN, which toInt turns into 0.
     */
    private fun getGetPriceInDouble(monthly: String): Double {
        var lMonthNumber = 0.0
        if (monthly.isNotEmpty() && !monthly.equals("Not Found")) {
            lMonthNumber = monthly.replace("[^0-9.]".toRegex(), "").toDouble()
        }
        return lMonthNumber
    }

        /**
         * Shows prices cached under "monthlyPrice", "monthlyTrialPrice" and "annualPrice", so the
         * cards have text before billing answers; the discount line is set only when both prices
         * are non-empty.
         */
        private fun getPriceFromSp() {
        var monthlyPrice = SharedPrefs.getString(this, "monthlyPrice", "")
        var trialYear = SharedPrefs.getString(this, "monthlyTrialPrice", "")

        var yearPrice = SharedPrefs.getString(this, "annualPrice", "")

        if(monthlyPrice != null && yearPrice != null && monthlyPrice.isNotEmpty() && yearPrice.isNotEmpty()){
            getDisccount(monthlyPrice,yearPrice){ yearlyDiscountPercentage, yearlyMonthBaseDiscountPrice ->
                Log.e(TAG, "getSubscriptionPrice: yearlyDiscountPercentage $yearlyDiscountPercentage")
                Log.e(TAG, "getSubscriptionPrice: yearlyMonthBaseDiscountPrice $yearlyMonthBaseDiscountPrice")
                mBinding.tvYearDiscount.setText(
                    resources.getString(R.string.save) + " (" + yearlyDiscountPercentage.toInt() + "%)"
                )
                mBinding.conYearTvDes.setText(
                    "(" + yearlyMonthBaseDiscountPrice + getString(R.string.per_month) + ")"
                )
            }

        }

        mBinding.tvYearPrice.text = yearPrice

        // Only the exact text "Not Found" marks the monthly plan as having no trial; any other
        // value, even an empty one, takes the trial branch.
        if (trialYear == "Not Found") {
            monthlyPurchase = false
            mBinding.tvMonthPrice.text = monthlyPrice
            mBinding.conMonthTvDes.setText("")
        } else {
            monthlyPurchase = true
            mBinding.tvMonthPrice.text = monthlyPrice
            mBinding.conMonthTvDes.setText(
                "$trialYear ${getString(R.string.free_trial)}"
            )
        }
    }

    /**
     * Chosen plan, "year" or "month"; the card taps set it, and the purchase button and
     * onPurchasedSuccess read it to pick analytics events.
     */
    private var mode = "year"

    /**
     * Only stores the current uptime in mLastClickTime.
     */
    fun singleClick(mMinClickInterval: Long) {
        mLastClickTime = SystemClock.uptimeMillis()
    }

    /**
     * Highlights one plan card and fills the start_free_trial format string with that plan's trial
     * period, or uses cotinue when there is none. Life returns without any change. Any exception
     * is swallowed, leaving the button text as it was.
     */
    private fun setupUI(fType: SubUI) {

        mBinding.apply {
            try {
                var purchaseBtnText: String? = null

                when (fType) {

                    SubUI.Month -> {
                        mBinding.cvMonthBorder.visibility = View.VISIBLE
                        mBinding.cvYearBorder.visibility = View.GONE

                        mBinding.tvYearDiscount.visibility = View.GONE
                        purchaseBtnText = if (skuMonthly!!.freeTrialPeriod != "Not Found") {
                            String.format(getString(R.string.start_free_trial), "" + skuMonthly!!.freeTrialPeriod)
                        } else {
                            getString(R.string.cotinue)
                        }
                    }


                    SubUI.Year -> {
                        mBinding.cvYearBorder.visibility = View.VISIBLE
                        mBinding.tvYearDiscount.visibility = View.VISIBLE

                        mBinding.cvMonthBorder.visibility = View.GONE
                        mBinding.tvMonthDiscount.visibility = View.GONE


                        purchaseBtnText = if (skuyearly!!.freeTrialPeriod != "Not Found") {
                            String.format(getString(R.string.start_free_trial), "" + skuyearly!!.freeTrialPeriod)
                        } else {
                            getString(R.string.cotinue)
                        }
                    }

                    SubUI.Life -> return

                }

                btn3DayTrail.text = purchaseBtnText

            } catch (e: Exception) {
                // Product details may not be loaded yet
            }
        }
    }


    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(): ActivityMorePlanBinding {
        return ActivityMorePlanBinding.inflate(layoutInflater)
    }

    /**
     * fetchPrice runs from initProductsKeys' callback because product keys must be loaded before
     * it can look up product info.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.initProductsKeys(this@MorePlanActivity) {
            fetchPrice()
        }
    }

    override fun onProductAlreadyOwn() {
        Log.i(TAG, "onProductAlreadyOwn: ")
    }

    /**
     * The event comes from mode and that plan's trial flag; for example, mode "year" with
     * yearlyPurchase true logs the yearly trial event.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        if (mode == "month") {
            if (monthlyPurchase) {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_MONTHLY_TRIAL.name)
            } else {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_MONTHLY_SUCCESS.name)
            }
        }
        if (mode == "year") {
            if (yearlyPurchase) {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_YEARLY_TRIAL.name)
            } else {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_YEARLY_SUCCESS.name)
            }
        }
        startActivity(Intent(this, ThankScreenActivity::class.java))
        finish()

    }

    override fun initView() {
        super.initView()

        // Cached prices go first, so the cards have text before the billing client answers.
        getPriceFromSp()

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        val attributes = window.attributes
        // From Android P on, the short-edges cutout mode lets the layout extend into the display
        // cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        firebaseNewEvent("MorePlanActivity")
        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_SHOW.name)
        EventBus.getDefault().post(DataFbEvents("MorePlanActivity", "MorePlanActivity"))


            // A FromWhere extra other than "NewPremuims" redirects to NewPremuimScreenActivity and
            // finishes this screen. finish does not return, so the billing setup below still
            // starts in this call.
            if (intent.hasExtra("FromWhere")) {
            if (intent.getStringExtra("FromWhere").equals("NewPremuims")) {
                Log.e(TAG, "initView: NewPremuims123")
            } else {
                Log.e(TAG, "initView: NewPremuims333")
                var intent = Intent(this, NewPremuimScreenActivity::class.java)
                intent.putExtra("isfrom", "preum")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            }
        }

        // This activity is passed as the listener, so onBillingSetupFinished and
        // onPurchasedSuccess arrive here.
        runOnUiThread {
            ProductPurchaseHelper.initBillingClient(mActivity, this)
            initRevenueCatProductList {
            }
        }




    }

    override fun initViewAction() {
        super.initViewAction()
        val binding = mBinding
        // The close button appears only after 3000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivClose.visibility = View.VISIBLE
        }, 3000)
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.tvTermsOfService.setOnClickListener {
            if (!termsClicked) {
                termsClicked = true
                val url = getString(R.string.policy_url)
                openExternalBrowser(url)
            }
        }
        binding.cvYear.setOnClickListener {
            setupUI(SubUI.Year)
            mode = "year"
            selectedPlan = skuYearlyRevenueCat?.id ?: ""
        }
        binding.cvMonth.setOnClickListener {
            setupUI(SubUI.Month)
            mode = "month"
            selectedPlan = skuMonthlyRevenueCat?.id ?: ""
        }
        binding.btn3DayTrail.setOnClickListener {
            singleClick(1000)
            if (mode =="year") {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_YEARLY_CLICK.name)
            }
            if (mode =="month") {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SUBS_MORE_PLAN_MONTHLY_CLICK.name)
            }
            // Subscribes to selectedPlan from a background coroutine; selectedPlan is the empty
            // string if no price ever loaded and no card was tapped.
            GlobalScope.launch {
                ProductPurchaseHelper.subscribeProduct(this@MorePlanActivity, selectedPlan, false)
            }
        }

    }

    fun openExternalBrowser(url: String) {
        try {
            launchBrowser(url)
        } catch (e: ActivityNotFoundException) {
            // Handle the case when no browser is available
            toast(getString(R.string.label_something_wrong))
        }
    }

    fun launchBrowser(url: String) {
        try {
            val intent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(ContextCompat.getColor(this, R.color.app_color))
                .setShowTitle(true)
                .addDefaultShareMenuItem()
                .build()

            // Spaces become "+" before parsing; any exception while building or launching the tab
            // shows the something-wrong toast.
            intent.launchUrl(this, Uri.parse(url.replace(" ", "+")))
        } catch (e: Exception) {
            toast(
                getString(R.string.label_something_wrong)
            )
        }
    }


    final override fun onResume() {
        super.onResume()
        // Re-enables the terms link after the user returns from the browser tab.
        termsClicked = false
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("TAG", "onActivityResult: more $requestCode")
        // A RESULT_OK for request 121 is passed on to whoever started this screen, and this screen
        // then closes.
        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()

            }

        }

    }

    override fun onBackPressed() {
        // Closing this way always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onBillingKeyNotFound(productId: String) {
    }

}
