/*
 * Shows a title and one text field with confirm and cancel buttons, and reports the outcome to an
 * EditTextListener. onCreate sets the layout and the window size, initViews wires the buttons and
 * fills the field, and then the soft keyboard is forced open. On confirm, blank input fires
 * onEmptyInput and leaves the dialog open; otherwise the trimmed text goes to onConfirm. Both
 * cancel and a successful confirm dismiss the dialog.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;

public class EditTextDialog extends Dialog implements View.OnClickListener{

    public EditTextDialog(Context context, String title, String initialText, EditTextListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.initialText = initialText;
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated dialog
     * layout and would return null before it exists.
     */
    private void initViews(){
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);

        ((TextView)findViewById(R.id.tv_dialog_title)).setText(title);


        getWindow().setBackgroundDrawable(new BitmapDrawable());

        editText = (EditText) findViewById(R.id.et_dialog);
        editText.addTextChangedListener(new EditTextWatcher(this));
        editText.requestFocus();
        // Prefills only non-empty text and puts the cursor after its last character; an initial
        // text of length 5 gives selection 5.
        if(!initialText.equals("")){
            editText.setText(initialText);
            editText.setSelection(initialText.length());
        }
    }

    private Context context;
    private EditTextListener listener;

    private String initialText = "";
    private String title;

    /**
     * Package-visible so EditTextWatcher can read the field's current text.
     */
    EditText editText;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_dialog_cancel:
                listener.onCancel();
                dismiss();
                break;
            case R.id.tv_dialog_confirm:
                // Whitespace-only input counts as empty, so "  " triggers onEmptyInput and returns
                // before dismiss, leaving the dialog open for another try.
                if(editText.getText().toString().trim().equals("")){
                    listener.onEmptyInput();
                    return;
                }else{
                    listener.onConfirm(editText.getText().toString().trim());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_with_edittext);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // Wrap-content width and height make the window fit the inflated layout.
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);

        initViews();

        // The keyboard is requested twice, through the window's soft input mode and through
        // showSoftInput after the field has taken focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);

    }
}
