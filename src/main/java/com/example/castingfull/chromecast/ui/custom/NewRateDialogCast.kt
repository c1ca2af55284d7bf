/*
 * Shows a five-star rating dialog and links phrases in its texts to the cast, mirror and
 * screen-sharing features. Tapping a star sets rate and mode and repaints the stars and texts. The
 * submit button then either records feedback in place or opens the store listing, and both paths
 * save is_rate_given. Feature taps log an analytics event and post a DataOnClickCastDialog command
 * string on the default EventBus for a subscriber to act on. Screen sharing first passes a Dexter
 * permission check and a reward-ad counter kept in SharedPrefs.
 */
package com.example.castingfull.chromecast.ui.custom

import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.DataOnClickCastDialog
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.isOnline
import com.example.castingfull.chromecast.utils.makeLinks
import com.example.castingfull.chromecast.utils.showAlertDialog
import com.example.castingfull.databinding.NewRateDialogCastBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getScreenSharingPref
import org.greenrobot.eventbus.EventBus

/**
 * A dialog built on a caller's Context that is expected to be an Activity. The analytics calls in
 * init and onClick cast inside try blocks, so a non-Activity context only loses those events.
 * onClickCast, onClickMirror and onClickShareScreen cast outside any try, so the link actions need
 * an Activity to run.
 */
