// Stand-in for the talrevo ad SDK's entry point (the SDK is not served): its switches come from the
// settings that AppPrefs stores, and an ad slot shows a plain placeholder. No ad is fetched.
package com.talrevo.base;

import android.view.View;
import android.view.ViewGroup;

import com.talrevo.base.mode.YBean;

import app.prefs.store.config.AppPrefs;

public class YSky {

    public static boolean getYIsShow() {
        return AppPrefs.getInstance().isShowSumSwitch();
    }

    public static boolean isYTagApp() {
        return AppPrefs.getInstance().isAppTagEnabled();
    }

    /** Fills the container with a grey placeholder when positionId is one of the app's ad positions. */
    public static void showNative(ViewGroup container, String positionId) {
        container.removeAllViews();
        YBean bean = positionId == null ? null : AppPrefs.getInstance().getPositionBean(positionId);
        if (bean != null) {
            View placeholder = new View(container.getContext());
            placeholder.setBackgroundColor(0xFFB0BEC5);
            float density = container.getResources().getDisplayMetrics().density;
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * density));
        }
    }
}
