/*
 * Full-screen dialog that shows one lottery result from a LotteryPrizeConfigBean passed through
 * the fragment arguments. show packs the bean, and onViewCreated reads it back and picks the
 * background, picture and text from the bean's types. A tap on the root or on the receive button
 * dismisses the dialog.
 */
package com.to.withdraw.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.to.base.common.ImageLoader;
import com.to.base.common.ScreenUtils;
import com.to.base.dialog.BaseDialogFragment;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.withdraw.R;

/**
 * Description：抽奖结果弹窗
 */
public class LotteryPrizeDialog extends BaseDialogFragment implements View.OnClickListener {

  private static final String ARGS_PRIZE_CONFIG_BEAN = "args_prize_config_bean";
  ViewGroup rootView;
  ImageView ivPrizePic;
  TextView tvPrizeContent;
  private LotteryPrizeConfigBean prizeConfig;

  public static void show(FragmentManager fm, LotteryPrizeConfigBean prizeConfig) {
    LotteryPrizeDialog dialog = new LotteryPrizeDialog();
    Bundle b = new Bundle();
    b.putParcelable(ARGS_PRIZE_CONFIG_BEAN, prizeConfig);
    dialog.setArguments(b);
    dialog.showDialog(fm);
  }

  @Override
  public void onClick(View v) {
    dismiss();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Without arguments or a bean there is nothing to show, so the dialog closes before any view
    // lookup.
    if (getArguments() == null) {
      dismiss();
      return;
    }
    prizeConfig = getArguments().getParcelable(ARGS_PRIZE_CONFIG_BEAN);
    if (prizeConfig == null) {
      dismiss();
      return;
    }
    rootView = view.findViewById(R.id.rl_root);
    ivPrizePic = view.findViewById(R.id.iv_prize_pic);
    tvPrizeContent = view.findViewById(R.id.tv_prize_content);

    int backgroundResId;
    // bgType 2 takes precedence over prizeType. A bean with both equal to 2 gets the pupup_2
    // background but still the miss picture and text below.
    if (prizeConfig.getBgType() == 2) {
      backgroundResId = R.drawable.to_lt_img_pupup_2;
    } else if (prizeConfig.getPrizeType() == 2) {
      backgroundResId = R.drawable.to_lt_img_popup_3;
    } else {
      backgroundResId = R.drawable.to_lt_img_popup_1;
    }
    rootView.setBackgroundResource(backgroundResId);
    rootView.setOnClickListener(this);

    // prizeType 2 is the miss case. Every other type loads picUrl and formats name and amount into
    // the prize text.
    if (prizeConfig.getPrizeType() == 2) {
      ivPrizePic.setImageResource(R.drawable.to_lt_img_popup_miss);
      tvPrizeContent.setText(R.string.to_wd_lottery_miss);
    } else {
      new ImageLoader().load(ivPrizePic, prizeConfig.getPicUrl());
      tvPrizeContent.setText(getString(R.string.to_wd_lottery_prize_content, prizeConfig.getName(),
          String.valueOf(prizeConfig.getAmount())));
    }
    view.findViewById(R.id.btn_receive).setOnClickListener(this);
  }

  @Override
  protected int getDialogHeight() {
    // The height is the full screen height from ScreenUtils and the width matches the parent, so
    // the root covers the screen and receives taps anywhere around the content.
    return ScreenUtils.screenHeight;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.to_dialog_lottery_prize;
  }

  @Override
  protected int getAnimStyle() {
    return R.style.CustomCenterDialogAnim;
  }

  @Override
  protected int getDialogWidth() {
    return WindowManager.LayoutParams.MATCH_PARENT;
  }
}
