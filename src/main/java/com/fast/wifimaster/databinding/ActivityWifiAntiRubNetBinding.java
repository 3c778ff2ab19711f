/*
 * Gathers the eight child views of the activity_wifi_anti_rub_net layout, with its
 * ConstraintLayout root, into a single holder of final typed fields. inflate builds the tree from
 * the layout resource and hands it to bind, and bind may also be called on a tree that already
 * exists. bind finds each view by id in field order and throws as soon as one is missing. As a
 * result, every field of a binding that bind returns is set.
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
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityWifiAntiRubNetBinding implements ViewBinding {
  /**
   * Private root of the tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceList;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ConstraintLayout layScanning;

  @NonNull
  public final SafeLottieAnimationView lottieAntiRubNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvScannedDevices;

  /**
   * The constructor is private, so instances come only from bind, once all eight views have been
   * found.
   */
  private ActivityWifiAntiRubNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceList, @NonNull FrameLayout flResult,
      @NonNull Guideline guildLine, @NonNull ConstraintLayout layScanning,
      @NonNull SafeLottieAnimationView lottieAntiRubNet, @NonNull RecyclerView recyclerView,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvScannedDevices) {
    this.rootView = rootView;
    this.flDeviceList = flDeviceList;
    this.flResult = flResult;
    this.guildLine = guildLine;
    this.layScanning = layScanning;
    this.lottieAntiRubNet = lottieAntiRubNet;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvScannedDevices = tvScannedDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree, with a null parent and no attaching.
   */
  @NonNull
  public static ActivityWifiAntiRubNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiAntiRubNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the only attaching is the addView below; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_wifi_anti_rub_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiAntiRubNetBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing
    String missingId;
    // Lookups stop at the first null and break to the throw, which names that view; for example,
    // if flDeviceList and flResult are found but guildLine is not, the message ends with
    // "guildLine".
    missingId: {
      missingId = "flDeviceList";
      FrameLayout flDeviceList = rootView.findViewById(R.id.flDeviceList);
      if (flDeviceList == null) {
        break missingId;
      }

      missingId = "flResult";
      FrameLayout flResult = rootView.findViewById(R.id.flResult);
      if (flResult == null) {
        break missingId;
      }

      missingId = "guildLine";
      // A Guideline is a View, so it is found by the same id lookup as the visible views.
      Guideline guildLine = rootView.findViewById(R.id.guildLine);
      if (guildLine == null) {
        break missingId;
      }

      missingId = "layScanning";
      ConstraintLayout layScanning = rootView.findViewById(R.id.layScanning);
      if (layScanning == null) {
        break missingId;
      }

      missingId = "lottieAntiRubNet";
      SafeLottieAnimationView lottieAntiRubNet = rootView.findViewById(R.id.lottieAntiRubNet);
      if (lottieAntiRubNet == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvScannedDevices";
      TextView tvScannedDevices = rootView.findViewById(R.id.tvScannedDevices);
      if (tvScannedDevices == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // binding is returned.
      return new ActivityWifiAntiRubNetBinding((ConstraintLayout) rootView, flDeviceList, flResult,
          guildLine, layScanning, lottieAntiRubNet, recyclerView, toolBar, tvScannedDevices);
    }
    // The message uses the name recorded just before the failed lookup, which here matches the
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
