package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.service.NetworkMonitorService;

public class StartupActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding runs on every resume, not once in onCreate.
        ButterKnife.bind(this);

        // A 1500 ms delay is posted on every resume, so two resumes within that time queue two
        // runnables.
        new Handler().postDelayed(new StartupRunnable(this), 1500);

        // Runs on every resume. Repeated startService calls reach the running service instead of
        // creating a second one.
        startNetworkMonitor();
    }

    private void startNetworkMonitor(){
        Intent service = new Intent(this, NetworkMonitorService.class);
        startService(service);
    }

}
