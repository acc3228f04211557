package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.service.NetworkMonitorService;

public class StartupActivity extends Activity{

    private Handler handler = new Handler();
    private StartupRunnable startupRunnable = new StartupRunnable(this);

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

        // A 1500 ms delay is posted on every resume and removed on pause, so only one runnable is
        // ever queued and none runs once the screen is left.
        handler.postDelayed(startupRunnable, 1500);

        // Runs on every resume. Repeated startService calls reach the running service instead of
        // creating a second one.
        startNetworkMonitor();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(startupRunnable);
        super.onPause();
    }

    private void startNetworkMonitor(){
        Intent service = new Intent(this, NetworkMonitorService.class);
        startService(service);
    }

}
