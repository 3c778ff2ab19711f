/*
 * Inflates view_common_header into a required parent and binds two ImageViews and a TextView
 * beneath it, keeping the parent as the root. A null parent is refused before inflating, and bind
 * throws a NullPointerException naming the first of ivLeft, ivRight and titleFtv that it cannot
 * find.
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

public final class ViewCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView titleFtv;

  private ViewCommonHeaderBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView titleFtv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleFtv = titleFtv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and binding parent instead of a returned layout
    // root means getRoot hands back the caller's container.
    inflater.inflate(R.layout.view_common_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonHeaderBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // For example, if iv_left is found but iv_right is not, the break leaves missingId as ivRight
    // and title_ftv is never searched.
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "titleFtv";
      TextView titleFtv = rootView.findViewById(R.id.title_ftv);
      if (titleFtv == null) {
        break missingId;
      }

      return new ViewCommonHeaderBinding(rootView, ivLeft, ivRight, titleFtv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
