/*
 * Binds the fragment_common_clean layout. inflate creates the view tree with a ConstraintLayout
 * root, and bind resolves two SafeLottieAnimationView children and four TextViews by ID before the
 * private constructor stores them in final fields. If any lookup returns null, bind throws a
 * NullPointerException naming that view and no instance is made. If the root is not a
 * ConstraintLayout, the cast in bind throws instead.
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
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class FragmentCommonCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeLottieAnimationView lottieClean;

  @NonNull
  public final SafeLottieAnimationView lottieFinish;

  @NonNull
  public final TextView tvAllClean;

  @NonNull
  public final TextView tvAllCleanDesc;

  @NonNull
  public final TextView tvRubbish;

  @NonNull
  public final TextView tvRubbishDetail;

  /**
   * Only bind calls this, passing the views by position. The four TextView parameters share a
   * type, so swapping two of them would compile but bind the wrong views.
   */
  private FragmentCommonCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeLottieAnimationView lottieClean, @NonNull SafeLottieAnimationView lottieFinish,
      @NonNull TextView tvAllClean, @NonNull TextView tvAllCleanDesc, @NonNull TextView tvRubbish,
      @NonNull TextView tvRubbishDetail) {
    this.rootView = rootView;
    this.lottieClean = lottieClean;
    this.lottieFinish = lottieFinish;
    this.tvAllClean = tvAllClean;
    this.tvAllCleanDesc = tvAllCleanDesc;
    this.tvRubbish = tvRubbish;
    this.tvRubbishDetail = tvRubbishDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the new root rather than parent. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCleanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "lottieClean";
      // findViewById is generic, so a view with this ID of any other type fails the implicit cast
      // with ClassCastException before the null check.
      SafeLottieAnimationView lottieClean = rootView.findViewById(R.id.lottieClean);
      if (lottieClean == null) {
        break missingId;
      }

      missingId = "lottieFinish";
      SafeLottieAnimationView lottieFinish = rootView.findViewById(R.id.lottieFinish);
      if (lottieFinish == null) {
        break missingId;
      }

      missingId = "tvAllClean";
      TextView tvAllClean = rootView.findViewById(R.id.tvAllClean);
      if (tvAllClean == null) {
        break missingId;
      }

      missingId = "tvAllCleanDesc";
      TextView tvAllCleanDesc = rootView.findViewById(R.id.tvAllCleanDesc);
      if (tvAllCleanDesc == null) {
        break missingId;
      }

      missingId = "tvRubbish";
      TextView tvRubbish = rootView.findViewById(R.id.tvRubbish);
      if (tvRubbish == null) {
        break missingId;
      }

      missingId = "tvRubbishDetail";
      TextView tvRubbishDetail = rootView.findViewById(R.id.tvRubbishDetail);
      if (tvRubbishDetail == null) {
        break missingId;
      }

      return new FragmentCommonCleanBinding((ConstraintLayout) rootView, lottieClean, lottieFinish,
          tvAllClean, tvAllCleanDesc, tvRubbish, tvRubbishDetail);
    }
    // For example, if tvAllCleanDesc and tvRubbish are both missing, the message is "Missing
    // required view with ID: tvAllCleanDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
