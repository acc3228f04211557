/*
 * Swaps a SceneBackground's picture on the render thread: frees the old texture, loads the file,
 * and points the existing image at a drawable covering the whole new texture.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class SceneBackgroundLoader implements Runnable {
	final SceneBackground owner;
	final FileHandle handle;

	SceneBackgroundLoader(final SceneBackground owner, final FileHandle handle) {
		this.owner = owner;
		this.handle = handle;
	}

	@Override
	public void run() {
		// Disposes only when a texture exists.
		if (owner.texture != null) {
			owner.texture.dispose();
		}
		owner.texture = new Texture(handle);
		owner.region = new TextureRegion(owner.texture, 0, 0, owner.texture.getWidth(), owner.texture.getHeight());
		owner.drawable = new TextureRegionDrawable(owner.region);
		// The image keeps its window size, so the new picture is stretched to fill it.
		owner.background.setDrawable(owner.drawable);
	}
}
