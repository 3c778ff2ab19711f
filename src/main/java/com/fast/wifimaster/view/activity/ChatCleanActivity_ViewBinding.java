/*
 * Binds ChatCleanActivity's three view fields from a layout root and clears them again. The
 * constructor looks up each id and casts it to its field type; unbind nulls the same fields and
 * drops the target.
 */
package com.fast.wifimaster.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class ChatCleanActivity_ViewBinding implements Unbinder {
  private ChatCleanActivity target;

  @UiThread
  public ChatCleanActivity_ViewBinding(ChatCleanActivity target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when a required view is missing or of another
    // type.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mScanResultTv = Utils.findRequiredViewAsType(source, R.id.tv_clean_size, "field 'mScanResultTv'", TextView.class);
    target.mCleanerRcv = Utils.findRequiredViewAsType(source, R.id.rcv_cleaner, "field 'mCleanerRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCleanActivity target = this.target;
    // A second unbind call fails fast, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mScanResultTv = null;
    target.mCleanerRcv = null;
  }
}
