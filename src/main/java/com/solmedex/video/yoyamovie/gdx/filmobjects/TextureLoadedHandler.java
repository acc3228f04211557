/*
 * Receives a loaded actor texture and defers applying it to the render thread, where
 * ActorTextureApplier slices and installs it.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

class TextureLoadedHandler extends com.solmedex.video.yoyamovie.handler.SuccessCallback<Texture> {
	final ActorFO actor;

	TextureLoadedHandler(final ActorFO actor) {
		this.actor = actor;
	}

	@Override
	public void onSuccess(Texture data) {
		Gdx.app.postRunnable(new ActorTextureApplier(this, data));
	}
}
