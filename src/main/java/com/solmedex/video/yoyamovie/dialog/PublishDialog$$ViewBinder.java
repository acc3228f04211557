/*
 * Binds PublishDialog's five text views from a view source and attaches a click listener to each
 * one. For every id, findRequiredView fetches the view, castView stores it in the matching field,
 * and a dedicated listener class forwards its clicks to the dialog method. unbind clears the five
 * fields but leaves the listeners set on the views.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;

public class PublishDialog$$ViewBinder<T extends PublishDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field and method for the error ButterKnife raises when a
   * required id is missing from source, so a missing view fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onEducationClick'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view.setOnClickListener(new EducationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_entertainment, "field 'tvEntertainment' and method 'onEntertainmentClick'");
    target.tvEntertainment = finder.castView(view, R.id.tv_entertainment, "field 'tvEntertainment'");
    view.setOnClickListener(new EntertainmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_propaganda, "field 'tvPropaganda' and method 'onPropagandaClick'");
    target.tvPropaganda = finder.castView(view, R.id.tv_propaganda, "field 'tvPropaganda'");
    view.setOnClickListener(new PropagandaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvCancel' and method 'onCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_dialog_cancel, "field 'tvCancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tvConfirm' and method 'onConfirmClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_dialog_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  /**
   * Nulls only the view fields; the listeners still hold the target, so clicks on still-attached
   * views would reach the dialog.
   */
  @Override public void unbind(T target) {
    target.tvEducation = null;
    target.tvEntertainment = null;
    target.tvPropaganda = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
