/*
 * Robolectric tests drive the app's screens through clicks and read back which activity, dialog,
 * toast or prefs value each click produced. Started activities are only created when a test starts
 * them itself. Every activity goes through start, which keeps its controller, so tearDown can
 * pause, stop and destroy it, drop leftover EventBus registrations, and reset the default locale,
 * the global ads flag and Koin. Helpers fake a validated network, click spans inside text and
 * collect the texts of a view tree.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.app.ads.helper.isNeedToShowAds
import com.example.app.ads.helper.purchase.AdsManager
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.ui.custom.NewRateDialogCast
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.old.AppActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.HomeAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.IntroAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.IntroActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PolicyAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SelectLanguageAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SettingsAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SplashAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.DialogNotSupported
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.NewRateDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.PremiumDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.MorePlanActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.ThankScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getScreenSharingPref
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The app's own screens, each started directly behind the refused licence check. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every controller built in the current test, so tearDown can wind each one down even after a
     * failure.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // runCatching keeps one activity that throws while winding down from blocking teardown of
        // the rest.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Activities still registered on the process-wide default bus would otherwise stay
        // registered into later tests.
        EventBus.getDefault().let { bus -> controllers.map { it.get() }.filter { bus.isRegistered(it) }.forEach { bus.unregister(it) } }
        // A language choice can change the default locale, so US is restored for the next test.
        Locale.setDefault(Locale.US)
        // Top-level flag from the ads helper; a test that sets it false must not leak that into
        // the next one.
        isNeedToShowAds = true
        stopKoin()
    }

    /**
     * setup runs create, start, post-create, resume and visible, so the returned activity is
     * already on screen.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Pops the next started activity from the shadow, so each call consumes one intent, and null
     * means nothing more was started.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    private fun nextName() = next()?.component?.className
    private fun key(id: Int) = app.getString(id)
    /**
     * Builds the intent the home cards produce, with the extra holding the feature's intro key
     * string.
     */
    private fun intro(id: Int) = Intent(app, IntroAct::class.java).putExtra(Cons.INTRO_CASTING_EXTRA, key(id))

    private fun Activity.click(id: Int) = find<View>(id).performClick()
    private fun Dialog.click(id: Int) = find<View>(id).performClick()
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Gives the active network the validated capability. Tests that call this are online; the
     * others stay offline, as the first cast tap shows.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun clickLink(view: TextView, phrase: String) {
        val text = view.text as Spanned
        val at = text.toString().indexOf(phrase)
        // single fails unless exactly one clickable span overlaps the phrase's range.
        text.getSpans(at, at + phrase.length, ClickableSpan::class.java).single().onClick(view)
        idle()
    }

    /**
     * Collects every TextView's text in tree order, including hidden views and blank texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun onboarding_threePagesThenHome_andFirstRunFlagWritten() {
        val intro = start(IntroActivity::class.java)
        // There are three pages: two Next taps land on index 2 with nothing started, and the third
        // tap leaves for home.
        assertEquals(3, intro.mBinding.pagerIntroduction.adapter!!.count)
        intro.mBinding.ivNext.performClick()
        intro.mBinding.ivNext.performClick()
        assertEquals(2, intro.mBinding.pagerIntroduction.currentItem)
        assertNull(next())
        intro.mBinding.ivNext.performClick()
        assertEquals(HomeAct::class.java.name, nextName())
        // Read with a default of true, so the assertion passes only if the flag was actually
        // written as false.
        assertFalse(SharedPrefs.getBoolean(app, Cons.IS_FIRST_TIME_LAUNCH, true))

        // A second launch sees the flag, forwards to home at once and finishes itself.
        val again = start(IntroActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(HomeAct::class.java.name, nextName())
    }

    @Test
    fun featureIntro_threeStepsEach_thenStartGoesOn_andMarksTheIntroSeen() {
        // Pairs each feature key with where Start goes. The mirror intro starts nothing and
        // instead returns RESULT_OK to its caller.
        for ((id, target) in listOf(
            R.string.key_intro_casting_tv to ChromeActivity::class.java.name,
            R.string.key_intro_mirror_tv to null,
            R.string.key_intro_casting_pc to AppActivity::class.java.name,
        )) {
            val act = start(IntroAct::class.java, intro(id))
            assertEquals(3, act.find<RecyclerView>(R.id.rcvIntro).adapter!!.itemCount)
            act.click(R.id.cardStart)
            assertEquals(target, nextName())
            assertTrue(act.isFinishing)
            // Start also stores true under the feature key in the screen-sharing prefs, which
            // later lets the home cards skip the intro.
            assertTrue(app.getScreenSharingPref().getBoolean(key(id), false))
            if (target == null) assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        }
    }

    @Test
    fun castCard_offlineAlert_thenMediaPermissionLeadsToIntro_thenStraightToChrome() {
        val home = start(HomeAct::class.java)
        home.binding.cardCast.performClick()
        // While offline, the cast card only shows the no-internet alert.
        assertEquals(key(R.string.no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        online()
        // The media read permissions are granted up front, so the tap goes past any permission
        // request to the intro.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        home.binding.cardCast.performClick()
        idle()
        val intent = next()!!
        assertEquals(key(R.string.key_intro_casting_tv), intent.getStringExtra(Cons.INTRO_CASTING_EXTRA))
        start(IntroAct::class.java, intent).click(R.id.cardStart)
        assertEquals(ChromeActivity::class.java.name, nextName())

        // Now that the intro is marked seen, the same tap goes straight to the cast screen.
        home.binding.cardCast.performClick()
        idle()
        assertEquals(ChromeActivity::class.java.name, nextName())
    }

    @Test
    fun mirrorCard_rateDialogEveryThirdTap_introResultOpensCastSettingsOrNotSupported() {
        online()
        // With 2 saved under this key, taps one and two open the mirror intro. The third shows the
        // rate dialog instead, starts nothing and resets onClickMirror to 0.
        SharedPrefs.save(app, "kwy_mirror_to_tv", 2)
        val home = start(HomeAct::class.java)
        val first = (1..2).map {
            home.binding.cardMirror.performClick()
            next()!!.also { assertEquals(key(R.string.key_intro_mirror_tv), it.getStringExtra(Cons.INTRO_CASTING_EXTRA)) }
        }.first()
        home.binding.cardMirror.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is NewRateDialog)
        assertNull(next())
        assertEquals(0, SharedPrefs.getInt(app, "onClickMirror", -1))

        // Feeds RESULT_OK back for the first intro request. With no activity resolving the cast
        // settings action, the not-supported dialog shows.
        shadowOf(home).receiveResult(first, Activity.RESULT_OK, null)
        assertTrue(ShadowDialog.getLatestDialog() is DialogNotSupported)

        val castSettings = Intent("android.settings.CAST_SETTINGS")
        // Once a resolver for the cast settings action is registered, the same result opens it and
        // mirror_tv_counter goes from 0 to 1.
        shadowOf(app.packageManager).addResolveInfoForIntent(castSettings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "CastSettings" }
        })
        shadowOf(home).receiveResult(first, Activity.RESULT_OK, null)
        assertEquals(castSettings.action, next()!!.action)
        assertEquals(1, SharedPrefs.getInt(app, "mirror_tv_counter", 0))
    }

    @Test
    fun mirrorCard_pastTheFreeUsesOpensPremium_iconsAndBack() {
        online()
        // mirror_tv_counter 3 sends the tap to the premium screen. With 2 saved and a rating
        // already given, the next tap reaches the intro.
        SharedPrefs.save(app, "mirror_tv_counter", 3)
        val home = start(HomeAct::class.java)
        home.binding.cardMirror.performClick()
        assertEquals(NewPremuimScreenActivity::class.java.name, nextName())
        SharedPrefs.save(app, "is_rate_given", true)
        SharedPrefs.save(app, "mirror_tv_counter", 2)
        home.binding.cardMirror.performClick()
        assertEquals(IntroAct::class.java.name, nextName())

        home.binding.ivPremium.performClick()
        next()!!.let {
            assertEquals(NewPremuimScreenActivity::class.java.name, it.component!!.className)
            assertEquals("preum", it.getStringExtra("isfrom"))
        }
        home.binding.ivSettings.performClick()
        assertEquals(SettingsAct::class.java.name, nextName())

        // Back asks for confirmation, and yes in the latest dialog finishes home.
        home.onBackPressed()
        ShadowDialog.getLatestDialog().click(R.id.btn_yes)
        assertTrue(home.isFinishing)
    }

    @Test
    fun pcCard_rateGateCountsTaps_thenPermissionsLeadToIntroThenScanner_orPremiumDialog() {
        online()
        // With 1 saved under this key, the first tap reaches the PC intro and the second shows the
        // rate dialog without starting anything.
        SharedPrefs.save(app, "kwy_mirror_to_phone", 1)
        // Camera and notification permissions are granted so the taps go past the permission
        // requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val home = start(HomeAct::class.java)
        home.binding.cardMirrorToAll.performClick()
        idle()
        val intent = next()!!
        assertEquals(key(R.string.key_intro_casting_pc), intent.getStringExtra(Cons.INTRO_CASTING_EXTRA))
        home.binding.cardMirrorToAll.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is NewRateDialog)
        assertNull(next())

        start(IntroAct::class.java, intent).click(R.id.cardStart)
        assertEquals(AppActivity::class.java.name, nextName())
        home.binding.cardMirrorToAll.performClick()
        idle()
        assertEquals(AppActivity::class.java.name, nextName())

        // With showRewardCount at 5, two more taps leave the premium dialog as the latest one, and
        // its OK opens the premium screen with source preum.
        SharedPrefs.save(app, "showRewardCount", 5)
        home.binding.cardMirrorToAll.performClick()
        home.binding.cardMirrorToAll.performClick()
        idle()
        val premium = ShadowDialog.getLatestDialog() as PremiumDialog
        premium.click(R.id.btnOk)
        assertEquals("preum", next()!!.getStringExtra("isfrom"))
    }

    @Test
    fun settings_policyRatePremiumLanguageShare() {
        val settings = start(SettingsAct::class.java)
        // While unpaid, the premium row reads subscription and the rate card opens the premium
        // screen. After the purchase below, it reads rate and opens the market page.
        assertEquals(key(R.string.subscription), settings.find<TextView>(R.id.tvPremium).text.toString())
        settings.click(R.id.cardPolicy)
        assertEquals(key(R.string.policy_url), next()!!.dataString)
        settings.click(R.id.cardRate)
        assertEquals(NewPremuimScreenActivity::class.java.name, nextName())
        settings.click(R.id.cardLanguage)
        assertEquals(SelectLanguageAct::class.java.name, nextName())
        settings.click(R.id.cardShare)
        // The started intent wraps the share intent in EXTRA_INTENT, and that inner intent's text
        // ends with this package's id.
        val shared = next()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))

        // Both the purchase record and the global flag are set, so the second screen sees a paid
        // user whichever one it reads.
        AdsManager(app).onProductPurchased()
        isNeedToShowAds = false
        val paid = start(SettingsAct::class.java)
        assertEquals(key(R.string.rate), paid.find<TextView>(R.id.tvPremium).text.toString())
        paid.click(R.id.cardRate)
        assertEquals("market://details?id=${app.packageName}", next()!!.dataString)
    }

    @Test
    fun language_choiceSaved_andHomeComesBackInIt() {
        val select = start(SelectLanguageAct::class.java)
        val list = select.binding.rcvLanguages
        // The list holds 18 languages. Position 3 is stored as FR, and home started from the
        // returned intent shows the French card text, line break included.
        assertEquals(18, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("FR", SharedPrefs.getString(app, "key_language_code", ""))
        val intent = next()!!
        assertEquals(HomeAct::class.java.name, intent.component!!.className)
        val home = start(HomeAct::class.java, intent)
        assertTrue(texts(home.binding.root).contains("Diffusion \nvers la TV"))
    }

    @Test
    fun policyPage_loadsThePolicyUrl() {
        val policy = start(PolicyAct::class.java, Intent(app, PolicyAct::class.java).putExtra("selectedType", key(R.string.privacy_policy)))
        // Given a selectedType extra, the page loads the policy URL string resource into its web
        // view.
        assertEquals(key(R.string.policy_url), shadowOf(policy.find<WebView>(R.id.webVIew)).lastLoadedUrl)
    }

    @Test
    fun rateDialogs_starsPickStoreOrFeedback_andFeatureLinksReachHome() {
        online()
        val home = start(HomeAct::class.java)
        // With no star chosen, the rate button only toasts. Two stars then mark the app as rated
        // without opening the store.
        val low = NewRateDialog(home).apply { show() }
        low.click(R.id.tv_rate_rate_app)
        assertEquals(key(R.string.please_select_star), ShadowToast.getTextOfLatestToast())
        low.click(R.id.ic_rate_star_two)
        low.click(R.id.tv_rate_rate_app)
        assertNull(next())
        assertTrue(SharedPrefs.getBoolean(app, "is_rate_given", false))

        val high = NewRateDialog(home).apply { show() }
        // Five stars open the store details page for this package.
        high.click(R.id.ic_rate_star_five)
        high.click(R.id.tv_rate_rate_app)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", next()!!.dataString)

        // While the mirror intro is unseen, the mirror phrase in both rate dialog classes leads to
        // that intro.
        clickLink(NewRateDialog(home).apply { show() }.find<TextView>(R.id.tvOpenSmartRemote), "Mirror Your Smart TV")
        assertEquals(key(R.string.key_intro_mirror_tv), next()!!.getStringExtra(Cons.INTRO_CASTING_EXTRA))
        clickLink(NewRateDialogCast(home).apply { show() }.find<TextView>(R.id.tvOpenSmartRemote), "Mirror Your Smart TV")
        assertEquals(key(R.string.key_intro_mirror_tv), next()!!.getStringExtra(Cons.INTRO_CASTING_EXTRA))

        // Once IntroAct has marked the mirror intro seen, both links go straight to the cast
        // settings, which this device lacks.
        start(IntroAct::class.java, intro(R.string.key_intro_mirror_tv)).click(R.id.cardStart)
        // A fresh dialog of each class is shown, and its link is clicked after the intro has been
        // marked seen.
        for (dialog in listOf(NewRateDialog(home), NewRateDialogCast(home))) {
            clickLink(dialog.apply { show() }.find<TextView>(R.id.tvOpenSmartRemote), "Mirror Your Smart TV")
            assertNull(next())
            assertTrue(ShadowDialog.getLatestDialog() is DialogNotSupported)
        }
    }

    @Test
    fun premiumScreens_cachedPrices_yearlyDiscount_unpaidSubscribe_andClosing() {
        // Prices come from cache. With Not Found as the trial price, the monthly screen shows the
        // plain monthly text.
        SharedPrefs.save(app, "monthlyPrice", "$4.99")
        SharedPrefs.save(app, "monthlyTrialPrice", "Not Found")
        SharedPrefs.save(app, "annualPrice", "$29.99")
        val monthly = start(NewPremuimScreenActivity::class.java)
        assertEquals("$4.99/month, cancel anytime", monthly.mBinding.priceDetail.text.toString())
        monthly.onBackPressed()
        assertTrue(monthly.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(monthly).resultCode)

        val more = start(MorePlanActivity::class.java)
        // Yearly 29.99 against 12 × 4.99 = 59.88 saves 49.9%, shown as 49%, and 29.99 / 12 ≈ 2.50
        // a month.
        assertEquals("Save (49%)", more.mBinding.tvYearDiscount.text.toString())
        assertEquals("($2.50/month)", more.mBinding.conYearTvDes.text.toString())
        // While unpaid, the trial button starts nothing and ads stay needed; the sleep and idle
        // give any background result time to land.
        more.mBinding.btn3DayTrail.performClick()
        Thread.sleep(300)
        idle()
        assertNull(next())
        assertTrue(AdsManager(app).isNeedToShowAds())
        more.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(more).resultCode)

        // FromWhere set to Home makes the plan screen forward at once to the premium screen with
        // source preum.
        val redirect = start(MorePlanActivity::class.java, Intent(app, MorePlanActivity::class.java).putExtra("FromWhere", "Home"))
        assertTrue(redirect.isFinishing)
        assertEquals("preum", next()!!.getStringExtra("isfrom"))

        val thanks = start(ThankScreenActivity::class.java)
        thanks.click(R.id.cardStar)
        assertEquals(Activity.RESULT_OK, shadowOf(thanks).resultCode)
        assertTrue(thanks.isFinishing)

        // After a purchase, the premium screen finishes itself as soon as it starts.
        AdsManager(app).onProductPurchased()
        assertTrue(start(NewPremuimScreenActivity::class.java).isFinishing)
    }

    @Test
    fun splashPaywall_firstTwoOpens_thenEverySeventhAfterTheThird() {
        // Each of opens 1 to 11 saves the counter, creates the splash and calls its runnable
        // directly after clearing earlier starts. The paywall is expected on opens 1, 2 and 10,
        // i.e. 3 + 7, as every seventh after the third.
        val shown = (1..11).map { open ->
            SharedPrefs.save(app, "key_new_subscription_flow", open)
            val splash = Robolectric.buildActivity(SplashAct::class.java).create().get()
            shadowOf(app).clearNextStartedActivities()
            splash.mRunnable.run()
            nextName() == NewPremuimScreenActivity::class.java.name
        }
        assertEquals(listOf(true, true, false, false, false, false, false, false, false, true, false), shown)
    }
}
