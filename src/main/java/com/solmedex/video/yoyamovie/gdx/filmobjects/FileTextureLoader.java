/*
 * Loads an actor's sprite strip from a file and installs its first idle frame, sliced the same way
 * as in ActorTextureApplier.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.File;

class FileTextureLoader implements Runnable {
	final ActorFO actor;
	final File file;

	FileTextureLoader(final ActorFO actor, final File file) {
		this.actor = actor;
		this.file = file;
	}

	@Override
	public void run() {
		// Creating a Texture needs the OpenGL context, so run must execute on the render thread.
		Texture texture = new Texture(new FileHandle(file));
		TextureRegion[][] frames = TextureRegion.split(texture, texture.getWidth() / actor.idleFrameCount, texture.getHeight());
		actor.replaceTexture(texture, frames[0][0]);
	}
}
