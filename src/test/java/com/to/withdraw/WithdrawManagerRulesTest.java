package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.to.base.account.AccountManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules WithdrawManager's calls rest on: coins scaled by the coin rate, the red packet's cash
 * ceiling, and the current and next withdraw tier.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawManagerRulesTest {

    @Rule
    public final StandInRule standIn = new StandInRule("rules-user");

    @Test
    public void claimedCoinsAreScaledByCoinRateAndNonPositiveRefused() {
        StandInRule.initWithdraw();
        WithdrawManager.coinRate = 1000;
        final Object[] answer = new Object[1];
        FloatStringReceiver receiver = new FloatStringReceiver() {
            @Override
            public void setProgress(float progress) {
                answer[0] = progress;
            }

            @Override
            public void setMessage(String message) {
                answer[0] = message;
            }
        };
        WithdrawManager.getInstance().claimCoinsReward(0, receiver);
        assertEquals("领取金币必须大于0", answer[0]);

        answer[0] = null;
        WithdrawManager.getInstance().claimCoinsReward(12.5f, receiver);
        StandInRule.await(() -> answer[0] != null);
        assertEquals(125, AccountManager.getInstance().getCoins());
        assertEquals(12.5f, (Float) answer[0], 0.001f);
    }

    @Test
    public void redPacketRefusedFromCash95() {
        StandInRule.initWithdraw();
        AccountManager.getInstance().setBalance(95);
        final String[] error = new String[1];
        WithdrawManager.getInstance().showCashReward(StandInRule.host(), 7, new WithdrawTaskBase() {
            @Override
            public void execute() {
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
            }

            @Override
            public void onProgress(float val, float total) {
            }
        });
        assertEquals("cash reward is not available", error[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cashRewardInfoGivesReachedAndNextTier() {
        StandInRule.claimCoins(4200);
        StandInRule.initWithdraw();
        WithdrawManager.getInstance().refreshCoins(null);
        StandInRule.await(() -> AccountManager.getInstance().getCoins() == 4200);
        final WithdrawInfo[] info = new WithdrawInfo[1];
        WithdrawManager.getInstance().queryCashRewardInfo(new WithdrawCallback() {
            @Override
            public void onResult(WithdrawInfo result) {
                info[0] = result;
            }

            @Override
            public void onResult(String error) {
                throw new AssertionError(error);
            }
        });
        StandInRule.await(() -> info[0] != null);
        assertEquals(0.3f, info[0].curWithdrawCash, 0.001f);
        assertEquals(1f, info[0].nextWithdrawCash, 0.001f);
        assertEquals(5800, info[0].nextWithdrawNeedCoins);
    }
}
