package com.solmedex.video.yoyamovie.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络状态监听服务：网络变化时通知已登记的监听者（按 key 登记，同一 key 只保留最后一个）。
 * 状态码：0 无网络，1 WIFI，2 移动数据，3 其他非 WIFI 连接。
 */
public class NetworkMonitorService extends Service {
    private static final Map<String, NetworkStateListener> listeners = new HashMap<>();
    /**
     * -1 until the service has read the state once.
     */
    private static int currentState = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateState();
        }
    };

    /**
     * A listener added after the service has started is told the current state at once.
     */
    public static void addListener(String key, NetworkStateListener listener) {
        listeners.put(key, listener);
        if (currentState >= 0) {
            listener.onNetworkStateChanged(currentState);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        updateState();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void updateState() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int state;
        if (info == null || !info.isConnected()) {
            state = 0;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            state = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            state = 2;
        } else {
            state = 3;
        }
        // The sticky broadcast repeats the state read in onCreate; only changes are passed on.
        if (state == currentState) {
            return;
        }
        currentState = state;
        for (NetworkStateListener listener : listeners.values()) {
            listener.onNetworkStateChanged(state);
        }
    }
}
