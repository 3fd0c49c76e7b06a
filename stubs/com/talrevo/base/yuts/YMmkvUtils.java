// Stand-in for the talrevo ad SDK's key-value store (an MMKV wrapper; the SDK is not served):
// the same calls, kept in the app's SharedPreferences; Parcelables are stored as their parcel bytes.
package com.talrevo.base.yuts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class YMmkvUtils {
    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getSharedPreferences("ymmkv", Context.MODE_PRIVATE);
    }

    public static void set(String key, int value) {
        store.edit().putInt(key, value).apply();
    }

    public static void set(String key, String value) {
        store.edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public static void setParcelable(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        set(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        parcel.recycle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        String text = getString(key, null);
        if (text == null) {
            return null;
        }
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) clazz.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }
}
