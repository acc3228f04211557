/*
 * Empty base type that lets DesignActionModel hold any action value subclass in one field.
 */
package com.solmedex.video.yoyamovie.models.design.action;

public class DesignActionValueModel {

}
