/*
 * Binds the activity_free_guide layout to nine typed view fields under a ConstraintLayout root.
 * inflate produces the view tree, attaches it to a parent when asked and calls bind. bind resolves
 * each required id in declaration order and throws a NullPointerException naming the first absent
 * view. A binding is constructed only when all lookups succeed, and its final fields are never
 * reassigned.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.views.RoundImageView;
import com.fast.wifimaster.R;

public final class ActivityFreeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under bg_bottom is accepted, as with bgItem.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgItem;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivFinger;

  /**
   * Declared with RoundImageView from com.anythink.nativead.views; the view under iv_icon must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Found by the id root. This can be rootView itself if the layout's top view uses that id, since
   * findViewById checks the calling view too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityFreeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgItem, @NonNull ImageView ivBtn, @NonNull ImageView ivFinger,
      @NonNull RoundImageView ivIcon, @NonNull ConstraintLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgItem = bgItem;
    this.ivBtn = ivBtn;
    this.ivFinger = ivFinger;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated top view rather than parent; the explicit
    // addView handles attaching.
    View root = inflater.inflate(R.layout.activity_free_guide, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeGuideBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.bg_bottom;
      missingName = "bgBottom";
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_item;
      missingName = "bgItem";
      View bgItem = rootView.findViewById(id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      missingName = "ivBtn";
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      missingName = "ivFinger";
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingName = "ivIcon";
      // The generic result is cast at this assignment, so a plain ImageView under iv_icon throws
      // ClassCastException rather than being reported as missing.
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The id is taken from com.kwad.sdk.R instead of the app's R; matching uses only the integer
      // value.
      id = com.kwad.sdk.R.id.root;
      missingName = "root";
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingName = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. rootView must be a ConstraintLayout for
      // this cast.
      return new ActivityFreeGuideBinding((ConstraintLayout) rootView, bgBottom, bgItem, ivBtn,
          ivFinger, ivIcon, root, tvDesc, tvName, tvTitle);
    }
    // Any break reaches here. For example, a layout missing iv_finger produces a message ending in
    // ivFinger, and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
