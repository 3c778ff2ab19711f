/*
 * Binds the activity_permission layout to a top background view, two permission views, the header
 * and two text views. inflate creates the tree from the layout resource and hands its root to
 * bind. bind looks up the six ids in field order, and either returns an immutable binding holding
 * them with the root or throws for the first one it cannot find.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.permission.FreePermissionView;
import com.fast.wifimaster.view.widget.permission.PaperPermissionView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout uses under this id is accepted.
   */
  @NonNull
  public final View bgTop;

  /**
   * FreePermissionView and PaperPermissionView must both be present; bind fails if either id is
   * missing.
   */
  @NonNull
  public final FreePermissionView free;

  @NonNull
  public final PaperPermissionView paper;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull FreePermissionView free, @NonNull PaperPermissionView paper,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.free = free;
    this.paper = paper;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // With attachToParent true this calls addView on parent, so that combination requires a
    // non-null parent; inflation above only borrowed parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is rewritten before every lookup. If bgTop and free resolve but paper does not,
    // the break leaves paper as the reported id, and toolBar, tvContent and tvTips go unchecked.
    missingId: {
      missingId = "bgTop";
      View bgTop = rootView.findViewById(R.id.bgTop);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "free";
      FreePermissionView free = rootView.findViewById(R.id.free);
      if (free == null) {
        break missingId;
      }

      missingId = "paper";
      PaperPermissionView paper = rootView.findViewById(R.id.paper);
      if (paper == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, bgTop, free, paper, toolBar,
          tvContent, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
