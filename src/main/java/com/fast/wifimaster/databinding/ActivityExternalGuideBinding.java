/*
 * Binds the activity_external_guide layout to typed view fields. inflate builds the view tree from
 * the layout resource and can add it to a parent, then passes it to bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first missing view. The
 * private constructor is the only place the final fields are set, so a binding refers to one
 * inflated tree for its whole life.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ActivityExternalGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by the id root. findViewById also checks the view it is called on, so this can be
   * rootView itself or a descendant.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  private ActivityExternalGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull FrameLayout root, @NonNull TextView tvAction,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so parent only supplies layout params. With
    // attach set to true, inflate would return the parent instead of the layout's own top view,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_external_guide, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalGuideBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      // findViewById is generic, so this assignment casts. A view of another type under this id
      // throws ClassCastException here rather than counting as missing.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id constant comes from com.kwad.sdk.R instead of the app's R; findViewById matches
      // only on the integer value.
      id = com.kwad.sdk.R.id.root;
      missingName = "root";
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_action;
      missingName = "tvAction";
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      missingName = "vClose";
      View vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the top view to be a
      // FrameLayout, or it throws ClassCastException.
      return new ActivityExternalGuideBinding((FrameLayout) rootView, ivClose, ivIcon, root,
          tvAction, tvContent, tvTitle, vClose);
    }
    // Reached from any break. missingName holds the name set just before the failed lookup, so if
    // iv_icon is absent the message ends in ivIcon and later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
