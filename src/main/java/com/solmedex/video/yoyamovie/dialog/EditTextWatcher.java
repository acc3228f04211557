/*
 * Text watcher on EditTextDialog's field that stores the field's text in previousText just before
 * each change; the other two callbacks do nothing.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher{
    final EditTextDialog outerDialog;

    EditTextWatcher(EditTextDialog dialog){
            this.outerDialog = dialog;
    }

    private String previousText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Reads through the dialog's editText, so the watcher must be attached only after that
        // field is assigned.
        previousText = outerDialog.editText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
