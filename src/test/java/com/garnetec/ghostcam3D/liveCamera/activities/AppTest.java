/*
 * Robolectric tests that drive the screens through clicks, taps and started intents, with the ads
 * and permission stubs answering at once. start builds an activity through setup, next pops the
 * next started intent, and click presses a view and returns that intent. afterAd shows the stubbed
 * interstitial holding navigation back until the main looper idles, and camera taps a grid tile to
 * reach MainActivity with a fake surface. The h1400dp qualifier gives a tall screen, so all grid
 * tiles can be laid-out children at once.
 */
package com.garnetec.ghostcam3D.liveCamera.activities;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.ImageView;

import com.garnetec.ghostcam3D.liveCamera.R;
import com.garnetec.ghostcam3D.liveCamera.extraUtills.AdsId;
import com.google.android.gms.ads.AdView;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class AppTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The ghost overlay file that tapping the first grid tile is expected to save.
     */
    final File ghost = new File(AdsId.albumFolder(), AdsId.dressName);

    <T extends Activity> T start(Class<T> type) {
        // setup runs create, start, postCreate, resume and visible, so views are laid out before a
        // test touches them.
        return Robolectric.buildActivity(type).setup().get();
    }

    Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        // Drains any intent the home screen started on its own, so later next calls see only
        // intents caused by the test's clicks.
        next(home);
        return home;
    }

    Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent afterAd(Activity activity) {
        // The stub interstitial posts onAdClosed to the main looper, so nothing may start before
        // idle runs that post.
        assertNull(next(activity));
        idle();
        return next(activity);
    }

    void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    Intent tap(Activity grid, int position) {
        RecyclerView tiles = grid.findViewById(R.id.id_recyclerview_dress);
        View tile = tiles.getChildAt(position);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up 5 pixels inside the tile make a single tap for the grid's touch
            // handling.
            tiles.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tile.getX() + 5, tile.getY() + 5, 0));
        }
        idle();
        return next(grid);
    }

    MainActivity camera() {
        // The intent that tapping tile 2 produces is used to build MainActivity, so the camera
        // screen gets whatever the grid sends.
        MainActivity camera = Robolectric.buildActivity(MainActivity.class, tap(start(DressSelection.class), 2)).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) camera.findViewById(R.id.preview)).getFakeSurfaceHolder();
        // The first registered callback, the activity, is called by hand to open the camera and
        // start the preview.
        holder.getCallbacks().iterator().next().surfaceCreated(holder);
        return camera;
    }

    void captureTwice() throws Exception {
        MainActivity camera = camera();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Encodes an 80x60 blank bitmap as JPEG, the format onPictureTaken decodes.
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        camera.onPictureTaken(jpeg.toByteArray(), camera.camera);
        // The 2 ms pause gives the second capture a later millisecond and so its own file name.
        Thread.sleep(2);
        camera.onPictureTaken(jpeg.toByteArray(), camera.camera);
    }

    @Test
    public void startShowsHome() {
        HomeActivity home = home();
        // The stub AdView reports loading once loadAd has been called, so this checks that the
        // banner asked for an ad.
        assertTrue(((AdView) home.findViewById(R.id.adView)).isLoading());
        assertTrue(home.mInterstitialAd.isLoaded());
        // Camera and storage permissions are expected in one request, in that order.
        assertArrayEquals(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void permissions() {
        HomeActivity home = home();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // Camera denied, storage granted.
        int[] cameraDenied = {PERMISSION_DENIED, PERMISSION_GRANTED};
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        home.onRequestPermissionsResult(1, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // With a rationale to show, a denial should start nothing; without one the stub reports it
        // as permanent and the home screen should open its settings page.
        packages.setShouldShowRequestPermissionRationale(asked[0], true);
        home.onRequestPermissionsResult(1, asked, cameraDenied);
        assertNull(next(home));
        packages.setShouldShowRequestPermissionRationale(asked[0], false);
        home.onRequestPermissionsResult(1, asked, cameraDenied);
        assertEquals("package:" + home.getPackageName(), next(home).getDataString());
    }

    @Test
    public void cameraButton() {
        HomeActivity home = home();
        click(home, R.id.btn_camera);
        // The first press waits for the interstitial; the second is expected to start
        // DressSelection at once.
        assertOpens(DressSelection.class, afterAd(home));
        assertOpens(DressSelection.class, click(home, R.id.btn_camera));
    }

    @Test
    public void albumButton() {
        HomeActivity home = home();
        click(home, R.id.btn_gallery);
        assertOpens(Album_Blender.class, afterAd(home));
        // A new interstitial is expected to be loaded after the first one closes.
        assertTrue(home.mInterstitialAd.isLoaded());
    }

    @Test
    public void shareRateMore() {
        HomeActivity home = home();
        // Share and feedback go through a chooser, so the real intent sits in EXTRA_INTENT.
        Intent share = click(home, R.id.btn_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(STORE + home.getPackageName(), click(home, R.id.btn_rate).getDataString());
        assertTrue(click(home, R.id.btn_more).getDataString().contains("store/apps/developer"));
    }

    @Test
    public void feedback() {
        HomeActivity home = home();
        Intent mail = click(home, R.id.btn_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AdsId.mailSource, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(home.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void privacy() {
        click(home(), R.id.btn_privacy);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void grid() {
        RecyclerView tiles = start(DressSelection.class).findViewById(R.id.id_recyclerview_dress);
        // All 21 tiles are expected as children, and the last one must show an image.
        assertEquals(21, tiles.getChildCount());
        assertNotNull(((ImageView) tiles.getChildAt(20)).getDrawable());
    }

    @Test
    public void ghostTile() {
        DressSelection grid = start(DressSelection.class);
        // Tile 0 is expected to save the ghost overlay file and open the camera screen.
        assertOpens(MainActivity.class, tap(grid, 0));
        assertTrue(ghost.exists());
        assertTrue(grid.mInterstitialAd.isLoaded());
    }

    @Test
    public void storeTiles() {
        DressSelection grid = start(DressSelection.class);
        // Tiles 19 and 20 are expected to open store pages instead, saving no ghost file.
        assertEquals(STORE + "com.example.prankcallapp", tap(grid, 19).getDataString());
        assertEquals(STORE + "com.example.photomakerapp", tap(grid, 20).getDataString());
        assertFalse(ghost.exists());
    }

    @Test
    public void ghostOverPreview() {
        MainActivity camera = camera();
        assertEquals(64, camera.ghost.getDrawable().getIntrinsicWidth());
        // The stub camera reports whether startPreview ran, which surfaceCreated should have done.
        assertTrue(shadowOf(camera.camera).isPreviewing());
    }

    @Test
    public void capture() throws Exception {
        captureTwice();
        // Two photos plus the ghost file saved by the tile tap make three files.
        assertEquals(3, AdsId.albumFolder().list().length);
    }

    @Test
    public void album() throws Exception {
        captureTwice();
        // Album_Blender skips the ghost file, leaving the two photos.
        assertEquals(2, start(Album_Blender.class).photos.getChildCount());
    }

    @Test
    public void emptyAlbum() {
        // Nothing is saved in this test, so the album column has no children.
        assertEquals(0, start(Album_Blender.class).photos.getChildCount());
    }
}
