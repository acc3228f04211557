/*
 * Handles long-press and tap gestures on an actor, acting only in the NORMAL_Initial and
 * NORMAL_Last states. A long press binds the actor manager to this actor and shows it. A tap sends
 * the actor's role detail and element id to the editor callback, resets the other actors and stops
 * music.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.ACTOR_STATUS;

class ActorTapListener extends ActorGestureListener {
    final FilmDesignScreen owner;
    final ActorFO actor;

    ActorTapListener(FilmDesignScreen owner, ActorFO actor) {
        this.owner = owner;
        this.actor = actor;
    }

    /**
     * Returning true, even when nothing was done, marks the long press as handled, so the gesture
     * detector reports no tap when the finger lifts.
     */
    @Override
    public boolean longPress(Actor target, float x, float y) {
        if (actor.status == ACTOR_STATUS.NORMAL_Initial || actor.status == ACTOR_STATUS.NORMAL_Last) {
            owner.actorManager.bindToActor(actor);
            owner.actorManager.setVisibility(true, false, true);
        }

        return true;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int count, int button) {
        if (actor.status == ACTOR_STATUS.NORMAL_Initial || actor.status == ACTOR_STATUS.NORMAL_Last) {
            owner.editorCallback.onRoleDetailQueried(owner.roleDetails.get(actor.actorId), actor.elementId);
            AppLogger.logDebug("tap->normalAllActorExcept...");
            owner.resetActorsExcept(actor.actorId, false);
            owner.stopMusic();
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }
}
