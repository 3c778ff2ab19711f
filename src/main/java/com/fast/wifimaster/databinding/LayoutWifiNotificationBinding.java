/*
 * Wraps the layout_wifi_notification tree, a RelativeLayout root, exposing five typed children:
 * three TextViews, an ImageView and a nested RelativeLayout. The inflate overloads build the tree
 * and hand its root to bind, which looks the children up in a fixed order and constructs the
 * binding only when all five are present.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class LayoutWifiNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ImageView ivStatus;

  /**
   * layRoot is found by id under the root and kept apart from rootView; the two are the same
   * object only when the root itself carries lay_root, since findViewById also checks the view it
   * is called on.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutWifiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOperate, @NonNull ImageView ivStatus, @NonNull RelativeLayout layRoot,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.ivStatus = ivStatus;
    this.layRoot = layRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added to parent afterwards, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wifi_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiNotificationBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Lookups run in field order; the first null breaks out with missingId still holding that
    // field's name, so if iv_status is absent the message ends in ivStatus and lay_root,
    // tv_subtitle and tv_title are never searched.
    missingId: {
      missingId = "btnOperate";
      TextView btnOperate = rootView.findViewById(R.id.btn_operate);
      if (btnOperate == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "layRoot";
      RelativeLayout layRoot = rootView.findViewById(R.id.lay_root);
      if (layRoot == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWifiNotificationBinding((RelativeLayout) rootView, btnOperate, ivStatus,
          layRoot, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
