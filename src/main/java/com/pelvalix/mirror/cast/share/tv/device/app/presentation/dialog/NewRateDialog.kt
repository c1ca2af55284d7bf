/*
 * Shows a five-star rating prompt that also advertises three features through clickable phrases in
 * its text. Tapping a star sets the rate and mode fields and repaints the stars and captions. The
 * rate button then either records feedback or opens the store page, saving flags in SharedPrefs
 * and logging an analytics event. Feature taps never navigate directly; they post a
 * DataOnClickCastDialog tag on the default EventBus for a registered subscriber to act on. The
 * share-screen path runs a Dexter permission check first and only then calls showRewardAd, which
 * counts uses in SharedPrefs and switches to a premium dialog once that count reaches five.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.DataOnClickCastDialog
import com.example.castingfull.chromecast.ui.custom.PermissionDialog
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.isOnline
import com.example.castingfull.chromecast.utils.makeLinks
import com.example.castingfull.chromecast.utils.showAlertDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.NewRateDialogBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getScreenSharingPref
import org.greenrobot.eventbus.EventBus

/**
 * fContext is cast to Activity to log analytics events. In init, in the dismiss paths and in the
 * rate button, that cast sits inside a try that ignores any exception, so on failure the event is
 * simply skipped.
 */
class NewRateDialog(private val fContext: Context) : Dialog(fContext), View.OnClickListener {

    /**
     * Selected star count, 0 until a star is tapped; the rate button refuses to submit while it is
     * still 0.
     */
    var rate = 0
    /**
     * Either "feedback" for one to three stars or "playstore" for four or five. onClick compares
     * these exact strings, so any other value falls through both branches but is still saved as
     * rated.
     */
    var mode = "feedback"
    /**
     * View binding for the dialog layout; it is assigned once in init, before any listener can
     * run.
     */
    private var binding: NewRateDialogBinding

    init {
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewRateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps do not close the dialog, so it closes only through its own
        // buttons or through handlers that call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The transparent window background leaves only the layout's own background visible,
        // without the default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        // The width is 90% of the screen width in pixels and the height follows the content; for a
        // 1080-pixel-wide screen that is 1080 × 0.90 = 972 pixels.
        window!!.setLayout(
            (fContext.getDisplayWidth() * (0.90)).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Listeners are wired after setContentView, so every bound view already exists.
        initListeners()
        // Logs the show event once per construction; a failed Activity cast skips the event but
        // not the dialog.
        try {
            (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_SHOW.name)
        } catch (e: Exception) {
        }
        // The feature links are attached last, once the text views are inflated.
        makeClickableText()


    }

    /**
     * Pixel width from the current display metrics, used in init to size the window.
     */
    fun Context.getDisplayWidth() = resources.displayMetrics.widthPixels
    val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)

