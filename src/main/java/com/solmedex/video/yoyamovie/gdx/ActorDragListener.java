/*
 * Drags an actor's image across the design stage and handles the release. touchDown hides the
 * manager overlays and claims the touch. touchDragged moves the image and clamps it to the stage.
 * Depending on actor status and walk selection, the drag then either builds the owner's shared
 * walk action or saves the new placement into the actor's design element. touchUp previews the
 * edited walk, or shows the manager bound to this actor.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.ACTOR_STATUS;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO.MOTION_TYPE;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionModel;
import com.solmedex.video.yoyamovie.models.design.action.DesignActionValueMoveModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;

class ActorDragListener extends ClickListener {
  final FilmDesignScreen owner;
  final ActorFO actor;

  ActorDragListener(FilmDesignScreen owner, ActorFO actor) {
    this.owner = owner;
    this.actor = actor;
  }

  /**
   * Builds a "move" action with walk-motion parameters, linked to this actor through renwuID; its
   * values are set as strings.
   */
  private DesignActionModel createWalkAction() {
    DesignActionModel walkAction = new DesignActionModel();
    walkAction.actionType = "move";
    walkAction.actionName = "走路";
    walkAction.nodeType = "after";
    walkAction.delay = "0";
    walkAction.nextActionID = "";
    DesignActionValueMoveModel model = new DesignActionValueMoveModel();
    model.targetMotionType = "walk";
    model.renwuID = actor.elementId;
    model.speed = "150";
    model.chatshow = "0";
    model.content = "";
    model.iosVoice = "null";
    model.showCaption = "0";
    model.soundID = "null";
    model.soundPlayTime = "0";
    model.soundStartTime = "0";
    walkAction.value = model;
    return walkAction;
  }

  /**
   * Setting ACT_EDIT sends later drag and release events to the ACT_EDIT branches. The walk action
   * is built only while owner.curAction is null, so repeated drags reuse it.
   */
  private void dragWalkActor(float x, float y) {
    AppLogger.logDebug(" draggedOnEditWalkAction...");
    actor.status = ACTOR_STATUS.ACT_EDIT;
    if (owner.curAction == null) {
      owner.curAction = createWalkAction();
    }
    // The move is the pointer's offset from the image centre, so the centre follows the pointer: a
    // 100x100 image touched at (80, 60) moves by (30, 10).
    actor.targetImage.moveBy(x - actor.targetImage.getWidth() / 2,
            y - actor.targetImage.getHeight() / 2);
    Vector2 newPosition = clampToStage(actor.targetImage.getX(),
            actor.targetImage.getY());
    actor.setCurrentPosition(newPosition.x, newPosition.y);
    actor.originImage.setVisible(true);
  }

  /**
   * Clamps each axis into [0, stage size minus image size] and also writes the result to the
   * owner's shared offsetX and offsetY. Example: on an 800-wide stage, a 100-wide image at x 750
   * gives 700, and at x -20 gives 0.
   */
  private Vector2 clampToStage(float x, float y) {
    Vector2 position = new Vector2(x, y);
    if (x < 0) {
      owner.offsetX = 0;
    } else if (actor.targetImage.getX() > owner.sceneSize.x - actor.targetImage.getWidth()) {
      owner.offsetX = owner.sceneSize.x - actor.targetImage.getWidth();
    } else {
      owner.offsetX = actor.targetImage.getX();
    }
    if (y < 0) {
      owner.offsetY = 0;
    } else if (actor.targetImage.getY() > owner.sceneSize.y - actor.targetImage.getHeight()) {
      owner.offsetY = owner.sceneSize.y - actor.targetImage.getHeight();
    } else {
      owner.offsetY = actor.targetImage.getY();
    }
    position.x = owner.offsetX;
    position.y = owner.offsetY;
    return position;
  }

  /**
   * Returning true makes this listener receive the touchDragged and touchUp events that follow for
   * this touch.
   */
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    owner.actorManager.setVisibility(false, false, false);
    return true;
  }

  public void touchDragged(InputEvent event, float x, float y, int pointer) {
    AppLogger.logDebug(" actor_elementId=" + actor.elementId + "; status="+ actor.status + "; OpenRecordWalk=" + actor.isSelectedMotion(MOTION_TYPE.WALK));
    
    // Drag events are ignored while the image already lies outside the range that clampToStage
    // enforces.
    if (actor.targetImage.getX() < 0 || actor.targetImage.getX() > owner.sceneSize.x - actor.targetImage
            .getWidth() || actor.targetImage.getY() < 0
            || actor.targetImage.getY() > (owner.sceneSize.y - actor.targetImage.getHeight())) {
      return;
    }

    switch (actor.status) {
      case ACT_EDIT:
        if ( actor.isSelectedMotion(MOTION_TYPE.WALK) ) {
          dragWalkActor(x, y);
        }
        break;
      case NORMAL_Initial: {
        if (actor.isSelectedMotion(MOTION_TYPE.WALK)) {
          dragWalkActor(x, y);
        } else {
          actor.targetImage.moveBy(x - actor.targetImage.getWidth() / 2,
                  y - actor.targetImage.getHeight() / 2);
          Vector2 newPosition = clampToStage(actor.targetImage.getX(),
                  actor.targetImage.getY());
          actor.setCurrentPosition(newPosition.x, newPosition.y);
          // A plain drag keeps the current, origin and target positions identical.
          actor.setOriginPosition(newPosition.x, newPosition.y);
          actor.setTargetPosition(newPosition.x, newPosition.y);

          // The element is saved on every drag event, not only on release; if the map has no entry
          // for the element, nothing is saved.
          DesignElementModel elementModel = owner.elementMap.get(actor.elementId);
          if (elementModel != null) {
            // The stored position comes from toScenePoint with a half-width offset, and sizes
            // are divided by scale back to design units.
            Vector2 position = owner.toScenePoint(actor.getTargetPosition(),
                    new Vector2(actor.targetImage.getWidth() / 2, 0));
            elementModel.x = position.x + "";
            elementModel.y = position.y + "";
            // Example: a 120-pixel-wide image at scale 2 is stored as "60.0".
            elementModel.width = actor.targetImage.getWidth() / owner.scale
                    + "";
            elementModel.height = actor.targetImage.getHeight()
                    / owner.scale + "";
            owner.designBiz.saveElement(owner.currentDidianId, elementModel);
          }
        }
      }
      break;
      case NORMAL_Last: {
        if (actor.isSelectedMotion(MOTION_TYPE.WALK)) {
          dragWalkActor(x, y);
        }

      }
      break;
      default:
        break;
    }
  }

  public void touchUp(InputEvent event, float x, float y, int pointer,
              int button) {
    // On release, an edited walk is previewed with freshly fetched role detail. In the normal
    // states, the manager is shown and bound only if its icon is hidden and role details exist for
    // this actor.
    switch (actor.status) {
      case ACT_EDIT:
        if ( actor.isSelectedMotion(MOTION_TYPE.WALK) ) {
          actor.setRoleDetail(owner.roleDetails.get(actor.actorId));
          owner.actorManager.setVisibility(false ,false, false);
          actor.previewAction(owner.curAction);
        }
        break;
      case NORMAL_Initial:
      case NORMAL_Last:
    	if ( !owner.actorManager.showIcon && owner.roleDetails.containsKey(actor.actorId) ) {
    		owner.actorManager.setVisibility(true, true, false);
    		owner.actorManager.bindToActor(actor);
    	}
        break;
      default:
        break;
    }
  }
}
