/*
 * Stand-in for XDroidMvp's SimpleRecAdapter (not served by any registry): a RecyclerView adapter
 * over a data list; the subclass gives the row layout and its view holder.
 */
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;
    protected final List<T> data = new ArrayList<>();

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    public abstract int getLayoutId();

    public abstract F newViewHolder(View itemView);
}
