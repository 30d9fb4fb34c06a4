/*
 * Stand-in for XRecyclerContentLayout (cn.droidlover.xrecyclerview, not served by any registry):
 * the recycler inside a pull-to-refresh layout, with loading, error and empty views; one of them
 * shows at a time, and the content once the adapter holds data.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XRecyclerContentLayout extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final XRecyclerView recyclerView;
    private final TextView emptyView;
    private View errorView;
    private View loadingView;

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context) {
            @Override
            public void setAdapter(RecyclerView.Adapter adapter) {
                super.setAdapter(adapter);
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter.getItemCount() > 0) {
                            show(swipeRefreshLayout);
                        }
                    }
                });
            }
        };
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(recyclerView::refresh);
        addView(swipeRefreshLayout);
        emptyView = new TextView(context);
        emptyView.setText("暂无铃声");
        emptyView.setGravity(Gravity.CENTER);
        addView(emptyView);
        show(swipeRefreshLayout);
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void errorView(View view) {
        errorView = replace(errorView, view);
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
        show(loadingView);
    }

    public void showError() {
        swipeRefreshLayout.setRefreshing(false);
        show(errorView);
    }

    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        show(emptyView);
    }

    private View replace(View old, View view) {
        removeView(old);
        addView(view);
        view.setVisibility(GONE);
        return view;
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }
}
