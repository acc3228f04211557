/*
 * On click, it hides the manager overlays, resets every actor with the true flag, reports
 * onFinished(true) and stops music.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitClickListener extends ClickListener {
    final FilmDesignScreen owner;

    ExitClickListener(FilmDesignScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        owner.actorManager.setVisibility(false, false, false);

        owner.resetActorsExcept(null, true);
        owner.editorCallback.onFinished(true);
        owner.stopMusic();
    }
}
