package com.solmedex.video.yoyamovie.callback;

/**
 * Told by an actor's frame controls when the actor is removed or turned.
 */
public interface ActorControlListener {
    /**
     * The actor was removed from the scene.
     * @param elementId  the actor's element id
     * @param actorId  the actor's id
     */
    void onActorRemoved(String elementId,String actorId);

    /**
     * The actor was turned.
     * @param elementId  the actor's element id
     * @param actorId  the actor's id
     * @param direction the ordinal of its new facing
     */
    void onActorTurned(String elementId,String actorId,String direction);
}
