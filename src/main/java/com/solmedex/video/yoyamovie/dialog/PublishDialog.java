/*
 * Lets the user pick one of three publishing categories shown as tabs and confirms the choice to a
 * PublishListener. onCreate inflates the layout, binds the views and their click handlers through
 * ButterKnife, and then marks the education tab selected. Each tab handler first restyles all
 * three tabs as unselected, then highlights its own and stores 0, 1 or 2 in selectedType. Confirm
 * passes selectedType to the listener, cancel calls onCancel, and both dismiss; a null listener is
 * skipped.
 */
package com.solmedex.video.yoyamovie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;

public class PublishDialog extends Dialog implements View.OnClickListener{
    private Context context;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.tv_entertainment)
    TextView tvEntertainment;
    @Bind(R.id.tv_propaganda)
    TextView tvPropaganda;
    @Bind(R.id.tv_dialog_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_dialog_confirm)
    TextView tvConfirm;

    private PublishListener listener;

    private int selectedType = 0;   //0: 教育领域   1: 娱乐领域

    public PublishDialog(Context context, PublishListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Restores every tab to the shared unselected background and text color, so once a handler
     * restyles its own tab exactly one appears selected.
     */
    private void resetTabs(){
        tvEducation.setBackgroundResource(R.drawable.dialog_save_text);
        tvEntertainment.setBackgroundResource(R.drawable.dialog_save_text);
        tvPropaganda.setBackgroundResource(R.drawable.dialog_save_text);
        tvEducation.setTextColor(Color.parseColor("#57cd29"));
        tvPropaganda.setTextColor(Color.parseColor("#57cd29"));
        tvEntertainment.setTextColor(Color.parseColor("#57cd29"));
    }

    /**
     * Draws the education tab selected, as selectedType starts at 0.
     */
    private void resetEducationTab(){
        onEducationClick(tvEducation);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.tv_education)
    void onEducationClick(View view){
            resetTabs();
            tvEducation.setBackgroundResource(R.drawable.login_signin_btn_bg);
            tvEducation.setTextColor(Color.parseColor("#FFFFFF"));
            selectedType = 0;
    }

    @OnClick(R.id.tv_entertainment)
    void onEntertainmentClick(View view){
            resetTabs();
            tvEntertainment.setBackgroundResource(R.drawable.login_signin_btn_bg);
            tvEntertainment.setTextColor(Color.parseColor("#FFFFFF"));
            selectedType =1;
    }

    @OnClick(R.id.tv_propaganda)
    void onPropagandaClick(View view){
            resetTabs();
            tvPropaganda.setBackgroundResource(R.drawable.login_signin_btn_bg);
            tvPropaganda.setTextColor(Color.parseColor("#FFFFFF"));
            // Propaganda is value 2, so a listener must accept 0, 1 or 2 as the theme.
            selectedType = 2;
    }

    @OnClick(R.id.tv_dialog_cancel)
    void onCancel(){
        if(listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.tv_dialog_confirm)
    void onConfirmClick(View view){
        if(listener != null){
            listener.onConfirm(selectedType);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_movie);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must precede resetEducationTab, which uses the bound fields.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        resetEducationTab();
    }
}
