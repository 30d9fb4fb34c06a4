/*
 * Base for lazily loaded fragments that show one paged list, fetched through a PBasePager
 * presenter and keyed by the subclass's getKey. Subclasses supply the key, the adapter and the
 * layout manager. initData wires the adapter, the pull-to-refresh and load-more listeners, and the
 * loading and error views, then requests page 1. Refresh asks again for page 1, and load-more asks
 * for the page the recycler view passes in. showData and showError render a loaded page or a
 * failure into contentLayout.
 */
package com.ralrotro.rings.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.ralrotro.rings.R;
import com.ralrotro.rings.model.SearchRingsResourcesModel;
import com.ralrotro.rings.present.PBasePager;
import com.ralrotro.rings.widget.StateView;

/**
 * 包含recyclerview的布局的fragment父类
 */
public abstract class BasePagerFragment extends XLazyFragment<PBasePager> {

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;
    StateView errorView;
    /**
     * Set once initData has run, so onResume reloads page 1 only after the adapter and listeners
     * are in place.
     */
    private boolean isInit = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_pager;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        isInit = true;
        initAdapter();
        getP().loadData(1, getKey());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isInit){
            getP().loadData(1, getKey());
        }
    }

    /**
     * adapter初始化设置
     */
    private void initAdapter() {
        setLayoutManager(contentLayout.getRecyclerView());
        contentLayout.getRecyclerView().setAdapter(getAdapter());
        contentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().loadData(1, getKey());
            }

            @Override
            public void onLoadMore(int page) {
                getP().loadData(page, getKey());
            }
        });
        // Reuses an existing StateView if initAdapter runs again, so the same error view keeps its
        // message.
        if (errorView == null) {
            errorView = new StateView(context);
        }
        contentLayout.errorView(errorView);
        contentLayout.loadingView(View.inflate(getContext(), R.layout.view_loading, null));
        contentLayout.getRecyclerView().useDefLoadMoreView();
    }

    public void showError(NetError error) {
        errorView.setMsg("请重新切换网络");
        contentLayout.showError();
    }

    public void showData(int page, SearchRingsResourcesModel ringsModel) {
        // Any page above 1 appends to the current list; page 1 or lower replaces it, as on a
        // refresh.
        if (page > 1)
            getAdapter().addData(ringsModel.getData().getData());
        else
            getAdapter().setData(ringsModel.getData().getData());
        // 总页数按每页20条估算
        contentLayout.getRecyclerView().setPage(page, (int) Math.ceil(ringsModel.getData().getTotal() / 20.0));
        // Checked after the data is set, so the empty view shows only when the adapter is still
        // empty, e.g. page 1 returned no items.
        if (getAdapter().getItemCount() < 1)
            contentLayout.showEmpty();
    }

    @Override
    public PBasePager newP() {
        return new PBasePager();
    }

    /**
     * 所要填充的数据类型
     */
    public abstract int getKey();

    /***********************
     * 子类需要实现这些方法
     *********************************************/
    public abstract SimpleRecAdapter getAdapter();
    /**
     * LayoutManager填充方式不同
     *
     * @param recyclerView
     */
    public abstract void setLayoutManager(XRecyclerView recyclerView);

}
