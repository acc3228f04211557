/*
 * Pairs a tab title with the Fragment shown for it, holding both as public fields.
 */
package com.solmedex.video.yoyamovie.models;

import android.support.v4.app.Fragment;

public class ViewpageModel {
    public String title;
    public Fragment fragment;

    public ViewpageModel(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