class NewRateDialogCast(@SuppressLint("StaticFieldLeak") private val fContext: Context) : Dialog(fContext), View.OnClickListener {
    /**
     * Assigned in init before initListeners runs, so every listener below can rely on it being
     * set.
     */
    private var binding: NewRateDialogCastBinding
    init {
        // Android requires window features to be requested before setContentView; calling it later
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewRateDialogCastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With both flags off, the back key and taps outside do nothing, so the dialog closes only
        // through the buttons and links wired in initListeners and onClick.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The window background is transparent, so only the inflated layout's own background is
        // visible around the content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        // Width is 90% of the screen width in pixels, using the displayWidth extension at the
        // bottom of the class. For example, 1080 px gives (1080 * 0.90).toInt() = 972 px; height
        // follows the content.
        window!!.setLayout((fContext.displayWidth * 0.90).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)
        initListeners()
        // Failures are swallowed here, such as a ClassCastException when fContext is not an
        // Activity, so logging can never stop the dialog from being built.
        try {
            (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_SHOW")
        } catch (e: Exception) {
        }
        makeClickableText()
    }

    /**
     * Stays 0 until a star is tapped. Submit checks only for 0 here; which path follows is decided
     * by mode, which each star branch sets together with rate.
     */
    var rate: Int = 0 // more than 3 opens the Play Store, less asks for feedback

    /**
     * One handler serves the two text buttons and five stars registered in initListeners and
     * dispatches on the view id. The close icon and no-thanks button have their own lambdas
     * instead.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v!!.id) {
            // cancel() runs before dismiss(), so any cancel listener set on this dialog is
            // notified when the user chooses later.
            R.id.tv_rate_later -> {
                try {
                    (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_DISMISS")
                } catch (e: Exception) {
                }
                cancel()
                dismiss()
            }
            // With no star chosen, a toast asks for one and the dialog stays open.
            R.id.tv_rate_rate_app -> if (rate == 0) {
                Toast.makeText(fContext, fContext.getString(R.string.please_select_star), Toast.LENGTH_SHORT).show()
                return
            } else {
                // Reached after stars one to three. Nothing else is shown: review and
                // is_rate_given are saved, a thank-you toast appears, and the dialog closes.
                if (mode == "feedback") {
                    SharedPrefs.save(fContext, "review", "yes")
                    Toast.makeText(fContext, fContext.getString(R.string.thanks_for_your_valuable_feedback), Toast.LENGTH_SHORT).show()
                    try {
                        (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_LESS_THEN_3_STAR")
                    } catch (e: Exception) {
                    }
                    SharedPrefs.save(fContext, "is_rate_given", true)
                    cancel()
                    dismiss()
                } else if (mode == "playstore") {
                    Share.isAppOpenAdShow = false
                    SharedPrefs.save(fContext, "review", "yes")
                    SharedPrefs.savePref(fContext, "APP_RATED", true)
                    // An ACTION_VIEW intent for the store page built from this app's package name.
                    // It is started from fContext, which is still needed after the dialog closes.
                    fContext.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fContext.getPackageName())
                        ))
                    try {
                        (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_MORE_THEN_3_STAR")
                    } catch (e: Exception) {
                    }
                    SharedPrefs.save(fContext, "is_rate_given", true)
                    cancel()
                    dismiss()
                } else {
                    SharedPrefs.save(fContext, "is_rate_given", true)
                    cancel()
                    dismiss()
                }
            }
            // Stars one to three set mode to feedback and show the feedback prompt. Each branch
            // paints stars up to its own index gold and the rest in the empty drawable, so
            // choosing again always fully repaints the row.
            R.id.ic_rate_star_one -> {
                mode = "feedback"
                rate = 1
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.setText(fContext.getString(R.string.please_leave_us_some_feedback))
                binding.tvRateRateApp.setText(fContext.getString(R.string.rate_app))
            }
            R.id.ic_rate_star_two -> {
                mode = "feedback"
                rate = 2
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.setText(fContext.getString(R.string.please_leave_us_some_feedback))
                binding.tvRateRateApp.setText(fContext.getString(R.string.rate_app))
            }
            R.id.ic_rate_star_three -> {
                mode = "feedback"
                rate = 3
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.icRateStarFive.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.setText(fContext.getString(R.string.please_leave_us_some_feedback))
                binding.tvRateRateApp.setText(fContext.getString(R.string.rate_app))
            }
            // From four stars, mode becomes playstore and the description switches to the
            // thank-you text.
            R.id.ic_rate_star_four -> {
                mode = "playstore"
                rate = 4
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFive.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_two_new_three))
                binding.tvRateDec.setText(fContext.getString(R.string.we_like_you_thanks_feedback))
                binding.tvRateRateApp.setText(fContext.getString(R.string.rate_app))
            }
            // Only five stars also changes the submit label to the Google Play wording. Four stars
            // keeps rate_app, as does any star tapped after five.
            R.id.ic_rate_star_five -> {
                mode = "playstore"
                rate = 5
                binding.icRateStarOne.setImageDrawable(fContext.resources.getDrawable(R.drawable.ic_rate_star_gold_new))
                binding.icRateStarTwo.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarThree.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFour.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.icRateStarFive.setImageDrawable(AppCompatResources.getDrawable(fContext, R.drawable.ic_rate_star_gold_new))
                binding.tvRateDec.setText(fContext.getString(R.string.we_like_you_thanks_feedback))
                binding.tvRateRateApp.setText(fContext.getString(R.string.rate_star_on_google_play))
            }
            else -> {}
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so rate and mode are
     * assigned after the init block has finished. Code in init must not read them.
     */
    var mode: String = "feedback"

    /**
     * The close icon and no-thanks button call dismiss() directly without cancel(). Only no-thanks
     * logs the dismiss event, and it does so after the dialog is dismissed.
     */
    private fun initListeners() {
        binding.tvRateLater.setOnClickListener(this)
        binding.tvRateRateApp.setOnClickListener(this)
        binding.icRateStarOne.setOnClickListener(this)
        binding.icRateStarTwo.setOnClickListener(this)
        binding.icRateStarThree.setOnClickListener(this)
        binding.icRateStarFour.setOnClickListener(this)
        binding.icRateStarFive.setOnClickListener(this)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvNoThanks.setOnClickListener {
            dismiss()
            try {
                (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_DISMISS")
            } catch (e: java.lang.Exception) {
            }
        }

    }


    // Turns the localized feature names inside the texts into links to the matching feature
    private fun makeClickableText() {
        // Each Pair maps a literal phrase, kept exactly as written, to an action. One try wraps
        // all three makeLinks calls, so an exception in an earlier call leaves the later views
        // without links.
        try {
            // Every phrase in this view leads to onClickMirror.
            binding.tvOpenSmartRemote.makeLinks(
                Pair("Mirror Your Smart TV") {
                    onClickMirror()
                },

                Pair("Spieël u slim TV") {
                    onClickMirror()
                },

                Pair(" स्मार्ट टीवी स्क्रीन को मिरर करें। ") {
                    onClickMirror()
                },

                Pair("remote TV pintar") {
                    onClickMirror()
                },
                Pair("Spejl din smarte tv") {
                    onClickMirror()
                },
                Pair("Refleje su pantalla de TV") {
                    onClickMirror()
                },
                Pair("matalinong screen ng TV") {
                    onClickMirror()
                },
                Pair("Mirror allon TV") {
                    onClickMirror()
                },
                Pair("Mirror la tua schermata Smart TV") {
                    onClickMirror()
                },
                Pair("デバイスからスマートテレビ画面をミラ") {
                    onClickMirror()
                },
                Pair("장치에서 스마트 TV"){
                    onClickMirror()

                },

                Pair("Espelhe sua tela de TV") {
                    onClickMirror()
                },
                Pair("Отрогивайте свой экран Smart TV") {
                    onClickMirror()
                },
                Pair("สะท้อนหน้าจอสมาร์ททีวีของคุณจากอุปกรณ์ของคุณ") {
                    onClickMirror()
                },
                Pair("Akıllı TV ekranınızı") {
                    onClickMirror()
                },
                Pair("从设备镜像") {
                    onClickMirror()
                },
                Pair("اپنے آلے سے اپنی سمارٹ ٹی وی") {
                    onClickMirror()
                },
                Pair("تعكس شاشة") {
                    onClickMirror()
                },
            )

            // Every phrase in this view leads to onClickCast.
            binding.tvChromeCast.makeLinks(
                Pair("Cast Photos & Videos") {
                    onClickCast()
                },
                Pair(" फ़ोटो और वीडियो डालें।") {
                    onClickCast()
                },
                Pair("Gooi foto's en video's op die slim TV") {
                    onClickCast()
                },
                Pair("Støbte fotos og videoer på") {
                    onClickCast()
                },
                Pair("Caller fotos y videos en la") {
                    onClickCast()
                },
                Pair("I -cast ang mga larawan at video") {
                    onClickCast()
                },
                Pair("Cassez des photos et des vidéos sur l'écran") {
                    onClickCast()
                },
                Pair("bidiyo akan allon talabijin") {
                    onClickCast()
                },
                Pair("Cambia foto e video sullo") {
                    onClickCast()
                },
                Pair("とビデオをキャス") {
                    onClickCast()
                },
                Pair("스마트 TV 화면에서") {
                    onClickCast()
                },
                Pair("Fotos e vídeos lançados") {
                    onClickCast()
                },
                Pair("Сделайте фотографии и видео") {
                    onClickCast()
                },
                Pair("ถ่ายภาพและวิดีโอบนหน้") {
                    onClickCast()
                },
                Pair("Akıllı TV ekranında fotoğraflar")
                {
                    onClickCast()
                },
                Pair("اسکرین پر تصاویر")
                {
                    onClickCast()
                },
                Pair("电视屏幕")
                {
                    onClickCast()
                },
                Pair("مشاهدة. قم بإلقاء")
                {
                    onClickCast()
                },
            )

            // Every phrase in this view leads to onClickShareScreen, which goes through the
            // permission check before any screen-sharing command is posted.
            binding.tvMirror.makeLinks(
                Pair("Screen Sharing.") {
                    onClickShareScreen()
                },
                Pair("स्क्रीन शेयरिंग") {
                   onClickShareScreen()
                },
                Pair("Deel inhoud") {
                    onClickShareScreen() },
                Pair("مشاركة") { onClickShareScreen() },
                Pair("सDel indhold") { onClickShareScreen() },
                Pair("Comparta contenido") { onClickShareScreen() },
                Pair("Ibahagi ang") { onClickShareScreen() },
                Pair(">Partagez du contenu") { onClickShareScreen() },
                Pair("Raba abun") { onClickShareScreen() },
                Pair("Condividi i contenuti") { onClickShareScreen() },
                Pair("स画面共有との接続を維持") {
                    onClickShareScreen()
                                          },
                Pair("화면 공유와") {
                    onClickShareScreen()
                                    },
                Pair("Compartilhe o conteúdo") {
                    onClickShareScreen()
                                              },
                Pair("Поделитесь контентом") {
                    onClickShareScreen()
                                             },
                Pair("แบ่งปันเ") {
                    onClickShareScreen()
                                  },
                Pair("Ekran paylaşımı") {
                    onClickShareScreen()
                },
                Pair("skærmdeling") {
                    onClickShareScreen()
                                    },
                Pair("通过与") {
                    onClickShareScreen()
                             },
               Pair("اسکرین") {
                   onClickShareScreen()
                              },

                )
        } catch (e: Exception) {
        }
    }

    /**
     * CAMERA is always requested. POST_NOTIFICATIONS is added on API 33 and above, where it became
     * a runtime permission.
     */
    private fun needPermissionCheck()
    {
        val permission = java.util.ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission.add(Manifest.permission.CAMERA)
            permission.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permission.add(Manifest.permission.CAMERA)
        }
        Dexter.withContext(fContext).withPermissions(permission).withListener(object : MultiplePermissionsListener {
            @SuppressLint("NewApi")
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // If any permission is permanently denied, a PermissionDialog with the camera
                // label and an empty callback is shown. Only a full grant reaches showRewardAd. A
                // plain denial that is not permanent does nothing at all.
                if (report.isAnyPermissionPermanentlyDenied) {
                    PermissionDialog(fContext, fContext.getString(R.string.camera), {
                    }).show()
                } else {
                    if (report.areAllPermissionsGranted()) {
                        showRewardAd()
                    }
                }
            }
            // The request continues without showing a custom rationale, so the system prompt is
            // shown again.
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * Inside ChromeActivity the dialog just closes. Anywhere else, a CAST command is posted for
     * the EventBus subscriber.
     */
    fun onClickCast() {
        (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_FEATURE_CHROME_CAST")
        if(fContext is ChromeActivity) {
            dismiss()
        }
        else{
            EventBus.getDefault().post(DataOnClickCastDialog("CAST"))
        }
    }
    /**
     * When offline, the alert's retry calls this method again, so each retry re-checks
     * connectivity. This method reads the mirror counters but never changes them.
     */
    fun onClickMirror() {
        (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_FEATURE_MIRROR_TO_TV")
        if (fContext.isOnline()) {
            // With ads on, the stored mirror_tv_counter (default 0) is compared with
            // screen_mirror_to_tv_counter (default 3). For example, 3 >= 3 posts MIRROR_PRE, while
            // 1 < 3 posts MIRROR_OPEN or MIRROR_INTRO depending on KeyIntroMirrorTv.
            if (AdsManager(fContext).isNeedToShowAds()) {
                val mirrorCount = SharedPrefs.getInt(fContext, "mirror_tv_counter", 0)
                val serverCount = SharedPrefs.getInt(
                    fContext, "screen_mirror_to_tv_counter", 3
                )
                if (mirrorCount >= serverCount) {
                    EventBus.getDefault().post(DataOnClickCastDialog("MIRROR_PRE"))
                }
                else {
                    if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorTv", false)) {
                        EventBus.getDefault().post(DataOnClickCastDialog("MIRROR_OPEN"))
                    } else {
                        EventBus.getDefault().post(DataOnClickCastDialog("MIRROR_INTRO"))
                    }
                }
            } else {
                // Without ads, MIRROR_INTRO is always posted, whatever KeyIntroMirrorTv holds.
                EventBus.getDefault().post(DataOnClickCastDialog("MIRROR_INTRO"))
            }
        } else {
            showAlertDialog(
                fContext,
                fContext.getString(R.string.no_internet),
                fContext.getString(R.string.you_are_offline_please_try_again_letter),
                fContext.getString(R.string.retry),
                fContext.getString(R.string.cancel),
                retryClick = {
                    onClickMirror()
                },
            )
        }
    }
   /**
    * Logs the event, then needPermissionCheck decides on its own callback whether showRewardAd
    * runs.
    */
   fun onClickShareScreen() {
        (fContext as Activity).firebaseNewEvent("SCREEN_MIRRORING_RATE_FEATURE_SHARE_SCREEN")
         needPermissionCheck()
    }
    /**
     * With ads on, a rewarded ad starts loading with empty callbacks before the counter is read.
     * rewardCount values 0 through 4 are each incremented and go straight to screen sharing, which
     * gives five direct opens. From count 5 on, PremiumDialogCast is shown instead, and the
     * counter is no longer incremented.
     */
    fun showRewardAd() {
        if (AdsManager(fContext).isNeedToShowAds()) {
            RewardedVideoAdHelper.loadAd(fContext, onAdLoaded = {}) {}
            val  adLimitOn = 5
            val count = SharedPrefs.getInt(fContext, "rewardCount", 0)
            println("rewared count : $count")
            if (count >= adLimitOn) {
                // The first callback posts MIRROR_PRE. The second repeats the online check and the
                // intro-or-open choice for screen sharing, and its retry re-enters
                // onClickShareScreen, which runs the permission check again.
                val dialog = PremiumDialogCast(
                    fContext,
                    {
                        EventBus.getDefault().post(DataOnClickCastDialog("MIRROR_PRE"))
                    },
                    {
                        if (fContext.isOnline()) {
                            if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                                EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_OPEN"))
                            } else {
                                EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_INTRO"))
                            }
                        } else {
                            showAlertDialog(
                                fContext,
                                fContext.getString(R.string.no_internet),
                                fContext.getString(R.string.you_are_offline_please_try_again_letter),
                                fContext.getString(R.string.retry),
                                fContext.getString(R.string.cancel),
                                retryClick = {
                                    onClickShareScreen()
                                },
                            )
                        }
                    },
                    false
                )
                dialog.show()
            } else {
                // This re-reads the same key as count. The stored value goes up by one, for
                // example from 2 to 3, before the OPEN or INTRO command is posted.
                val counter = SharedPrefs.getInt(fContext, "rewardCount", 0)
                SharedPrefs.save(fContext, "rewardCount", counter + 1)
                // KeyIntroMirrorPc picks between ShareScreen_OPEN and ShareScreen_INTRO. This
                // branch does not check connectivity, unlike the premium dialog's callback.
                if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                    EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_OPEN"))
                } else {
                    EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_INTRO"))
                }

            }
        } else {
            // Without ads, no counter is read or written, and the intro flag alone picks the
            // command.
            if (fContext.getScreenSharingPref().getBoolean("KeyIntroMirrorPc", false)) {
                EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_OPEN"))
            } else {
                EventBus.getDefault().post(DataOnClickCastDialog("ShareScreen_INTRO"))
            }

        }
    }
    /**
     * Extension properties declared as members, so they can only be used inside this class.
     */
    val Context.inflater: LayoutInflater
        get() = LayoutInflater.from(this)
    /**
     * Width in physical pixels from the current display metrics; init uses it to size the window.
     */
    val Context.displayWidth: Int
        get() = resources.displayMetrics.widthPixels

}
