/*
 * Fills CommonHeaderView's three @BindView fields from the source view and clears them again on
 * unbind; ButterKnife.bind in CommonHeaderView reaches this class.
 */
package com.fast.wifimaster.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class CommonHeaderView_ViewBinding implements Unbinder {
  private CommonHeaderView target;

  @UiThread
  public CommonHeaderView_ViewBinding(CommonHeaderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, so the header
    // layout must contain all three views.
    target.mTitleFtv = Utils.findRequiredViewAsType(source, R.id.ftv_title, "field 'mTitleFtv'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHeaderView target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleFtv = null;
    target.mIvLeft = null;
    target.mIvRight = null;
  }
}
