/*
 * Binds the new-user-reward dialog layout to typed fields. inflate creates
 * R.layout.dialog_new_user_reward, optionally adds it to a parent, and passes it to bind. bind
 * finds three images and one text view by ID and builds the binding only when all four exist.
 * getRoot exposes the ConstraintLayout root for showing the dialog.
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

public final class DialogNewUserRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvReward;

  private DialogNewUserRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAction, @NonNull ImageView ivBg, @NonNull ImageView ivTitle,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward keeps the parent's layout params while attaching
    // only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_user_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order and stop at the first null. Example: if both iv_bg and tv_reward
    // are missing, only "ivBg" is reported.
    missingId: {
      missingId = "btnAction";
      ImageView btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the layout's root type.
      return new DialogNewUserRewardBinding((ConstraintLayout) rootView, btnAction, ivBg, ivTitle, tvReward);
    }
    // The message carries the field name, such as "btnAction" for R.id.btn_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
