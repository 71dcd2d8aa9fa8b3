/*
 * Shows the privacy policy string resource in a plain alert dialog with a single OK button.
 */
package com.garnetec.ghostcam3D.liveCamera.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.garnetec.ghostcam3D.liveCamera.R;

public class privacyPolicy extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null positive-button listener still dismisses the dialog on OK.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.privacy_policy)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
