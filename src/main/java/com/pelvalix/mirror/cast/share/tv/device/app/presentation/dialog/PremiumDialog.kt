/*
 * Full-screen dialog that offers a subscription or a rewarded video ad. A progress bar shows while
 * no ad is known to be loaded. Load state is kept in a companion flag shared by every instance.
 * The load callbacks in onCreate update that flag, and onCreate and bindViews read it. Earning the
 * reward clears two stored counters, closes the dialog and then notifies the caller.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.DialogRewardBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isOnline
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible

class PremiumDialog(
    private val context: Context,
    private val onClickSubscribe: () -> Unit,
    private val onClickWatchVideo: () -> Unit,
    private val isAdLoaded: Boolean
) : Dialog(context, R.style.Theme_Dialog) {
    private lateinit var binding: DialogRewardBinding

    companion object {
        /**
         * Shared by all instances. A dialog created after a successful load therefore starts with
         * the spinner hidden, even though no new load has run.
         */
        var isRewardAdloaded = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRewardBinding.inflate(layoutInflater)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)

        Log.d("TAG_RATE_OPEN", "onCreate: dialog open")
        Log.d("TAG_RATE_OPEN", "onCreate: ***********")
        if (isRewardAdloaded) {
            binding.pbLoadAd.gone()
        } else {
            binding.pbLoadAd.visible()
        }
        // A fresh ad load starts only when this stored flag is true, and the flag defaults to
        // false when absent. Otherwise the spinner keeps the visibility chosen from
        // isRewardAdloaded above.
        if (SharedPrefs.getBoolean(context, "need_to_show_rewered_ad", false)) {
            // The two callbacks keep the spinner and the shared flag in step. Load start shows the
            // spinner and clears the flag, and a loaded ad hides it and sets the flag.
            RewardedVideoAdHelper.loadAd(context, onAdStartLoading = {
                binding.pbLoadAd.visible()
                isRewardAdloaded = false
            }, onAdLoaded = {
                binding.pbLoadAd.gone()
                isRewardAdloaded = true
            })
        }
        bindViews()
        bindListener()
    }

    /**
     * Lets the caller hide the spinner from outside. The isInitialized check makes this a no-op if
     * it is called before onCreate has inflated the binding.
     */
    fun hideProges() {
        if (::binding.isInitialized) {
            binding.pbLoadAd.gone()
        }
    }


    /**
     * Uses the same flag test as onCreate, so it yields the same spinner state unless a load
     * callback has fired in between.
     */
    private fun bindViews() {
        if (isRewardAdloaded) {
            binding.pbLoadAd.gone()
        } else {
            binding.pbLoadAd.visible()
        }
    }

    private fun bindListener() {
        binding.btnOk.setOnClickListener {
            dismiss()
            onClickSubscribe()
        }
        binding.btnWatchVideo.setOnClickListener {
            // When offline, only a toast is shown, and the dialog stays open.
            if (context.isOnline()) {

                // Context is cast to Activity, so this dialog must be built with an Activity
                // context or the click throws ClassCastException. The lambda resets both counters
                // to 0, dismisses the dialog, then calls onClickWatchVideo.
                RewardedVideoAdHelper.showRewardedVideoAd((context as Activity)) {
                    SharedPrefs.save(context, "rewardCount", 0)
                    SharedPrefs.save(context, "showRewardCount", 0)
                    dismiss()
                    onClickWatchVideo()
                }
            } else {
                context.toast(context.getString(R.string.you_are_offline_please_try_again_letter))
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
