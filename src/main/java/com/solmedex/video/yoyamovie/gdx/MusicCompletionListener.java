/*
 * Disposes each Music instance as soon as it finishes playing, releasing its audio resources.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Music.OnCompletionListener;

class MusicCompletionListener implements OnCompletionListener {
  final FilmDesignScreen owner;

  MusicCompletionListener(FilmDesignScreen owner) {
    this.owner = owner;
  }

  public void onCompletion(Music music) {
    music.dispose();
  }
}
