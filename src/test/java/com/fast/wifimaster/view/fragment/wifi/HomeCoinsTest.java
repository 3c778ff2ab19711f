package com.fast.wifimaster.view.fragment.wifi;

import static com.fast.wifimaster.view.fragment.wifi.MainScreen.awaitDialog;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.connectWifi;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.pass;
import static com.fast.wifimaster.view.fragment.wifi.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldList;
import com.fast.wifimaster.network.WifiGoldHeartBeat;
import com.fast.wifimaster.view.activity.PermissionActivity;
import com.fast.wifimaster.view.activity.SettingsActivity;
import com.fast.wifimaster.view.dialog.CoinDoubleRewardDialog;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.dialog.CoinsRulesDialog;
import com.fast.wifimaster.view.dialog.NewUserRewardDialog;
import com.fast.wifimaster.view.widget.BubbleLayout;
import com.fast.wifimaster.view.widget.BubbleView;
import com.lib.common.base.BaseApplication;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.base.account.AccountManager;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.RequestCallback;
import com.to.withdraw.StandInRule;
import com.to.withdraw.WalletPageTest;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.dialog.NotEnoughWithIndexDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The home tab's coins against the backend stand-in: the header's balance, gold bubbles, the Wi-Fi
 * heartbeat gold and its claim, the coin dialog's double reward, the rules and the new-user reward,
 * and pull to refresh, from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeCoinsTest {

    @Rule
    public final StandInRule standIn = new StandInRule(UUID.randomUUID().toString());

    private FastWifiMainFragment home;
    private FastWifiHeadFragment head;

    @After
    public void closeMainScreen() {
        main.close();
    }

    @Before
    public void setUp() {
        // as the app's start does
        MainScreen.forgetStaticState();
        FeatureSwitch.init();
        StandInRule.initWithdraw();
        tosdk.ad.AdManager.getInstance().start();
    }

    /** The header shows the backend's coin balance and its money equivalent. */
    @Test
    public void headerShowsBalanceAndMoney() {
        StandInRule.claimCoins(12345);
        startHome();
        StandInRule.await(() -> "12345".equals(text(R.id.tv_coins_balance)));
        assertEquals("≈1.23元", text(R.id.tv_coins_about));
    }

    /** A tapped bubble claims its gold: the dialog shows it, the bubble goes, the balance rises. */
    @Test
    public void tappedBubbleClaimsItsGold() {
        startHome();
        CoinRewardDialog dialog = tapBubble();
        int gold = bubbleGold;
        StandInRule.await(() -> ("+" + gold).equals(dialogText(dialog, R.id.tv_coins)));
        assertEquals(0, ((BubbleLayout) head.getView().findViewById(R.id.bubbleLayout)).getChildCount());
        StandInRule.await(() -> String.valueOf(gold).equals(text(R.id.tv_coins_balance)));
    }

    /** On Wi-Fi the heartbeat counts and reports gold; claim income plays a video and uses it. */
    @Test
    public void heartbeatGoldIsReportedAndClaimedAfterVideo() {
        WifiGoldHeartBeat heartBeat = startCollecting();
        // the ring ticks every 3 s; here its 20 ticks up to a report come at once
        int before = heartBeat.getGold();
        int uploaded = heartBeat.getUploadedGold();
        for (int i = 0; i < 20; i++) {
            heartBeat.run();
        }
        assertEquals(before + 20, heartBeat.getGold());
        StandInRule.await(() -> heartBeat.getUploadedGold() == heartBeat.getGold());
        int claimed = reportedHeartbeatGold();
        assertEquals(heartBeat.getGold() - uploaded, claimed);

        tap(view(R.id.btn_main));
        CoinRewardDialog dialog = awaitDialog(head.getChildFragmentManager(), CoinRewardDialog.class);
        StandInRule.await(() -> ("+" + claimed).equals(dialogText(dialog, R.id.tv_coins)));
        StandInRule.await(() -> String.valueOf(250 + claimed).equals(text(R.id.tv_coins_balance)));
        assertEquals(before + 20 - claimed, heartBeat.getGold());
    }

    /** At the config's limit the heartbeat stops and the header says so; the claim starts it again. */
    @Test
    public void fullHeartbeatStopsUntilItsGoldIsClaimed() {
        WifiGoldHeartBeat heartBeat = startCollecting();
        // each report is answered before the next 20 ticks, as with 3 s ticks
        while (heartBeat.getGold() < 200) {
            heartBeat.run();
            StandInRule.await(() -> heartBeat.getUploadedGold() == heartBeat.getGold() || heartBeat.getGold() % 20 != 0);
        }
        StandInRule.await(() -> view(R.id.tv_full_tips).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.progress_view).getVisibility());
        heartBeat.run();
        assertEquals(200, heartBeat.getGold());

        tap(view(R.id.btn_main));
        StandInRule.await(() -> view(R.id.tv_full_tips).getVisibility() == View.GONE
                && view(R.id.progress_view).getVisibility() == View.VISIBLE);
    }

    /** The header's other taps: settings, the permission guide, and the red packet (sign-in first). */
    @Test
    public void headerTapsOpenTheirPages() {
        startHome();
        tap(view(R.id.iv_setting));
        assertEquals(SettingsActivity.class.getName(), nextPage());
        tap(view(R.id.iv_permissions));
        assertEquals(PermissionActivity.class.getName(), nextPage());
        tap(view(R.id.tv_red_packet));
        assertEquals(ToWithdrawLoginActivity.class.getName(), nextPage());
    }

    /** The coin dialog's double button plays a video, then the double dialog shows twice the coins. */
    @Test
    public void doubleButtonPlaysVideoAndShowsDoubledCoins() {
        startHome();
        CoinRewardDialog dialog = tapBubble();
        int gold = bubbleGold;
        StandInRule.await(() -> dialog.getView().findViewById(R.id.tv_double_reward).getVisibility() == View.VISIBLE);

        tap(dialog.getView().findViewById(R.id.tv_double_reward));
        // the claim made as the video starts is answered while it plays (the clock stands still)
        long end = System.currentTimeMillis() + 20000;
        while (!String.valueOf(2 * gold).equals(text(R.id.tv_coins_balance)) && System.currentTimeMillis() < end) {
            pass(0);
        }
        assertEquals(String.valueOf(2 * gold), text(R.id.tv_coins_balance));
        pass(3500);
        CoinDoubleRewardDialog doubled = awaitDialog(head.getChildFragmentManager(), CoinDoubleRewardDialog.class);
        StandInRule.await(() -> ("+" + 2 * gold).equals(dialogText(doubled, R.id.tv_coins)));
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /** The rules come from the gold config; the new-user reward is claimed at guide step 1. */
    @Test
    public void rulesShowGoldConfigAndNewUserRewardIsClaimed() {
        startHome();
        StandInRule.await(() -> head.getView().findViewById(R.id.btn_rules).getVisibility() == View.VISIBLE
                && home.getChildFragmentManager().getFragments().size() > 0 && goldConfigLoaded());
        tap(view(R.id.btn_rules));
        CoinsRulesDialog rules = awaitDialog(home.getChildFragmentManager(), CoinsRulesDialog.class);
        assertEquals("10000金币可兑换1元。", dialogText(rules, R.id.mTvConnectedContent));
        assertEquals("每5分钟出现一个金币气泡，最多同时出现4个。", dialogText(rules, R.id.mTvBubbleContent));
        tap(rules.getView().findViewById(R.id.iv_rules_close));

        EventBusHelper.post(new EventMessage<>(267, 1));
        NewUserRewardDialog reward = awaitDialog(home.getParentFragmentManager(), NewUserRewardDialog.class);
        assertEquals("200金币", dialogText(reward, R.id.tv_reward));
        tap(reward.getView().findViewById(R.id.btn_action));
        StandInRule.await(() -> "恭喜获得新人200金币！".equals(ShadowToast.getTextOfLatestToast()));
        StandInRule.await(() -> "200".equals(text(R.id.tv_coins_balance)));
    }

    /**
     * Header, wallet, withdraw: a signed-in user's withdraw takes the coins, is listed, and the
     * header follows; 先去赚金币 closes the wallet and the home opens its check-in page.
     */
    @Test
    public void walletWithdrawFromHeaderLowersTheHomeBalance() {
        StandInRule.claimCoins(12000);
        StandInRule.bindWeChat();
        startHome();
        StandInRule.await(() -> "12000".equals(text(R.id.tv_coins_balance)));
        tap(view(R.id.user_info_lay));
        ToWithdrawMainActivity wallet = StandInRule.nextPage(ToWithdrawMainActivity.class);
        TextView coins = wallet.findViewById(com.to.withdraw.R.id.tv_coins);
        ViewGroup options = wallet.findViewById(com.to.withdraw.R.id.ll_options);
        StandInRule.await(() -> "12000".equals(coins.getText().toString()) && options.getChildCount() == 4
                && AccountManager.getInstance().isLoggedIn());

        options.getChildAt(1).performClick();
        StandInRule.await(() -> "2000".equals(coins.getText().toString()));
        assertEquals(wallet.getString(com.to.withdraw.R.string.to_wd_apply_submitted), ShadowToast.getTextOfLatestToast());
        StandInRule.await(() -> "2000".equals(text(R.id.tv_coins_balance)));
        wallet.findViewById(com.to.withdraw.R.id.tv_records).performClick();
        ToWithdrawRecordListActivity list = StandInRule.nextPage(ToWithdrawRecordListActivity.class);
        RecyclerView records = list.findViewById(com.to.withdraw.R.id.recycler_view);
        StandInRule.await(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(list.getString(com.to.withdraw.R.string.to_wd_plus_x_rmb, "1"),
                WalletPageTest.recordText(records, 0, com.to.withdraw.R.id.tv_cash_amount));

        options.getChildAt(0).performClick();
        NotEnoughWithIndexDialog notEnough = awaitDialog(wallet.getSupportFragmentManager(), NotEnoughWithIndexDialog.class);
        tap(notEnough.getView().findViewById(com.to.withdraw.R.id.btn_earn_more));
        assertTrue(wallet.isFinishing());
        assertTrue(main.page(R.id.flFragmentCheckIn) instanceof FastWifiCheckInFragment);
    }

    /** A coin reward on another page posts CoinRewardEvent (as the tools do): the home reloads the balance. */
    @Test
    public void coinRewardEventReloadsTheBalance() {
        startHome();
        StandInRule.await(() -> "0".equals(text(R.id.tv_coins_balance)));
        StandInRule.claimCoins(300);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.fast.wifimaster.core.event.CoinRewardEvent());
        StandInRule.await(() -> "300".equals(text(R.id.tv_coins_balance)));
    }

    /** Pull to refresh reloads the gold config and the balance. */
    @Test
    public void pullToRefreshReloadsConfigAndBalance() {
        connectWifi();
        startHome();
        StandInRule.await(() -> view(R.id.btn_one_key_acc).getVisibility() == View.VISIBLE
                && "0".equals(text(R.id.tv_coins_balance)));
        // meanwhile the optimize rewards of the day are used up, 50 coins each
        useUpOptimizeRewards();

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        StandInRule.await(() -> "250".equals(text(R.id.tv_coins_balance))
                && view(R.id.btn_rec_income).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.btn_one_key_acc).getVisibility());
    }

    // ---- the program's paths ----

    private MainScreen main;

    /** Opens the main screen, whose first page is the home tab. */
    private void startHome() {
        main = new MainScreen();
        home = main.home;
        head = main.part(R.id.fast_wifi_head_fragment);
    }

    /**
     * On Wi-Fi, with the day's optimize rewards used up, the main button claims income and the
     * heartbeat collects; its clock is stopped so that the test gives the ticks.
     */
    private WifiGoldHeartBeat startCollecting() {
        connectWifi();
        useUpOptimizeRewards();
        startHome();
        StandInRule.await(() -> view(R.id.btn_rec_income).getVisibility() == View.VISIBLE);
        WifiGoldHeartBeat heartBeat = WifiGoldHeartBeat.getInstance();
        heartBeat.stop();
        return heartBeat;
    }

    private int bubbleGold;

    /** Waits for the first gold bubble, taps it and returns the coin dialog it opens. */
    private CoinRewardDialog tapBubble() {
        BubbleLayout bubbles = head.getView().findViewById(R.id.bubbleLayout);
        StandInRule.await(() -> bubbles.getChildCount() == 1);
        BubbleView bubble = (BubbleView) bubbles.getChildAt(0);
        bubbleGold = bubble.getBubbleInfo().goldValue;
        tap(bubble);
        return awaitDialog(head.getChildFragmentManager(), CoinRewardDialog.class);
    }

    /** The day's five one-key optimize rewards (gold config type 2, 50 coins each) are claimed. */
    static void useUpOptimizeRewards() {
        for (int i = 0; i < 5; i++) {
            Answer answer = new Answer();
            AppGoldApi.addGold(50, 102, 0, answer);
            assertTrue(answer.await().startsWith("{"));
        }
    }

    private static int reportedHeartbeatGold() {
        Answer records = new Answer();
        AppGoldApi.getCumulativeGoldRecord(103, records);
        return AppGoldList.fromJson(records.await()).list.get(0).getGoldValue();
    }

    private static String nextPage() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private boolean goldConfigLoaded() {
        return new ViewModelProvider(home.requireActivity())
                .get(com.fast.wifimaster.gold.home.FastWifiViewModel.class).getGoldConfig() != null;
    }

    private View view(int id) {
        return head.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static String dialogText(DialogFragment dialog, int id) {
        return dialog.getView() == null ? null : ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** The backend's answer to one call: its data, or the failure's message. */
    static class Answer implements RequestCallback<String> {
        private String answer;

        @Override
        public void onSuccess(int code, String data) {
            answer = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            answer = "failed " + code + ": " + msg;
        }

        String await() {
            StandInRule.await(() -> answer != null);
            return answer;
        }
    }
}
