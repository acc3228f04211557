/*
 * Cover-capture notifications: start before the file write is queued, done after the write.
 */
package com.solmedex.video.yoyamovie.gdx;

public interface ShotCallback {
  void onCaptureStart();

  void onCaptureDone();
}
