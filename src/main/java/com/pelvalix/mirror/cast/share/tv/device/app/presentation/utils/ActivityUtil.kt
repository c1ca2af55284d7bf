/*
 * Switches an activity's resources to a given language by setting the process default locale and
 * rewriting the resources' configuration in place, then returns that same activity as the context.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log

import java.util.Locale

fun Activity.updateLanguage(languageCode: String): Context? {
    Log.e("TAG", "updateResources: $languageCode")
    val locale = Locale(languageCode, "en")
    Locale.setDefault(locale)

    val resources = this.resources
    val configuration = resources.configuration
    configuration.setLocale(locale)

    resources.updateConfiguration(configuration, resources.displayMetrics)
    return this
}
