package screenstream.mjpeg.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The MJPEG stream's settings, kept in the shared "user_settings" DataStore. */
interface MjpegSettings {
    /** The HTTP port the stream is served on. */
    val serverPortFlow: Flow<Int>

    object Default {
        const val SERVER_PORT = 8080
    }

    object Key {
        val SERVER_PORT = intPreferencesKey("server_port")
    }
}

class MjpegSettingsImpl(private val dataStore: DataStore<Preferences>) : MjpegSettings {
    override val serverPortFlow: Flow<Int> =
        dataStore.data.map { it[MjpegSettings.Key.SERVER_PORT] ?: MjpegSettings.Default.SERVER_PORT }
}
