// Stand-in for the RevMob ads SDK: it reaches no network and holds no ad, it logs each call
// and reports to the listener as the SDK would.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {
    private static final String TAG = "RevMob";

    public static RevMob startWithListener(Activity activity, RevMobAdsListener listener) {
        Log.i(TAG, "startWithListener");
        listener.onRevMobSessionIsStarted();
        return new RevMob();
    }

    public void showFullscreen(Activity activity, RevMobAdsListener listener) {
        Log.i(TAG, "showFullscreen");
        listener.onRevMobAdNotReceived("no ad in this stand-in");
    }
}
