package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription

import android.content.Context

import com.example.app.ads.helper.revenuecat.RevenueCatProductInfo
import com.example.castingfull.chromecast.utils.SharedPrefs

/**
 * Caches the monthly plan's price and trial ahead of the premium screens, which show these saved
 * values ("monthlyPrice", "monthlyTrialPrice") until billing answers.
 */
fun getMonthlyPriceBefore(productInfo: RevenueCatProductInfo, context: Context) {
    SharedPrefs.save(context, "monthlyPrice", productInfo.formattedPrice)
    SharedPrefs.save(context, "monthlyTrialPrice", productInfo.freeTrialPeriod)
}

/**
 * Caches the yearly plan's price ("annualPrice"), read by MorePlanActivity before billing answers.
 */
fun getAnnualPriceBefore(productInfo: RevenueCatProductInfo, context: Context) {
    SharedPrefs.save(context, "annualPrice", productInfo.formattedPrice)
}
