/*
 * Wraps the view_empty tree and exposes an ImageView, a SafeLottieAnimationView and a TextView
 * found under its root. The inflate overloads build the tree and pass its root to bind, which
 * looks the three children up in field order and either constructs the binding or throws a
 * NullPointerException naming the first absent field.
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

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

/**
 * Binding for view_empty with a ConstraintLayout root. Its lottie field is the same
 * SafeLottieAnimationView class as the other bindings use.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SafeLottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull SafeLottieAnimationView lottieAnimation, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.lottieAnimation = lottieAnimation;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, so passing true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // If iv_empty is found but lottie_animation is not, the break leaves missingId as
    // lottieAnimation and tv_empty is never searched.
    missingId: {
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "lottieAnimation";
      SafeLottieAnimationView lottieAnimation = rootView.findViewById(R.id.lottie_animation);
      if (lottieAnimation == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; other roots fail with
      // ClassCastException.
      return new ViewEmptyBinding((ConstraintLayout) rootView, ivEmpty, lottieAnimation, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
