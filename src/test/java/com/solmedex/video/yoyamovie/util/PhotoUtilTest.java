package com.solmedex.video.yoyamovie.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoUtilTest {

    /** A detailed crop that stays above 100 KB even at the lowest quality is still compressed, not a crash. */
    @Test
    public void detailedCropAtLowestQuality() {
        int size = 2000;
        int[] pixels = new int[size * size];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap crop = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        assertEquals(size, PhotoUtil.compressBitmap(crop).getWidth());
    }
}
