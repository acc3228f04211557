/*
 * Decodes image files at a reduced size and saves bitmaps as JPEG. decodeSampledBitmap reads the
 * image bounds first, picks a sample factor with calculateInSampleSize and computeSampleSize, and
 * then decodes for real with that factor.
 */
package com.solmedex.video.yoyamovie.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Rounds the computed factor up to the next power of two when it is 8 or less (3 becomes 4, 5
     * becomes 8), and above 8 up to a multiple of 8 (13 becomes 16).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int roundedSize;
        int computedSize = computeSampleSize(options, reqWidth, reqHeight);
        if (computedSize <= 8) {
            roundedSize = 1;
            while (roundedSize < computedSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (computedSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    public static Bitmap decodeSampledBitmap(String photoPath) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels, so the size
        // can be checked cheaply.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, -1, 1024 * 1024);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(photoPath, options);
    }

    public static void saveBitmapAsJpeg(String jpegPath, Bitmap bitmap) {
        File f = new File(jpegPath);
        try {
            f.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(f)) {
                // Quality is fixed at 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
                fOut.flush();
            }
        } catch (IOException e) {
            // Failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    private static int computeSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        double theW = options.outWidth;
        double theH = options.outHeight;
        // targetHeight is used as a maximum pixel count, and -1 means no limit, which gives 1.
        int initialSize = targetHeight == -1 ? 1 : (int) Math.ceil(Math.sqrt((theW * theH) / targetHeight));
        int lowerBound = targetWidth == -1 ? 512 : (int) Math.min(Math.floor(theW / targetWidth), Math.floor(theH / targetWidth));
        // The larger of initialSize and lowerBound wins; with targetWidth -1, lowerBound is 512,
        // so the result is 512 unless initialSize is larger.
        return lowerBound < initialSize ? initialSize : (targetHeight == -1 && targetWidth == -1) ? 1 : targetWidth == -1 ? initialSize : lowerBound;
    }

}
