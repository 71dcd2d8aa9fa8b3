/*
 * Presents a three-column grid of the drawables in Constant.ghostImages_list and turns a tap into
 * either a Play Store page or a chosen ghost bitmap handed on to MainActivity. onCreate creates
 * the interstitial before building the grid, so mInterstitialAd exists before any tap arrives. A
 * ghost tap shows the interstitial if one has loaded and runs touchGhostImagesList from
 * onAdClosed; otherwise it continues at once. The bitmap reaches MainActivity through
 * AdsId.storeBitmap under AdsId.dressName, not through the Intent.
 */
package com.garnetec.ghostcam3D.liveCamera.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.garnetec.ghostcam3D.liveCamera.R;
import com.garnetec.ghostcam3D.liveCamera.adapters.weddingAdapter;
import com.garnetec.ghostcam3D.liveCamera.clicklisteners.RecyclerItemClickListener;
import com.garnetec.ghostcam3D.liveCamera.extraUtills.AdsId;
import com.garnetec.ghostcam3D.liveCamera.extraUtills.Constant;

/**
 * Shows the ghost images from Constant.ghostImages_list in a grid. Tapping a ghost tile stores
 * its bitmap and opens MainActivity. The two store tiles open the Play Store instead.
 */
public class DressSelection extends AppCompatActivity {
    /**
     * Interstitial shared by all ghost taps; created in InterstitialAdmob and reloaded after every
     * ghost tap.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Most recently decoded ghost image, overwritten on each ghost tap.
     */
    Bitmap bitmap;
    public RelativeLayout Dresslayout;
    RecyclerView rView_wedding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_selection);
        InterstitialAdmob();

        loadNativeAd();
        fillAdview();

        Dresslayout = findViewById(R.id.DressListViewLayout);
        rView_wedding = findViewById(R.id.id_recyclerview_dress);
        rView_wedding.setHasFixedSize(true);
        // Three columns over the 21 array entries give seven rows; the last row holds position 18,
        // a ghost, then the two store tiles at 19 and 20.
        rView_wedding.setLayoutManager(new GridLayoutManager(rView_wedding.getContext(), 3, GridLayoutManager.VERTICAL, false));


        // touchGhostImagesList indexes this same array by the tapped position, so the grid order
        // and the 19/20 checks below depend on the array order.
        final weddingAdapter adapterWedding = new weddingAdapter(this, Constant.ghostImages_list);
        rView_wedding.setAdapter(adapterWedding);
        rView_wedding.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The last two tiles are store links, not ghost images
                if (position == 19) {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.prankcallapp"));
                    startActivity(storeIntent);
                } else if (position == 20) {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photomakerapp"));
                    startActivity(storeIntent);
                } else {
                    // When no ad has loaded, the tap goes straight to MainActivity without
                    // waiting.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The listener replaces the pass-through one from InterstitialAdmob; the
                        // final position parameter lets onAdClosed open the tapped ghost after the
                        // ad is dismissed.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                touchGhostImagesList(position);
                            }
                        });
                    } else {
                        touchGhostImagesList(position);
                    }
                    // Requested on every ghost tap, shown or not, so a later tap may find a loaded
                    // ad.
                    requestNewInterstitial();
                }
            }
        }));

        wedding();
    }

    /**
     * Makes the container and grid visible; called last in onCreate, after the adapter and click
     * listener are attached.
     */
    public void wedding() {

        Dresslayout.setVisibility(View.VISIBLE);
        rView_wedding.setVisibility(View.VISIBLE);
    }

    public void touchGhostImagesList(int position) {
        // position is used directly as an index, so it must stay below ghostImages_list.length,
        // which is 21.
        bitmap = BitmapFactory.decodeResource(getResources(),
                Constant.ghostImages_list[position]);
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Stored before startActivity, so the bitmap is already in place when MainActivity is
        // launched.
        AdsId.storeBitmap(bitmap, AdsId.dressName);
        startActivity(mainIntent);
    }

    public void loadNativeAd() {
        // Native ad view is taken from the layout, unlike the banner that fillAdview builds in
        // code.
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void fillAdview(){

        // Create an ad.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // The banner's unit id comes from a string resource, while the interstitial uses
        // AdsId.ADMOBINIT.
        mAdView.setAdUnitId(getResources().getString(R.string.ADMOBEBANNER));

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        RelativeLayout layout = findViewById(R.id.adsLayout);
        layout.addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    public void InterstitialAdmob() {
        // Must run before any tap handler, since onItemClick calls isLoaded on this field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdsId.ADMOBINIT);
        // This listener only passes onAdLoaded through and is replaced by the first ghost tap that
        // shows an ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        requestNewInterstitial();
    }
    /**
     * Each call starts a new load into the same InterstitialAd object.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
