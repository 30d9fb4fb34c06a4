/*
 * Binds MyFragment's nine view fields. Eight of those views also get a debounced click listener
 * that forwards to onViewClicked, while myBan gets none. The clickable views are kept in this
 * object's own fields, so that unbind can remove their listeners after it has nulled the
 * fragment's fields. A second unbind throws IllegalStateException.
 */
package com.ralrotro.rings.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrotro.rings.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These hold the clickable views apart from the target's fields, which unbind nulls first, so
   * the listeners can still be removed afterwards.
   */
  private View ringsLayoutClick;
  private View likeLayoutClick;
  private View feedbackLayoutClick;
  private View logoFeedbackClick;
  private View logoQxClick;
  private View childLayoutClick;
  private View logoYhClick;
  private View icpTxtClick;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, since the same view is both stored in a field and
    // used as the click source; a missing id or wrong type throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.rings_layout, "field 'ringsLayout' and method 'onViewClicked'");
    target.ringsLayout = Utils.castView(view, R.id.rings_layout, "field 'ringsLayout'", LinearLayout.class);
    ringsLayoutClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_layout, "field 'likeLayout' and method 'onViewClicked'");
    target.likeLayout = Utils.castView(view, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    likeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout' and method 'onViewClicked'");
    target.feedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedbackLayout'", LinearLayout.class);
    feedbackLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // myBan only displays the version, so it is bound without a click listener.
    target.myBan = Utils.findRequiredViewAsType(source, R.id.my_ban, "field 'myBan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logo_feedback, "field 'logoFeedback' and method 'onViewClicked'");
    target.logoFeedback = Utils.castView(view, R.id.logo_feedback, "field 'logoFeedback'", TextView.class);
    logoFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_qx, "field 'logoQx' and method 'onViewClicked'");
    target.logoQx = Utils.castView(view, R.id.logo_qx, "field 'logoQx'", TextView.class);
    logoQxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_layout, "field 'childLayout' and method 'onViewClicked'");
    target.childLayout = Utils.castView(view, R.id.child_layout, "field 'childLayout'", LinearLayout.class);
    childLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_yh, "field 'logoYh' and method 'onViewClicked'");
    target.logoYh = Utils.castView(view, R.id.logo_yh, "field 'logoYh'", TextView.class);
    logoYhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icpTxt, "field 'icpTxt' and method 'onViewClicked'");
    target.icpTxt = Utils.castView(view, R.id.icpTxt, "field 'icpTxt'", TextView.class);
    icpTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ringsLayout = null;
    target.likeLayout = null;
    target.feedbackLayout = null;
    target.myBan = null;
    target.logoFeedback = null;
    target.logoQx = null;
    target.childLayout = null;
    target.logoYh = null;
    target.icpTxt = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer keep the fragment reachable.
    ringsLayoutClick.setOnClickListener(null);
    ringsLayoutClick = null;
    likeLayoutClick.setOnClickListener(null);
    likeLayoutClick = null;
    feedbackLayoutClick.setOnClickListener(null);
    feedbackLayoutClick = null;
    logoFeedbackClick.setOnClickListener(null);
    logoFeedbackClick = null;
    logoQxClick.setOnClickListener(null);
    logoQxClick = null;
    childLayoutClick.setOnClickListener(null);
    childLayoutClick = null;
    logoYhClick.setOnClickListener(null);
    logoYhClick = null;
    icpTxtClick.setOnClickListener(null);
    icpTxtClick = null;
  }
}
