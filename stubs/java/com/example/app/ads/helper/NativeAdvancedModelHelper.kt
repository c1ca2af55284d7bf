// Stand-in for the ads helper's older native-ad holder: nothing is ever loaded into it.
package com.example.app.ads.helper

object NativeAdvancedModelHelper {
    fun destroy() {}
}
