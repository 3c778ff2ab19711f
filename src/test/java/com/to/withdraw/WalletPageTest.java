package com.to.withdraw;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.to.base.account.AccountManager;
import com.to.base.network2.UserInfoResponse;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet page shows the backend's coins, cash and withdraw options; its record list
 * loads the backend's records page by page. A signed-in user's withdraw from the home's header is
 * HomeCoinsTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPageTest {

    @Rule
    public final StandInRule standIn = new StandInRule("history-user");

    @Test
    public void walletShowsCoinsCashOptionsAndAllRecordPages() {
        StandInRule.claimCoins(4200);
        StandInRule.initWithdraw();
        WithdrawManager.getInstance().showWithdrawPage(StandInRule.host(), null);

        ToWithdrawMainActivity wallet = StandInRule.nextPage(ToWithdrawMainActivity.class);
        TextView coins = wallet.findViewById(R.id.tv_coins);
        ViewGroup options = wallet.findViewById(R.id.ll_options);
        StandInRule.await(() -> "4200".equals(coins.getText().toString()) && options.getChildCount() == 4);
        assertEquals(wallet.getString(R.string.to_wd_about_rmb, "0.42"),
                ((TextView) wallet.findViewById(R.id.tv_coins_rmb)).getText().toString());
        assertEquals(wallet.getString(R.string.to_wd_balance, "0.00"),
                ((TextView) wallet.findViewById(R.id.tv_cash)).getText().toString());
        assertEquals(wallet.getString(R.string.to_wd_x_rmb, "0.3"),
                ((TextView) options.getChildAt(0).findViewById(R.id.tv_income)).getText().toString());
        assertEquals(wallet.getString(R.string.to_wd_x_coins, "100000"),
                ((TextView) options.getChildAt(3).findViewById(R.id.tv_gold)).getText().toString());

        wallet.findViewById(R.id.tv_records).performClick();
        ToWithdrawRecordListActivity list = StandInRule.nextPage(ToWithdrawRecordListActivity.class);
        RecyclerView records = list.findViewById(R.id.recycler_view);
        StandInRule.await(() -> records.getAdapter().getItemCount() == 5);
        assertEquals(list.getString(R.string.to_wd_apply_serial_num, "W0005"), recordText(records, 4, R.id.tv_serial_num));
    }

    /** The text of a view in the record list's row at the position. */
    public static String recordText(RecyclerView records, int position, int id) {
        records.measure(0, 0);
        records.layout(0, 0, 1080, 4000);
        return ((TextView) records.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void userWithoutRecordsSeesEmptyList() {
        AccountManager.getInstance().updateUserInfo(UserInfoResponse.parse("{\"userId\":\"new-user\"}"));
        ToWithdrawRecordListActivity.launch(StandInRule.host());
        ToWithdrawRecordListActivity list = StandInRule.nextPage(ToWithdrawRecordListActivity.class);
        StandInRule.await(() -> list.findViewById(R.id.tv_no_records).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
