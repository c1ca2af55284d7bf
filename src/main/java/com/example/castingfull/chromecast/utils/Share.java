/*
 * Keeps app-wide state in public static fields that every screen can read and write for the life
 * of the process, next to stateless helpers. The helpers restart the app, read remote-definition
 * text files from external storage or assets, decrypt bytes with AES, turn Pronto hex infrared
 * codes into a comma list and show a plain alert. The static fields start again from the values
 * set here each time the process starts, so anything that must outlast the process has to be
 * persisted elsewhere.
 */
package com.example.castingfull.chromecast.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.example.app.ads.helper.purchase.AdsManager;
import com.example.castingfull.chromecast.activities.DialogButtonListener;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.newmodels.getcategorydata.Data;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class Share {

    public static String is_setting;
    public static String playername;
    public static int remote_size;
    public static JSONArray remote_json;
    public static JSONObject currentremote;
    public static Integer remote_id;
    public static String remote_json_data;

    public static Boolean remote = false;

    public static String key_tvname = "key_tv_name";
    public static String key_tvindex = "key_tv_index";

    public static String key_save_remote = "key_remote_save";
    public static String screen_mirror_count = "screen_mirror_count";
    public static boolean ISSTARTED = true;

    public static int screenHeight;
    public static int font_position = 0;
    public static int flagitem = 0;
    public static String Activityname = "activity_name";

    public static boolean IS_NEED_TO_REFRESH = true;

    public static boolean mIsShowingDialog = false;

    public static String categort_main_name = "";

    public static boolean IsFirstTimeConnected = false;
    public static boolean IsFirstChromecastConnect = true;
    public static boolean IsRated = false;

    public static boolean isFirstFoldertime = false;
    public static boolean isFirstTimeForImage = true;
    public static boolean isFirstTimeforVideo = true;

    public static boolean isInternalCall = false;
    public static boolean SHORTCUT_FLAG = false;

    /**
     * Static lists keep their contents across screens until something clears them or the process
     * ends.
     */
    public static ArrayList<MediaItem> arrayMediaListImage = new ArrayList<>();
    public static ArrayList<MediaItem> arrayMediaListVideo = new ArrayList<>();

    public static ArrayList<Directory> arrayDirectoryListImage = new ArrayList<>();
    public static ArrayList<Directory> arrayDirectoryListVideo = new ArrayList<>();

    public static boolean isFromYoutube = false;
    public static boolean IsFireFirst = true;

    public static List<Data> iptv_sub_category = new ArrayList<>();
    public static List<Data> iptv_sub_category_temp_data = new ArrayList<>();

    public static String iptv_categort_main_name = "";
    public static boolean isfragment = false;
    public static boolean isdefault = false;
    public static boolean added_new_remote = true;


    public static int current_page = 1;
    public static String us_zipcode = "zipcode";

    public static int ischecked = 0;

    public static boolean isnotIR = false;

    public static boolean makedefault = false;

    public static boolean isAppOpenAdShow = true;
    public static boolean isAppOpenAdShowss = false;

    public static boolean isInertialShow = false;
    public static boolean isfromNotification = false;

    public static String oldLanguage = "english";

    /**
     * Starts the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP, which finishes the
     * activities above an existing instance of it in the task. The process keeps running, so the
     * static fields above are not reset.
     */
    public static void RestartApp(Activity mContext) {
        PackageManager m = mContext.getBaseContext().getPackageManager();
        String s = mContext.getBaseContext().getPackageName();
        Intent i = m.getLaunchIntentForPackage(s);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
    }

    /**
     * Fits the (DialogInterface, int) click shape and only dismisses the dialog; id is ignored.
     */
    public static void dismissAlert(DialogInterface dialog, int id) {
        dismissDialog(dialog, id);
    }

    public static void hideKeyboard(Activity activity) {
    }

    /**
     * Decrypts the whole input in one doFinal call with the raw key bytes. Cipher.init throws
     * InvalidKeyException unless the key is 16, 24 or 32 bytes long. Any exception goes to the
     * caller.
     */
    public static byte[] getFiledata(byte[] keyString, byte[] encVerString) throws Exception {
        SecretKeySpec skeyspec = new SecretKeySpec(keyString, "MD5");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeyspec);
        byte[] output = cipher.doFinal(encVerString);
        return output;
    }

    /**
     * Returns the file's bytes, or null on FileNotFoundException or IOException. Other exceptions,
     * such as one from a null filename, propagate.
     */
    public static byte[] getJSONStringFromFile(Context context, String filename, String folderpath) {
        InputStream inputStream = null;
        try {
            // The check uses contains, not endsWith: "sony" becomes "sony.txt", while "a.txt.bak"
            // is left as is.
            if (!filename.contains(".txt"))
                filename = filename + ".txt";

            // folderpath is joined to filename with no separator, so it must end in "/". For
            // example, "Remotes/" and "sony" give <external root>/Remotes/sony.txt.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folderpath + "" + filename);

            // A file on external storage comes first. Otherwise the same relative path, such as
            // "Remotes/sony.txt", is opened from assets; a missing asset throws
            // FileNotFoundException and the method returns null.
            if (file.exists()) {
                inputStream = new FileInputStream(file);
            } else
                inputStream = context.getAssets().open(folderpath + filename);

            // Copies in 8 KB chunks until read returns -1, so files of any length are read in
            // full.
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            return output.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure. inputStream is still null only if opening failed.
            closeStream(inputStream);
        }
    }

    private static void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads only from the app's external files directory under Remotes/Unzip/, with no asset
     * fallback. folderpath again needs a trailing "/".
     */
    public static byte[] getJSONStringFromFileStorage(Context context, String filename, String folderpath) {
        InputStream inputStream = null;
        try {
            if (!filename.contains(".txt"))
                filename = filename + ".txt";

            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/Remotes/Unzip/" + folderpath + "" + filename);
            inputStream = new FileInputStream(file);

            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            return output.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeStream(inputStream);
        }
    }


    /**
     * The alert cannot be cancelled, so back presses and outside taps leave it open; only its
     * single "ok" button, handled by DialogButtonListener(3), responds.
     */
    public static void show_alert(Context context, String string) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle("CODE");
        alertDialog.setMessage(string);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ok", new DialogButtonListener(3));
        alertDialog.show();
    }

    /**
     * Builds a new AdsManager on every call and passes on its answer.
     */
    public static boolean isNeedToAdShow(Context context) {
        AdsManager adsManager = new AdsManager(context);
        return adsManager.isNeedToShowAds();
    }


    /**
     * Word 1 becomes the frequency, words 2 and 3 are skipped, and each word from index 4 on goes
     * from hex to decimal, with a comma after every value, the last one included. For example,
     * "0000 006D 0002 0000 0155 00AA" gives "38028,341,170,". Fewer than two words, or a non-hex
     * word, throws.
     */
    public static String convertProntoHexStringToIntString(String raw) {
        String arr_str[] = raw.split(" ");
        StringBuilder returnString = new StringBuilder();
        returnString.append(getFrequency(arr_str[1]) + ",");
        for (int i = 4; i < arr_str.length; i++) {
            returnString.append((Integer.parseInt(arr_str[i], 16)) + ",");
        }
        return returnString.toString();
    }

    public static String getFrequency(String freq) {
        // Worked example: "006D" is 109, and 109 × 0.241246 = 26.2958. Then 1000000 / 26.2958 =
        // 38028.9, which is truncated to 38028. "0000" makes d zero, the division gives Infinity,
        // and the cast yields Integer.MAX_VALUE.
        double d = Integer.parseInt(freq, 16) * 0.241246;
        int frequency = (int) (1000000 / d);
        return Integer.valueOf(frequency).toString();
    }


    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Sizes the array from file.length() and fills it with one read call. On IOException the array
     * is still returned, possibly unfilled.
     */
    private static byte[] readBytesFromFile(String filePath) {

        FileInputStream fileInputStream = null;
        byte[] bytesArray = null;
        try {

            File file = new File(filePath);
            bytesArray = new byte[(int) file.length()];

            //read file into bytes[]
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytesArray);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return bytesArray;
    }
}
