/*
 * Stand-in for XDroidMvp's XFragment (not served by any registry): calls initData once the view
 * exists, makes the presenter from newP() on first use and leaves the bus with its view.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.event.BusProvider;

public abstract class XFragment<P> extends Fragment {
    private P p;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    protected P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent) p).attachV(this);
            }
        }
        return p;
    }

    public abstract int getLayoutId();

    public abstract P newP();

    public abstract void initData(Bundle savedInstanceState);
}
