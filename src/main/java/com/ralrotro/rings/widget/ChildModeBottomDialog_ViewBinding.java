/*
 * Binds a ChildModeBottomDialog to views inside its inflated content. The constructor looks up
 * each required view, fills the dialog's two view fields and attaches debouncing click listeners
 * that all forward to onViewClicked. It keeps the clicked views so that unbind can detach those
 * listeners and clear the dialog's fields.
 */
package com.ralrotro.rings.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrotro.rings.R;

public class ChildModeBottomDialog_ViewBinding implements Unbinder {
  private ChildModeBottomDialog target;

  private View popuChildmodeLayoutView;

  private View childModeUrlView;

  private View quxiaoView;

  public ChildModeBottomDialog_ViewBinding(ChildModeBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source and uses the given description in
    // its message, so a layout without any of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.popu_childmode_layout, "field 'popu_childmode_layout' and method 'onViewClicked'");
    target.popu_childmode_layout = Utils.castView(view, R.id.popu_childmode_layout, "field 'popu_childmode_layout'", LinearLayout.class);
    popuChildmodeLayoutView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too quickly, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_open_childmode = Utils.findRequiredViewAsType(source, R.id.txt_open_childmode, "field 'txt_open_childmode'", TextView.class);
    // This view has a click handler but no field in the dialog, so it is kept here only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.child_mode_url, "method 'onViewClicked'");
    childModeUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao, "method 'onViewClicked'");
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChildModeBottomDialog target = this.target;
    // The first unbind clears target, so a second call throws here before it reaches the view
    // references, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popu_childmode_layout = null;
    target.txt_open_childmode = null;

    popuChildmodeLayoutView.setOnClickListener(null);
    popuChildmodeLayoutView = null;
    childModeUrlView.setOnClickListener(null);
    childModeUrlView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
  }
}
