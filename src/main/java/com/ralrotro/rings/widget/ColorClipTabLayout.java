/*
 * TabLayout that stores a last-selected position and offers setCurrentItem to select a tab by
 * index.
 */
package com.ralrotro.rings.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 剪辑页面顶部的tab
 */
public class ColorClipTabLayout extends TabLayout {
    private int lastSelectedTabPosition;

    public ColorClipTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastSelectedTabPosition(int position) {
        lastSelectedTabPosition = position;
    }

    public void setCurrentItem(int position) {
        Tab tab = getTabAt(position);
        // getTabAt returns null for an index with no tab, so such a call does nothing.
        if (tab != null) {
            tab.select();
        }
    }
}
