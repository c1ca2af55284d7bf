/*
 * Koin module that registers app-wide singletons: one Preferences DataStore backed by the
 * user_settings file, settings objects built on it, and a notification helper. Both settings
 * singletons get the DataStore through get(), so all of them share one store instance.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.di

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.elvishew.xlog.XLog
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.NotificationHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import screenstream.common.settings.AppSettings
import screenstream.common.settings.AppSettingsImpl
import screenstream.mjpeg.settings.MjpegSettings
import screenstream.mjpeg.settings.MjpegSettingsImpl

val baseKoinModule = module {

    single {
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                XLog.e(it)
                emptyPreferences()
            },
            produceFile = { androidApplication().preferencesDataStoreFile("user_settings") },
        )
    }

    // Bound to the interface type, so callers ask Koin for AppSettings rather than the
    // implementation.
    single<AppSettings> {
        AppSettingsImpl(get())
    }

    single<MjpegSettings> {
        MjpegSettingsImpl(get())
    }
    single {
        NotificationHelper(androidApplication())
    }
}
