/*
 * Rebuilds one saved actor from its design element. elementId and sceneName both take the
 * element's id, and the role detail and action ids come from the caller. The actor then joins
 * owner.actors and gets its listeners, just like a newly added actor.
 */
package com.solmedex.video.yoyamovie.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.solmedex.video.yoyamovie.util.AppLogger;
import com.solmedex.video.yoyamovie.gdx.filmobjects.ActorFO;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.design.element.DesignElementModel;

import java.io.File;
import java.util.List;

class LoadElementRunnable implements Runnable {
  final File file;
  final String actorId;
  final DesignElementModel elementModel;
  final RoleDetailQueryModel roleModel;
  final List actionIds;
  final String endDot;
  final FilmDesignScreen owner;

  LoadElementRunnable(FilmDesignScreen owner, File file, String actorId, DesignElementModel elementModel,
              RoleDetailQueryModel roleModel, List actionIds, String endDot) {
    this.owner = owner;
    this.file = file;
    this.actorId = actorId;
    this.elementModel = elementModel;
    this.roleModel = roleModel;
    this.actionIds = actionIds;
    this.endDot = endDot;
  }

  public void run() {
    FileHandle actorFileHandle = new FileHandle(file);
    if(actorFileHandle == null){
      AppLogger.logDebug("loadOneElementToGdx: actorFileHandle=null");
    }
    ActorFO actor = new ActorFO(actorFileHandle, owner.stage, owner.sceneSize, owner.scale);
    actor.actorId = actorId;
    actor.elementId = elementModel.elementID;
    actor.sceneName = elementModel.elementID;

    actor.setRoleDetail(roleModel);
    actor.setActionIdList(actionIds);
    // With any actions, the actor starts where its last action ends, given by endDot; with none,
    // it takes the element's stored placement. actionIds must not be null.
    if (actionIds.size() > 0) {
      actor.resetToLastAction(endDot);
    } else {
      actor.resetToElement(elementModel);
    }

    owner.actors.add(actor);
    owner.addActorListeners(actor, file);
    AppLogger.logDebug("actor added at position: " + actor.getCurrentPosition().x + "," + actor.getCurrentPosition().y);
  }
}
