/*
 * Gson-mapped update-check response holding whether an update is needed, a message and a status.
 * @SerializedName fixes the JSON keys, and @Keep stops shrinking from removing or renaming the
 * class.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.forceupdate

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ForceUpdateModel(
    @Expose
    @SerializedName("is_need_to_update")
    val is_need_to_update: Boolean = false,
    @Expose
    @SerializedName("message")
    val message: String = "",
    @Expose
    @SerializedName("status")
    val status: Boolean = false
) {
    override fun toString(): String {
        return "ForceUpdateModel(is_need_to_update=$is_need_to_update, message=$message, status=$status)"
    }
}
