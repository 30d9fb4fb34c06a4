/*
 * Binds BasePagerFragment's contentLayout field to the view with id contentLayout when
 * constructed, and clears that field on unbind. The lookup fails if the view is missing or has
 * another type.
 */
package com.ralrotro.rings.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.ralrotro.rings.R;

public class BasePagerFragment_ViewBinding implements Unbinder {
  private BasePagerFragment target;

  public BasePagerFragment_ViewBinding(BasePagerFragment target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  public void unbind() {
    BasePagerFragment target = this.target;
    // A second unbind throws, since target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
  }
}
