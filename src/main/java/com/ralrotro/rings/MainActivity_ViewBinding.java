/*
 * Binds MainActivity's views and click handlers from a root view and clears them again. The
 * constructor looks up each id, checks its type and stores it on the target; the three tab layouts
 * also get a DebouncingOnClickListener that calls onViewClicked. Those three views are kept in
 * fields so unbind can detach their listeners. unbind nulls every field and listener and works
 * only once, since it clears target first.
 */
package com.ralrotro.rings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrotro.rings.widget.NoScrollViewPager;

public class  MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homepageFraLayoutView;

  private View jianjiLayoutView;

  private View myLayoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", NoScrollViewPager.class);
    target.mainHomepageFraImg = Utils.findRequiredViewAsType(source, R.id.main_homepage_fra_img, "field 'mainHomepageFraImg'", ImageView.class);
    target.mainHomepageFraTxt = Utils.findRequiredViewAsType(source, R.id.main_homepage_fra_txt, "field 'mainHomepageFraTxt'", TextView.class);
    // The view is looked up once and used both as the field, after castView checks it is a
    // LinearLayout, and as the click source.
    view = Utils.findRequiredView(source, R.id.main_homepage_fra_layout, "field 'mainHomepageFraLayout' and method 'onViewClicked'");
    target.mainHomepageFraLayout = Utils.castView(view, R.id.main_homepage_fra_layout, "field 'mainHomepageFraLayout'", LinearLayout.class);
    homepageFraLayoutView = view;
    // Debouncing ignores a click that comes too soon after an accepted one, so rapid taps do not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainRankingImg = Utils.findRequiredViewAsType(source, R.id.main_ranking_img, "field 'mainRankingImg'", ImageView.class);
    target.mainJianjiTxt = Utils.findRequiredViewAsType(source, R.id.main_jianji_txt, "field 'mainJianjiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_jianji_layout, "field 'mainJianjiLayout' and method 'onViewClicked'");
    target.mainJianjiLayout = Utils.castView(view, R.id.main_jianji_layout, "field 'mainJianjiLayout'", LinearLayout.class);
    jianjiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainMyImg = Utils.findRequiredViewAsType(source, R.id.main_my_img, "field 'mainMyImg'", ImageView.class);
    target.mainMyTxt = Utils.findRequiredViewAsType(source, R.id.main_my_txt, "field 'mainMyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_my_layout, "field 'mainMyLayout' and method 'onViewClicked'");
    target.mainMyLayout = Utils.castView(view, R.id.main_my_layout, "field 'mainMyLayout'", LinearLayout.class);
    myLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewpager = null;
    target.mainHomepageFraImg = null;
    target.mainHomepageFraTxt = null;
    target.mainHomepageFraLayout = null;
    target.mainRankingImg = null;
    target.mainJianjiTxt = null;
    target.mainJianjiLayout = null;
    target.mainMyImg = null;
    target.mainMyTxt = null;
    target.mainMyLayout = null;
    target.bottomTabLayout = null;

    // The stored views are needed here because the target's fields were already nulled above.
    homepageFraLayoutView.setOnClickListener(null);
    homepageFraLayoutView = null;
    jianjiLayoutView.setOnClickListener(null);
    jianjiLayoutView = null;
    myLayoutView.setOnClickListener(null);
    myLayoutView = null;
  }
}
