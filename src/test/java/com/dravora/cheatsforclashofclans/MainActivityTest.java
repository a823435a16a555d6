package com.dravora.cheatsforclashofclans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity that the manifest names, as Android does. */
    private ActivityController<MainActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
        return (ActivityController<MainActivity>) Robolectric.buildActivity(type, intent).setup();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Clicks the button before the device is verified; its background work runs at once, its result waits on the main looper. */
    private void verify(MainActivity activity) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.button).performClick();
    }

    @Test
    public void startSetsUpServicesToolbarAndStatus() throws Exception {
        MainActivity activity = launch().get();

        assertEquals(1, logs("Crashlytics").size());
        assertTrue(logs("StartApp").contains("init YOUR_STARTAPP_APP_ID"));
        assertTrue(logs("StartApp").contains("showSplash GLOOMY logo " + R.mipmap.ic_launcher + " PORTRAIT"));
        assertTrue(logs("RevMob").contains("startWithListener"));
        assertEquals("init YOUR_FLURRY_API_KEY", logs("Flurry").get(0));
        assertEquals("onStartSession", logs("Flurry").get(1));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(" ", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void buttonVerifiesTheDevice() throws Exception {
        MainActivity activity = launch().get();

        verify(activity);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals("Verifying, please wait...", shadowOf(progress).getMessage().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals("Success!\nYour " + Build.MANUFACTURER + " device\nmodel: " + Build.MODEL + "\nis compatible!",
                ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        Button button = activity.findViewById(R.id.button);
        assertEquals(R.drawable.button_generate, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void recreatingDuringVerificationClosesItsDialog() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity old = controller.get();
        verify(old);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();

        controller.recreate();
        assertFalse(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" ", ((TextView) old.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void verifiedButtonShowsAdAndOpensGems() throws Exception {
        MainActivity activity = launch().get();
        verify(activity);
        shadowOf(Looper.getMainLooper()).idle();
        int dialogs = ShadowDialog.getShownDialogs().size();

        activity.findViewById(R.id.button).performClick();

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(logs("RevMob").contains("showFullscreen"));
        assertEquals(Gems.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsItemShowsInterstitialOthersGoToBase() throws Exception {
        MainActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));

        assertTrue(activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        assertTrue(logs("StartApp").contains("showAd"));
        assertTrue(logs("StartApp").contains("loadAd"));
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }

    @Test
    public void lifecycleReachesAdsAndAnalytics() throws Exception {
        ActivityController<MainActivity> controller = launch();
        assertTrue(logs("StartApp").contains("onResume"));

        controller.pause();
        assertTrue(logs("StartApp").contains("onPause"));
        controller.get().onBackPressed();
        assertTrue(logs("StartApp").contains("onBackPressed"));
        assertTrue(logs("Flurry").contains("logEvent sttapp"));
        assertTrue(controller.get().isFinishing());
        controller.stop();
        assertTrue(logs("Flurry").contains("onEndSession"));
    }
}
