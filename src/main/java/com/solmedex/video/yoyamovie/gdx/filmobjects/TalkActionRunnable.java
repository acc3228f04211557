/*
 * Always loads the actor's talk animation facing its current direction; unlike ActionDispatcher,
 * it ignores the action type.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

class TalkActionRunnable implements Runnable {
	final ActorFO actor;

	TalkActionRunnable(final ActorFO actor) {
		this.actor = actor;
	}

	@Override
	public void run() {
		actor.loadMotionAnimation(actor.roleDetail, "talk", actor.direction);
	}
}
