/*
 * On a click, turns the bound actor with turnDirection(false) and reports the new facing to
 * listener as the direction's ordinal in string form.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TurnLeftListener extends ClickListener {
	final ActorFrameControls controls;

	TurnLeftListener(ActorFrameControls controls) {
		this.controls = controls;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		controls.actor.turnDirection(false);
		if (controls.listener != null) {
			// The direction is read after the turn, so the listener gets the updated facing.
			controls.listener.onActorTurned(controls.actor.elementId, controls.actor.actorId,
					"" + controls.actor.direction.ordinal());
		}
	}
}
