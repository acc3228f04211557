/*
 * Order matters here. All actors are reset first. The ActorFO is then built on the owner's stage,
 * placed, added to owner.actors and given listeners. Only after that is its design element filled
 * in and passed to initRoleElement.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementRoleModel;

import java.io.File;

/**
 * Adds a new actor for actorId at a random spot and registers a matching role element in the
 * design content.
 */
class AddActorRunnable implements Runnable {
  final FilmDesignScreen owner;
  final File file;
  final String actorId;

  AddActorRunnable(FilmDesignScreen owner, File file, String actorId) {
    this.owner = owner;
    this.file = file;
    this.actorId = actorId;
  }

  public void run() {
    owner.resetActorsExcept(null, true);
    FileHandle actorFileHandle = new FileHandle(file);
    if(actorFileHandle == null){
      AppLogger.logDebug("addActorToGdx: actorFileHandle=null");
    }
    ActorFO actor = new ActorFO(actorFileHandle, owner.stage, owner.sceneSize, owner.scale);
    actor.actorId = actorId;
    actor.setRoleDetail(owner.roleDetails.get(actorId));

    // The position is truncated to whole pixels within [0, stage size minus image size). On an
    // 800-wide stage with a 100-wide image, x falls between 0 and 699.
    float x = (int) (Math.random() * (owner.sceneSize.x - actor.targetImage.getWidth()));
    float y = (int) (Math.random() * (owner.sceneSize.y - actor.targetImage.getHeight()));
    actor.setCurrentPosition(x, y);
    actor.setOriginPosition(x, y);
    actor.setTargetPosition(x, y);

    owner.actors.add(actor);
    owner.addActorListeners(actor, file);
    actor.sceneName = owner.createRenwuId(actorId);
    DesignElementRoleModel newElement = new DesignElementRoleModel();
    newElement.elementID = actor.sceneName;
    // The element's x, y and size use the same conversion as the drag listener's save, so both
    // paths write the same units.
    Vector2 position = owner.toScenePoint(new Vector2(x, y),
            new Vector2(actor.targetImage.getWidth() / 2, 0));
    newElement.x = position.x + "";
    newElement.y = position.y + "";
    newElement.width = actor.originImage.getWidth() / owner.scale + "";
    newElement.height = actor.originImage.getHeight() / owner.scale + "";
    newElement.direction = "1";
    newElement.scale = actor.scale.x + "," + actor.scale.y;
    owner.initRoleElement(newElement);
    // elementId is assigned only after initRoleElement returns, which is later than when the
    // listeners above are attached.
    actor.elementId = newElement.elementID;
  }
}
