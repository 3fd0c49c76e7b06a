// Stand-in for the JPush SDK's wake-up screen (not served): the push service starts it to wake the app,
// and it closes at once.
package cn.jpush.android.service;

import android.app.Activity;
import android.os.Bundle;

public class DActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
