/*
 * Stand-in for XDroidMvp's XActivity (not served by any registry): sets getLayoutId(), binds its
 * views, then calls initData.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

public abstract class XActivity<P> extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        KnifeKit.bind(this, getWindow().getDecorView());
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract P newP();

    public abstract void initData(Bundle savedInstanceState);
}
