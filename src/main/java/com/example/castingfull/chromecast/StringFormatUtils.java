/*
 * Static helpers that build strings by concatenating or appending their arguments, format a
 * millisecond duration as a clock string, and wrap a few one-line calls for callers in this
 * package. Each method is stateless and independent of the others.
 */
package com.example.castingfull.chromecast;

import android.net.Uri;
import android.os.RemoteException;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.connection.PremiumManager;

import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static string helpers.
 */
public class StringFormatUtils {
    public static String concatPair(String a, String b) {
        return a + b;
    }

    /**
     * Returns a number, not a string: the length of a's string form plus b. For example, ("abc",
     * 2) gives 5, and a null a counts as "null", so it adds 4.
     */
    public static int concatInt(String a, int b) {
        return String.valueOf(a).length() + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntAndString(StringBuilder b, int a, String c) {
        return b.append(a).append(c).toString();
    }

    public static String appendTwoStrings(StringBuilder b, String a, String c) {
        return b.append(a).append(c).toString();
    }

    public static String appendThreeStrings(StringBuilder a, String b, String c, String d) {
        return a.append(b).append(c).append(d).toString();
    }

    /**
     * length only sets the builder's starting capacity, so the appended parts may be longer than
     * it.
     */
    public static StringBuilder createBuilderFromParts(int length, String a, String b, String c, String d) {
        return new StringBuilder(length).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilder(String a) {
        return new StringBuilder(a);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /**
     * The argument is read as milliseconds. Hours are not limited to a day, and minutes and
     * seconds are what remains after the larger unit is removed. For example, 3,725,000 gives h=1,
     * m=62-60=2, s=3725-3720=5, which formats as "1:02:05", while 125,000 gives "2:05".
     */
    public static String convertSecondsToHMmSs(long millis) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long h = unit.toHours(millis);
        long m = unit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unit.toHours(millis));
        long s = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis));
        if (h > 0) {
            return String.format("%d:%02d:%02d", h, m, s);
        } else if (s <= 0 && m == 0) {
            return String.format("%d:%02d", 0, 0);
        } else {
            return String.format("%d:%02d", m, s);
        }
    }

    public static void loadImage(ImageButton button, int resId) {
        button.setImageResource(resId);
    }

    public static boolean isReady(PremiumManager.Provider provider) {
        return provider.getInstance().isPremium();
    }

    /**
     * Returns the holder's current value, which is null if nothing has been set yet.
     */
    public static Object getLiveValue(MutableLiveData data, String key) {
        return data.getValue();
    }

    public static String concatWithInt(String a, int b) {
        return a + b;
    }

    public static String concatWithLong(String a, long b) {
        return a + b;
    }

    public static String concatWithUri(String a, Uri b) {
        return a + b;
    }

    public static String concatWithFragment(String a, Fragment b, String c) {
        return a + b + c;
    }

    public static String concatWithObject(String a, Object b) {
        return a + b;
    }

    /**
     * The end index is the smaller of b and c. For example, s="abcdef", begin=1, b=4, c=10 gives
     * "bcd". substring throws IndexOutOfBoundsException if begin is greater than that end or the
     * end is past s's length.
     */
    public static String substringClamped(String s, String a, int b, int c, int begin, String d) {
        return s.substring(begin, b < c ? b : c);
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder b, String c) {
        b.append(parser.getPositionDescription());
        b.append(c);
        return b.toString();
    }

    public static StringBuilder createSizedBuilder(int size, String prefix, int num, String mid, int suffix) {
        StringBuilder b = new StringBuilder(size);
        b.append(prefix);
        b.append(num);
        b.append(mid);
        b.append(suffix);
        return b;
    }

    public static StringBuilder createBuilder(String a, int b, String c) {
        StringBuilder d = new StringBuilder();
        d.append(a);
        d.append(b);
        d.append(c);
        return d;
    }

    public static RemoteException createRemoteException(String msg, Throwable cause) {
        // initCause is allowed here because the exception was just built with no cause, so cause
        // is attached as the exception's underlying reason.
        RemoteException e = new RemoteException(msg);
        e.initCause(cause);
        return e;
    }

    public static StringBuilder buildFiveParts(String a, int b, String c, int d, String e) {
        StringBuilder f = new StringBuilder();
        f.append(a);
        f.append(b);
        f.append(c);
        f.append(d);
        f.append(e);
        return f;
    }
}
