/*
 * Inflates view_bubble into a required parent and binds an ImageView and two TextViews found under
 * it, with the parent serving as the binding's root. bind looks the three children up in field
 * order and throws a NullPointerException naming the first absent one.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ViewBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvNum;

  private ViewBubbleBinding(@NonNull View rootView, @NonNull ImageView ivBubble,
      @NonNull TextView tvBubble, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.tvBubble = tvBubble;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children attach to parent and bind searches all of parent, so if parent already holds a view
    // with one of these ids, that earlier match may be bound instead, as findViewById returns the
    // first it meets.
    inflater.inflate(R.layout.view_bubble, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBubbleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    missingId: {
      missingId = "ivBubble";
      ImageView ivBubble = rootView.findViewById(R.id.iv_bubble);
      if (ivBubble == null) {
        break missingId;
      }

      missingId = "tvBubble";
      TextView tvBubble = rootView.findViewById(R.id.tv_bubble);
      if (tvBubble == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // No cast is needed; the root is the parent as given.
      return new ViewBubbleBinding(rootView, ivBubble, tvBubble, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
