/*
 * Stand-in for XDroidMvp's XLazyFragment (not served by any registry): inflates getLayoutId() and
 * binds it; context is the host activity.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

public abstract class XLazyFragment<P> extends XFragment<P> {
    protected Activity context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        KnifeKit.bind(this, view);
        return view;
    }
}
