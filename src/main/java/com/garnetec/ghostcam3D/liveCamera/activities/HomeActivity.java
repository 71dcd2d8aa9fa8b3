/*
 * Home screen that loads a banner and an interstitial, asks for camera and storage permissions,
 * and turns each View-taking method into one action: privacy dialog, more apps, rating, feedback
 * mail, sharing, the album or DressSelection. openAlbum and forwardClick share mInterstitialAd:
 * they show it when loaded and continue from onAdClosed, or continue at once. InterstitialAdmob
 * runs in onCreate, so the field is set before either handler uses it.
 */
package com.garnetec.ghostcam3D.liveCamera.activities;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garnetec.ghostcam3D.liveCamera.R;
import com.garnetec.ghostcam3D.liveCamera.extraUtills.AdsId;
import com.garnetec.ghostcam3D.liveCamera.fragments.privacyPolicy;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class HomeActivity extends ActivityManagePermission {
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        BannerAdmob();
        InterstitialAdmob();

        // Granted and denied both do nothing, so the screen behaves the same either way; only a
        // permanent denial opens app settings so the user can grant the permissions there.
        askCompactPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionResult() {
                    @Override
                    public void permissionGranted() {

                    }

                    @Override
                    public void permissionDenied() {

                    }

                    @Override
                    public void permissionForeverDienid() {
                        openSettingsApp(HomeActivity.this);
                    }
                });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void privacyVisit(View view) {
        privacyPolicy dialogFragment = new privacyPolicy();
        FragmentManager fm = getFragmentManager();
        // The dialog is shown with an empty tag, so it cannot be looked up by tag later.
        dialogFragment.show(fm, "");
    }

    public void moreClick(View view) {
        // An AdsId is constructed with this activity before the static call, the same pattern as
        // in rateClick and shareClick.
        new AdsId(this);
        AdsId.moreApp();
    }

    public void rateClick(View view) {
        new AdsId(this);
        AdsId.rateUs();
    }

    public void sendFeedBack(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The email item MIME type plus createChooser lets the user pick a mail app; the recipient
        // comes from AdsId.mailSource and the subject is the app name.
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AdsId.mailSource});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Send mail using..."));
    }

    public void shareClick(View view) {
        new AdsId(this);
        AdsId.shareApp();
    }

    public void openAlbum(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            // Set after show(); it replaces whatever listener a previous openAlbum or forwardClick
            // attached to this shared ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    openGallery();
                }
            });
        } else {
            openGallery();
        }
        // Requested whether or not an ad was shown, so a later tap may find one loaded.
        requestNewInterstitial();
    }

    public void forwardClick(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // HomeActivity.this is needed here because "this" inside the anonymous
                    // listener is the AdListener.
                    Intent mainAct = new Intent(HomeActivity.this, DressSelection.class);
                    startActivity(mainAct);
                }
            });
        } else {
            Intent mainAct = new Intent(this, DressSelection.class);
            startActivity(mainAct);
        }
    }


    private void openGallery() {

        startActivity(new Intent(this, Album_Blender.class));
    }

    public void InterstitialAdmob() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdsId.ADMOBINIT);
        // Pass-through listener, replaced the first time openAlbum or forwardClick shows an ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        requestNewInterstitial();
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    public void BannerAdmob() {
        // Banner is taken from the layout view with id adView.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
