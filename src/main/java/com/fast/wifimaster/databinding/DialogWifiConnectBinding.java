/*
 * Binds the Wi-Fi connect dialog layout, which holds a password EditText, a toggle image beside
 * it, a name label and two text buttons. inflate creates R.layout.dialog_wifi_connect and hands it
 * to bind. bind requires all six children and throws on the first one it cannot find. getRoot
 * returns the ConstraintLayout root the dialog shows.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class DialogWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWifiNo;

  @NonNull
  public final TextView btnWifiYes;

  @NonNull
  public final EditText etWifiPw;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWifiPwOpen;

  @NonNull
  public final TextView tvWifiName;

  private DialogWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWifiNo, @NonNull TextView btnWifiYes, @NonNull EditText etWifiPw,
      @NonNull ImageView ivBg, @NonNull ImageView ivWifiPwOpen, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnWifiNo = btnWifiNo;
    this.btnWifiYes = btnWifiYes;
    this.etWifiPw = etWifiPw;
    this.ivBg = ivBg;
    this.ivWifiPwOpen = ivWifiPwOpen;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; the explicit addView below does the
    // attaching. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each lookup sets missingId first, so a break leaves the name of exactly the view that was
    // not found.
    missingId: {
      missingId = "btnWifiNo";
      TextView btnWifiNo = rootView.findViewById(R.id.btnWifiNo);
      if (btnWifiNo == null) {
        break missingId;
      }

      missingId = "btnWifiYes";
      TextView btnWifiYes = rootView.findViewById(R.id.btnWifiYes);
      if (btnWifiYes == null) {
        break missingId;
      }

      missingId = "etWifiPw";
      EditText etWifiPw = rootView.findViewById(R.id.etWifiPw);
      if (etWifiPw == null) {
        break missingId;
      }

      missingId = "ivBg";
      // This ID is snake case while the others in this layout are camel case; the reported name is
      // still the field name "ivBg".
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivWifiPwOpen";
      ImageView ivWifiPwOpen = rootView.findViewById(R.id.ivWifiPwOpen);
      if (ivWifiPwOpen == null) {
        break missingId;
      }

      missingId = "tvWifiName";
      TextView tvWifiName = rootView.findViewById(R.id.tvWifiName);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new DialogWifiConnectBinding((ConstraintLayout) rootView, btnWifiNo, btnWifiYes,
          etWifiPw, ivBg, ivWifiPwOpen, tvWifiName);
    }
    // Example: if etWifiPw is absent but both buttons exist, the message is "Missing required view
    // with ID: etWifiPw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
