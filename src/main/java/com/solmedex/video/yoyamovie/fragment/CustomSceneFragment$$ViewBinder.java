/*
 * Binds the two photo buttons and the scene list of CustomSceneFragment. Both buttons forward
 * their clicks, with the clicked view, to viewClick, which tells them apart by id; the
 * RecyclerView gets no listener. unbind nulls all three fields so the fragment releases the
 * destroyed view hierarchy.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class CustomSceneFragment$$ViewBinder<T extends CustomSceneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the given description if its id is missing, so the inflated
    // layout must contain all three ids.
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
  }

  @Override public void unbind(T target) {
    target.imgvPhoto = null;
    target.imgvPhotograph = null;
    target.rlvCustomScene = null;
  }
}
