/*
 * Wraps the layout_user_info tree and hands out typed, non-null references to four of its
 * children. Both inflate overloads build the tree and pass its root to bind, the only place that
 * looks children up and constructs the binding; bind also works on a tree inflated elsewhere. Any
 * absent child ends bind with a NullPointerException, so a returned binding has every field set.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWd;

  @NonNull
  public final LinearLayout llCoinsBalance;

  @NonNull
  public final TextView tvCoinsAbout;

  @NonNull
  public final TextView tvCoinsBalance;

  private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWd,
      @NonNull LinearLayout llCoinsBalance, @NonNull TextView tvCoinsAbout,
      @NonNull TextView tvCoinsBalance) {
    this.rootView = rootView;
    this.btnWd = btnWd;
    this.llCoinsBalance = llCoinsBalance;
    this.tvCoinsAbout = tvCoinsAbout;
    this.tvCoinsBalance = tvCoinsBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make fitting layout params; attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // A failed lookup breaks out here with missingId set, so the throw names the first absent
    // view: if btn_wd is found but ll_coins_balance is not, the message ends in llCoinsBalance and
    // the later views are not searched.
    missingId: {
      missingId = "btnWd";
      TextView btnWd = rootView.findViewById(R.id.btn_wd);
      if (btnWd == null) {
        break missingId;
      }

      missingId = "llCoinsBalance";
      LinearLayout llCoinsBalance = rootView.findViewById(R.id.ll_coins_balance);
      if (llCoinsBalance == null) {
        break missingId;
      }

      missingId = "tvCoinsAbout";
      TextView tvCoinsAbout = rootView.findViewById(R.id.tv_coins_about);
      if (tvCoinsAbout == null) {
        break missingId;
      }

      missingId = "tvCoinsBalance";
      TextView tvCoinsBalance = rootView.findViewById(R.id.tv_coins_balance);
      if (tvCoinsBalance == null) {
        break missingId;
      }

      return new LayoutUserInfoBinding((ConstraintLayout) rootView, btnWd, llCoinsBalance,
          tvCoinsAbout, tvCoinsBalance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
