/*
 * Hosts the create-movie screen. ButterKnife binds the buttons and two swapping layouts, and
 * imgBtnClick handles the taps. The custom button hides the function area, shows the empty layout,
 * and opens an EditTextDialog that asks for a movie name. Dismissing that dialog swaps the two
 * layouts back. createProject passes a name to ApiClient.createMovie, with a CreateMovieCallback
 * that holds this activity.
 */
package com.solmedex.video.yoyamovie.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.EditTextDialog;
import com.solmedex.video.yoyamovie.handler.ApiClient;

public class CreateActivity extends AppCompatActivity {

    @Bind(R.id.create_ibtn_photo) ImageButton ibtnPhoto;
    @Bind(R.id.create_ibtn_template) ImageButton ibtnTemplate;
    @Bind(R.id.create_ibtn_custom) ImageButton ibtnCutom;
    @Bind(R.id.rly_function) RelativeLayout rlyFunction;
    @Bind(R.id.rly_null) RelativeLayout rlyNull;
    @Bind(R.id.lly_create_cancel) LinearLayout llyCreateCancel;

    @OnClick(
            {R.id.create_ibtn_photo, R.id.create_ibtn_template, R.id.create_ibtn_custom, R.id.lly_create_cancel})
    void imgBtnClick(View view){
        switch (view.getId()){
            case R.id.lly_create_cancel:
                finish();
                break;
            case R.id.create_ibtn_custom:
                // The layouts are swapped before the dialog shows and swapped back in onDismiss.
                // Android reports every close, including a cancel, as a dismiss, so the function
                // area always comes back.
                rlyFunction.setVisibility(View.GONE);
                rlyNull.setVisibility(View.VISIBLE);
                // The dialog starts with empty text and gets a CreateNameInputListener that holds
                // this activity.
                EditTextDialog editdialog = new EditTextDialog(this, "电影名称", "", new CreateNameInputListener(this));
                editdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rlyFunction.setVisibility(View.VISIBLE);
                        rlyNull.setVisibility(View.GONE);
                    }
                });
                editdialog.show();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before bind, since the @Bind fields are found in this layout.
        setContentView(R.layout.activity_create);
        ButterKnife.bind(this);
    }

    public void createProject(String name){
        // The callback is handed this activity, and the directory argument is the fixed string
        // shown.
        ApiClient.createMovie(this, name, "dir_id", new CreateMovieCallback(this));
    }
}
