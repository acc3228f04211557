package com.solmedex.video.yoyamovie.adapter;

/**
 * Single-method callback taking a row position and its movie id.
 */
public abstract interface ActionListener
{
    public abstract void onAction(int position, String movieId);
}
