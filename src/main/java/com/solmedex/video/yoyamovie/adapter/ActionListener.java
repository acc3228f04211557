package com.solmedex.video.yoyamovie.adapter;

/**
 * Single-method callback taking a row position and its movie id.
 */
public interface ActionListener
{
    public void onAction(int position, String movieId);
}
