/*
 * Bridges a Fresco drawee controller to an ImageLoadCallback: the final image being set maps to
 * onSuccess and a load error maps to onFailure. Only onFinalImageSet is overridden, so
 * intermediate images trigger nothing. A null callback is allowed and simply skipped.
 */
package com.solmedex.video.yoyamovie.util;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

final class ImageLoadListener extends BaseControllerListener<ImageInfo> {

    final ImageLoadCallback listener;

    ImageLoadListener(ImageLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
        super.onFinalImageSet(id, info, animatable);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        //error occurred while loading image
        if (listener != null) {
            listener.onFailure();
        }
    }

}
