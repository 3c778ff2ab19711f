/*
 * Collects the seven child views of the activity_video_clean layout, along with its
 * ConstraintLayout root, into one holder with final typed fields. inflate creates the tree from
 * the layout resource and passes it to bind, while bind can also wrap a tree inflated elsewhere.
 * bind looks up each view by id in a fixed order and throws on the first one it cannot find. As a
 * result, a binding that bind returns has no null fields.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityVideoCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentClean;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final SafeLottieAnimationView lottieAnimation;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is private, so the only way to get an instance is through bind.
   */
  private ActivityVideoCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentClean, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layEmpty,
      @NonNull SafeLottieAnimationView lottieAnimation, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.fragmentClean = fragmentClean;
    this.fragmentContainer = fragmentContainer;
    this.ivEmpty = ivEmpty;
    this.layEmpty = layEmpty;
    this.lottieAnimation = lottieAnimation;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root receives no layout params from a container.
   */
  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView below, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_video_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCleanBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing
    String missingId;
    // Each step stores a name and then looks up the view; a null result breaks to the throw,
    // carrying that name.
    missingId: {
      // The recorded names are the field names, so a missing fragment_clean view is reported as
      // "fragmentClean", not by its resource name.
      missingId = "fragmentClean";
      FrameLayout fragmentClean = rootView.findViewById(R.id.fragment_clean);
      if (fragmentClean == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layEmpty";
      LinearLayout layEmpty = rootView.findViewById(R.id.layEmpty);
      if (layEmpty == null) {
        break missingId;
      }

      missingId = "lottieAnimation";
      SafeLottieAnimationView lottieAnimation = rootView.findViewById(R.id.lottieAnimation);
      if (lottieAnimation == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned views; the cast requires the root to be
      // a ConstraintLayout.
      return new ActivityVideoCleanBinding((ConstraintLayout) rootView, fragmentClean,
          fragmentContainer, ivEmpty, layEmpty, lottieAnimation, toolBar, tvEmpty);
    }
    // Example: if the first four views exist but lottieAnimation does not, the message ends with
    // "lottieAnimation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
