/*
 * Static helpers shared by the screens: store-link intents for rating, sharing and listing more
 * apps, and the public Pictures/GhostCam folder where photos and the ghost overlay are saved. The
 * constructor only puts a Context in a static field that every intent helper reads, so an instance
 * must exist before moreApp, rateUs or shareApp run, or they throw on a null context.
 */
package com.garnetec.ghostcam3D.liveCamera.extraUtills;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AdsId {
    public static String ADMOBINIT = "ca-app-pub-3940256099942544/1033173712";
    public static String mailSource = "feedback@example.com";
    public static String dressName = "ghost.png";
    private static final String STORE = "https://play.google.com/store/apps/";
    private static Context context;

    public AdsId(Context context) {
        AdsId.context = context;
    }

    public static void moreApp() {
        open(STORE + "developer?id=Garnetec");
    }

    public static void rateUs() {
        open(appLink());
    }

    private static String appLink() {
        return STORE + "details?id=" + context.getPackageName();
    }

    private static void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, appLink());
        context.startActivity(Intent.createChooser(intent, "Share using..."));
    }

    public static File albumFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GhostCam");
    }

    public static void storeBitmap(Bitmap bitmap, String name) {
        albumFolder().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(albumFolder(), name))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Write errors are only logged; the caller is not told that the file was not saved.
            e.printStackTrace();
        }
    }
}
