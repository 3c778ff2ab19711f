package com.to.withdraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lib.common.utils.ToastUtils;
import com.to.base.account.AccountManager;
import com.to.base.common.NumberUtils;
import com.to.base.common.StatusBarUtils;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RewardResponse;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.FloatStringReceiver;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.dialog.LotteryPrizeDialog;

import java.util.ArrayList;
import java.util.Random;

/**
 * The flip-card lottery: one face-down card per prize of the backend's lottery config. Flipping a
 * card draws one of the prizes at random, shows it on the card and in the prize dialog and credits
 * it to the user; each card flips once.
 */
public class ToLotteryActivity extends BaseWithdrawActivity {

    private static final String EXTRA_PRIZES = "extra_prizes";
    /** The red-packet type of a lottery prize: no task's. */
    private static final int REWARD_TYPE = 0;

    private final Random random = new Random();
    private ArrayList<LotteryPrizeConfigBean> prizes;

    public static void start(Activity activity, LotteryActivityConfig config) {
        activity.startActivity(new Intent(activity, ToLotteryActivity.class)
                .putParcelableArrayListExtra(EXTRA_PRIZES, new ArrayList<>(config.getPrizes())));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_lottery);
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, findViewById(R.id.fl_title));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        prizes = getIntent().getParcelableArrayListExtra(EXTRA_PRIZES);
        if (prizes == null) {
            prizes = new ArrayList<>();
        }
        ViewGroup cards = findViewById(R.id.gl_cards);
        for (int i = 0; i < prizes.size(); i++) {
            final TextView card = (TextView) LayoutInflater.from(this).inflate(R.layout.to_item_lottery_card, cards, false);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    card.setOnClickListener(null);
                    flip(card);
                }
            });
            cards.addView(card);
        }
    }

    private void flip(TextView card) {
        LotteryPrizeConfigBean prize = prizes.get(random.nextInt(prizes.size()));
        if (prize.getPrizeType() == 2) {
            card.setBackgroundResource(R.drawable.to_lt_img_popup_miss);
            card.setText(R.string.to_wd_lottery_miss);
        } else {
            card.setBackgroundResource(prize.getBgType() == 2 ? R.drawable.to_lt_img_pupup_2 : R.drawable.to_lt_img_popup_3);
            card.setText(prize.getName());
            pay(prize);
        }
        LotteryPrizeDialog.show(getSupportFragmentManager(), prize);
    }

    /** Credits a cash prize (type 3) as a red packet's reward, any other as claimed coins. */
    private void pay(LotteryPrizeConfigBean prize) {
        if (prize.getPrizeType() == 3) {
            UserIdStore.postReward(AccountManager.getInstance().getUserId(), prize.getAmount(), REWARD_TYPE,
                    new RequestCallback<String>() {
                        @Override
                        public void onSuccess(int code, String data) {
                            RewardResponse response = RewardResponse.parse(data);
                            if (response != null) {
                                AccountManager.getInstance().setBalance(NumberUtils.parseFloat(response.getBalance()));
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            WithdrawManager.getInstance().claimCoinsReward(NumberUtils.parseFloat(prize.getAmount()), new FloatStringReceiver() {
                @Override
                public void setProgress(float progress) {
                }

                @Override
                public void setMessage(String message) {
                    ToastUtils.show(message);
                }
            });
        }
    }
}
