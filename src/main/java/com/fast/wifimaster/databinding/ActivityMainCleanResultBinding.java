/*
 * Gives typed access to the views of the activity_main_clean_result layout. Either inflate
 * overload builds the tree from that layout and hands its root to bind. bind finds the result
 * FrameLayout and the CommonHeaderView header by id and stores them, with the root, in an
 * immutable instance. The constructor is private, so bind is the only way to get an instance, and
 * bind only reaches it after every lookup has returned non-null.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityMainCleanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final CommonHeaderView toolBar;

  private ActivityMainCleanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResult, @NonNull CommonHeaderView toolBar) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCleanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCleanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding happens only in the branch below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_clean_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCleanResultBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "flResult";
      FrameLayout flResult = rootView.findViewById(R.id.flResult);
      if (flResult == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMainCleanResultBinding((ConstraintLayout) rootView, flResult, toolBar);
    }
    // Reached only through a break, so missingId names the first id that was not found; for
    // example, a layout with flResult but no toolBar ends the message in toolBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
