/*
 * Connects PersonalActivity's fourteen annotated view fields to the views of its inflated layout
 * and wires a click listener to the exit row. bind finds each view by id in source, casts it to
 * the field's declared type and stores it on the target. unbind sets those same fields back to
 * null.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted description
    // appears in that error; here it also pairs this view with the setLlyExit method.
    view = finder.findRequiredView(source, R.id.lly_exit, "field 'llyExit' and method 'setLlyExit'");
    target.llyExit = finder.castView(view, R.id.lly_exit, "field 'llyExit'");
    // The listener is given both this binder and the target activity, and it is attached before
    // any other field is bound.
    view.setOnClickListener(new PersonalExitClickListener(this,target));
    target.imgvLogo = finder.castView(finder.findRequiredView(source, R.id.imgv_logo, "field 'imgvLogo'"), R.id.imgv_logo, "field 'imgvLogo'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.tvNick = finder.castView(finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'"), R.id.tv_nick, "field 'tvNick'");
    target.tvConstellation = finder.castView(finder.findRequiredView(source, R.id.tv_constellation, "field 'tvConstellation'"), R.id.tv_constellation, "field 'tvConstellation'");
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
    target.tvAre = finder.castView(finder.findRequiredView(source, R.id.tv_are, "field 'tvAre'"), R.id.tv_are, "field 'tvAre'");
    target.tvIntroduction = finder.castView(finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'"), R.id.tv_introduction, "field 'tvIntroduction'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvBirth = finder.castView(finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'"), R.id.tv_birth, "field 'tvBirth'");
    // viewName and viewBirth are declared as plain View, so they are stored straight from
    // findRequiredView with no castView step.
    target.viewName = finder.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.viewBirth = finder.findRequiredView(source, R.id.view_birth, "field 'viewBirth'");
    target.rlyName = finder.castView(finder.findRequiredView(source, R.id.rly_name, "field 'rlyName'"), R.id.rly_name, "field 'rlyName'");
    target.rlyBirth = finder.castView(finder.findRequiredView(source, R.id.rly_birth, "field 'rlyBirth'"), R.id.rly_birth, "field 'rlyBirth'");
  }

  @Override public void unbind(T target) {
    // Clears each field that bind assigned, one for one, so the activity no longer references
    // these views; the click listener stays set on the exit row.
    target.llyExit = null;
    target.imgvLogo = null;
    target.tvUserName = null;
    target.tvNick = null;
    target.tvConstellation = null;
    target.tvSex = null;
    target.tvAre = null;
    target.tvIntroduction = null;
    target.tvName = null;
    target.tvBirth = null;
    target.viewName = null;
    target.viewBirth = null;
    target.rlyName = null;
    target.rlyBirth = null;
  }
}
