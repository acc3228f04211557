/*
 * Handles a delete-icon click: hides the whole overlay and removes the actor's target and origin
 * images from the stage. If a listener is set, it then reports the element and actor ids.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DeleteIconListener extends ClickListener {
	final ActorFrameControls controls;

	DeleteIconListener(ActorFrameControls controls) {
		this.controls = controls;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// hide actor and hide frame Icon
		controls.setVisibility(false, false, false);
		// Relies on bindToActor having set controls.actor.
		controls.actor.targetImage.remove();
		controls.actor.originImage.remove();
		if (controls.listener != null) {
			controls.listener.onActorRemoved(controls.actor.elementId, controls.actor.actorId);
		}
	}
}
