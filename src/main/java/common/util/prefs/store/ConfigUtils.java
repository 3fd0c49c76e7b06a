/*
 * Gathers helpers over stored config: a pass-through decode, a parser for comma lists and a read
 * of the AppPrefs sum switch.
 */
package common.util.prefs.store;

import com.talrevo.base.yuts.YMmkvUtils;

import java.util.ArrayList;
import java.util.List;

import app.prefs.store.config.AppPrefs;

public class ConfigUtils {

    /**
     * Stands where the app decodes its hidden constants; it decodes nothing. AppPrefs passes only
     * "" and parses the result as an int, so "" gives "0" and any other text comes back as it is.
     */
    public static String decode(String text) {
        return text.isEmpty() ? "0" : text;
    }

    /** The comma-separated list stored under key when key is given, else the one in value. */
    public static List<Integer> parseIntList(String key, String value) {
        String text = key != null ? YMmkvUtils.getString(key) : value;
        List<Integer> list = new ArrayList<>();
        // Items are trimmed before parsing, so " 1, 2,3" gives [1, 2, 3]. split drops trailing
        // empties, so "1,2," gives [1, 2], but "1,,2" throws NumberFormatException.
        for (String item : text.split(",")) {
            list.add(Integer.parseInt(item.trim()));
        }
        return list;
    }

    public static boolean isSumSwitchOn() {
        return AppPrefs.getInstance().isAlldSumSwitch();
    }
}
