/*
 * Shows a full-screen reward dialog with three buttons. Each button gets a
 * PremiumDialogClickListener holding this dialog and an index: 0 for upgrade, 1 for watch video
 * and 2 for close. The static handlers take the dialog as an argument and reach its private
 * callbacks and context through it.
 */
package com.example.castingfull.chromecast.ui.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.castingfull.R
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.isOnline

/**
 * The casting module's premium offer (same layout as the app's PremiumDialog): upgrade runs
 * onClickUpgrade; watching a rewarded video resets the reward counters and runs
 * onClickStartCasting; close only dismisses.
 */
class PremiumDialogCast(
    private val fContext: Context,
    private val onClickUpgrade: () -> Unit,
    private val onClickStartCasting: () -> Unit,
    val isViewMode: Boolean
) : Dialog(fContext, R.style.Theme_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.dialog_reward)
        // The ad progress bar starts hidden.
        findViewById<View>(R.id.pbLoadAd)!!.visibility = View.GONE
        findViewById<View>(R.id.btnOk)!!.setOnClickListener(PremiumDialogClickListener(this, 0))
        findViewById<View>(R.id.btnWatchVideo)!!.setOnClickListener(PremiumDialogClickListener(this, 1))
        findViewById<View>(R.id.btnCancel)!!.setOnClickListener(PremiumDialogClickListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onSubscribeClick(dialog: PremiumDialogCast, view: View) {
            // The dialog closes before onClickUpgrade runs.
            dialog.dismiss()
            dialog.onClickUpgrade()
        }

        @JvmStatic
        fun onWatchVideoClick(dialog: PremiumDialogCast, view: View) {
            val context = dialog.fContext
            // When offline, only a toast is shown and the dialog stays open.
            if (context.isOnline()) {
                // The cast throws if the dialog was built with a context that is not an Activity.
                // The block sets both reward counters to 0, then dismisses and runs
                // onClickStartCasting, in that order.
                RewardedVideoAdHelper.showRewardedVideoAd(context as Activity) {
                    SharedPrefs.save(context, "rewardCount", 0)
                    SharedPrefs.save(context, "showRewardCount", 0)
                    dialog.dismiss()
                    dialog.onClickStartCasting()
                }
            } else {
                Toast.makeText(context, context.getString(R.string.you_are_offline_please_try_again_letter), Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onCloseClick(dialog: PremiumDialogCast, view: View) {
            dialog.dismiss()
        }
    }
}
