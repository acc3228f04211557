/*
 * Builds a selection overlay for one actor from four stage images: a frame, two turn buttons and a
 * delete icon, each with its own texture. The constructor creates them all hidden. bindToActor
 * then sizes and places them around the actor's image and slots that image under the frame, and
 * setVisibility shows the parts that are wanted. Clicks go to the turn and delete listeners, which
 * act on the bound actor and report to listener. dispose frees the four textures.
 */
package com.solmedex.video.yoyamovie.gdx.filmobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.solmedex.video.yoyamovie.util.AppLogger;

/**
 * Selection overlay for one actor: a frame plus turn-left, turn-right and delete widgets, all added
 * to the stage hidden.
 */
public class ActorFrameControls {
	public static final String TAG = ActorFrameControls.class.getName();
	Stage stage;
	private Image deleteIcon;
	private Image turnLeftButton;
	private Image turnRightButton;
	private Image frameImage;
	Texture turnRightTexture, turnLeftTexture, deleteTexture, frameTexture;
	ActorFO actor;
	/**
	 * Mirrors the turn buttons' visibility; showIcon does the same for the delete icon.
	 */
	private boolean showTurn = false;
	public boolean showIcon = false;
	/**
	 * Turn-button height as a fraction of the bound actor image's height.
	 */
	float buttonScale = 0.4f;
	/**
	 * Optional; the click listeners skip notification when it is null.
	 */
	public com.solmedex.video.yoyamovie.callback.ActorControlListener listener;

	public ActorFrameControls(Stage stage) {
		this.stage = stage;
		initWidgets();
	}

	private void createDeleteIcon() {
		deleteTexture = new Texture(Gdx.files.internal("data/actor_icon_del.png"));
		// The region spans the whole texture, so the image shows the full file; each widget is
		// built the same way.
		TextureRegion region = new TextureRegion(deleteTexture, 0, 0, deleteTexture.getWidth(), deleteTexture.getHeight());
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		deleteIcon = new Image(drawable);
		deleteIcon.setVisible(false);
		stage.addActor(deleteIcon);
		deleteIcon.addListener(new DeleteIconListener(this));

	}

	private void createTurnRightButton() {
		turnRightTexture = new Texture(Gdx.files.internal("data/actor_btn_turn_right.png"));
		TextureRegion region = new TextureRegion(turnRightTexture, 0, 0, turnRightTexture.getWidth(),
				turnRightTexture.getHeight());
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		turnRightButton = new Image(drawable);
		turnRightButton.setVisible(false);
		stage.addActor(turnRightButton);
		turnRightButton.addListener(new TurnRightListener(this));

	}

	private void createTurnLeftButton() {
		turnLeftTexture = new Texture(Gdx.files.internal("data/actor_btn_turn_left.png"));
		TextureRegion region = new TextureRegion(turnLeftTexture, 0, 0, turnLeftTexture.getWidth(),
				turnLeftTexture.getHeight());
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		turnLeftButton = new Image(drawable);
		turnLeftButton.setVisible(false);
		stage.addActor(turnLeftButton);
		turnLeftButton.addListener(new TurnLeftListener(this));
	}

	private void createFrame() {
		frameTexture = new Texture(Gdx.files.internal("data/actor_frame.png"));
		TextureRegion region = new TextureRegion(frameTexture, 0, 0, frameTexture.getWidth(), frameTexture.getHeight());
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		frameImage = new Image(drawable);
		frameImage.setVisible(false);
		stage.addActor(frameImage);
	}

	/**
	 * Creation order sets the initial stacking, since later images draw over earlier ones.
	 * bindToActor depends on the textures loaded here.
	 */
	public void initWidgets() {
		createTurnLeftButton();
		createTurnRightButton();
		createDeleteIcon();
		createFrame();
	}

	/**
	 * Inserts the actor image just below the frame so the outline draws over it, then lifts the
	 * three buttons above everything so they stay on top and clickable.
	 */
	public void attachActor(Actor actor) {
		stage.getRoot().addActorBefore(actor, frameImage);
		turnRightButton.toFront();
		turnLeftButton.toFront();
		deleteIcon.toFront();
	}

	/**
	 * Example: an actor at (100, 50) with an 80x120 image gives a frame at (90, 40) sized 100x140,
	 * a 10-pixel margin on every side.
	 */
	public void bindToActor(ActorFO actor) {
		this.actor = actor;
		frameImage.setPosition(actor.getCurrentPosition().x - 10, actor.getCurrentPosition().y - 10);
		frameImage.setSize(actor.targetImage.getWidth() + 20, actor.targetImage.getHeight() + 20);

		// Align.center makes this point the icon's centre, here (180, 50), the image's lower-right
		// corner.
		deleteIcon.setPosition(actor.getCurrentPosition().x + actor.targetImage.getWidth(), actor.getCurrentPosition().y,
				Align.center);

		// With a 120-pixel image both buttons are 48 high; ratio scales the texture width to keep
		// its aspect, and the same ratio also sizes the left button.
		float buttonHeight = actor.targetImage.getHeight() * buttonScale;
		float ratio = buttonHeight / turnRightTexture.getHeight();
		turnRightButton.setSize(turnRightTexture.getWidth() * ratio, buttonHeight);
		// The turn-right button sits 10 pixels left of the image; its bottom is at mid-height
		// minus a fifth of the height, 50 + 60 - 24 = 86 in the example.
		turnRightButton.setPosition(actor.getCurrentPosition().x - turnRightButton.getWidth() - 10,
				actor.getCurrentPosition().y + actor.targetImage.getHeight() / 2
						- actor.targetImage.getHeight() * 1 / 5);

		turnLeftButton.setSize(turnLeftTexture.getWidth() * ratio, buttonHeight);
		// The turn-left button mirrors it on the right side, at x = 100 + 80 + 10 = 190.
		turnLeftButton.setPosition(actor.getCurrentPosition().x + actor.targetImage.getWidth() + 10,
				actor.getCurrentPosition().y + actor.targetImage.getHeight() / 2
						- actor.targetImage.getHeight() * 1 / 5);
		// Runs last, so the actor image is inserted under the frame and the buttons are raised
		// above it.
		attachActor(actor.targetImage);
	}

	/**
	 * Each flag acts alone: the turn flag shows or hides both turn buttons together, the icon flag
	 * only the delete icon, and the frame flag only the frame.
	 */
	public void setVisibility(boolean bShowFrame, boolean isShowTurn, boolean isShowIcon) {
		this.showTurn = isShowTurn;
		this.showIcon = isShowIcon;
		turnLeftButton.setVisible(showTurn);
		turnRightButton.setVisible(showTurn);
		deleteIcon.setVisible(showIcon);
		frameImage.setVisible(bShowFrame);
		AppLogger.logDebug("isShowTurn=" + showTurn + "; bShowFrame=" + bShowFrame);
	}

	/**
	 * Adding an actor that is already on the stage moves it to the top of the draw order. This
	 * restacks the frame, then the left, right and delete buttons, and hides them all.
	 */
	public void show() {
		stage.addActor(frameImage);
		stage.addActor(turnLeftButton);
		stage.addActor(turnRightButton);
		stage.addActor(deleteIcon);
		setVisibility(false, false, false);
	}

	public void reset() {
	}

	/** Releases the widgets' textures; the owner calls it when it is disposed. */
	public void dispose() {
		// The images still reference these textures, so they must not be drawn after this.
		turnLeftTexture.dispose();
		turnRightTexture.dispose();
		deleteTexture.dispose();
		frameTexture.dispose();
	}

}
