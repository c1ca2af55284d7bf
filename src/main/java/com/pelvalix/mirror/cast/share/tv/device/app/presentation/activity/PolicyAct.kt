/*
 * Shows a web page in a WebView, and the launching screen chooses the page through the
 * "selectedType" extra, which also becomes the header title. Load errors appear as short toasts,
 * and the back icon goes through the normal back handling.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityPolicyBinding

class PolicyAct : AppCompatActivity() {
    private lateinit var binding: ActivityPolicyBinding
    var selectedType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // JavaScript is turned on before any URL is loaded, so the page's scripts run from the
        // first request.
        binding.webVIew.settings.javaScriptEnabled = true
        binding.webVIew.webViewClient = object : WebViewClient() {
            // This older callback shows the error description as a short toast.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(this@PolicyAct, description, Toast.LENGTH_SHORT).show()
            }

            // On API 23 and newer this request-based overload is called instead, and it forwards
            // to the older one so both paths show the same toast.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            }
        }

        val extras = intent.extras
        if (extras != null) {
            // getString returns null when the key is absent, and toString turns that into the text
            // "null". That text becomes the title and matches neither branch, so nothing loads.
            selectedType = extras.getString("selectedType").toString()
            binding.tvBigTitle.text = selectedType

            // The branches compare against localized resource strings, so the caller must pass the
            // same localized text; any other value leaves the WebView blank.
            when (selectedType) {
                getString(R.string.privacy_policy) -> {
                    binding.webVIew.loadUrl(getString(R.string.policy_url))
                }

                getString(R.string.terms_of_uses) -> {
                    binding.webVIew.loadUrl(getString(R.string.policy_url))
                }

            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
