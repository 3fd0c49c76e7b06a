// Stand-in for Umeng analytics (not served): logs each event under the tag MobclickAgent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        // Only logs; real Umeng records and reports the event.
        Log.i("MobclickAgent", eventId);
    }
}
