// Stand-in for the ads helper's Application base: tracks the activity in front and, each time the
// app comes back to the foreground, asks the listener whether an app-open ad should show (none
// ever fills). The ad network's initialisation completes at once, without a network.
package com.example.app.ads.helper.openad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.app.ads.helper.isNeedToShowAds
import com.example.app.ads.helper.purchase.AdsManager
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

open class AppOpenApplication : Application() {

    interface AppLifecycleListener {
        fun onResumeApp(fCurrentActivity: Activity): Boolean
    }

    private var mAppLifecycleListener: AppLifecycleListener? = null
    private var mCurrentActivity: Activity? = null

    /** Whether ads show in this app: until a purchase is recorded. */
    fun isNeedToShowAds(): Boolean = AdsManager(this).isNeedToShowAds()

    fun setAppLifecycleListener(listener: AppLifecycleListener) {
        mAppLifecycleListener = listener
    }

    fun initMobileAds() {
        AppOpenInitCallback(this, arrayOf(), 0).onInitializationComplete(object : InitializationStatus {
            override fun getAdapterStatusMap(): Map<String, AdapterStatus> = emptyMap()
        })
    }

    private fun watchForeground() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { mCurrentActivity = activity }
            override fun onActivityResumed(activity: Activity) { mCurrentActivity = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (mCurrentActivity === activity) mCurrentActivity = null
            }
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val activity = mCurrentActivity ?: return
                if (mAppLifecycleListener?.onResumeApp(activity) == true) {
                    AppOpenAdHelper.showAppOpenAd(activity, isNeedToShowAds) {}
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun handleInitializationPrimary(application: AppOpenApplication, strings: Array<String>, status: InitializationStatus) {
            application.watchForeground()
        }

        @JvmStatic
        fun handleInitializationSecondary(application: AppOpenApplication, strings: Array<String>, status: InitializationStatus) {
            application.watchForeground()
        }

        @JvmStatic
        fun handleInitializationFallback(application: AppOpenApplication, strings: Array<String>, status: InitializationStatus) {
            Log.d("AppOpenApplication", "ads initialised: ${status.adapterStatusMap.size} adapters")
        }
    }
}
