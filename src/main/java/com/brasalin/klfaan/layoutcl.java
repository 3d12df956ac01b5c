/*
 * Lists a fixed set of twelve bundled videos and hands the chosen one to the `run` player, while
 * showing a banner ad and interstitial ads. Each `tovideoN` handler appends the numeric id of raw
 * resource `videoN` to `videoBaseUrl` and starts `run` with that URI string in the "url" extra. An
 * interstitial is requested on create and again on each back press. This activity is the listener
 * for those interstitials, so whichever one finishes loading is shown at once. Back press returns
 * to `MainActivity` instead of finishing normally.
 */
package com.brasalin.klfaan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.MobileAds;

public class layoutcl extends AppCompatActivity implements InterstitialAdListener {

    String videoBaseUrl = "android.resource://" + "com.brasalin.klfaan" + "/";

    private AdView adView;
    private com.google.android.gms.ads.AdView mAdView;

    private InterstitialAd interstitialAd;

    private com.google.android.gms.ads.InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);

        // The Mobile Ads SDK is initialised with an id read from a string resource, and Audience
        // Network is initialised before any of its ad views are built below.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app));
        AudienceNetworkAds.initialize(this);

        ImageView img = findViewById(R.id.image1);
        ImageView img1 = findViewById(R.id.image2);

        ImageView img2 = findViewById(R.id.image3);
        ImageView img3 = findViewById(R.id.image4);
        ImageView img4 = findViewById(R.id.image5);

        // The Audience Network banner is 90 dp high and uses the placement id from
        // `R.string.fbbner`. It is added to the container before loading so it appears there once
        // filled.
        adView = new AdView(this, getString(R.string.fbbner), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();

        // The first interstitial request happens here, so an ad may be shown as soon as the list
        // opens.
        loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        // Super is not called. CLEAR_TOP clears this activity and the old MainActivity, and starts
        // a new MainActivity.
        loadInterstitialAd();

        // The destination is always `MainActivity`, whichever screen opened this one.
        Intent intent =new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

    }

    /**
     * The public `(View)` signature is the form a layout `onClick` attribute requires. This
     * handler sends resource `video1`, and the later handlers differ only in the resource number.
     */
    public void tovideo1(View v){
        String url = videoBaseUrl + R.raw.video1;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo2(View v){
        String url = videoBaseUrl + R.raw.video2;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo3(View v){
        String url = videoBaseUrl + R.raw.video3;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo4(View v){
        String url = videoBaseUrl + R.raw.video4;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo5(View v){
        String url = videoBaseUrl + R.raw.video5;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * Same as `tovideo1`, but with raw resource `video6`.
     */
    public void tovideo6(View v){
        String url = videoBaseUrl + R.raw.video6;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo7(View v){
        String url = videoBaseUrl + R.raw.video7;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo8(View v){
        String url = videoBaseUrl + R.raw.video8;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo9(View v){
        String url = videoBaseUrl + R.raw.video9;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void tovideo10(View v){
        String url = videoBaseUrl + R.raw.video10;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    public void tovideo11(View v){
        String url = videoBaseUrl + R.raw.video11;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * Same as `tovideo1`, but with raw resource `video12`, the last of the twelve.
     */
    public void tovideo12(View v){
        String url = videoBaseUrl + R.raw.video12;

        Intent intent =new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * Each call replaces the field with a new instance listening to this activity. onAdLoaded
     * shows the instance that loaded.
     */
    private void loadInterstitialAd() {
        // The placement id comes from `R.string.fb2`. The previous instance keeps this activity as
        // its listener, so it can still be shown if it finishes loading later.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb2));
        interstitialAd.setAdListener(this);

        interstitialAd.loadAd();
    }

    /**
     * A failed load is ignored and not retried, so no interstitial appears until the next call to
     * `loadInterstitialAd`.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * The cast holds because in this code only interstitials register this listener, as the banner
     * sets none. Showing happens immediately on load.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();
    }

    public void adlod(){

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Dismissal triggers no reload, so the next interstitial is requested only on a later back
     * press.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
