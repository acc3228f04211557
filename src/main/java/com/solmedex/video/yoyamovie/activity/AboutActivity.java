/*
 * Shows the about screen. onCreate binds the views through ButterKnife and labels the app name
 * with the version from VersionUtils, and onClick reacts to taps on the bound rows. Tapping
 * contact opens a TipsDialog whose listener is given this activity. Permission results for request
 * code 1 come back to onRequestPermissionsResult, where a grant leads to callPhone starting a
 * direct dial intent.
 */
package com.solmedex.video.yoyamovie.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.TipsDialog;
import com.solmedex.video.yoyamovie.util.VersionUtils;

public class AboutActivity extends Activity {

    @Bind(R.id.ll_btn_contact_us) LinearLayout llBtnContactUs;
    @Bind(R.id.ll_btn_focus_us) LinearLayout llBtnFocusUss;
    @Bind(R.id.ll_back) LinearLayout llBtnBack;
    @Bind(R.id.tv_app_name) TextView tvAppName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView because the @Bind fields are found in the inflated
        // layout; tvAppName is null until then.
        ButterKnife.bind(this);
        // The label is a fixed prefix, then V, then the version name, e.g. a version name of 1.2
        // ends the label with V1.2.
        tvAppName.setText("示例 V" + VersionUtils.getVersionName(this));
    }

    @OnClick(
        {
            R.id.ll_btn_contact_us, R.id.ll_btn_focus_us, R.id.ll_back
        }
    )
    void onClick(View view){
        switch (view.getId()){
            case R.id.ll_btn_contact_us:
                // No call is placed here; the dialog is built with a listener that holds this
                // activity.
                new TipsDialog(this, "温馨提示", "是否拨打？", new AboutCallPermissionListener(this)).show();

                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the request this screen handles itself; any other code goes to the superclass
        // so it still gets the default handling.
        if( requestCode==1 ){
            // An interrupted request delivers empty results
            if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                callPhone();

            }else{
                Toast.makeText(this, "Permission Denied",Toast.LENGTH_SHORT).show();
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    final void callPhone(){
        // ACTION_CALL dials at once without showing the dialer, which Android allows only when the
        // CALL_PHONE permission is held.
        Intent phoneIntent =  new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));

        // Any failure to start the call, such as no activity handling the intent or a
        // SecurityException from a missing permission, becomes a short toast instead of a crash.
        try {
            startActivity(phoneIntent);
        }
        catch (Exception e){
            Toast.makeText(this, "拨号失败", Toast.LENGTH_SHORT).show();
        }
    }
}
