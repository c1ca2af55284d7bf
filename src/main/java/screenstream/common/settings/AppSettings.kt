package screenstream.common.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app-wide settings, kept in the shared "user_settings" DataStore. */
interface AppSettings

class AppSettingsImpl(private val dataStore: DataStore<Preferences>) : AppSettings
