// Stand-in for Firebase Remote Config, which no registry serves. With no Firebase project it answers
// from a local settings file: a JSON object of parameter name -> value, at the path that the system
// property "remoteconfig.file" names. With no such file every value is empty, as an unset
// parameter of the real service is.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private var active: Map<String, String> = emptyMap()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the settings file and makes its values active; true when any value changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty("remoteconfig.file")?.let(::File)
        val fetched = HashMap<String, String>()
        if (file != null && file.isFile) {
            val json = JSONObject(file.readText())
            json.keys().forEach { fetched[it] = json.get(it).toString() }
        }
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: ""

    companion object {
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
