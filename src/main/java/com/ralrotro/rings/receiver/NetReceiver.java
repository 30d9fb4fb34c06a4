/*
 * On every connectivity broadcast, reads the active network and posts a NetERREvent whose success
 * flag says whether it is connected. NewRingsActivity reloads its first page on a successful
 * event.
 */
package com.ralrotro.rings.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.ralrotro.rings.event.NetERREvent;

/**
 * 网络变化时在总线上发送NetERREvent，sucessful为当前是否已连接
 */
public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        NetERREvent event = new NetERREvent();
        // No active network counts as disconnected.
        event.setSucessful(info != null && info.isConnected());
        BusProvider.getBus().post(event);
    }
}
