/*
 * Resolves the fragment_main_cleaner layout's seven required children, an animation view, three
 * text views, two plain views and a ViewStub, into final fields rooted at the layout's
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which checks each ID in
 * order and throws with the name of the first one missing.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class FragmentMainCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeLottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvOneKeyClean;

  @NonNull
  public final TextView tvRubbishDetail;

  @NonNull
  public final TextView tvRubbishSize;

  @NonNull
  public final View vAssist;

  @NonNull
  public final View viewTopGuide;

  /**
   * This is the stub itself; after ViewStub.inflate() the stub removes itself from the hierarchy
   * and this field keeps pointing at the detached stub, so the inflated view must be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub vsFingerGuide;

  private FragmentMainCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeLottieAnimationView lottieAnimation, @NonNull TextView tvOneKeyClean,
      @NonNull TextView tvRubbishDetail, @NonNull TextView tvRubbishSize, @NonNull View vAssist,
      @NonNull View viewTopGuide, @NonNull ViewStub vsFingerGuide) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.tvOneKeyClean = tvOneKeyClean;
    this.tvRubbishDetail = tvRubbishDetail;
    this.tvRubbishSize = tvRubbishSize;
    this.vAssist = vAssist;
    this.viewTopGuide = viewTopGuide;
    this.vsFingerGuide = vsFingerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; any attach happens in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_main_cleaner, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCleanerBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so a break carries the first missing name to the exception.
    String missingId;
    missingId: {
      missingId = "lottieAnimation";
      // The lookup passes only if the view with this ID is a SafeLottieAnimationView or subclass;
      // another type throws ClassCastException on assignment.
      SafeLottieAnimationView lottieAnimation = rootView.findViewById(R.id.lottieAnimation);
      if (lottieAnimation == null) {
        break missingId;
      }

      missingId = "tvOneKeyClean";
      TextView tvOneKeyClean = rootView.findViewById(R.id.tvOneKeyClean);
      if (tvOneKeyClean == null) {
        break missingId;
      }

      missingId = "tvRubbishDetail";
      TextView tvRubbishDetail = rootView.findViewById(R.id.tvRubbishDetail);
      if (tvRubbishDetail == null) {
        break missingId;
      }

      missingId = "tvRubbishSize";
      TextView tvRubbishSize = rootView.findViewById(R.id.tvRubbishSize);
      if (tvRubbishSize == null) {
        break missingId;
      }

      missingId = "vAssist";
      View vAssist = rootView.findViewById(R.id.vAssist);
      if (vAssist == null) {
        break missingId;
      }

      missingId = "viewTopGuide";
      View viewTopGuide = rootView.findViewById(R.id.viewTopGuide);
      if (viewTopGuide == null) {
        break missingId;
      }

      missingId = "vsFingerGuide";
      // The stub is found only while it is still in the tree, so bind must run before
      // vsFingerGuide is inflated; on an already inflated tree this lookup fails and bind throws.
      ViewStub vsFingerGuide = rootView.findViewById(R.id.vsFingerGuide);
      if (vsFingerGuide == null) {
        break missingId;
      }

      return new FragmentMainCleanerBinding((ConstraintLayout) rootView, lottieAnimation,
          tvOneKeyClean, tvRubbishDetail, tvRubbishSize, vAssist, viewTopGuide, vsFingerGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
