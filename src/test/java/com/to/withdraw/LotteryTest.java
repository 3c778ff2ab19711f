package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.to.base.account.AccountManager;
import com.to.base.network2.UserInfoResponse;
import com.to.withdraw.activity.ToLotteryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/**
 * The lottery opens with the backend's lottery config, a flipped card shows its prize, and
 * the prizes drawn are paid on the backend and shown in the account's balances.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Rule
    public final StandInRule standIn = new StandInRule("lottery-user");

    @Test
    public void lotteryOpensWithConfiguredCardsShowsAndPaysDrawnPrize() {
        StandInRule.initWithdraw();
        ToLotteryActivity lottery = openLottery();
        ViewGroup cards = lottery.findViewById(R.id.gl_cards);
        assertEquals(3, cards.getChildCount());

        TextView card = (TextView) cards.getChildAt(0);
        card.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) lottery.getSupportFragmentManager().getFragments().get(0);
        String prize = ((TextView) dialog.getView().findViewById(R.id.tv_prize_content)).getText().toString();
        List<String> possible = Arrays.asList(lottery.getString(R.string.to_wd_lottery_prize_content, "金币", "100"),
                lottery.getString(R.string.to_wd_lottery_prize_content, "现金", "0.5"),
                lottery.getString(R.string.to_wd_lottery_miss));
        assertTrue(prize, possible.contains(prize));
        assertTrue(possible.contains(card.getText().toString()) || prize.contains(card.getText()));
        assertTrue(!card.hasOnClickListeners());

        // Card after card, page after page until a prize is drawn: each prize shown is paid as it is drawn.
        int coins = 0;
        float cash = 0;
        for (int page = 0; coins + cash == 0 && page < 10; page++) {
            ViewGroup flipped = page == 0 ? cards : openLottery().findViewById(R.id.gl_cards);
            for (int i = 0; i < flipped.getChildCount(); i++) {
                TextView drawn = (TextView) flipped.getChildAt(i);
                if (drawn.hasOnClickListeners()) drawn.performClick();
                coins += "金币".equals(drawn.getText().toString()) ? 100 : 0;
                cash += "现金".equals(drawn.getText().toString()) ? 0.5f : 0;
                final int paidCoins = coins;
                final float paidCash = cash;
                StandInRule.await(() -> hasBalance(paidCoins, paidCash));
            }
        }
        // The backend holds them: a user info reload into a cleared cache brings them back.
        final int wonCoins = coins;
        final float wonCash = cash;
        AccountManager.getInstance().updateUserInfo(UserInfoResponse.parse("{\"userId\":\"lottery-user\"}"));
        WithdrawManager.getInstance().refreshCoins(null);
        StandInRule.await(() -> hasBalance(wonCoins, wonCash));
    }

    private static boolean hasBalance(int coins, float cash) {
        return AccountManager.getInstance().getCoins() == coins && AccountManager.getInstance().getBalance() == cash;
    }

    private static ToLotteryActivity openLottery() {
        WithdrawManager.getInstance().showLottery(StandInRule.host());
        StandInRule.await(() -> org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return StandInRule.nextPage(ToLotteryActivity.class);
    }
}
