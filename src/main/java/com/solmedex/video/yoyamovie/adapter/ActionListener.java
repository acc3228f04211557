package com.solmedex.video.yoyamovie.adapter;

/**
 * Single-method callback taking an int and a string; each caller sets their meaning.
 */
public abstract interface ActionListener
{
    public abstract void onAction(int paramInt, String paramString);
}
