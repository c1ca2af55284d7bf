package com.pelvalix.mirror.cast.share.tv.device.app.data

/**
 * One cast-to-TV option row: display name, icon drawable and description (see AdpCastTvOptions).
 */
data class DataCastTvOption(val name: String, val icon: Int, val description: String)
