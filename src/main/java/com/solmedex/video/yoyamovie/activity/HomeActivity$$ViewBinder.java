/*
 * Binds the home screen's navigation views into HomeActivity and routes their clicks. Each view is
 * looked up in the source by id and cast into the matching target field. The three layout
 * containers also get a debounced click listener that forwards the clicked view to imgBtnClick.
 * unbind nulls the same six fields, so bind must run before any handler reads them.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solmedex.video.yoyamovie.R;

@SuppressWarnings("ALL")
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and this description string
    // names both the field and the click method in that failure.
    view = finder.findRequiredView(source, R.id.lly_home_nav_find, "field 'llyHomeNavFind' and method 'imgBtnClick'");
    target.llyHomeNavFind = finder.castView(view, R.id.lly_home_nav_find, "field 'llyHomeNavFind'");
    // ButterKnife's debouncing listener drops a repeat click that arrives while an earlier one is
    // still being handled, so a fast double tap reaches imgBtnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.imgBtnClick(v);
        }
      });
    // The image views are only stored; clicks are taken by the containers around them, so these
    // get no listener.
    target.ibtnFind = finder.castView(finder.findRequiredView(source, R.id.imgv_home_nav_find, "field 'ibtnFind'"), R.id.imgv_home_nav_find, "field 'ibtnFind'");
    target.ibtnCreate = finder.castView(finder.findRequiredView(source, R.id.imgv_home_nav_create, "field 'ibtnCreate'"), R.id.imgv_home_nav_create, "field 'ibtnCreate'");
    view = finder.findRequiredView(source, R.id.lly_home_nav_mine, "field 'llyHomeNavMine' and method 'imgBtnClick'");
    target.llyHomeNavMine = finder.castView(view, R.id.lly_home_nav_mine, "field 'llyHomeNavMine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.imgBtnClick(v);
        }
      });
    target.ibtnMine = finder.castView(finder.findRequiredView(source, R.id.imgv_home_nav_mine, "field 'ibtnMine'"), R.id.imgv_home_nav_mine, "field 'ibtnMine'");
    view = finder.findRequiredView(source, R.id.lly_home_nav_create, "field 'llyHomeNavCreate' and method 'imgBtnClick'");
    target.llyHomeNavCreate = finder.castView(view, R.id.lly_home_nav_create, "field 'llyHomeNavCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.imgBtnClick(v);
        }
      });
  }

  /**
   * Drops every view reference set in bind, so the activity holds no views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.llyHomeNavFind = null;
    target.ibtnFind = null;
    target.ibtnCreate = null;
    target.llyHomeNavMine = null;
    target.ibtnMine = null;
    target.llyHomeNavCreate = null;
  }
}
