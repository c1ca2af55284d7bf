/*
 * Reloads the folder list of the fragment this receiver was built with whenever a photo or video
 * refresh broadcast arrives.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.castingfull.chromecast.utils.photoRefreshActionName
import com.example.castingfull.chromecast.utils.videoRefreshActionName

class RefreshMediaReceiver(private val fragment: AllMediaFolderFragment) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("554654", "onReceive: --> Media Refresh intent" + intent!!.action)

        // Any other action is ignored. The reload is posted to the UI thread only while the
        // fragment is added, and getDataforgallery then starts its own background thread.
        if (intent.action == photoRefreshActionName || intent.action == videoRefreshActionName) {
            Log.d("554654", "onReceive: --> Media Refresh receiver")
            if (fragment.isAdded) {
                fragment.requireActivity().runOnUiThread {
                    fragment.getDataforgallery()
                }
            }
        }
    }

}
