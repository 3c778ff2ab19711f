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

import com.to.base.account.AccountManager;
import com.to.base.common.ScreenUtils;
import com.to.base.config.FeatureSwitch;
import com.to.base.config.WithdrawConfig;
import com.to.base.dialog.BaseDialogFragment;
import com.to.base.network2.BehaviorEvent;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.R;

/**
 * Description：收益不足的弹窗
 */
public class NotEnoughWithIndexDialog extends BaseDialogFragment implements View.OnClickListener {

  private static final String ARGS_KEY_INDEX = "args_key_index";

  /**
   * index only chooses between two event ids: 0 picks one set and any other value picks the other.
   */
  public static void show(FragmentManager fm, int index) {
    NotEnoughWithIndexDialog dialog = new NotEnoughWithIndexDialog();
    Bundle bundle = new Bundle();
    bundle.putInt(ARGS_KEY_INDEX, index);
    dialog.setArguments(bundle);
    dialog.showDialog(fm);
  }

  @Override
  protected int getDialogHeight() {
    return ScreenUtils.screenHeight;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.to_dialog_withdraw_not_enough;
  }

  @Override
  protected int getAnimStyle() {
    return R.style.CustomCenterDialogAnim;
  }

  @Override
  protected int getDialogWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }


  private int index;

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_earn_more) {
      dismiss();
      LocalBroadcastManager.getInstance(v.getContext())
          .sendBroadcast(new Intent("action_wd_exit"));
      // 打点数点击继续赚钱
      String eventId = index == 0 ? "1000000012" : "1000000013";
      BehaviorEvent.Builder builder =
          new BehaviorEvent.Builder();
      builder.setEventId(eventId);
      BehaviorEvent userBehaviour = builder.build();
      UserIdStore.report(AccountManager.getInstance().getUserId(), userBehaviour, null);
    } else if (id == R.id.ll_root) {
      // rl_content clicks fall through here unmatched, so taps inside the card do not dismiss.
      dismiss();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.setOnClickListener(this);
    String notEnough = getString(R.string.to_wd_sorry_not_enough);
    String tipsTitle = getString(R.string.to_wd_game_tips);
    String tips = getString(R.string.to_wd_full_tips);
    String earnMore = getString(R.string.to_wd_earn_more_first);
    WithdrawConfig featureSwitch = FeatureSwitch.withdrawConfig();
    // Same override rule as NotEnoughDialog, but with different default strings and different
    // config fields.
    if (featureSwitch != null) {
      if (!TextUtils.isEmpty(featureSwitch.notEnoughText)) {
        notEnough = featureSwitch.notEnoughText;
      }
      if (!TextUtils.isEmpty(featureSwitch.tipsTitle)) {
        tipsTitle = featureSwitch.tipsTitle;
      }
      if (!TextUtils.isEmpty(featureSwitch.tipsText)) {
        tips = featureSwitch.tipsText;
      }
      if (!TextUtils.isEmpty(featureSwitch.earnMoreText)) {
        earnMore = featureSwitch.earnMoreText;
      }
    }
    ((TextView) view.findViewById(R.id.tv_not_enough)).setText(notEnough);
    ((TextView) view.findViewById(R.id.tv_tips_title)).setText(tipsTitle);
    ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
    ((TextView) view.findViewById(R.id.btn_earn_more)).setText(earnMore);
    view.findViewById(R.id.btn_earn_more).setOnClickListener(this);
    view.findViewById(R.id.rl_content).setOnClickListener(this);

    // Missing arguments fall back to 0, which reports the first event id.
    index = (getArguments() != null) ? getArguments().getInt(ARGS_KEY_INDEX) : 0;
    // The shown event is reported each time the view is created, which includes recreation.
    String eventId = index == 0 ? "1000000006" : "1000000007";
    // 打点数据弹出赚钱弹窗
    BehaviorEvent.Builder builder =
        new BehaviorEvent.Builder();
    builder.setEventId(eventId);
    BehaviorEvent userBehaviour = builder.build();
    UserIdStore.report(AccountManager.getInstance().getUserId(), userBehaviour, null);
  }
}
