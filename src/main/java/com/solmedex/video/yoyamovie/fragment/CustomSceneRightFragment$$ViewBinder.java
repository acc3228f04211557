/*
 * Binds the two photo buttons, the scene list and the "more" label of CustomSceneRightFragment.
 * Both photo buttons forward their clicks, with the view, to viewClick, and tv_more forwards to
 * setTvMore without the view; the list gets no listener. unbind nulls all four fields once the
 * fragment's view is destroyed.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class CustomSceneRightFragment$$ViewBinder<T extends CustomSceneRightFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its description text if the id is absent, so the inflated
    // layout needs all four ids. The text names the field and the method that the view serves.
    view = finder.findRequiredView(source, R.id.imgv_photo, "field 'imgvPhoto' and method 'viewClick'");
    target.imgvPhoto = finder.castView(view, R.id.imgv_photo, "field 'imgvPhoto'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View v
      ) {
        target.viewClick(v
        );
      }
    });
    // Same listener shape as the photo button. viewClick separates them by the id of v.
    view = finder.findRequiredView(source, R.id.imgv_photograph, "field 'imgvPhotograph' and method 'viewClick'");
    target.imgvPhotograph = finder.castView(view, R.id.imgv_photograph, "field 'imgvPhotograph'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View v
      ) {
        target.viewClick(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_custom_scene, "field 'rlvCustomScene'");
    target.rlvCustomScene = finder.castView(view, R.id.rlv_custom_scene, "field 'rlvCustomScene'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'setTvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    // setTvMore takes no arguments, so the clicked view v is dropped here.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View v
      ) {
        target.setTvMore(
        );
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgvPhoto = null;
    target.imgvPhotograph = null;
    target.rlvCustomScene = null;
    target.tvMore = null;
  }
}