    // Four or five stars lead to the Play Store, fewer stars to in-app feedback
    override fun onClick(v: View?) {
        // v is force-unwrapped. Each star branch rewrites all five images, not just the tapped
        // one, so the row always shows a gold prefix as long as rate. For example, tapping star
        // three after star five turns stars four and five back to the plain drawable.
        when (v!!.id) {
            // Five stars turn every image gold and switch the button caption to the Google Play
            // prompt.
            R.id.ic_rate_star_five -> {
                mode = "playstore"
                rate = 5
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.tvRateDec.text = fContext.getString(R.string.we_like_you_thanks_feedback)
                binding.tvRateRateApp.text = fContext.getString(R.string.rate_star_on_google_play)
            }

            // Four stars show the same thanks text as five, but the button keeps the generic
            // rate_app label.
            R.id.ic_rate_star_four -> {
                mode = "playstore"
                rate = 4
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.text = fContext.getString(R.string.we_like_you_thanks_feedback)
                binding.tvRateRateApp.text = fContext.getString(R.string.rate_app)
            }

            // Stars one to three share the feedback caption and the rate_app label; they differ
            // only in how many images are gold.
            R.id.ic_rate_star_one -> {
                mode = "feedback"
                rate = 1
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.text = fContext.getString(R.string.please_leave_us_some_feedback)
                binding.tvRateRateApp.text = fContext.getString(R.string.rate_app)
            }

            R.id.ic_rate_star_three -> {
                mode = "feedback"
                rate = 3
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.text = fContext.getString(R.string.please_leave_us_some_feedback)
                binding.tvRateRateApp.text = fContext.getString(R.string.rate_app)
            }

            R.id.ic_rate_star_two -> {
                mode = "feedback"
                rate = 2
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.text = fContext.getString(R.string.please_leave_us_some_feedback)
                binding.tvRateRateApp.text = fContext.getString(R.string.rate_app)
            }

            // Later logs a dismiss event and then closes. cancel runs before dismiss, so any
            // cancel listener the caller set also fires.
            R.id.tv_rate_later -> {
                try {
                    (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_DISMISS.name)
                } catch (e: Exception) {
                }
                cancel()
                dismiss()
            }

            R.id.tv_rate_rate_app -> {
                // Submitting without a star only shows a toast and returns, leaving the dialog
                // open and nothing saved.
                if (rate == 0) {
                    Toast.makeText(
                        fContext,
                        fContext.getString(R.string.please_select_star),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (mode == "feedback") {
                    // Low ratings are stored as review = "yes" just like high ones, but nothing
                    // leaves the app. The LESS_THEN_3_STAR event is logged for 1, 2 and 3 stars.
                    SharedPrefs.save(fContext, "review", "yes")
                    Toast.makeText(
                        fContext,
                        fContext.getString(R.string.thanks_for_your_valuable_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                    try {
                        (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_LESS_THEN_3_STAR.name)
                    } catch (e: Exception) {
                    }
                } else if (mode == "playstore") {
                    // Clears the shared Share.isAppOpenAdShow flag before the store page opens
                    // outside the app.
                    Share.isAppOpenAdShow = false
                    SharedPrefs.save(fContext, "review", "yes")
                    // APP_RATED is saved through savePref as a boolean, while review goes through
                    // save as a string.
                    SharedPrefs.savePref(fContext, "APP_RATED", true)
                    // Opens the Play Store details page with this app's package name appended as
                    // the id query parameter; the system chooses which app handles the ACTION_VIEW
                    // intent.
                    fContext.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + fContext.packageName)
                        )
                    )
                    try {
                        (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_MORE_THEN_3_STAR.name)
                    } catch (e: Exception) {
                    }
                }
                // Both modes reach this line, so is_rate_given is true after any submitted rating.
                SharedPrefs.save(fContext, "is_rate_given", true)
                cancel()
                dismiss()
            }
        }
    }


    /**
     * The five stars and the two main buttons share onClick; close and no-thanks use their own
     * lambdas instead.
     */
    private fun initListeners() {
        binding.tvRateLater.setOnClickListener(this)
        binding.tvRateRateApp.setOnClickListener(this)
        binding.icRateStarOne.setOnClickListener(this)
        binding.icRateStarTwo.setOnClickListener(this)
        binding.icRateStarThree.setOnClickListener(this)
        binding.icRateStarFour.setOnClickListener(this)
        binding.icRateStarFive.setOnClickListener(this)

        // Close dismisses without logging any event, unlike no-thanks and later.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvNoThanks.setOnClickListener {
            // No-thanks dismisses first and then logs. dismiss does not trigger cancel, so a
            // cancel listener set by the caller does not run here.
            dismiss()
            try {
                (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_DISMISS.name)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Attaches tap handlers to phrases inside three text views through makeLinks, passing one
     * phrase-to-listener pair per locale's wording. Any exception is swallowed, so the dialog
     * still shows, with plain text.
     */
    private fun makeClickableText() {
        try {
            // Every pair in this call routes to onClickMirror, so supporting another locale's
            // wording needs only one more pair here.
            binding.tvOpenSmartRemote.makeLinks(

                "Mirror Your Smart TV" to View.OnClickListener {
                    onClickMirror()
                },
                "Spieël u slim TV" to View.OnClickListener {
                    onClickMirror()
                },
                " स्मार्ट टीवी स्क्रीन को मिरर करें। " to View.OnClickListener {
                    onClickMirror()
                },
                "remote TV pintar" to View.OnClickListener {
                    onClickMirror()
                },
                "Spejl din smarte tv" to View.OnClickListener {
                    onClickMirror()
                },

                "Refleje su pantalla de TV" to View.OnClickListener {
                    onClickMirror()
                },
                "matalinong screen ng TV" to View.OnClickListener {
                    onClickMirror()
                },
                "Mirror allon TV" to View.OnClickListener {
                    onClickMirror()
                },
                "Mirror la tua schermata Smart TV" to View.OnClickListener {
                    onClickMirror()
                },
                "デバイスからスマートテレビ画面をミラ" to View.OnClickListener {
                    onClickMirror()
                },
                "장치에서 스마트 TV" to View.OnClickListener {
                    onClickMirror()
                },

                "Espelhe sua tela de TV" to View.OnClickListener {
                    onClickMirror()
                },
                "\u041e\u0442\u0440\u043e\u0433\u0438\u0432\u0430\u0439\u0442\u0435 \u0441\u0432\u043e\u0439 \u044d\u043a\u0440\u0430\u043d Smart TV" to View.OnClickListener {
                    onClickMirror()
                },
                "\u0e2a\u0e30\u0e17\u0e49\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17\u0e17\u0e35\u0e27\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13" to View.OnClickListener {
                    onClickMirror()
                },
                "Akıllı TV ekranınızı" to View.OnClickListener {
                    onClickMirror()
                },
                "从设备镜像" to View.OnClickListener {
                    onClickMirror()
                },
                "\u0627\u067e\u0646\u06d2 \u0622\u0644\u06d2 \u0633\u06d2 \u0627\u067e\u0646\u06cc \u0633\u0645\u0627\u0631\u0679 \u0679\u06cc \u0648\u06cc" to View.OnClickListener {
                    onClickMirror()
                },
                "\u062a\u0639\u0643\u0633 \u0634\u0627\u0634\u0629" to View.OnClickListener {
                    onClickMirror()
                },
            )

            // Every pair for the cast text routes to onClickCast.
            binding.tvChromeCast.makeLinks(

                "Cast Photos & Videos" to View.OnClickListener {
                    onClickCast()
                },
                " \u092b\u093c\u094b\u091f\u094b \u0914\u0930 \u0935\u0940\u0921\u093f\u092f\u094b \u0921\u093e\u0932\u0947\u0902\u0964" to View.OnClickListener {
                    onClickCast()
                },
                "Gooi foto's en video's op die slim TV" to View.OnClickListener {
                    onClickCast()
                },
                "Støbte fotos og videoer på" to View.OnClickListener {
                    onClickCast()
                },

                "Caller fotos y videos en la" to View.OnClickListener {
                    onClickCast()
                },

                "I -cast ang mga larawan at video" to View.OnClickListener {
                    onClickCast()
                },
                "Cassez des photos et des vidéos sur l'écran" to View.OnClickListener {
                    onClickCast()
                },
                "bidiyo akan allon talabijin" to View.OnClickListener {
                    onClickCast()
                },

                "Cambia foto e video sullo" to View.OnClickListener {
                    onClickCast()
                },
                "とビデオをキャス" to View.OnClickListener {
                    onClickCast()
                },
                "스마트 TV 화면에서" to View.OnClickListener {
                    onClickCast()
                },
                "Fotos e vídeos lançados" to View.OnClickListener {
                    onClickCast()
                },
                "Сделайте фотографии и видео" to View.OnClickListener {
                    onClickCast()
                },


                "ถ่ายภาพและวิดีโอบนหน้" to View.OnClickListener {
                    onClickCast()
                },
                "Akıllı TV ekranında fotoğraflar" to View.OnClickListener {
                    onClickCast()
                },
                "\u0627\u0633\u06a9\u0631\u06cc\u0646 \u067e\u0631 \u062a\u0635\u0627\u0648\u06cc\u0631" to View.OnClickListener {
                    onClickCast()
                },
                "电视屏幕" to View.OnClickListener {
                    onClickCast()
                },

                "\u0645\u0634\u0627\u0647\u062f\u0629. \u0642\u0645 \u0628\u0625\u0644\u0642\u0627\u0621" to View.OnClickListener {
                    onClickCast()
                },

                )

            // Every pair for the share text routes to onClickShareScreen, which also starts the
            // permission check.
            binding.tvMirror.makeLinks(
                "Screen Sharing." to View.OnClickListener {
                    onClickShareScreen()
                },

                "स्क्रीन शेयरिंग" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Deel inhoud" to View.OnClickListener {
                    onClickShareScreen()
                },
                "\u0645\u0634\u0627\u0631\u0643\u0629" to View.OnClickListener {
                    onClickShareScreen()
                },
                "\u0938Del indhold" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Comparta contenido" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Ibahagi ang" to View.OnClickListener {
                    onClickShareScreen()
                },

                ">Partagez du contenu" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Raba abun" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Condividi i contenuti" to View.OnClickListener {
                    onClickShareScreen()
                },
                "\u0938\u753b\u9762\u5171\u6709\u3068\u306e\u63a5\u7d9a\u3092\u7dad\u6301" to View.OnClickListener {
                    onClickShareScreen()
                },
                "화면 공유와" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Compartilhe o conteúdo" to View.OnClickListener {
                    onClickShareScreen()
                },
                "Поделитесь контентом" to View.OnClickListener {
                    onClickShareScreen()
                },
                "แบ่งปันเ" to View.OnClickListener {
                    onClickShareScreen()
                },

                "Ekran paylaşımı" to View.OnClickListener {
                    onClickShareScreen()
                },

                "skærmdeling" to View.OnClickListener {
                    onClickShareScreen()
                },
                "通过与" to View.OnClickListener {
                    onClickShareScreen()
                },
                "\u0627\u0633\u06a9\u0631\u06cc\u0646" to View.OnClickListener {
                    onClickShareScreen()
                },
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Logs the cast-feature event. It then closes this dialog when it is shown over
     * ChromeActivity, or otherwise posts the "CAST" tag for a subscriber to handle.
     */
    fun onClickCast() {
        (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_FEATURE_CHROME_CAST.name)

        // Inside ChromeActivity, closing the dialog is all that happens; no CAST tag is posted.
        if (fContext is ChromeActivity) {
            dismiss()
            return
        }
        EventBus.getDefault().post(DataOnClickCastDialog("CAST"))
    }


    /**
     * Routes a mirror tap to one of three tags, MIRROR_PRE, MIRROR_OPEN or MIRROR_INTRO, depending
     * on connectivity, ad state, two stored counters and a seen-intro flag.
     */
    fun onClickMirror() {
        (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_FEATURE_MIRROR_TO_TV.name)
        if (fContext.isOnline()) {

            // With ads off, the user always gets the intro tag, regardless of the counters or the
            // seen-intro flag.
            if (AdsManager(fContext).isNeedToShowAds()) {

                // The counters are only read here, never written, so the branch depends on values
                // stored elsewhere. For example, a counter of 3 against the default requirement of
                // 3 posts MIRROR_PRE, while a counter of 2 posts MIRROR_OPEN or MIRROR_INTRO.
                val counter: Int = SharedPrefs.getInt(fContext, "mirror_tv_counter", 0)
                val requiredCount: Int = SharedPrefs.getInt(
                    fContext, "screen_mirror_to_tv_counter", 3
                )

                if (counter >= requiredCount) {
                    EventBus.getDefault().post(
                        DataOnClickCastDialog(
                            "MIRROR_PRE"
                        )
                    )
                } else {
                    // When KeyIntroMirrorTv is false, which is also the default when it is unset,
                    // the intro tag is sent; when it is true, the open tag is sent directly.
                    if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorTv", false)) {
                        EventBus.getDefault().post(
                            DataOnClickCastDialog(
                                "MIRROR_OPEN"
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            DataOnClickCastDialog(
                                "MIRROR_INTRO"
                            )
                        )
                    }
                }
            } else {
                EventBus.getDefault().post(
                    DataOnClickCastDialog(
                        "MIRROR_INTRO"
                    )
                )
            }
        } else {
            // When offline, nothing is posted; the user gets a retry/cancel alert built from
            // string resources.
            val title = fContext.getString(R.string.no_internet)
            val msg = fContext.getString(R.string.you_are_offline_please_try_again_letter)
            val positiveButtonText = fContext.getString(R.string.retry)
            val negativeButtonText = fContext.getString(R.string.cancel)

            // Retry re-enters onClickMirror, so the connection check repeats and can show this
            // alert again while the device is still offline.
            fContext.showAlertDialog(
                title, msg, positiveButtonText, negativeButtonText
            ) {
                onClickMirror()
            }
        }

    }

    /**
     * Posts SCREEN_SHARE straight away and then starts the permission check. The tag therefore
     * goes out whether or not permissions are granted, while showRewardAd runs only after a full
     * grant.
     */
    fun onClickShareScreen() {
        (fContext as Activity).firebaseNewEvent(FbEvents.SCREEN_MIRRORING_RATE_FEATURE_SHARE_SCREEN.name)

        EventBus.getDefault().post(DataOnClickCastDialog("SCREEN_SHARE"))

        needPermissionCheck()
    }

    /**
     * Chooses between the share-screen open and intro tags, and while ads are on, counts calls in
     * rewardCount and gates them behind a premium dialog.
     */
    fun showRewardAd() {
        if (AdsManager(fContext).isNeedToShowAds()) {
            // Starts loading a rewarded ad with empty callbacks; nothing here waits for it, and
            // the rest of the method runs at once.
            RewardedVideoAdHelper.loadAd(fContext, false, {}, {})

            // While ads are on, calls with counts 0 to 4 each add one and go on, so the first five
            // calls pass straight through. From the sixth call onward, with the count at 5, the
            // premium dialog shows instead and the count stops growing.
            val rewardController: Int = SharedPrefs.getInt(fContext, "rewardCount", 0)
            println("rewared count : $rewardController")

            if (rewardController >= 5) {
                // Subscribe posts MIRROR_PRE. Watch video continues to share-screen like the
                // normal path, but checks connectivity first.
                val premiumDialog = PremiumDialog(
                    context = fContext,
                    onClickSubscribe = {
                        EventBus.getDefault().post(
                            DataOnClickCastDialog("MIRROR_PRE")
                        )
                    },
                    onClickWatchVideo = {
                        if (fContext.isOnline()) {
                            if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                                EventBus.getDefault().post(
                                    DataOnClickCastDialog("ShareScreen_OPEN")
                                )
                            } else {
                                EventBus.getDefault().post(
                                    DataOnClickCastDialog("ShareScreen_INTRO")
                                )
                            }
                        } else {
                            // An offline retry goes back through onClickShareScreen, which posts
                            // SCREEN_SHARE again and repeats the permission check before this
                            // method runs again.
                            fContext.showAlertDialog(
                                fContext.getString(R.string.no_internet),
                                fContext.getString(R.string.you_are_offline_please_try_again_letter),
                                fContext.getString(R.string.retry),
                                fContext.getString(R.string.cancel)
                            ) {
                                onClickShareScreen()
                            }
                        }
                    },
                    isAdLoaded = false
                )
                premiumDialog.show()
            } else {
                // The count is incremented before the tag is posted; for example, a stored 2
                // becomes 3.
                val currentCount: Int = SharedPrefs.getInt(fContext, "rewardCount", 0)
                SharedPrefs.save(fContext, "rewardCount", currentCount + 1)

                // KeyIntroMirrorPc picks between the open and intro tags, as it does in the other
                // two branches.
                if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                    EventBus.getDefault().post(
                        DataOnClickCastDialog("ShareScreen_OPEN")
                    )
                } else {
                    EventBus.getDefault().post(
                        DataOnClickCastDialog("ShareScreen_INTRO")
                    )
                }
            }
        } else {
            // Without ads, the counter is neither checked nor incremented.
            if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                EventBus.getDefault().post(
                    DataOnClickCastDialog("ShareScreen_OPEN")
                )
            } else {
                EventBus.getDefault().post(
                    DataOnClickCastDialog("ShareScreen_INTRO")
                )
            }
        }
    }

    /**
     * Requests the camera permission, plus notifications where the platform has that permission.
     * showRewardAd runs only when everything is granted; a permanent denial shows a settings
     * prompt instead.
     */
    private fun needPermissionCheck() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions ask for the camera alone.
        val per = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayListOf(Manifest.permission.CAMERA)
        }

        Dexter.withContext(fContext)
            .withPermissions(per)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the system request without showing a rationale of its own.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // A permanent denial is checked first. The dialog is always labelled with the
                    // camera string, and its button posts OPEN_SETTINGS for a subscriber to
                    // handle.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        PermissionDialog(
                            fContext = fContext,
                            type = fContext.getString(R.string.camera),
                            onClickOpenSetting = {
                                EventBus.getDefault().post(
                                    DataOnClickCastDialog("OPEN_SETTINGS")
                                )
                            }
                        ).show()
                        return
                    }

                    // A plain denial ends silently; the SCREEN_SHARE tag has already been posted
                    // by onClickShareScreen.
                    if (!report.areAllPermissionsGranted()) {
                        return
                    }

                    // Permissions are granted, proceed to show the reward ad.
                    showRewardAd()
                }
            })
            .check()
    }
}
