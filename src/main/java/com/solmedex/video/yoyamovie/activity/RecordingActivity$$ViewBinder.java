/*
 * Binds RecordingActivity's eight views and attaches their listeners. The close, OK and delete
 * views get click listeners, and the record and play checkboxes get checked-change listeners. Each
 * listener is built with this binder and the target. unbind clears the same eight fields and
 * leaves the listeners attached.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solmedex.video.yoyamovie.R;

public class RecordingActivity$$ViewBinder<T extends RecordingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the layout, so every one of these views
    // must exist.
    view = finder.findRequiredView(source, R.id.imgv_close, "field 'imgvClose' and method 'setImgvClose'");
    target.imgvClose = finder.castView(view, R.id.imgv_close, "field 'imgvClose'");
    view.setOnClickListener(new RecordingCloseClickListener(this,target));
    view = finder.findRequiredView(source, R.id.imgv_ok, "field 'imgvOk' and method 'setImgvOk'");
    target.imgvOk = finder.castView(view, R.id.imgv_ok, "field 'imgvOk'");
    view.setOnClickListener(new RecordingOkClickListener(this,target));
    // The record checkbox needs a cast to CompoundButton, because checked-change listeners are
    // registered on CompoundButton rather than on View.
    view = finder.findRequiredView(source, R.id.cb_recording, "field 'cbRecording' and method 'setCbRecording'");
    target.cbRecording = finder.castView(view, R.id.cb_recording, "field 'cbRecording'");
    ((CompoundButton) view).setOnCheckedChangeListener(new RecordingRecordCheckListener(this,target));
    view = finder.findRequiredView(source, R.id.cb_play, "field 'cbPlay' and method 'setCbPlay'");
    target.cbPlay = finder.castView(view, R.id.cb_play, "field 'cbPlay'");
    ((CompoundButton) view).setOnCheckedChangeListener(new RecordingPlayCheckListener(this,target));
    view = finder.findRequiredView(source, R.id.imgv_del, "field 'imgvDel' and method 'setImgvDel'");
    target.imgvDel = finder.castView(view, R.id.imgv_del, "field 'imgvDel'");
    view.setOnClickListener(new RecordingDeleteClickListener(this,target));
    // castView casts to each field's declared type, so tv_time must be a Chronometer and voicLine
    // a VoiceLineView, or binding fails with the quoted description.
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvStarStop = finder.castView(finder.findRequiredView(source, R.id.tv_star_stop, "field 'tvStarStop'"), R.id.tv_star_stop, "field 'tvStarStop'");
    target.voiceLineView = finder.castView(finder.findRequiredView(source, R.id.voicLine, "field 'voiceLineView'"), R.id.voicLine, "field 'voiceLineView'");
  }

  @Override public void unbind(T target) {
    target.imgvClose = null;
    target.imgvOk = null;
    target.cbRecording = null;
    target.cbPlay = null;
    target.imgvDel = null;
    target.tvTime = null;
    target.tvStarStop = null;
    target.voiceLineView = null;
  }
}
