/*
 * Keeps the app's settings as key-value entries in YMmkvUtils storage and exposes them through
 * typed getters and setters. One shared instance is created on first use through a synchronized
 * Kotlin Lazy. Integer getters fall back to a decoded built-in constant when nothing is stored,
 * list getters go through ConfigUtils.parseIntList, and on/off checks compare a stored int with a
 * decoded constant. setConfig copies identity fields from a YConfigs into storage, and getters
 * such as getAppType read them back. The per-feature tag checks combine an agreement flag, the
 * marker value and ConfigUtils' sum switch to decide whether a has-tag or a no-tag value applies.
 */
package app.prefs.store.config;

import android.util.Log;

import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.mode.YPriceBean;
import com.talrevo.base.yuts.YMmkvUtils;

import java.util.List;

import common.util.prefs.store.ConfigUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own: every value lives in YMmkvUtils, so any instance, including one
 * built with the public constructor, reads and writes the same entries.
 */
public final class AppPrefs {
    /**
     * Entry point used by getInstance; it only forwards to instanceLazy and keeps no AppPrefs
     * itself.
     */
    public static final Holder HOLDER = new Holder();
    /**
     * SYNCHRONIZED mode makes concurrent first callers wait while a single AppPrefs is built,
     * after which every caller receives that same object.
     */
    public static final Lazy<AppPrefs> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new AppPrefs());

    /**
     * The second argument is what getInt returns when no charge_inter_time entry is stored; that
     * fallback is decoded and parsed with Integer.parseInt again on every call.
     */
    public final int getChargeInterTime() {
        return YMmkvUtils.getInt("charge_inter_time",
                Integer.parseInt(ConfigUtils.decode(getAppType() == 0 ? "" : "")));
    }

    public AppPrefs() {
    }

    /**
     * Returns the same object as getInstanceLazy().getValue(), reached through Holder.
     */
    public static final AppPrefs getInstance() {
        return HOLDER.getInstance();
    }

    public static final Lazy<AppPrefs> getInstanceLazy() {
        return instanceLazy;
    }

    public static final class Holder {
        public Holder() {
        }

        /**
         * Reads the lazy when called rather than when the class loads, so the order in which
         * HOLDER and instanceLazy are initialised does not affect the result.
         */
        public final AppPrefs getInstance() {
            return AppPrefs.getInstanceLazy().getValue();
        }
    }

    /**
     * Stores the raw int as given; getRegistInterTime returns it unchanged from then on, and the
     * decoded fallback stops applying.
     */
    public final void setRegistInterTime(int i) {
        YMmkvUtils.set("regist_inter_time", i);
    }

    public final int getRegistInterTime() {
        return YMmkvUtils.getInt("regist_inter_time",
                Integer.parseInt(ConfigUtils.decode(getAppType() == 0 ? "" : "")));
    }

    /**
     * The first-time value has its own key, separate from the interval stored by
     * setRegistInterTime.
     */
    public final void setRegistFirstTime(int i) {
        YMmkvUtils.set("regist_first_time", i);
    }

    public final int getRegistFirstTime() {
        return YMmkvUtils.getInt("regist_first_time",
                Integer.parseInt(ConfigUtils.decode(getAppType() == 0 ? "" : "")));
    }

    /**
     * Pairs with getWallPaperInterTime; the wallpaper on/off state is a separate int under
     * wall_paper_switch.
     */
    public final void setWallPaperInterTime(int i) {
        YMmkvUtils.set("wall_paper_inter_time", i);
    }

    public final int getWallPaperInterTime() {
        return YMmkvUtils.getInt("wall_paper_inter_time",
                Integer.parseInt(ConfigUtils.decode(getAppType() == 0 ? "" : "")));
    }

    public final void setChargeInterTime(int i) {
        YMmkvUtils.set("charge_inter_time", i);
    }

    public final void setLightInterTime(int i) {
        YMmkvUtils.set("light_inter_time", i);
    }

    /**
     * Returns the stored light interval, or the parsed decoded constant when the key has never
     * been written.
     */
    public final int getLightInterTime() {
        return YMmkvUtils.getInt("light_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setFloatInterTime(int i) {
        YMmkvUtils.set("float_inter_time", i);
    }

    public final int getFloatInterTime() {
        return YMmkvUtils.getInt("float_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setDesktopInterTime(int i) {
        YMmkvUtils.set("desktop_inter_time", i);
    }

    public final int getDesktopInterTime() {
        return YMmkvUtils.getInt("desktop_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    /**
     * Null is rejected before anything is written; the string is stored as given and is only
     * parsed when getChargeOnRules reads it back.
     */
    public final void setChargeOnRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("charge_on_rules", rules);
    }

    /**
     * A missing or empty stored string falls back to a list parsed from a decoded default.
     * Otherwise parseIntList receives the key name, so the string fetched here serves only for the
     * emptiness check.
     */
    public final List<Integer> getChargeOnRules() {
        CharSequence string = YMmkvUtils.getString("charge_on_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("charge_on_rules", null);
    }

    public final void setChargeOffRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("charge_off_rules", rules);
    }

    /**
     * Same fallback rule as getChargeOnRules, applied to the charge_off_rules entry.
     */
    public final List<Integer> getChargeOffRules() {
        CharSequence string = YMmkvUtils.getString("charge_off_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("charge_off_rules", null);
    }

    /**
     * isChargeSwitch compares whatever int is stored here with a decoded constant, so only that
     * exact value turns the switch on.
     */
    public final void setChargeSwitch(int i) {
        YMmkvUtils.set("charge_switch", i);
    }

    /**
     * The first decoded value stands in when nothing is stored, and the result is true only when
     * the stored or fallback int equals the second decoded value.
     */
    public final boolean isChargeSwitch() {
        return YMmkvUtils.getInt("charge_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setLightLoops(String loops) {
        Intrinsics.checkNotNullParameter(loops, "loops");
        YMmkvUtils.set("light_loops", loops);
    }

    /**
     * Empty or missing storage yields the decoded default list; a stored value is parsed through
     * ConfigUtils by key.
     */
    public final List<Integer> getLightLoops() {
        CharSequence string = YMmkvUtils.getString("light_loops");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("light_loops", null);
    }

    public final void setLightTime(String times) {
        Intrinsics.checkNotNullParameter(times, "times");
        YMmkvUtils.set("light_time", times);
    }

    /**
     * The getter name differs from setLightTime, but both use the light_time key.
     */
    public final List<Integer> getLightTimeList() {
        CharSequence string = YMmkvUtils.getString("light_time");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("light_time", null);
    }

    public final void setLightBsSwitch(int i) {
        YMmkvUtils.set("light_bs_switch", i);
    }

    /**
     * Same stored-versus-decoded comparison as isChargeSwitch, applied to light_bs_switch.
     */
    public final boolean isLightBsSwitch() {
        return YMmkvUtils.getInt("light_bs_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setHomeSwitch(int i) {
        YMmkvUtils.set("home_switch", i);
    }

    public final boolean isHomeSwitch() {
        return YMmkvUtils.getInt("home_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setHomeInterTime(int i) {
        YMmkvUtils.set("home_inter_time", i);
    }

    /**
     * Plain int read with a decoded fallback; it is not combined with isHomeSwitch here, so
     * callers must check both themselves.
     */
    public final int getHomeInterTime() {
        return YMmkvUtils.getInt("home_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setHomeRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("home_rules", rules);
    }

    /**
     * An empty stored string counts as unset, so storing "" through setHomeRules brings back the
     * decoded default list.
     */
    public final List<Integer> getHomeRules() {
        CharSequence string = YMmkvUtils.getString("home_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("home_rules", null);
    }

    public final void setHomeDelayTime(int i) {
        YMmkvUtils.set("home_delay_time", i);
    }

    /**
     * Separate from getHomeInterTime: each value is stored under its own key with its own decoded
     * fallback.
     */
    public final int getHomeDelayTime() {
        return YMmkvUtils.getInt("home_delay_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setIconHideSwitch(int i) {
        YMmkvUtils.set("icon_hide_switch", i);
    }

    /**
     * Reads the int that setIconHideSwitch writes; true only when it equals the decoded constant.
     */
    public final boolean isIconHideSwitch() {
        return YMmkvUtils.getInt("icon_hide_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setInterOnRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("inter_on_rules", rules);
    }

    /**
     * Same empty-or-missing fallback as the other rule lists, for inter_on_rules.
     */
    public final List<Integer> getInterOnRules() {
        CharSequence string = YMmkvUtils.getString("inter_on_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("inter_on_rules", null);
    }

    public final void setInterOffRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("inter_off_rules", rules);
    }

    public final List<Integer> getInterOffRules() {
        CharSequence string = YMmkvUtils.getString("inter_off_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("inter_off_rules", null);
    }

    public final void setInterSwitch(int i) {
        YMmkvUtils.set("inter_switch", i);
    }

    /**
     * The switch and the on/off rule lists are independent entries; this check reads inter_switch
     * only.
     */
    public final boolean isInterSwitch() {
        return YMmkvUtils.getInt("inter_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setInterInterTime(int i) {
        YMmkvUtils.set("inter_inter_time", i);
    }

    public final int getInterInterTime() {
        return YMmkvUtils.getInt("inter_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setDeviceInterTime(int i) {
        YMmkvUtils.set("device_inter_time", i);
    }

    /**
     * device_inter_time is a separate key from device_manager_num, which has its own getter
     * further down.
     */
    public final int getDeviceInterTime() {
        return YMmkvUtils.getInt("device_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setLoadInterTime(int i) {
        YMmkvUtils.set("load_inter_time", i);
    }

    public final int getLoadInterTime() {
        return YMmkvUtils.getInt("load_inter_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setLoadOnRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("load_on_rules", rules);
    }

    /**
     * Falls back to the decoded default list when load_on_rules is missing or empty.
     */
    public final List<Integer> getLoadOnRules() {
        CharSequence string = YMmkvUtils.getString("load_on_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("load_on_rules", null);
    }

    public final void setLoadOffRules(String rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        YMmkvUtils.set("load_off_rules", rules);
    }

    public final List<Integer> getLoadOffRules() {
        CharSequence string = YMmkvUtils.getString("load_off_rules");
        if (string == null || string.length() == 0) {
            getAppType();
            return ConfigUtils.parseIntList(null, ConfigUtils.decode(""));
        }
        return ConfigUtils.parseIntList("load_off_rules", null);
    }

    public final void setLoadSwitch(int i) {
        YMmkvUtils.set("load_switch", i);
    }

    /**
     * An int stored by setLoadSwitch turns the switch on only if it matches the decoded constant.
     */
    public final boolean isLoadSwitch() {
        return YMmkvUtils.getInt("load_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setDownSwitch(int i) {
        YMmkvUtils.set("down_switch", i);
    }

    /**
     * Only down_switch is read; the download package, URL and success flag further down are
     * independent keys.
     */
    public final boolean isDownSwitch() {
        return YMmkvUtils.getInt("down_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setWallPaperSwitch(int i) {
        YMmkvUtils.set("wall_paper_switch", i);
    }

    public final boolean isWallPaperSwitch() {
        return YMmkvUtils.getInt("wall_paper_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Compares strings with Intrinsics.areEqual, which accepts nulls. No method in this class
     * writes wall_paper_sum_switch, so only the fallback or an entry written by other code is seen
     * here.
     */
    public final boolean isWallPaperSumSwitch() {
        return Intrinsics.areEqual(YMmkvUtils.getString("wall_paper_sum_switch", ConfigUtils.decode("")),
                ConfigUtils.decode(""));
    }

    /**
     * The key is isshow_sum_switch; isShowSumSwitch reads the same literal.
     */
    public final void setIsShowSumSwitch(int i) {
        YMmkvUtils.set("isshow_sum_switch", i);
    }

    public final boolean isShowSumSwitch() {
        return YMmkvUtils.getInt("isshow_sum_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * No method in this class writes alld_sum_switch; the check uses the same
     * stored-versus-decoded comparison as the other switches.
     */
    public final boolean isAlldSumSwitch() {
        return YMmkvUtils.getInt("alld_sum_switch", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setPayChannel(int i) {
        YMmkvUtils.set("pay_channel", i);
    }

    /**
     * The entry is an int set by setPayChannel even though the result is boolean; it is true only
     * when the stored int matches the decoded constant.
     */
    public final boolean isPayChannel() {
        return YMmkvUtils.getInt("pay_channel", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    public final void setAppUserVip(boolean vip) {
        YMmkvUtils.set("app_user_vip", vip);
    }

    /**
     * Stored as a real boolean, unlike the int-backed switches, and read as false when never set.
     */
    public final boolean isAppUserVip() {
        return YMmkvUtils.getBoolean("app_user_vip", false);
    }

    /**
     * True when ConfigUtils reports the sum switch on or the marker written by setMarker equals a
     * decoded constant. This is the same condition the tag checks use before agreement to choose
     * the has-tag value.
     */
    public final boolean isMarkerOrAlldSum() {
        return ConfigUtils.isSumSwitchOn()
                || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Null is rejected first; getOaid reads back the same key.
     */
    public final void setOaid(String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        YMmkvUtils.set("", oaid);
    }

    public final String getOaid() {
        String string = YMmkvUtils.getString("");
        // Kotlin's check throws if YMmkvUtils returns null, so a caller that gets a result always
        // gets a non-null string.
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.OAID)");
        return string;
    }

    public final String getAppSource() {
        String string = YMmkvUtils.getString("app_source");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_SOURCE)");
        return string;
    }

    public final String getAppPackage() {
        String string = YMmkvUtils.getString("app_package");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_PACKAGE)");
        return string;
    }

    /**
     * Written in this class only by setConfig; read with the one-argument getInt, so an unset
     * entry yields whatever YMmkvUtils returns by default.
     */
    public final int getAppType() {
        return YMmkvUtils.getInt("app_type");
    }

    /**
     * Overwrites the uid that setConfig stored, under the same app_uid key.
     */
    public final void setAppUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        YMmkvUtils.set("app_uid", uid);
    }

    public final String getAppUid() {
        String string = YMmkvUtils.getString("app_uid");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_UID)");
        return string;
    }

    public final String getAppVersion() {
        String string = YMmkvUtils.getString("app_version");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_VERSION)");
        return string;
    }

    public final String getAppChannel() {
        String string = YMmkvUtils.getString("app_channel");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_CHANNEL)");
        return string;
    }

    /**
     * Reads the flag setConfig stores, which is false when YConfigs.isDebug() was null.
     */
    public final boolean isDebug() {
        return YMmkvUtils.getBoolean("app_is_debug");
    }

    public final String getAppClazzName() {
        String string = YMmkvUtils.getString("app_clazz_name");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_CLAZZ_NAME)");
        return string;
    }

    public final String getJkTheme() {
        String string = YMmkvUtils.getString("jk_theme");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.APP_THEME)");
        return string;
    }

    /**
     * Each nullable YConfigs field is replaced before storing: strings with an empty string, the
     * app type with 0, debug with false and the theme with ntyy888. Until this runs, getters such
     * as getAppSource see only what the store holds for an unset key.
     */
    public final void setConfig(YConfigs config) {
        Intrinsics.checkNotNullParameter(config, "config");
        String appSource = config.getAppSource();
        YMmkvUtils.set("app_source", appSource == null ? "" : appSource);
        String appPackage = config.getAppPackage();
        YMmkvUtils.set("app_package", appPackage == null ? "" : appPackage);
        Integer appType = config.getAppType();
        // Unboxes only after the null test, so a null type is stored as 0 instead of throwing.
        YMmkvUtils.set("app_type", appType != null ? appType.intValue() : 0);
        String appChannel = config.getAppChannel();
        YMmkvUtils.set("app_channel", appChannel == null ? "" : appChannel);
        String appVersion = config.getAppVersion();
        YMmkvUtils.set("app_version", appVersion == null ? "" : appVersion);
        String appUid = config.getAppUid();
        YMmkvUtils.set("app_uid", appUid == null ? "" : appUid);
        Boolean debug = config.isDebug();
        YMmkvUtils.set("app_is_debug", debug != null ? debug.booleanValue() : false);
        String clazzName = config.getClazzName();
        YMmkvUtils.set("app_clazz_name", clazzName != null ? clazzName : "");
        String appTheme = config.getAppTheme();
        YMmkvUtils.set("jk_theme", appTheme == null ? "ntyy888" : appTheme);
    }

    /**
     * Returns the YPriceBean stored by setTtarou under key_ttarou, read back through getParcelable
     * with no non-null check.
     */
    public final YPriceBean getTtarou() {
        return YMmkvUtils.getParcelable("key_ttarou", YPriceBean.class);
    }

    /**
     * Rejects null, so a stored key_ttarou entry always comes from a real YPriceBean.
     */
    public final void setTtarou(YPriceBean priceBean) {
        Intrinsics.checkNotNullParameter(priceBean, "priceBean");
        YMmkvUtils.setParcelable("key_ttarou", priceBean);
    }

    /**
     * Same Parcelable read as getTtarou, under its own key_behaviors entry.
     */
    public final YPriceBean getBehaviors() {
        return YMmkvUtils.getParcelable("key_behaviors", YPriceBean.class);
    }

    public final void setBehaviors(YPriceBean priceBean) {
        Intrinsics.checkNotNullParameter(priceBean, "priceBean");
        YMmkvUtils.setParcelable("key_behaviors", priceBean);
    }

    /**
     * Returns the parsed decoded constant until setTimeoutTime stores a value.
     */
    public final int getTimeoutTime() {
        return YMmkvUtils.getInt("timeout_time", Integer.parseInt(ConfigUtils.decode("")));
    }

    public final void setTimeoutTime(int i) {
        YMmkvUtils.set("timeout_time", i);
    }

    public final void setDeviceManagerNum(int i) {
        YMmkvUtils.set("device_manager_num", i);
    }

    /**
     * Read with a decoded fallback, unlike the marker and tag ints below, which use the
     * one-argument getInt.
     */
    public final int getDeviceManagerNum() {
        return YMmkvUtils.getInt("device_manager_num", Integer.parseInt(ConfigUtils.decode("")));
    }

    /**
     * isMarkerOrAlldSum and every tag check compare this int with a decoded constant.
     */
    public final void setMarker(int i) {
        YMmkvUtils.set("isMarker", i);
    }

    public final int getIsMarker() {
        return YMmkvUtils.getInt("isMarker");
    }

    /**
     * Each has-tag and no-tag pair from here on is stored per feature (App, Icon, Wallpaper,
     * Desktop, DeviceMag, Inst) and read by the matching tag check further down.
     */
    public final void setHasTagApp(int i) {
        YMmkvUtils.set("hasTagApp", i);
    }

    public final int getHasTagApp() {
        return YMmkvUtils.getInt("hasTagApp");
    }

    public final void setNoTagApp(int i) {
        YMmkvUtils.set("noTagApp", i);
    }

    public final int getNoTagApp() {
        return YMmkvUtils.getInt("noTagApp");
    }

    public final void setHasTagIcon(int i) {
        YMmkvUtils.set("hasTagIcon", i);
    }

    public final int getHasTagIcon() {
        return YMmkvUtils.getInt("hasTagIcon");
    }

    public final void setNoTagIcon(int i) {
        YMmkvUtils.set("noTagIcon", i);
    }

    public final int getNoTagIcon() {
        return YMmkvUtils.getInt("noTagIcon");
    }

    public final void setHasTagWallpaper(int i) {
        YMmkvUtils.set("hasTagWallpaper", i);
    }

    public final int getHasTagWallpaper() {
        return YMmkvUtils.getInt("hasTagWallpaper");
    }

    public final void setNoTagWallpaper(int i) {
        YMmkvUtils.set("noTagWallpaper", i);
    }

    public final int getNoTagWallpaper() {
        return YMmkvUtils.getInt("noTagWallpaper");
    }

    public final void setHasTagDesktop(int i) {
        YMmkvUtils.set("hasTagDesktop", i);
    }

    public final int getHasTagDesktop() {
        return YMmkvUtils.getInt("hasTagDesktop");
    }

    public final void setNoTagDesktop(int i) {
        YMmkvUtils.set("noTagDesktop", i);
    }

    public final int getNoTagDesktop() {
        return YMmkvUtils.getInt("noTagDesktop");
    }

    public final void setHasTagDeviceMag(int i) {
        YMmkvUtils.set("hasTagDeviceMag", i);
    }

    public final int getHasTagDeviceMag() {
        return YMmkvUtils.getInt("hasTagDeviceMag");
    }

    public final void setNoTagDeviceMag(int i) {
        YMmkvUtils.set("noTagDeviceMag", i);
    }

    public final int getNoTagDeviceMag() {
        return YMmkvUtils.getInt("noTagDeviceMag");
    }

    public final void setHasTagInst(int i) {
        YMmkvUtils.set("hasTagInst", i);
    }

    public final int getHasTagInst() {
        return YMmkvUtils.getInt("hasTagInst");
    }

    public final void setNoTagInst(int i) {
        YMmkvUtils.set("noTagInst", i);
    }

    public final int getNoTagInst() {
        return YMmkvUtils.getInt("noTagInst");
    }

    // Before the agreement is accepted, the marker and sum switch decide whether the has-tag
    // or the no-tag value counts; afterwards only the no-tag value does.
    public final boolean isAppTagEnabled() {
        // isAgreement is read here as a boolean, but no method of this class writes it;
        // setKeyProtocoStatus writes a different key.
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            // Both groups test the sum switch and the marker against the same decode call, and the
            // second test is the negation of the first. The expression therefore reduces to this:
            // with the sum switch off and the marker different, return whether noTagApp matches;
            // otherwise return whether hasTagApp matches. Example: with the sum switch on, the
            // first group is hasTagApp differing and the second is true, so the result is true
            // exactly when hasTagApp equals the decoded value.
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagApp() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagApp() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        // After agreement, the marker, the sum switch and hasTagApp are ignored.
        return getNoTagApp() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Same decision as isAppTagEnabled, using the icon pair.
     */
    public final boolean isIconTagEnabled() {
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagIcon() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagIcon() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        return getNoTagIcon() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Same decision as isAppTagEnabled, using the wallpaper pair.
     */
    public final boolean isWallpaperTagEnabled() {
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagWallpaper() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagWallpaper() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        return getNoTagWallpaper() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Same decision as isAppTagEnabled, using the desktop pair.
     */
    public final boolean isDesktopTagEnabled() {
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagDesktop() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagDesktop() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        return getNoTagDesktop() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Same decision as isAppTagEnabled, using the DeviceMag pair.
     */
    public final boolean isDeviceMagTagEnabled() {
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagDeviceMag() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagDeviceMag() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        return getNoTagDeviceMag() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Same decision as isAppTagEnabled, using the Inst pair.
     */
    public final boolean isInstTagEnabled() {
        boolean agreed = YMmkvUtils.getBoolean("isAgreement");
        if (!agreed) {
            return !((!ConfigUtils.isSumSwitchOn()
                    && getIsMarker() != Integer.parseInt(ConfigUtils.decode(""))
                    || getHasTagInst() != Integer.parseInt(ConfigUtils.decode("")))
                    && (ConfigUtils.isSumSwitchOn()
                    || getIsMarker() == Integer.parseInt(ConfigUtils.decode(""))
                    || getNoTagInst() != Integer.parseInt(ConfigUtils.decode(""))));
        }
        return getNoTagInst() == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Reads jh_count twice, once for the error-level log and once for the result, with 0 as the
     * fallback both times.
     */
    public final int getJhCount() {
        Log.e("dst:", "getJhcount =" + YMmkvUtils.getInt("jh_count", 0));
        return YMmkvUtils.getInt("jh_count", 0);
    }

    /**
     * The log runs before parsing, so a non-numeric count is logged and then Integer.parseInt
     * throws NumberFormatException, leaving the stored value unchanged.
     */
    public final void setJhCount(String count) {
        Intrinsics.checkNotNullParameter(count, "count");
        Log.e("dst:", "setJhcount =" + count);
        YMmkvUtils.set("jh_count", Integer.parseInt(count));
    }

    public final void setOpenScreenSwitch(int i) {
        YMmkvUtils.set("openScreenSwitch", i);
    }

    /**
     * Falls back to 0 and returns the raw int, with no comparison against a decoded constant as
     * the other switches make.
     */
    public final int getOpenScreenSwitch() {
        return YMmkvUtils.getInt("openScreenSwitch", 0);
    }

    public final void setKeyProtocoStatus(int i) {
        YMmkvUtils.set("key_protoco_status", i);
    }

    /**
     * Reads the int written by setKeyProtocoStatus; accepted only when it equals the decoded
     * constant.
     */
    public final boolean isProtocolAccepted() {
        return YMmkvUtils.getInt("key_protoco_status", Integer.parseInt(ConfigUtils.decode("")))
                == Integer.parseInt(ConfigUtils.decode(""));
    }

    /**
     * Unlike most string getters here, the result is passed on without a non-null check, so
     * callers may receive null.
     */
    public final String getKeyPkg() {
        return YMmkvUtils.getString("key_pkg");
    }

    public final String getKeyDurl() {
        return YMmkvUtils.getString("key_durl");
    }

    public final Boolean getKeyDownSuccess() {
        return YMmkvUtils.getBoolean("key_down_success");
    }

    public final String getFingerprint() {
        // Passes an empty-string fallback to getString and still applies the non-null check.
        String string = YMmkvUtils.getString("fingerprint", "");
        Intrinsics.checkNotNullExpressionValue(string, "YMmkvUtils.getString(YConstants.FINGERPRINT,\"\")");
        return string;
    }

    /**
     * The key spelling in_app_downloa_path must stay identical to the one in setInAppDownloadPath
     * for the pair to match.
     */
    public final String getInAppDownloadPath() {
        String string = YMmkvUtils.getString("in_app_downloa_path");
        Intrinsics.checkNotNullExpressionValue(string,
                "YMmkvUtils.getString(YCo\u2026ants.IN_APP_DOWNLOA_PATH)");
        return string;
    }

    public final void setInAppDownloadPath(String inApp) {
        Intrinsics.checkNotNullParameter(inApp, "inApp");
        YMmkvUtils.set("in_app_downloa_path", inApp);
    }

    /**
     * A null positionId is rejected before the lookup, which goes to
     * PositionConfigs.INSTANCE.findBean; this class keeps no position data itself.
     */
    public final YBean getPositionBean(String positionId) {
        Intrinsics.checkNotNullParameter(positionId, "positionId");
        return PositionConfigs.INSTANCE.findBean(positionId);
    }
}
