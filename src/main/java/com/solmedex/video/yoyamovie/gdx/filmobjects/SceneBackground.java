/*
 * Keeps one full-window background image on the stage. The constructor shows a bundled placeholder
 * stretched to windowSize. setImage later swaps in another picture by posting a
 * SceneBackgroundLoader to the render thread, which replaces texture, region and drawable in
 * place.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SceneBackground {
	public static final String TAG = SceneBackground.class.getName();
	public Image background;
	/**
	 * Package-visible so SceneBackgroundLoader can dispose and replace it.
	 */
	Texture texture;
	TextureRegion region;
	TextureRegionDrawable drawable;
	private Vector2 size;
	public Stage stage;

	public SceneBackground(Vector2 windowSize, Stage stage) {
		super();
		this.size = windowSize;
		this.stage = stage;
		initBackground();
	}

	private void initBackground() {
		texture = new Texture(Gdx.files.internal("data/nullscene.png"));
		region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		drawable = new TextureRegionDrawable(region);
		background = new Image(drawable);
		background.setPosition(0, 0);
		background.setSize(size.x, size.y);
		background.setDrawable(drawable);
		// Added at construction, so it draws beneath actors added to the stage later.
		stage.addActor(background);
	}

	public void setImage(FileHandle fileHandle) {
		// Returns at once; the swap happens when the render thread next runs posted tasks.
		Gdx.app.postRunnable(new SceneBackgroundLoader(this, fileHandle));
	}

}
