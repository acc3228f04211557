/*
 * Shows or hides the clear icon beside the name field after each edit, depending on whether the
 * field holds any text.
 */
package com.solmedex.video.yoyamovie.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginNameWatcher implements TextWatcher{
    final LoginActivity activity;

    LoginNameWatcher(LoginActivity target) {
        activity = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads edtName directly instead of the Editable argument; INVISIBLE keeps the icon's
        // space in the layout, so nothing around it moves when it toggles.
        if(activity.edtName.getText().toString()!=null && !activity.edtName.getText().toString().equals("")){
            activity.ivLoginClear.setVisibility(View.VISIBLE);
        }else{
            activity.ivLoginClear.setVisibility(View.INVISIBLE);
        }
    }
}
