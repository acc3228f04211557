/*
 * Binds LoginActivity's input fields, sign-in button, clear icon and show-password check box into
 * its fields. The button and the icon get debounced click listeners that call btnSignIn and
 * clearName with no arguments. The check box gets a checked-change listener that passes the new
 * state to rbtnChanged, without debouncing. unbind nulls all five fields.
 */
package com.solmedex.video.yoyamovie.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solmedex.video.yoyamovie.R;

@SuppressWarnings("ALL")
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.edtPassword = finder.castView(finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'"), R.id.edt_password, "field 'edtPassword'");
    // The description string names the field and the method, so the failure for a missing id says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'btnSignIn'");
    target.btnSignIn = finder.castView(view, R.id.btn_sign_in, "field 'btnSignIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.btnSignIn();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_clear, "field 'ivLoginClear' and method 'clearName'");
    target.ivLoginClear = finder.castView(view, R.id.iv_login_clear, "field 'ivLoginClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.clearName();
        }
      });
    // The view is cast to CompoundButton because setOnCheckedChangeListener is declared there; a
    // view of any other type would fail with a ClassCastException.
    view = finder.findRequiredView(source, R.id.rbtn_login_show_hide_psw, "field 'rbtnLoginShowHidePsw' and method 'rbtnChanged'");
    target.rbtnLoginShowHidePsw = finder.castView(view, R.id.rbtn_login_show_hide_psw, "field 'rbtnLoginShowHidePsw'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.rbtnChanged(isChecked);
        }
      });
  }

  /**
   * Clears every view reference set in bind.
   */
  @Override public void unbind(T target) {
    target.edtName = null;
    target.edtPassword = null;
    target.btnSignIn = null;
    target.ivLoginClear = null;
    target.rbtnLoginShowHidePsw = null;
  }
}
