/*
 * Carries a value with original and target directions, an x and y position, gbzt fields and a
 * character id; DesignActionModelDeserializer has no branch that builds it, and getValue returns
 * it uncast.
 */
package com.solmedex.video.yoyamovie.models.design.action;

public class DesignActionValueTurnedModel extends DesignActionValueModel {
    public String originalDirection;
    public String targetDirection;

    public String x;
    public String y;
    public String gbztx;
    public String gbzty;
    public String gbztshow;
    public String gbztmotionType;
    public String renwuID;
}
