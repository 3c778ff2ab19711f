/*
 * Exposes the activity_notification_setting layout as a switch ImageView, a header and a name
 * TextView. Either inflate overload builds the layout and calls bind on its root. bind resolves
 * the three ids in that order, and either returns a binding holding them beside the root or
 * throws, naming the first missing id.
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
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSwitch, @NonNull CommonHeaderView toolBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root parent-based layout params
    // while leaving attachment to the addView call below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup; if btnSwitch is present but toolBar is absent, the
    // break leaves it as toolBar and tvName is never looked up.
    missingId: {
      missingId = "btnSwitch";
      ImageView btnSwitch = rootView.findViewById(R.id.btnSwitch);
      if (btnSwitch == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, btnSwitch, toolBar,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
