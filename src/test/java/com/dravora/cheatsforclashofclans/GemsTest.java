package com.dravora.cheatsforclashofclans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GemsTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks button_gen with the username typed in, and returns the dialog it shows. */
    private static Dialog generate(Gems gems, String username) {
        ((EditText) gems.findViewById(R.id.editText)).setText(username);
        gems.findViewById(R.id.button_gen).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void slidersShowProgressTimesHundredThousand() {
        Gems gems = Robolectric.buildActivity(Gems.class).setup().get();
        int[][] pairs = {{R.id.seekBarGe, R.id.textViewGems}, {R.id.seekBarGo, R.id.textViewGold}, {R.id.seekBarEx, R.id.textViewEx}};
        for (int i = 0; i < pairs.length; i++) {
            ((SeekBar) gems.findViewById(pairs[i][0])).setProgress(i + 1);
            assertEquals(String.valueOf((i + 1) * 100000), ((TextView) gems.findViewById(pairs[i][1])).getText().toString());
        }
    }

    @Test
    public void blankUsernameAsksForOne() {
        Gems gems = Robolectric.buildActivity(Gems.class).setup().get();
        Dialog alert = generate(gems, "  ");

        assertEquals("Please enter username", text(alert, android.R.id.message));
        assertFalse(shadowOf(alert).isCancelable());
        alert.findViewById(android.R.id.button1).performClick();
        assertFalse(alert.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void generateStepsThroughMessagesThenAsksForRating() {
        Gems gems = Robolectric.buildActivity(Gems.class).setup().get();
        ProgressDialog progress = (ProgressDialog) generate(gems, "player");
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals("Starting, please wait...", shadowOf(progress).getMessage().toString());

        String[] messages = {"Connecting...", "Connecting...", "Signing in...", "Authenticating username...",
                "Success, please wait...", "Updating data on server...", "Verifying...", "Success! your account is updated..."};
        int[] delays = {2000, 3000, 2000, 3000, 2000, 3000, 2000, 4000};
        for (int i = 0; i < messages.length; i++) {
            wait(delays[i] - 1);
            assertEquals(i == 0 ? "Starting, please wait..." : messages[i - 1], shadowOf(progress).getMessage().toString());
            wait(1);
            assertEquals(messages[i], shadowOf(progress).getMessage().toString());
        }
        wait(2000);
        assertFalse(progress.isShowing());

        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Success!", text(rate, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Please help by rating us with a nice comment", text(rate, android.R.id.message));
        assertEquals("No", text(rate, android.R.id.button2));
        rate.findViewById(android.R.id.button1).performClick();
        Intent market = shadowOf(gems).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + gems.getPackageName()), market.getData());
        assertFalse(rate.isShowing());
    }

    @Test
    public void leavingDuringGenerateStopsItsSteps() {
        ActivityController<Gems> controller = Robolectric.buildActivity(Gems.class).setup();
        ProgressDialog progress = (ProgressDialog) generate(controller.get(), "player");

        controller.pause().stop().destroy();
        assertFalse(progress.isShowing());
        wait(23000);
        assertEquals("Starting, please wait...", shadowOf(progress).getMessage().toString());
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noClosesAndRateFallsBackToWebWithoutStore() {
        Gems gems = Robolectric.buildActivity(Gems.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(gems.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(gems.getPackageManager()).addIntentFilterForActivity(browser, web);
        generate(gems, "player");
        wait(23000);

        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(android.R.id.button2).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(gems).getNextStartedActivity());

        rate.show();
        rate.findViewById(android.R.id.button1).performClick();
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + gems.getPackageName()),
                shadowOf(gems).getNextStartedActivity().getData());
    }

    @Test
    public void settingsItemAndLifecycleReachAds() {
        ActivityController<Gems> controller = Robolectric.buildActivity(Gems.class).setup();
        assertTrue(MainActivityTest.logs("StartApp").contains("onResume"));
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);

        assertTrue(controller.get().onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        assertTrue(MainActivityTest.logs("StartApp").contains("showAd"));
        assertTrue(MainActivityTest.logs("StartApp").contains("loadAd"));
        controller.pause();
        assertTrue(MainActivityTest.logs("StartApp").contains("onPause"));
    }
}
