/*
 * Hosts three tabs in a ViewPager, titled by the titles array, each holding a CutRingsBaseFragment
 * given type 1, 2 or 3. The views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView. initData calls initTab, which builds the page fragments, sets the pager adapter
 * and links the tab strip to the pager. No presenter is used, since newP returns null.
 */
package com.ralrotro.rings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.ralrotro.rings.R;
import com.ralrotro.rings.widget.ColorClipTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ClipFragment extends  XFragment{

    @BindView(R.id.clip_title)
    TextView clipTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.clip_tab)
    ColorClipTabLayout clipTab;
    @BindView(R.id.clip_viewPager)
    ViewPager clipViewPager;
    Unbinder unbinder;

    protected String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clip;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Inflates the same layout that getLayoutId names, and keeps the Unbinder so that
     * onDestroyView can release the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_clip, container, false);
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
        initTab();
    }

    public static ClipFragment newInstance() {
        return new ClipFragment();
    }


    protected void initTab() {
        //数据源
        titles = new String[]{"已下载", "我的剪辑", "本地资源"};
        // The list order must match the titles: index 0 is type 1, 1 is type 2 and 2 is type 3.
        // setType runs before the pages attach, because CutRingsBaseFragment reads type in its
        // initData.
        final List<Fragment> fragments = new ArrayList<>();
        CutRingsBaseFragment fragment1=CutRingsBaseFragment.newInstance();
        fragment1.setType(1);
        fragments.add(fragment1);

        CutRingsBaseFragment fragment2=CutRingsBaseFragment.newInstance();
        fragment2.setType(2);
        fragments.add(fragment2);

        CutRingsBaseFragment fragment3=CutRingsBaseFragment.newInstance();
        fragment3.setType(3);
        fragments.add(fragment3);

        //adapter中有fragment复用逻辑 会默认显示fragments中第一个fragment
        clipViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from titles, not from fragments, so both arrays must keep the
                // same length; an extra title would make getItem index past the list.
                return titles.length;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        //ViewPage+tablayout 联动
        clipTab.setupWithViewPager(clipViewPager);
        // A height of 0 hides the selection indicator under the tabs.
        clipTab.setSelectedTabIndicatorHeight(0);
        clipTab.setLastSelectedTabPosition(0);
        clipTab.setCurrentItem(0);
        // With a limit of 3 and only three pages, every page stays in memory, so switching tabs
        // does not recreate pages or rerun their loading.
        clipViewPager.setOffscreenPageLimit(titles.length);

    }

}
