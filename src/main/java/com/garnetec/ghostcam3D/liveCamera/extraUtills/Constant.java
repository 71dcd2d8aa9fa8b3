/*
 * Holds app-wide static values: two strings with no initial value here, and the drawable id array
 * that DressSelection shows in its grid and indexes by tapped position.
 */
package com.garnetec.ghostcam3D.liveCamera.extraUtills;

import com.garnetec.ghostcam3D.liveCamera.R;

public class Constant {
    public static String FBID;
    public static String AppUrl;

    /**
     * 21 entries: indices 0 to 18 are ghost images, while 19 and 20 are the store tiles that
     * DressSelection checks by number, so inserting or removing an entry shifts which tiles open
     * the store.
     */
    public static int[] ghostImages_list = {R.drawable.ghost_image1,
            R.drawable.ghost_image2,
            R.drawable.ghost_image3,
            R.drawable.ghost_image4,
            R.drawable.ghost_image5,
            R.drawable.ghost_image6,
            R.drawable.ghost_image7,
            R.drawable.ghost_image8,
            R.drawable.ghost_image9,
            R.drawable.ghost_image10,
            R.drawable.ghost_image11,
            R.drawable.ghost_image12,
            R.drawable.ghost_image13,
            R.drawable.ghost_image14,
            R.drawable.ghost_image16,
            R.drawable.ghost_image17,
            R.drawable.ghost_image18,
            R.drawable.ghost_image19,
            R.drawable.ghost_image20,
            R.drawable.ghost_call_ad,
            R.drawable.ghost_photo_ad,
    };


}
