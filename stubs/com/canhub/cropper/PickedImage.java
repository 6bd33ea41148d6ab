// Not a stand-in: a bridge in the served image cropper's package to CropImageActivity's protected
// onPickImageResult, which the tree's merged picker callback (l_2) calls from outside the class.
package com.canhub.cropper;

import android.net.Uri;

public final class PickedImage {
    private PickedImage() {
    }

    public static void deliver(CropImageActivity activity, Uri uri) {
        activity.onPickImageResult(uri);
    }
}
