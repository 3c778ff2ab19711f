package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.common.base.BaseApplication;
import com.to.base.account.AccountManager;
import com.to.base.network2.UserInfoResponse;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.dialog.RewardReceiveDialog;
import com.to.withdraw.dialog.RewardResultDialog;
import com.to.withdraw.dialog.WithdrawBalanceDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import tosdk.ad.AdManager;

/**
 * A cash red packet plays its reward video, is claimed on the backend and shows the result
 * with the new balance; the balance dialog shows it and leads to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RedPacketTest {

    @Rule
    public final StandInRule standIn = new StandInRule("packet-user");

    @Test
    public void redPacketPlaysVideoThenShowsClaimAndBalance() {
        AccountManager.getInstance().updateUserInfo(UserInfoResponse.parse(
                "{\"userId\":\"packet-user\",\"bindInfo\":\"wx-union-id\"}"));
        AdManager.getInstance().start();
        StandInRule.initWithdraw();
        AppCompatActivity host = StandInRule.host();
        final float[] progress = {-1, -1};
        WithdrawManager.getInstance().showCashReward(host, 7, new WithdrawTaskBase() {
            @Override
            public void execute() {
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onProgress(float val, float total) {
                progress[0] = val;
                progress[1] = total;
            }
        });
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet instanceof RewardReceiveDialog);
        // Tapped until the reward video has loaded; then it plays and the claim's result shows.
        StandInRule.await(() -> {
            packet.findViewById(R.id.btn_receive).performClick();
            ShadowLooper.idleMainLooper();
            return ShadowDialog.getLatestDialog() instanceof RewardResultDialog;
        });

        float balance = AccountManager.getInstance().getBalance();
        assertTrue(balance >= 0.1f && balance <= 0.5f);
        assertEquals(balance, progress[1], 0.001f);
        Dialog result = ShadowDialog.getLatestDialog();
        String shown = String.format(Locale.US, "%.2f", balance);
        assertEquals(host.getString(R.string.to_wd_plus_x_rmb, shown),
                ((TextView) result.findViewById(R.id.tv_increase_cash)).getText().toString());
        assertEquals(host.getString(R.string.to_wd_balance, shown),
                ((TextView) result.findViewById(R.id.tv_balance)).getText().toString());

        WithdrawManager.getInstance().showCashBalance(host, -1, 7, null);
        Dialog balanceDialog = ShadowDialog.getLatestDialog();
        assertTrue(balanceDialog instanceof WithdrawBalanceDialog);
        assertEquals(host.getString(R.string.to_wd_balance, shown),
                ((TextView) balanceDialog.findViewById(R.id.tv_balance)).getText().toString());
        balanceDialog.findViewById(R.id.tv_go_wallet).performClick();
        StandInRule.nextPage(ToWithdrawMainActivity.class);
    }
}
