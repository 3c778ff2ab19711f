/*
 * Full-screen notice that the activity level is not enough. Four texts start from string
 * resources, and each is replaced by the matching active field of the WithdrawConfig when that
 * field is non-empty. A tap either closes the dialog, or closes it and broadcasts an exit.
 */
package com.to.withdraw.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.common.ScreenUtils;
import com.to.base.config.FeatureSwitch;
import com.to.base.config.WithdrawConfig;
import com.to.base.dialog.BaseDialogFragment;
import com.to.withdraw.R;

public class NotEnoughDialog extends BaseDialogFragment implements View.OnClickListener {

  public static void show(FragmentManager fm) {
    new NotEnoughDialog().showDialog(fm);
  }

  @Override
  protected int getAnimStyle() {
    return R.style.CustomCenterDialogAnim;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.to_dialog_withdraw_not_enough;
  }

  @Override
  protected int getDialogHeight() {
    return ScreenUtils.screenHeight;
  }

  @Override
  protected int getDialogWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // The earn-more button dismisses first and then sends the local action_wd_exit broadcast
    // through the view's context.
    if (id == R.id.btn_earn_more) {
      dismiss();
      LocalBroadcastManager.getInstance(v.getContext())
          .sendBroadcast(new Intent("action_wd_exit"));
    } else if (id == R.id.ll_root) {
      dismiss();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String notEnough = getString(R.string.to_wd_sorry_active_not_enough);
    String tipsTitle = getString(R.string.to_wd_game_tips);
    String tips = getString(R.string.to_wd_active_full_tips);
    String earnMore = getString(R.string.to_wd_continue_game);
    WithdrawConfig featureSwitch = FeatureSwitch.withdrawConfig();
    // A null config keeps all four resource defaults, and an empty field keeps only its own
    // default.
    if (featureSwitch != null) {
      if (!TextUtils.isEmpty(featureSwitch.activeNotEnoughText)) {
        notEnough = featureSwitch.activeNotEnoughText;
      }
      if (!TextUtils.isEmpty(featureSwitch.activeTipsTitle)) {
        tipsTitle = featureSwitch.activeTipsTitle;
      }
      if (!TextUtils.isEmpty(featureSwitch.activeTipsText)) {
        tips = featureSwitch.activeTipsText;
      }
      if (!TextUtils.isEmpty(featureSwitch.activeButtonText)) {
        earnMore = featureSwitch.activeButtonText;
      }
    }
    ((TextView) view.findViewById(R.id.tv_not_enough)).setText(notEnough);
    ((TextView) view.findViewById(R.id.tv_tips_title)).setText(tipsTitle);
    ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
    TextView btnEarnMore = view.findViewById(R.id.btn_earn_more);
    btnEarnMore.setText(earnMore);
    btnEarnMore.setOnClickListener(this);
    // The root view's own taps reach onClick, and they close the dialog only if its id is ll_root.
    view.setOnClickListener(this);
    // rl_content gets this listener but matches no branch, so taps on the content are consumed
    // there and do nothing.
    view.findViewById(R.id.rl_content).setOnClickListener(this);
  }
}
