/*
 * Binds ClipFragment's four view fields from the inflated layout and nulls them on unbind, so a
 * second unbind throws IllegalStateException.
 */
package com.ralrotro.rings.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrotro.rings.R;
import com.ralrotro.rings.widget.ColorClipTabLayout;

public class ClipFragment_ViewBinding implements Unbinder {
  private ClipFragment target;

  public ClipFragment_ViewBinding(ClipFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.clipTitle = Utils.findRequiredViewAsType(source, R.id.clip_title, "field 'clipTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.clipTab = Utils.findRequiredViewAsType(source, R.id.clip_tab, "field 'clipTab'", ColorClipTabLayout.class);
    target.clipViewPager = Utils.findRequiredViewAsType(source, R.id.clip_viewPager, "field 'clipViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the check above instead of
    // nulling the fields again.
    this.target = null;

    target.clipTitle = null;
    target.top = null;
    target.clipTab = null;
    target.clipViewPager = null;
  }
}
