/*
 * Plays one video, whose URI comes from the "url" extra, in a looping `VideoView` with a media
 * controller, and shows Mobile Ads banner and interstitial ads. The start button toggles play and
 * pause and shows the main interstitial on every press, then requests the next one. Lifecycle
 * callbacks restart playback on start and resume and pause it on pause. Back press requests an
 * exit interstitial, shows it once loaded, and returns to `layoutcl`.
 */
package com.brasalin.klfaan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class run extends Activity {

	MediaPlayer mediaPlayer;
	SurfaceHolder surfaceHolder;
	SurfaceView surfaceView;
    VideoView mVideo;

    private AdView mAdView;
    private InterstitialAd mainInterstitial;
    private InterstitialAd exitInterstitial;
    private InterstitialAd mInterstitial;
    AdRequest adRequest;


    boolean pausing = false;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app));

        final ImageButton start = findViewById(R.id.start);

        MediaController mediaController = new MediaController(this);
        getWindow().setFormat(PixelFormat.UNKNOWN);

        mVideo = findViewById(R.id.videoView);
        mediaController.setAnchorView(mVideo);
        mVideo.setMediaController(mediaController);
        // Looping is set once the media is prepared, so playback restarts from the beginning at
        // the end.
        mVideo.setOnPreparedListener(new LoopingPreparedListener());

        // The launching intent must carry extras with a "url" string. With no extras at all,
        // `getExtras()` returns null and this line throws.
        String url = getIntent().getExtras().getString("url");
        Uri video = Uri.parse(url);
        mVideo.setVideoURI(video);
        mVideo.requestFocus();
        // `start` may run before the video is prepared; `VideoView` keeps the request and begins
        // playing when ready.
        mVideo.start();

        mainInterstitial = new InterstitialAd(this);
        mainInterstitial.setAdUnitId(getString(R.string.i));

        // This request is kept in a field and reused to reload `mainInterstitial` after each show.
        adRequest = new AdRequest.Builder().build();

        mainInterstitial.loadAd(new AdRequest.Builder().build());

        loadBanner();

        // Toggles playback and shows an interstitial on every press
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing swaps the icon to `start1`, and resuming swaps it to `play`. Both
                // branches call `show()` and then request a fresh ad, so each press consumes one
                // loaded ad.
                if (mVideo.isPlaying()) {
                    mVideo.pause();
                    start.setImageResource(R.drawable.start1);
                    mainInterstitial.show();
                    mainInterstitial.loadAd(adRequest);
                } else {
                    mainInterstitial.show();
                    mainInterstitial.loadAd(adRequest);
                    mVideo.start();
                    start.setImageResource(R.drawable.play);
                }
            }
        });

        mVideo.start();



    }

    public void loadBanner() {

        // The banner view is looked up into a local variable, so the `mAdView` field of the same
        // name is not assigned here.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }



    @Override
    protected void onStart() {
        super.onStart();
        // Playback restarts every time the activity becomes visible again.
        mVideo.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is skipped when nothing is playing.
        if (mVideo.isPlaying()) {
            mVideo.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideo.start();
    }

    class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mediaPlayer.setLooping(true);
        }
    }

    @Override
    public void onBackPressed() {

        // A new exit interstitial is built on each back press, using the application context and
        // the ad unit from `R.string.ii`.
        exitInterstitial = new InterstitialAd(getApplicationContext());
        exitInterstitial.setAdUnitId(getResources().getString(R.string.ii));


        AdRequest adRequest = new AdRequest.Builder()
                .build();

        exitInterstitial.loadAd(adRequest);

        // The listener is attached after `loadAd`. The ad is shown only if `isLoaded()` confirms
        // it when loading completes.
        exitInterstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (exitInterstitial.isLoaded()){
                    exitInterstitial.show();
                }
            }
        });
        // Clears this player and the old list, and starts a new layoutcl.
        Intent i=new Intent(run.this, layoutcl.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
