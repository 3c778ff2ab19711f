/*
 * Gives typed access to the views of the activity_photo_view layout: inflate builds the view tree
 * from the layout and hands it to bind, which finds the PhotoView and the header view by id. bind
 * then stores both views with the root in one object whose fields never change. Callers either
 * inflate a new tree or bind one that already exists, and then use getRoot and the public fields.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPhotoViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final CommonHeaderView toolBar;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull CommonHeaderView toolBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing
    String missingId;
    // Each lookup records its name before searching, so a break reports the first view not found;
    // for example, the message ends with "toolBar" when the PhotoView exists but the header does
    // not.
    missingId: {
      missingId = "photoView";
      PhotoView photoView = rootView.findViewById(R.id.photoView);
      if (photoView == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, photoView, toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
