/*
 * Binds the chat-clean screen's layout to typed fields: two frame containers, a guideline, a
 * nested result layout, a list, a header and two text views. inflate turns
 * R.layout.activity_chat_clean into views and bind finds each of the eight children by ID, in
 * declaration order, before constructing the holder. Any missing child aborts with a
 * NullPointerException naming it, so a returned instance always has every field set.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityChatCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentClean;

  @NonNull
  public final FrameLayout fragmentDetail;

  /**
   * A Guideline is resolved like any other child, so removing it from the layout also makes
   * binding fail.
   */
  @NonNull
  public final Guideline guideLine1;

  /**
   * Nested ConstraintLayout found by ID inside the root; it is separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layScanResult;

  @NonNull
  public final RecyclerView rcvCleaner;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvScanClean;

  @NonNull
  public final TextView tvScanResult;

  /**
   * The argument order mirrors bind's lookup order. Both FrameLayouts and both TextViews share
   * types, so swapping them would compile unnoticed.
   */
  private ActivityChatCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentClean, @NonNull FrameLayout fragmentDetail,
      @NonNull Guideline guideLine1, @NonNull ConstraintLayout layScanResult,
      @NonNull RecyclerView rcvCleaner, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvScanClean, @NonNull TextView tvScanResult) {
    this.rootView = rootView;
    this.fragmentClean = fragmentClean;
    this.fragmentDetail = fragmentDetail;
    this.guideLine1 = guideLine1;
    this.layScanResult = layScanResult;
    this.rcvCleaner = rcvCleaner;
    this.toolBar = toolBar;
    this.tvScanClean = tvScanClean;
    this.tvScanResult = tvScanResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters only. Attachment happens below, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_chat_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCleanBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns each null lookup into an early exit to the single throw, carrying
    // the field name in missingId. For example, if rcvCleaner is missing, binding stops at step
    // five with "Missing required view with ID: rcvCleaner", and toolBar and both TextViews are
    // not looked up.
    missingId: {
      missingId = "fragmentClean";
      FrameLayout fragmentClean = rootView.findViewById(R.id.fragmentClean);
      if (fragmentClean == null) {
        break missingId;
      }

      missingId = "fragmentDetail";
      FrameLayout fragmentDetail = rootView.findViewById(R.id.fragmentDetail);
      if (fragmentDetail == null) {
        break missingId;
      }

      missingId = "guideLine1";
      Guideline guideLine1 = rootView.findViewById(R.id.guideLine1);
      if (guideLine1 == null) {
        break missingId;
      }

      missingId = "layScanResult";
      ConstraintLayout layScanResult = rootView.findViewById(R.id.layScanResult);
      if (layScanResult == null) {
        break missingId;
      }

      missingId = "rcvCleaner";
      RecyclerView rcvCleaner = rootView.findViewById(R.id.rcvCleaner);
      if (rcvCleaner == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvScanClean";
      TextView tvScanClean = rootView.findViewById(R.id.tvScanClean);
      if (tvScanClean == null) {
        break missingId;
      }

      missingId = "tvScanResult";
      TextView tvScanResult = rootView.findViewById(R.id.tvScanResult);
      if (tvScanResult == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityChatCleanBinding((ConstraintLayout) rootView, fragmentClean, fragmentDetail,
          guideLine1, layScanResult, rcvCleaner, toolBar, tvScanClean, tvScanResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
