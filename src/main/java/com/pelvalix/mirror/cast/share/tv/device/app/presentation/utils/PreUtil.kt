/*
 * Decides whether an activity should open the "Pre" screen when it resumes, and caps how often
 * that happens per calendar day. It returns false early in several cases: while the soft keyboard
 * is accepting text, when `Share.isNeedToAdShow` says no, when the one-shot
 * `Share.isAppOpenAdShowss` flag is set, or when the activity is one of several excluded screens.
 * Otherwise it keeps the last seen date under "todaysDate" and a counter under "todayCounts" in
 * `SharedPrefs`, and uses them to decide whether to return true.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.app.Activity
import android.util.Log
import android.view.inputmethod.InputMethodManager
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Activity.isNeedToOpenPre(): Boolean {
    val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isAcceptingText) {
        Log.e("TAG", "onResumeApp: Software Keyboard was shown")
        return false
    }
    if (!Share.isNeedToAdShow(this)) {
        return false
    }
    // The flag is cleared as it is consumed, so only the single call that sees it is blocked and
    // the next call goes on to the other checks.
    if (Share.isAppOpenAdShowss) {
        Share.isAppOpenAdShowss = false
        return false
    }
    // Screens are excluded by simple class name, so a renamed activity class no longer matches and
    // is no longer excluded.
    if (this.javaClass.getSimpleName().equals("SplashActivity")) {
        return false
    }
    if (this.javaClass.getSimpleName().equals("MoreAppsActivity")) {
        return false
    }
    if (this.javaClass.getSimpleName().equals("NewScreenActivity")) {
        return false
    }
    if (this.javaClass.getSimpleName().equals("PremiumActivity")) {
        return false
    }
    if (this.javaClass.getSimpleName().equals("SelectCountryActivity")) {
        return false
    }
    if (this.javaClass.getSimpleName().equals("MorePlanActivity")) {
        return false
    }



    // Both the stored and the current date are "yyyy-MM-dd" strings, so the day test is a plain
    // string comparison; the stored default "0" never equals a real date.
    var todaysDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    Log.e("df65222-*-*-", SharedPrefs.getString(this, "todaysDate", "0"))
    if (SharedPrefs.getString(this, "todaysDate", "0").equals(todaysDate)) {

        Log.e("df65", "isNeedToOpenPre: ")
        // Within the same day the counter steps 1→2→3 with true each time, and any other value
        // returns false; a first day starting from 0 therefore gives three true results, then
        // false.
        if (SharedPrefs.getInt(this, "todayCounts", 0) == 1) {
            Log.e("df65", "isNeedToOpenPre: 1")
            SharedPrefs.save(this, "todayCounts", 2)
        } else if (SharedPrefs.getInt(this, "todayCounts", 0) == 2) {
            Log.e("df65", "isNeedToOpenPre: 2")
            SharedPrefs.save(this, "todayCounts", 3)
        } else {
            Log.e("df65", "isNeedToOpenPre: 3")
            return false
        }

        return true
    } else {
        Log.e("df65", "todaysDatesdsdsd: ")
        // The new date is saved before the counter branches run, so every later call today takes
        // the same-day path.
        SharedPrefs.save(this, "todaysDate", todaysDate)
        if (SharedPrefs.getInt(this, "todayCounts", 0) == 0) {
            Log.e("df65", "isNeedToOpenPre: 4")
            SharedPrefs.save(this, "todayCounts", 1)
        } else if (SharedPrefs.getInt(this, "todayCounts", 0) == 5) {
            Log.e("df65", "isNeedToOpenPre: 5")
            SharedPrefs.save(this, "todayCounts", 5)
            return false
        } else if (SharedPrefs.getInt(this, "todayCounts", 0) == 0) {
            Log.e("df65", "isNeedToOpenPre: 73")
            return false
        } else {
            // On a new day, a counter left at 2 or 3 is set to 5 and this call returns true; from
            // then on, 5 returns false on the same day and on later days.
            Log.e("df65", "isNeedToOpenPre: 6")
            SharedPrefs.save(this, "todayCounts", 5)
        }

        return true
    }
}
