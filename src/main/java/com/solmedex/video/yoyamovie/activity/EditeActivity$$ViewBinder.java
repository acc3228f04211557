/*
 * Connects EditeActivity's view fields to the widgets of its layout and attaches the check and
 * click listeners, using ButterKnife's Finder for the lookups. bind repeats one fixed sequence for
 * each widget. It finds the view by id and casts it into the target field. For widgets that have a
 * handler, it then wraps the binder and the target in a listener object and sets that listener on
 * the same view. unbind drops the view references again, and both methods list the same 22 fields.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

/**
 * The type parameter is T extends EditeActivity, so the same binder serves the activity and any
 * subclass. It can assign the activity's package-visible fields only because it sits in the same
 * package.
 */
public class EditeActivity$$ViewBinder<T extends EditeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One View local is reused for every widget. Each listener line relies on it still holding the
    // view found just above.
    View view;
    view = finder.findRequiredView(source, R.id.fly_edite, "field 'flyEdite'");
    target.flyEdite = finder.castView(view, R.id.fly_edite, "field 'flyEdite'");
    // For checkable widgets, the found view is cast to CompoundButton before the listener is set.
    // These ids must therefore be check-box style widgets, or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.cb_background, "field 'cbBackground' and method 'setCbBackground'");
    target.cbBackground = finder.castView(view, R.id.cb_background, "field 'cbBackground'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EditeBackgroundCheckListener(this, target));
    view = finder.findRequiredView(source, R.id.cb_person, "field 'cbPerson' and method 'setCbPerson'");
    target.cbPerson = finder.castView(view, R.id.cb_person, "field 'cbPerson'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EditePersonCheckListener(this, target));
    view = finder.findRequiredView(source, R.id.cb_scene, "field 'cbScene' and method 'setCbScene'");
    target.cbScene = finder.castView(view, R.id.cb_scene, "field 'cbScene'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SceneCheckListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'setTvPreview'");
    target.tvPreview = finder.castView(view, R.id.tv_preview, "field 'tvPreview'");
    // Click handlers use plain View.setOnClickListener, so the preview, exit, previous, next and
    // behavior buttons need no cast.
    view.setOnClickListener(new PreviewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lly_head, "field 'llyHead'");
    target.llyHead = finder.castView(view, R.id.lly_head, "field 'llyHead'");
    view = finder.findRequiredView(source, R.id.cb_visible, "field 'cbVisible' and method 'setCbVisible'");
    target.cbVisible = finder.castView(view, R.id.cb_visible, "field 'cbVisible'");
    ((CompoundButton) view).setOnCheckedChangeListener(new VisibleCheckListener(this, target));
    // The tab layout and the pager are bound without listeners here. The activity couples them
    // itself after binding.
    view = finder.findRequiredView(source, R.id.tly_type, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tly_type, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_data, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_data, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.lly_edite_right, "field 'llyEditeRight'");
    target.llyEditeRight = finder.castView(view, R.id.lly_edite_right, "field 'llyEditeRight'");
    view = finder.findRequiredView(source, R.id.lly_exit_edit, "field 'llyExitEdit' and method 'setLlyExitEdit'");
    target.llyExitEdit = finder.castView(view, R.id.lly_exit_edit, "field 'llyExitEdit'");
    view.setOnClickListener(new ExitEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.imgv_previous, "field 'imgvPrevious' and method 'setImgvPrevious'");
    target.imgvPrevious = finder.castView(view, R.id.imgv_previous, "field 'imgvPrevious'");
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rcv_action_list, "field 'rcvActionList'");
    target.rcvActionList = finder.castView(view, R.id.rcv_action_list, "field 'rcvActionList'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.imgv_next, "field 'imgvNext' and method 'setImgvNext'");
    target.imgvNext = finder.castView(view, R.id.imgv_next, "field 'imgvNext'");
    view.setOnClickListener(new NextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lly_action_list, "field 'llyActionList'");
    target.llyActionList = finder.castView(view, R.id.lly_action_list, "field 'llyActionList'");
    view = finder.findRequiredView(source, R.id.lly_behavior, "field 'llyBehavior'");
    target.llyBehavior = finder.castView(view, R.id.lly_behavior, "field 'llyBehavior'");
    view = finder.findRequiredView(source, R.id.lv_behavior, "field 'lvBehavior'");
    target.lvBehavior = finder.castView(view, R.id.lv_behavior, "field 'lvBehavior'");
    view = finder.findRequiredView(source, R.id.tv_more_behavior, "field 'tvMoreBehavior' and method 'setTvMoreBehavior'");
    target.tvMoreBehavior = finder.castView(view, R.id.tv_more_behavior, "field 'tvMoreBehavior'");
    view.setOnClickListener(new MoreBehaviorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_enter_behavior, "field 'tvEnterBehavior' and method 'setTvEnterBehavior'");
    target.tvEnterBehavior = finder.castView(view, R.id.tv_enter_behavior, "field 'tvEnterBehavior'");
    view.setOnClickListener(new EditeEnterBehaviorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rcv_scene, "field 'rcvScene'");
    target.rcvScene = finder.castView(view, R.id.rcv_scene, "field 'rcvScene'");
    view = finder.findRequiredView(source, R.id.lly_right_scene, "field 'llyRightScene'");
    target.llyRightScene = finder.castView(view, R.id.lly_right_scene, "field 'llyRightScene'");
  }

  /**
   * Clears each view field that bind set, so the target no longer references the views. The
   * listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.flyEdite = null;
    target.cbBackground = null;
    target.cbPerson = null;
    target.cbScene = null;
    target.tvPreview = null;
    target.llyHead = null;
    target.cbVisible = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llyEditeRight = null;
    target.llyExitEdit = null;
    target.imgvPrevious = null;
    target.rcvActionList = null;
    target.tvTime = null;
    target.imgvNext = null;
    target.llyActionList = null;
    target.llyBehavior = null;
    target.lvBehavior = null;
    target.tvMoreBehavior = null;
    target.tvEnterBehavior = null;
    target.rcvScene = null;
    target.llyRightScene = null;
  }
}
