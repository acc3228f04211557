/*
 * Shows a title and a message with confirm and cancel buttons and tells a TipsDialogListener which
 * button was pressed. onCreate sets the layout, sizes the window to its content, and then calls
 * setupViews, which wires both buttons to onClick and fills in the text. Each button calls its
 * listener method and then dismisses.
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
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;

public class TipsDialog extends Dialog implements View.OnClickListener{

    public TipsDialog(Context context, String title, String content, TipsDialogListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    private void setupViews(){
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);

        // canCancel starts true, so the cancel button shows; GONE would hide it and also remove
        // the space it takes up in the layout.
        if(canCancel){
            findViewById(R.id.tv_dialog_cancel).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        }

        // With defaultLabels false, as it starts, the button texts come from the layout unchanged.
        if(defaultLabels){
            ((TextView)findViewById(R.id.tv_dialog_confirm)).setText("确定");
            ((TextView)findViewById(R.id.tv_dialog_cancel)).setText("取消");
        }

        ((TextView)findViewById(R.id.tv_dailog_title)).setText(title);
        ((TextView)findViewById(R.id.tv_dailog_content)).setText(content);

        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    private Context context;
    private TipsDialogListener listener;
    private boolean canCancel = true;
    private boolean defaultLabels = false;

    private String title;
    private String content;


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_dialog_cancel:
                // The listener is called without a null check, so a non-null listener must be
                // passed to the constructor.
                listener.onCancel();
                dismiss();
                break;
            case R.id.tv_dialog_confirm:
                    listener.onConfirm();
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
        setContentView(R.layout.dialog_tips);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);

        // Runs last so the views it looks up already exist in the inflated layout.
        setupViews();
    }
}
