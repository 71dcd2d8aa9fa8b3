/*
 * Shows a live camera preview with the saved ghost overlay and, on capture, paints the overlay
 * onto the photo and saves it as a PNG in the album folder. surfaceCreated opens the camera and
 * starts the preview, surfaceDestroyed releases it, and the JPEG asked for by capture arrives in
 * onPictureTaken.
 */
package com.garnetec.ghostcam3D.liveCamera.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.garnetec.ghostcam3D.liveCamera.R;
import com.garnetec.ghostcam3D.liveCamera.extraUtills.AdsId;

import java.io.IOException;

public class MainActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PictureCallback {
    Camera camera;
    ImageView ghost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ghost = findViewById(R.id.ghost);
        ghost.setImageBitmap(BitmapFactory.decodeFile(AdsId.albumFolder() + "/" + AdsId.dressName));
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.release();
    }

    public void capture(View view) {
        camera.takePicture(null, null, this);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is made for the Canvas to
        // draw on.
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(photo);
        // Stretches the view's drawing over the whole photo: a 4000x3000 photo under a 1000x750
        // view scales both axes by 4.
        canvas.scale(photo.getWidth() / (float) ghost.getWidth(), photo.getHeight() / (float) ghost.getHeight());
        ghost.draw(canvas);
        // Names follow the millisecond clock, so two captures in one millisecond write the same
        // file.
        AdsId.storeBitmap(photo, "Ghost_" + System.currentTimeMillis() + ".png");
        // takePicture stops the preview, so it is restarted for the next shot.
        camera.startPreview();
    }
}
