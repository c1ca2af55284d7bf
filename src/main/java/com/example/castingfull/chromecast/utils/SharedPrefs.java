/*
 * Wraps one SharedPreferences file, screen_mirror_shared_prefs, with static save and get helpers,
 * and defines the key names the app stores values under. Every method reopens the file through
 * getPrefs, so callers pass only a Context and a key. Writes go through commit, which blocks until
 * the value is on disk, while clearPrefs uses apply, which returns at once and writes in the
 * background. Getters called without a default return "", 0, 0f, 0L or false for a missing key.
 * Some constants hold the same string and so address the same stored entry.
 */
package com.example.castingfull.chromecast.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    /**
     * Renaming the file points every method at a new, empty store; values saved under the old name
     * are not carried over.
     */
    private static final String SHARED_PREFS_FILE_NAME = "screen_mirror_shared_prefs";
    public static final String BEFORE_TIME = "before_time";
    public static final String COUNTRY_NAME = "country_name";
    /**
     * Several keys are non-final, so any class can reassign them at run time and change where
     * later reads and writes go.
     */
    public static String key_dialog = "key_dialog";
    public static String permission_done = "permission_done";
    public static String title_category = "title_category";

    public static String Set_Title = "Set_Title";
    public static final String SPLASH_AD_DATA = "splash_ad_data";
    public static final String URL_INDEX = "URL_INDEX";
    public static final String APP_RATED = "APP_RATED";
    public static final String TRY_WITH_LIMITED_COUNT = "trywithlimitedcount";
    public static String Remotename = "Remotename";

    public static String tvguide_STB = "tvguide_STB";
    public static String tvguide_AC = "tvguide_AC";
    public static String tvguide_TV = "tvguide_TV";
    public static final String isFirstTimeForImage = "isFirstTimeForImage";
    public static final String isFirstTimeForVideo = "isFirstTimeForVideo";

    public static final String isFirstMediaImage = "isFirstMediaImage";

    public static final String PRF_IS_LANGUAGE = "PRF_IS_LANGUAGE";

    public static final String APP_LANGUAGE = "APP_LANGUAGE";

    public static final String SELECTED_LANGUAGE = "selected_language";

    public static final String SELECTED_LANGUAGE_MOVIE = "selected_language_movie";


    public static final String DEVICE_ID = "device_id";

    /**
     * COUNT and COUNTS are the same string, so both read and write one entry.
     */
    public static final String COUNT = "more_app_count";
    public static final String COUNTS = "more_app_count";

    public static String CITY = "city";

    public static final String AD_INDEX = "ad_index";

    public static final String GENERATION = "generation";

    /**
     * M_LANGUAGE and LANGUAGE are both "language" and address one value.
     */
    public static final String M_LANGUAGE = "language";

    public static final String LANGUAGE = "language";
    /**
     * TVOPRemotename equals TVRemotename and SETOPRemotename equals Remotename, so each pair
     * shares one entry.
     */
    public static String TVOPRemotename = "TVRemotename";
    public static String SETOPRemotename = "Remotename";

    public static final String IsSubscription = "isSubscription";


    public static final String FIRETV = "FIRETV";

    public static String ACOPRemotename = "ACRemotename";



    public static String TVREMOTE = "tvnremote";

    public static String STBNREMOTE = "stbnremote";

    public static String ACREMOTE = "acnremote";

    public static String ACNREMOTENAME = "acnremotename";
    /**
     * Keys are matched exactly as written. Changing any of these strings leaves values saved under
     * the old string unreachable.
     */
    public static String ACNREMOTEToTALINDEX = "cdassgdfggqwdfw";
    public static String ACNREMOTEINDEX = "asdsgfgsjgjkhkbg";


    public static String STBNREMOTENAME = "stbnremotename";
    public static String STBNREMOTEINDEX = "asdwdghqwjgjkhkbg";
    public static String STBNREMOTEToTALINDEX = "cdasfwefeqwdfw";


    public static String TVNREMOTENAME = "tvnremotename";
    public static String TVNREMOTEINDEX = "tvdsgfgsjhjngjkhkbg";
    public static String TVNREMOTEToTALINDEX = "tvjdassgdfggqwdfw";


    public static String ACREMOTENAME2 = "acnremotename2";
    public static String STBNREMOTENAME2 = "stbnremotename2";
    public static String TVREMOTENAME2 = "tvnremotename2";

    public static final String VIBRATE = "vibrate";

    public static final String Quality = "quality";
    public static final String IS_ADS_REMOVED = "is_ads_removed";
    /**
     * ITEM_POSITION and font_positions are both "0", so they name one entry.
     */
    public static final String ITEM_POSITION = "0";
    public static final String ITEM_POSITIONName = "appname";
    public static final String ITEM_SIZE = "ITEM_SIZE";
    public static final String font_positions = "0";
    public static final String SELECT_MODEL = "select_model";

    public static String IsFirstTimeConnected = "IsFirstTimeConnected";
    public static String IsFirstChromecastConnect = "IsFirstChromecastConnect";
    public static String FULL_AD_IMAGE = "FULL_AD_IMAGE";

    public static String PROVIDER_ID = "provider_id";
    public static String PROVIDER_POS = "provider_pos";

    public static String Database_Creation = "DB_FLAG";

    public static String UK_PROVIDER_ID = "provider_id_uk";
    public static String UK_PROVIDER_POS = "provider_pos_uk";

    public static String UK_USER_ID = "uk_user_id";
    public static String US_USER_ID = "us_user_id";

    public static String UK_BBC_ID = "provider_id_bbc";
    public static String UK_BBC_POS = "provider_pos_bbc";

    public static String UK_ITV_ID = "provider_id_itv";
    public static String UK_ITV_POS = "provider_pos_itv";

    public static String US_PROVIDER_ID = "provider_id_us";
    public static String US_PROVIDER_POS = "provider_pos_us";

    public static String US_LOCATION_ID = "location_id_us";

    public static String TVRemotename = "TVRemotename";
    public static String WIFIRemotename = "WIFIRemotename";
    public static String FANRemotename = "FANRemotename";
    /**
     * ACRemotename ("AcRemotename") and ACOPRemotename ("ACRemotename") differ only in case. Keys
     * are case-sensitive, so these are two separate entries.
     */
    public static String ACRemotename = "AcRemotename";
    public static String MORE_APP_INDEX = "more_app_index";
    public static String USER_ID = "user_id";

    public static String WIFINREMOTEINDEX = "wifiqwertypopqee";
    public static String WIFIREMOTE = "wifiremote";
    public static String FANNREMOTEINDEX = "fanqwertypoppoq";
    public static String FANREMOTE = "fanremote";


    public static String fragment_tv_remote_json = "fragment_tv_remote_json";
    public static String fragment_ac_remote_json = "fragment_ac_remote_json";
    public static String fragment_fan_remote_json = "fragment_fan_remote_json";
    public static String fragment_wifi_remote_json = "fragment_wifi_remote_json";
    public static String fragment_stb_remote_json = "fragment_stb_remote_json";


    /**
     * The framework caches one SharedPreferences object per file name, so calling this on every
     * access does not reread the file each time.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, context.MODE_MULTI_PROCESS);
    }

    //--------------------------------------------------------------------------------------------
    // Delete from shared preferences //
    //--------------------------------------------------------------------------------------------

    public static void clearPrefs(Context context) {
        // apply empties the in-memory map at once and writes to disk later, so a read right after
        // sees no keys.
        getPrefs(context).edit().clear().apply();
    }

    //--------------------------------------------------------------------------------------------
    // Check if keys is in shared preferences //
    //--------------------------------------------------------------------------------------------

    public static boolean contain(Context context, String key) {
        return getPrefs(context).contains(key);
    }

    //--------------------------------------------------------------------------------------------
    // Save to shared preferences //
    //--------------------------------------------------------------------------------------------

    public static void save(Context context, String key, String value) {
        // commit writes synchronously and reports success, but the result is dropped here. On the
        // main thread the call waits for the disk write.
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void save(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void save(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    /**
     * The overload is chosen by static type: save(ctx, k, 5) stores an int and save(ctx, k, 5L)
     * stores a long. Each must be read back with the matching getter.
     */
    public static void save(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void save(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Same effect as save with a boolean value.
     */
    public static void savePref(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    //--------------------------------------------------------------------------------------------
    // Returns value from shared preferences for the given key //
    //--------------------------------------------------------------------------------------------

    public static String getString(Context context, String key) {
        // A missing key yields "". A key stored as another type, such as one saved through
        // save(..., int), makes this throw ClassCastException.
        return getPrefs(context).getString(key, "");
    }

    public static int getInt(Context context, String key) {
        // A missing key and a stored 0 both return 0; contain tells them apart.
        return getPrefs(context).getInt(key, 0);
    }

    public static float getFloat(Context context, String key) {
        return getPrefs(context).getFloat(key, 0);
    }

    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key and a stored false both give false.
        return getPrefs(context).getBoolean(key, false);
    }

    //--------------------------------------------------------------------------------------------
    // Returns value from shared preferences for the given key or default value if none //
    //--------------------------------------------------------------------------------------------

    public static String getString(Context context, String key, String defaultValue) {
        // defaultValue is used only when the key is absent; a stored value, even "", takes
        // precedence.
        return getPrefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // The stored value must have been saved as a boolean, or the read throws
        // ClassCastException.
        return getPrefs(context).getBoolean(key, defaultValue);
    }

}
