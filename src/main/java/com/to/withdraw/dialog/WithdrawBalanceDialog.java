package com.to.withdraw.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.to.base.account.AccountManager;
import com.to.base.common.ScreenUtils;
import com.lib.common.utils.ToastUtils;
import com.to.base.config.FeatureSwitch;
import com.to.base.config.WithdrawConfig;
import com.to.base.dialog.BaseDialog;
import com.to.base.network2.BehaviorEvent;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.adapter.TipsAdapter;
import com.to.withdraw.widget.CarouselView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WithdrawBalanceDialog extends BaseDialog implements View.OnClickListener {

  public WithdrawBalanceDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.to_dialog_withdraw_cash_balance;
  }

  @Override
  protected int getDialogWidth() {
    // -1 is MATCH_PARENT.
    return -1;
  }

  @Override
  protected int getDialogHeight() {
    return ScreenUtils.screenHeight;
  }

  @Override
  protected int getAnimStyle() {
    return R.style.CustomCenterDialogAnim;
  }

  public static void show2(Activity activity) {
    new WithdrawBalanceDialog(activity).show();
  }


  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.rl_root) {
      dismiss();
    } else if (id == R.id.btn_wd_now) {
      // 去提现
      ToastUtils.show(R.string.to_wd_cash_reach_100);
      BehaviorEvent.Builder builder =
          new BehaviorEvent.Builder();
      builder.setEventId("1000000025");
      BehaviorEvent userBehaviour = builder.build();
      UserIdStore.report(AccountManager.getInstance().getUserId(), userBehaviour, null);
    } else if (id == R.id.iv_close) {
      dismiss();
      // 关闭
      BehaviorEvent.Builder builder =
          new BehaviorEvent.Builder();
      builder.setEventId("1000000026");
      BehaviorEvent userBehaviour = builder.build();
      UserIdStore.report(AccountManager.getInstance().getUserId(), userBehaviour, null);
    } else if (id == R.id.tv_go_wallet) {
      // The withdraw page is started from the host activity before this dialog is dismissed.
      WithdrawManager.getInstance().showWithdrawPage(getActivity(), WithdrawManager.withdrawListener);
      dismiss();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView tvBalance = (TextView) findViewById(R.id.tv_balance);
    float balance = AccountManager.getInstance().getBalance();
    // Locale.US keeps a dot as the decimal separator whatever the device locale.
    tvBalance.setText(
        getContext().getString(R.string.to_wd_balance, String.format(Locale.US, "%.2f", balance)));
    TextView tvEarnMoreAvailable = (TextView) findViewById(R.id.tv_earn_more_available);
    // Shows the amount still needed to reach 100, e.g. a balance of 37.5 shows 62.50. INVISIBLE
    // keeps the line's space when the balance is 100 or more.
    if (balance < 100f) {
      tvEarnMoreAvailable.setText(getContext().getString(R.string.to_wd_earn_more_available,
          String.format(Locale.US, "%.2f", 100 - balance)));
    } else {
      tvEarnMoreAvailable.setVisibility(View.INVISIBLE);
    }

    CarouselView carouselView = (CarouselView) findViewById(R.id.carousel_view);

    List<String> tips;
    WithdrawConfig featureSwitch = FeatureSwitch.withdrawConfig();
    if (featureSwitch != null && !TextUtils.isEmpty(featureSwitch.balanceTips)) {
      String originStr = featureSwitch.balanceTips;
      // The separator is escaped because split takes a regex, so "a|b" gives two tips. Trailing
      // empty segments are dropped. Arrays.asList returns a fixed-size list.
      tips = Arrays.asList(originStr.split("\\|"));
    } else {
      tips = new ArrayList<>();
      tips.add(getContext().getString(R.string.to_wd_tips_1));
      tips.add(getContext().getString(R.string.to_wd_tips_2));
      tips.add(getContext().getString(R.string.to_wd_tips_3));
    }
    carouselView.setAdapter(new TipsAdapter(tips));
    carouselView.startFlipping();
    findViewById(R.id.rl_root).setOnClickListener(this);
    // iv_bg matches no branch in onClick, so taps on the card are consumed instead of reaching
    // rl_root and dismissing.
    findViewById(R.id.iv_bg).setOnClickListener(this);
    findViewById(R.id.btn_wd_now).setOnClickListener(this);
    findViewById(R.id.iv_close).setOnClickListener(this);
    findViewById(R.id.tv_go_wallet).setOnClickListener(this);

    // 打点显示次弹框
    BehaviorEvent.Builder builder2 =
        new BehaviorEvent.Builder();
    // Reported once per onCreate, after the views are set up.
    builder2.setEventId("1000000020");
    BehaviorEvent userBehaviour2 = builder2.build();
    UserIdStore.report(AccountManager.getInstance().getUserId(), userBehaviour2, null);
  }
}
