/*
 * Chooses an actor's animation from its current action, case-insensitively: "move" loads walk
 * facing actDirection, "chat" loads talk facing direction, and any other type loads nothing.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

class ActionDispatcher implements Runnable {
	final ActorFO actor;

	ActionDispatcher(final ActorFO actor) {
		this.actor = actor;
	}

	@Override
	public void run() {
		if ("move".equalsIgnoreCase(actor.currentAction.actionType)) {
			actor.loadMotionAnimation(actor.roleDetail, "walk", actor.actDirection);
		}

		if ("chat".equalsIgnoreCase(actor.currentAction.actionType)) {
			actor.loadMotionAnimation(actor.roleDetail, "talk",
					actor.direction);
		}
	}

}
