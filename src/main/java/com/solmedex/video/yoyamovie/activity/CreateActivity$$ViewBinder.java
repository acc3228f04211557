/*
 * Binds the create screen's six views into a CreateActivity. Each view is looked up by id in the
 * source and cast into its target field. The three image buttons and the cancel row each get their
 * own listener, built from this binder and the target. The two layouts rlyFunction and rlyNull are
 * only bound, with no listener, and unbind sets all six fields back to null.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class CreateActivity$$ViewBinder<T extends com.solmedex.video.yoyamovie.activity.CreateActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and imgBtnClick, and is the text reported if the id is
    // missing from the layout; binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.create_ibtn_photo, "field 'ibtnPhoto' and method 'imgBtnClick'");
    target.ibtnPhoto = finder.castView(view, R.id.create_ibtn_photo, "field 'ibtnPhoto'");
    view.setOnClickListener(new CreatePhotoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.create_ibtn_template, "field 'ibtnTemplate' and method 'imgBtnClick'");
    target.ibtnTemplate = finder.castView(view, R.id.create_ibtn_template, "field 'ibtnTemplate'");
    view.setOnClickListener(new CreateTemplateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.create_ibtn_custom, "field 'ibtnCutom' and method 'imgBtnClick'");
    target.ibtnCutom = finder.castView(view, R.id.create_ibtn_custom, "field 'ibtnCutom'");
    view.setOnClickListener(new CreateCustomClickListener(this, target));
    // Lookup and cast are nested here because no listener needs the view afterwards.
    target.rlyFunction = finder.castView(finder.findRequiredView(source, R.id.rly_function, "field 'rlyFunction'"), R.id.rly_function, "field 'rlyFunction'");
    target.rlyNull = finder.castView(finder.findRequiredView(source, R.id.rly_null, "field 'rlyNull'"), R.id.rly_null, "field 'rlyNull'");
    view = finder.findRequiredView(source, R.id.lly_create_cancel, "field 'llyCreateCancel' and method 'imgBtnClick'");
    target.llyCreateCancel = finder.castView(view, R.id.lly_create_cancel, "field 'llyCreateCancel'");
    view.setOnClickListener(new CreateCancelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views, so any access to them
    // after unbind sees null.
    target.ibtnPhoto = null;
    target.ibtnTemplate = null;
    target.ibtnCutom = null;
    target.rlyFunction = null;
    target.rlyNull = null;
    target.llyCreateCancel = null;
  }
}
