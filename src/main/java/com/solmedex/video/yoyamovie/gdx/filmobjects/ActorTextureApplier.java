/*
 * Installs a loaded sprite strip: splits it into idleFrameCount equal-width, full-height frames
 * and hands the actor the texture plus the leftmost frame.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class ActorTextureApplier implements Runnable {
	final TextureLoadedHandler owner;
	final Texture texture;

	ActorTextureApplier(final TextureLoadedHandler owner, final Texture texture) {
		this.owner = owner;
		this.texture = texture;
	}

	@Override
	public void run() {
		// For example, a 600-pixel-wide strip with six frames yields 100-pixel cells; frames[0][0]
		// is the first.
		TextureRegion[][] frames = TextureRegion.split(texture, texture.getWidth() / owner.actor.idleFrameCount, texture.getHeight());
		owner.actor.replaceTexture(texture, frames[0][0]);
	}
}
