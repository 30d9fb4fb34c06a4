/*
 * Shows one list of music chosen by type, using the PCutPager presenter to load it and
 * showRingsData to display it. Type 1 loads the iRings folder under external storage and
 * subscribes to DownEvent, reloading that folder after each successful download. Type 3 loads all
 * local music. Any other type, such as 2, loads nothing here. The type must be set with setType
 * before initData runs.
 */
package com.ralrotro.rings.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.ralrotro.rings.R;
import com.ralrotro.rings.adapter.RingsLibsAdapter;
import com.ralrotro.rings.event.DownEvent;
import com.ralrotro.rings.model.Music;
import com.ralrotro.rings.present.PCutPager;

import java.util.List;

/**
 * 裁剪页面三个fragment的base fragment
 * 已下载、我的剪辑、本地资源
 */
public class CutRingsBaseFragment extends XFragment<PCutPager> {
    @BindView(R.id.local_rings_recyclerView)
    XRecyclerView localRingsRecyclerView;
    private RingsLibsAdapter ringsLibsAdapter;
    private LinearLayoutManager linearLayoutManager;
    //类型
    int type;

    public static CutRingsBaseFragment newInstance() {
        return new CutRingsBaseFragment();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cut_rings_base;
    }

    @Override
    public PCutPager newP() {
        return new PCutPager();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cut_rings_base, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (type == 1) {
            //第一个直接获取本地的iRings文件夹中的音乐,并订阅下载完成后的刷新事件
            BusProvider.getBus().subscribe(this, new RxBus.Callback<DownEvent>() {
                @Override
                public void onEvent(DownEvent event) {
                    // Failed downloads leave the list as it is; only a success rebuilds it from
                    // the folder.
                    if (event.isSucessful()) {
                        getP().loadLocalRingByPath(getActivity(), Environment.getExternalStorageDirectory().getPath() + "/iRings");
                    }
                }
            });
            getP().loadLocalRingByPath(getActivity(), Environment.getExternalStorageDirectory().getPath() + "/iRings");
        } else if (type == 3) {
            //第三个直接获取所有本地的音乐
            getP().loadLocalRing(getActivity());
        }

    }


    /**
     * The adapter is created on the first call and reused after that, while a new vertical layout
     * manager is set on every call; setData replaces the whole list.
     */
    public void showRingsData(List<Music> music) {
        if (ringsLibsAdapter == null) {
            ringsLibsAdapter = new RingsLibsAdapter(getActivity());
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        localRingsRecyclerView.setLayoutManager(linearLayoutManager);
        ringsLibsAdapter.setData(music);
        localRingsRecyclerView.setAdapter(ringsLibsAdapter);
    }
}
