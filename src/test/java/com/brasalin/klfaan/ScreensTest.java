/*
 * Drives each screen through Robolectric and checks navigation and ads together. The launch intent
 * must lead to MainActivity, whose videos button starts layoutcl; list entries start run with a
 * video URL; run loops and pauses playback; back presses start the previous screen with
 * FLAG_ACTIVITY_CLEAR_TOP. Ad behaviour is seen only through exact messages logged under the
 * AdStub tag. Interstitial loads finish in tasks posted to the main looper, so idle() must run
 * before a load's "shown interstitial" line can appear.
 */
package com.brasalin.klfaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Tests of each screen, through the activities as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Appending a raw resource id to this prefix gives the URL form that run is expected to
     * receive, e.g. URL + R.raw.video2.
     */
    private static final String URL = "android.resource://com.brasalin.klfaan/";

    /**
     * Matches whole messages only; lines pile up within a test until ShadowLog.clear() is called.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("AdStub").stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * Runs the tasks queued on the main looper, which is where posted interstitial loads complete
     * and their listeners fire.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the following
     * start; it throws NullPointerException if nothing was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Peeking leaves the intent queued for next() to consume, and comparing the whole flags value
     * fails if any other flag is set.
     */
    private static String backTo(Activity activity) {
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(activity).peekNextStartedActivity().getFlags());
        return next(activity);
    }

    private static layoutcl list() {
        return Robolectric.buildActivity(layoutcl.class).setup().get();
    }

    /**
     * The controller is returned rather than the activity so tests can drive pause and resume.
     */
    private static ActivityController<run> player() {
        return Robolectric.buildActivity(run.class, new Intent().putExtra("url", URL + R.raw.video2)).setup();
    }

    @Test
    public void launcherOpensMainScreenWhoseButtonOpensList() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brasalin.klfaan");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.videos).performClick();
        assertEquals(layoutcl.class.getName(), next(main));
    }

    @Test
    public void listShowsEntriesBannerAndInterstitial() {
        layoutcl list = list();
        assertTrue(list.findViewById(R.id.image5).isShown());
        // The container must hold exactly one child.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.banner_container)).getChildCount());
        assertTrue(logged("MobileAds initialized with " + list.getString(R.string.app)));
        assertTrue(logged("AudienceNetworkAds initialized for com.brasalin.klfaan"));
        assertTrue(logged("shown banner " + list.getString(R.string.fbbner)));
        // The interstitial line appears only after idle(), because its load completes in a posted
        // task.
        idle();
        assertTrue(logged("shown interstitial " + list.getString(R.string.fb2)));
    }

    @Test
    public void eachEntryOpensItsVideo() {
        layoutcl list = list();
        // Entries are image1's siblings; children 1 to 12 must map to video1 to video12, and child
        // 0 is not clicked.
        ViewGroup entries = (ViewGroup) list.findViewById(R.id.image1).getParent();
        for (int n = 1; n <= 12; n++) {
            entries.getChildAt(n).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(run.class.getName(), intent.getComponent().getClassName());
            // The raw id is found by name, e.g. n = 3 looks up "video3", so the expected URL is
            // URL followed by that id's number.
            int video = list.getResources().getIdentifier("video" + n, "raw", list.getPackageName());
            assertEquals(URL + video, intent.getStringExtra("url"));
        }
    }

    @Test
    public void playerLoopsTheVideoAndPausesItWhileHidden() {
        ActivityController<run> controller = player();
        VideoView video = controller.get().findViewById(R.id.videoView);
        assertEquals(URL + R.raw.video2, shadowOf(video).getVideoURIString());
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The test calls the stored prepared listener itself with a new MediaPlayer, then checks
        // that the listener turned looping on.
        shadowOf(video).getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
        // The banner line carries the view's resource entry name, so the player's banner must have
        // the id adView.
        assertTrue(logged("shown banner adView"));
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
    }

    @Test
    public void startButtonPausesAndResumesShowingTheInterstitial() {
        run player = player().get();
        VideoView video = player.findViewById(R.id.videoView);
        ImageButton start = player.findViewById(R.id.start);
        String shown = "shown interstitial " + player.getString(R.string.i);
        // This idle lets the interstitial load finish before the first click, so its show logs
        // "shown interstitial".
        idle();
        start.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.start1, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertTrue(logged(shown));
        // Clearing the log and idling again means the second match must come from a new load begun
        // after the first show.
        ShadowLog.clear();
        idle();
        start.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.play, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertTrue(logged(shown));
    }

    @Test
    public void backFromPlayerOpensListAndShowsExitInterstitialOnceLoaded() {
        run player = player().get();
        String shown = "shown interstitial " + player.getString(R.string.ii);
        // The back press starts layoutcl at once, but the exit interstitial shows only after its
        // load runs on the looper, so the line is missing before idle() and present after.
        player.onBackPressed();
        assertEquals(layoutcl.class.getName(), backTo(player));
        assertFalse(logged(shown));
        idle();
        assertTrue(logged(shown));
    }

    @Test
    public void backFromListOpensMainActivityAndShowsNewInterstitial() {
        layoutcl list = list();
        // This idle lets the creation-time interstitial load and show, and clearing the log drops
        // its line, so the later match proves a new load and show after back.
        idle();
        ShadowLog.clear();
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), backTo(list));
        idle();
        assertTrue(logged("shown interstitial " + list.getString(R.string.fb2)));
    }
}
