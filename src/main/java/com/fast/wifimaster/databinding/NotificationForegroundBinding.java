/*
 * Wraps the notification_foreground tree, a LinearLayout root containing four LinearLayout
 * children exposed as typed fields. The inflate overloads build the tree and defer to bind, which
 * looks each child up in field order and either constructs the binding or throws a
 * NullPointerException naming the first absent field.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class NotificationForegroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoolDown;

  @NonNull
  public final LinearLayout llDeepClean;

  @NonNull
  public final LinearLayout llMainClean;

  @NonNull
  public final LinearLayout llSpeedup;

  private NotificationForegroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoolDown, @NonNull LinearLayout llDeepClean,
      @NonNull LinearLayout llMainClean, @NonNull LinearLayout llSpeedup) {
    this.rootView = rootView;
    this.llCoolDown = llCoolDown;
    this.llDeepClean = llDeepClean;
    this.llMainClean = llMainClean;
    this.llSpeedup = llSpeedup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than passed to the inflater, so a true value
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.notification_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationForegroundBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // For example, with ll_cool_down and ll_deep_clean present but ll_main_clean absent, the break
    // leaves missingId as llMainClean and ll_speedup is not searched.
    missingId: {
      missingId = "llCoolDown";
      LinearLayout llCoolDown = rootView.findViewById(R.id.ll_cool_down);
      if (llCoolDown == null) {
        break missingId;
      }

      missingId = "llDeepClean";
      LinearLayout llDeepClean = rootView.findViewById(R.id.ll_deep_clean);
      if (llDeepClean == null) {
        break missingId;
      }

      missingId = "llMainClean";
      LinearLayout llMainClean = rootView.findViewById(R.id.ll_main_clean);
      if (llMainClean == null) {
        break missingId;
      }

      missingId = "llSpeedup";
      LinearLayout llSpeedup = rootView.findViewById(R.id.ll_speedup);
      if (llSpeedup == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout.
      return new NotificationForegroundBinding((LinearLayout) rootView, llCoolDown, llDeepClean,
          llMainClean, llSpeedup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
