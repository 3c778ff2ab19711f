/*
 * Binds the scan-result screen layout with an action text, a background image, a RecyclerView and
 * two text lines. inflate builds R.layout.fragment_accelerate_scan_result, attaches it only when
 * asked, and passes it to bind. bind looks up the five children in field order, throws on the
 * first one missing, and otherwise builds the binding. getRoot returns the ConstraintLayout for
 * the fragment to use as its view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentAccelerateScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcc;

  @NonNull
  public final ImageView ivBgAcc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentAccelerateScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAcc, @NonNull ImageView ivBgAcc, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcc = btnAcc;
    this.ivBgAcc = ivBgAcc;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccelerateScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccelerateScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_accelerate_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccelerateScanResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break from this labeled block skips the return and lands on the throw, with missingId
    // naming the first view not found.
    missingId: {
      missingId = "btnAcc";
      TextView btnAcc = rootView.findViewById(R.id.btn_acc);
      if (btnAcc == null) {
        break missingId;
      }

      missingId = "ivBgAcc";
      ImageView ivBgAcc = rootView.findViewById(R.id.iv_bg_acc);
      if (ivBgAcc == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Only presence is checked here; the RecyclerView's adapter and layout manager are left for
      // the caller to set.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentAccelerateScanResultBinding((ConstraintLayout) rootView, btnAcc, ivBgAcc,
          recyclerView, tvSubtitle, tvTitle);
    }
    // Example: with btn_acc and iv_bg_acc present but recycler_view missing, the message is
    // "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
