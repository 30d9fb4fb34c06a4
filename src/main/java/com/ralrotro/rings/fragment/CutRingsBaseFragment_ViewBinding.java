/*
 * Binds the recycler view field of CutRingsBaseFragment and nulls it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.ralrotro.rings.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.ralrotro.rings.R;

public class CutRingsBaseFragment_ViewBinding implements Unbinder {
  private CutRingsBaseFragment target;

  public CutRingsBaseFragment_ViewBinding(CutRingsBaseFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view there is not an XRecyclerView.
    target.localRingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.local_rings_recyclerView, "field 'localRingsRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CutRingsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localRingsRecyclerView = null;
  }
}
