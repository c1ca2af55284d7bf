// Stand-in for the ads helper's billing wrapper, written over the real Play Billing library. On a
// machine without a Play Store the billing service is unavailable: no product is found, nothing is
// owned and a purchase does not go through (the listener hears onBillingKeyNotFound).
package com.example.app.ads.helper.purchase

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ProductPurchaseHelper {
    private const val TAG = "ProductPurchaseHelper"

    interface ProductPurchaseListener {
        fun onPurchasedSuccess(purchase: Purchase)
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onProductAlreadyOwn()
        fun onBillingKeyNotFound(productId: String)
    }

    data class ProductInfo(
        val id: String,
        val formattedPrice: String,
        val freeTrialPeriod: String,
        val productDetails: ProductDetails,
    )

    var mBillingClient: BillingClient? = null
    var mPurchaseListener: ProductPurchaseListener? = null
    var isConsumable = false
    val lifeTimeProductKeyList = ArrayList<String>()
    val subscriptionKeyList = ArrayList<String>()
    private val productInfoMap = LinkedHashMap<String, ProductInfo>()
    private lateinit var appContext: Context

    fun setSubscriptionKey(vararg keys: String) {
        subscriptionKeyList.clear()
        subscriptionKeyList.addAll(keys)
    }

    fun productInfoList(): List<ProductInfo> = productInfoMap.values.toList()

    val String.getProductInfo: ProductInfo?
        get() = productInfoMap[this]

    @JvmName("getProductInfoOf")
    fun getGetProductInfo(productId: String): ProductInfo? = productId.getProductInfo

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }?.forEach { purchase ->
                AdsManager(appContext).onProductPurchased()
                CoroutineScope(Dispatchers.Main).launch {
                    purchase.handlePurchase()
                    mPurchaseListener?.onPurchasedSuccess(purchase)
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> mPurchaseListener?.onProductAlreadyOwn()
            else -> Log.d(TAG, "purchase not completed: ${result.debugMessage}")
        }
    }

    fun initBillingClient(context: Context, listener: ProductPurchaseListener) {
        appContext = context.applicationContext
        mPurchaseListener = listener
        val client = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        mBillingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "billing setup: ${billingResult.responseCode} ${billingResult.debugMessage}")
                listener.onBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun initProductsKeys(context: Context, onInitialized: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { context.initProductsKeys(onInitialized) }
    }

    internal suspend fun initProducts(context: Context, onDone: () -> Unit) {
        queryProducts(lifeTimeProductKeyList, BillingClient.ProductType.INAPP)
        onDone()
    }

    internal suspend fun initSubscription(context: Context, onDone: () -> Unit) {
        queryProducts(subscriptionKeyList, BillingClient.ProductType.SUBS)
        onDone()
    }

    private suspend fun queryProducts(keys: List<String>, type: String) {
        val client = mBillingClient ?: return
        if (keys.isEmpty() || !client.isReady) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(keys.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        val result = client.queryProductDetailsResult(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        result.productDetailsList?.forEach { details ->
            val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
            val price = details.oneTimePurchaseOfferDetails?.formattedPrice
                ?: phases.lastOrNull()?.formattedPrice ?: return@forEach
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: "Not Found"
            productInfoMap[details.productId] = ProductInfo(details.productId, price, trial, details)
        }
    }

    suspend fun subscribeProduct(activity: Activity, productId: String, isUpgrade: Boolean) {
        purchaseSelectedProduct("subscribeProduct", activity, productId, subscriptionKeyList, BillingClient.ProductType.SUBS)
    }

    internal suspend fun purchaseSelectedProduct(tag: String, activity: Activity, productId: String, keys: List<String>, type: String) {
        val client = mBillingClient
        val details = productInfoMap[productId]?.productDetails
        if (client == null || !client.isReady || details == null || productId !in keys) {
            Log.d(TAG, "$tag: $productId is not available ($type)")
            productId.notifyBillingKeyNotFound()
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        activity.runOnUiThread { client.launchBillingFlow(activity, flow) }
    }

    internal suspend fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).ackPurchaseResult()
        }
    }

    internal suspend fun consumePurchase(purchase: Purchase) {
        mBillingClient?.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
    }

    /**
     * Saving of the yearly plan against twelve monthly payments, from the two formatted prices:
     * gives the percentage saved and the yearly price per month.
     */
    fun getMonthBaseYearlyDiscount(monthlyPrice: String, yearlyPrice: String, onResult: (discountPercent: Double, yearlyPerMonth: Double) -> Unit) {
        val monthly = priceValue(monthlyPrice)
        val yearly = priceValue(yearlyPrice)
        if (monthly <= 0.0) return
        onResult((monthly * 12 - yearly) / (monthly * 12) * 100, yearly / 12)
    }

    private fun priceValue(formatted: String): Double =
        formatted.filter { it.isDigit() || it == '.' || it == ',' }.replace(",", "").toDoubleOrNull() ?: 0.0
}
