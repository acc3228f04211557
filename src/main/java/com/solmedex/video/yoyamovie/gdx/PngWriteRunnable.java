/*
 * Background step of a cover shot. It writes the captured pixmap as a PNG, then reloads cover.png
 * from the fixed artifact path and re-saves it through saveBitmapAsJpeg at that same path.
 * onCaptureDone fires whether or not the reload produced a bitmap.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.graphics.Bitmap;
import android.os.Environment;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.solmedex.video.yoyamovie.util.BitmapUtils;

final class PngWriteRunnable implements Runnable {
    final FileHandle handle;
    final Pixmap pixmap;
    final ShotCallback callback;

    PngWriteRunnable(FileHandle handle, Pixmap pixmap, ShotCallback callback) {
        this.handle = handle;
        this.pixmap = pixmap;
        this.callback = callback;
    }

    public void run() {
        PixmapIO.writePNG(handle, pixmap);
        // The pixmap is released right after writing, so the capturer must not use it again.
        pixmap.dispose();

        String artifactDir = Environment.getExternalStorageDirectory()
                .getPath() + "/YoyaMovie/artifact";
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(artifactDir + "/shot/"
                + "cover" + ".png");
        if (bitmap == null) {
            callback.onCaptureDone();
        } else {
            BitmapUtils.saveBitmapAsJpeg(artifactDir + "/shot/"
                    + "cover" + ".png", bitmap);
            callback.onCaptureDone();
        }
    }
}
