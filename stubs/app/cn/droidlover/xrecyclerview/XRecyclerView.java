/*
 * Stand-in for XRecyclerView (cn.droidlover.xrecyclerview, not served by any registry): a
 * RecyclerView that asks for the next page when its last row is shown while pages remain.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private OnRefreshAndLoadMoreListener listener;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore = false;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
    }

    /**
     * The stand-in draws no footer while the next page loads.
     */
    public void useDefLoadMoreView() {
    }

    void refresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listener == null || loadingMore || currentPage >= totalPage || getAdapter() == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            listener.onLoadMore(currentPage + 1);
        }
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }
}
