/*
 * Home page list of the newest rings, built on BasePagerFragment. It supplies the adapter, a
 * vertical layout and the key 1 that PBasePager sends to the server. On each network-change event
 * that reports a connection, it reloads page 1.
 */
package com.ralrotro.rings.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.ralrotro.rings.adapter.RingsLibsAdapter;
import com.ralrotro.rings.event.NetERREvent;
import com.ralrotro.rings.fragment.BasePagerFragment;

/**
 * 首页：最新铃声列表，网络恢复后重新加载第一页
 */
public class NewRingsActivity extends BasePagerFragment {
    private RingsLibsAdapter adapter;

    public static NewRingsActivity newInstance() {
        return new NewRingsActivity();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Subscribed with this fragment as the bus tag; a lost-connection event is ignored, so
        // only a return of the network triggers a reload.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<NetERREvent>() {
            @Override
            public void onEvent(NetERREvent event) {
                if (event.isSucessful()) {
                    getP().loadData(1, getKey());
                }
            }
        });
    }

    @Override
    public int getKey() {
        // Sent as the key query parameter, e.g. page 1 requests /rings?key=1&page=1.
        return 1;
    }

    @Override
    public SimpleRecAdapter getAdapter() {
        // Created on first call and kept, so every later call returns the same adapter.
        if (adapter == null) {
            adapter = new RingsLibsAdapter(context);
        }
        return adapter;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
