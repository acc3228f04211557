/*
 * Captures the full framebuffer on the calling thread and flips its rows, replaces any old
 * cover.png, fires onCaptureStart, and queues a PngWriteRunnable. artifactDir is public and is
 * also read by the upload callbacks.
 */
package com.solmedex.video.yoyamovie.gdx;

import android.os.Environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.ScreenUtils;
import com.solmedex.video.yoyamovie.util.AppLogger;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScreenShotter {

  /**
   * A single worker thread with an unbounded queue, so cover writes run one at a time in the order
   * they were submitted.
   */
  private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
          1, 1, 30, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          new ThreadPoolExecutor.DiscardOldestPolicy());
  public static String artifactDir = Environment.getExternalStorageDirectory()
          .getPath() + "/YoyaMovie/artifact";
  private static int poolSize = 1;

  /**
   * yDown reverses row order, because GL framebuffer rows start at the bottom.
   */
  private static Pixmap captureFrameBuffer(int x, int y, int w, int h,
                                           boolean yDown) {
    Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);
    if (yDown) {
      // Flip the pixmap upside down
      ByteBuffer pixels = pixmap.getPixels();
      int numBytes = w * h * 4;
      byte[] lines = new byte[numBytes];
      int numBytesPerLine = w * 4;
      // Copy row i is read from source row h - i - 1. Example: with w 2 and h 3, each row is 8
      // bytes, and copy rows 0, 1 and 2 come from offsets 16, 8 and 0.
      for (int i = 0; i < h; i++) {
        ((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
        pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
      }
      ((Buffer) pixels).clear();
      pixels.put(lines);
    }
    return pixmap;
  }

  public static void takeCoverShot(ShotCallback callback) {
    try {
      File oldCover = new File(artifactDir + "/shot/" + "cover" + ".png");
      if ( oldCover.exists() ) {
        oldCover.delete();
      }
      new File(artifactDir + "/shot").mkdir();
      FileHandle coverHandle = new FileHandle(artifactDir + "/shot/" + "cover" + ".png");
      Pixmap pixmap = captureFrameBuffer(0, 0, Gdx.graphics.getWidth(),
              Gdx.graphics.getHeight(), true);
      callback.onCaptureStart();
      executor.execute(new PngWriteRunnable(coverHandle, pixmap, callback));
    } catch (Exception e) {
      AppLogger.logError("error", e.getMessage());
    }
  }
}
