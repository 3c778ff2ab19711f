package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.to.withdraw.activity.ToLotteryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/**
 * Job 3: the lottery opens with the backend's lottery config and a flipped card shows its prize.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Rule
    public final StandInRule standIn = new StandInRule("lottery-user");

    @Test
    public void lotteryOpensWithConfiguredCardsAndShowsDrawnPrize() {
        StandInRule.initWithdraw();
        WithdrawManager.getInstance().showLottery(StandInRule.host());
        StandInRule.await(() -> org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ToLotteryActivity lottery = StandInRule.nextPage(ToLotteryActivity.class);
        ViewGroup cards = lottery.findViewById(R.id.gl_cards);
        assertEquals(3, cards.getChildCount());

        TextView card = (TextView) cards.getChildAt(1);
        card.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) lottery.getSupportFragmentManager().getFragments().get(0);
        String prize = ((TextView) dialog.getView().findViewById(R.id.tv_prize_content)).getText().toString();
        List<String> possible = Arrays.asList(lottery.getString(R.string.to_wd_lottery_prize_content, "Coins", "100"),
                lottery.getString(R.string.to_wd_lottery_prize_content, "Cash", "0.5"),
                lottery.getString(R.string.to_wd_lottery_miss));
        assertTrue(prize, possible.contains(prize));
        assertTrue(possible.contains(card.getText().toString()) || prize.contains(card.getText()));
        assertTrue(!card.hasOnClickListeners());
    }
}
