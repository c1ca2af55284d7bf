/*
 * Opens the mobile YouTube site in the fragment's WebView when bindMethod runs, with JavaScript
 * and zoom enabled.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments

import android.webkit.WebViewClient
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentYouTubeBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag

@Suppress("DEPRECATION")
class FragmentYouTube : ParentFrag<FragmentYouTubeBinding>() {
    override fun setViewBinding(): FragmentYouTubeBinding {
        return FragmentYouTubeBinding.inflate(layoutInflater)
    }

    override fun bindObjects() {
    }

    override fun bindListener() {
    }

    override fun bindMethod() {
        loadYoutube()
    }

    private fun loadYoutube() {
       binding.webView.loadUrl("https://m.youtube.com")
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setSupportZoom(true)
        // Together with overview mode, this lays pages out at their declared viewport width and
        // zooms out to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
    }




}
