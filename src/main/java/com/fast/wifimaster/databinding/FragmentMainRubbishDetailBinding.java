/*
 * Binds the fragment_main_rubbish_detail layout's four required children, a background view, a
 * RecyclerView, a header view and a text view, to final fields. inflate passes the new tree's root
 * to bind, which looks the IDs up in order and throws naming the first one it cannot find.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class FragmentMainRubbishDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvClean;

  private FragmentMainRubbishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull RecyclerView rcv, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvClean) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.rcv = rcv;
    this.toolBar = toolBar;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRubbishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRubbishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_main_rubbish_detail, parent, false);
    // parent cannot be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRubbishDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break carries the failing ID's name to the throw.
    String missingId;
    missingId: {
      missingId = "bgBottom";
      View bgBottom = rootView.findViewById(R.id.bgBottom);
      if (bgBottom == null) {
        break missingId;
      }

      missingId = "rcv";
      // The rcv ID name appears in other layouts too; findViewById searches only this root's tree,
      // so it resolves to this layout's list.
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvClean";
      TextView tvClean = rootView.findViewById(R.id.tvClean);
      if (tvClean == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMainRubbishDetailBinding((ConstraintLayout) rootView, bgBottom, rcv,
          toolBar, tvClean);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
