/*
 * Scene image helpers. One builds a crop intent that writes a 960x540 (16:9) image to
 * imageSceneDir, named after ViewpageProvider.currentScene. The other compresses a bitmap as JPEG,
 * writes it to that same file and returns the decoded result.
 */
package com.solmedex.video.yoyamovie.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.solmedex.video.yoyamovie.base.ViewpageProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PhotoUtil {

    public static Intent createCropIntent(Uri uri) {
        Intent intent = null;
        // A null uri yields a null intent.
        if (uri != null) {
            intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 16);
            intent.putExtra("aspectY", 9);
            intent.putExtra("outputX", 960);
            intent.putExtra("outputY", 540);
            // This is the same file that compressBitmap writes, so either step replaces the
            // other's output.
            intent.putExtra("output", Uri.fromFile(new File(StorageUtil.imageSceneDir, ViewpageProvider.currentScene + ".jpg")));
            // The cropped image is expected in the output file, not in the result intent.
            intent.putExtra("return-data", false);
        }
        return intent;//发送裁图信息
    }

    /**
     * Lowers JPEG quality by 10 until the bytes fit or quality 0 is reached. Because of integer
     * division, up to 103423 bytes pass. E.g. 150 KB at 100 is retried at 90, then 80.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {
            options -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // A failed write is only logged, and the bitmap is still returned.
        try (FileOutputStream fos = new FileOutputStream(new File(StorageUtil.imageSceneDir + "/" + ViewpageProvider.currentScene + ".jpg"))) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Decoded from the compressed bytes, so the result carries the JPEG loss at the final
        // quality.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
