/*
 * Lists the album folder and shows each file in it, decoded as a bitmap, in a vertical column
 * inside a scroll view, skipping the ghost overlay file that shares the folder.
 */
package com.garnetec.ghostcam3D.liveCamera.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garnetec.ghostcam3D.liveCamera.extraUtills.AdsId;

import java.io.File;

public class Album_Blender extends AppCompatActivity {
    LinearLayout photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = new LinearLayout(this);
        photos.setOrientation(LinearLayout.VERTICAL);
        File[] files = AdsId.albumFolder().listFiles();
        // listFiles gives null when the folder is missing or unreadable; the empty array then
        // leaves the column with no children.
        for (File file : files == null ? new File[0] : files) {
            // After two captures the folder holds three files, and this check leaves the two
            // photos.
            if (!file.getName().equals(AdsId.dressName)) {
                ImageView photo = new ImageView(this);
                photo.setAdjustViewBounds(true);
                photo.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                photos.addView(photo);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(photos);
        setContentView(scroll);
    }
}
