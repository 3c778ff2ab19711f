package com.to.withdraw.activity.main.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lib.common.utils.ToastUtils;
import com.to.base.account.AccountManager;
import com.to.base.common.NumberUtils;
import com.to.base.network2.IncomeResponse;
import com.to.base.network2.MultiRequestCallback;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RequestTask;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.WithdrawConfigBean;
import com.to.withdraw.FloatStringCallback;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.dialog.NotEnoughWithIndexDialog;
import com.to.withdraw.helper.WithdrawCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The wallet page's cash and withdraw options: the cash balance, and the backend's withdraw tiers
 * (both lists, by coins needed), cached in WithdrawCache. Choosing a tier the coins don't reach
 * says so; a reachable one first needs the WeChat login, then applies for the withdraw.
 */
public class CashBalanceFragment extends Fragment {

    private TextView cashView;
    private ViewGroup optionsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_cash_balance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cashView = view.findViewById(R.id.tv_cash);
        optionsView = view.findViewById(R.id.ll_options);
        showOptions(WithdrawCache.getOptions());
        refreshBalance();
    }

    public void refreshBalance() {
        showCash();
        WithdrawManager.getInstance().refreshCoins(new FloatStringCallback() {
            @Override
            public void setProgress(float progress) {
                showCash();
            }

            @Override
            public void setMessage(String message) {
            }
        });
        final String appId = AccountManager.getInstance().getAppId();
        final String subId = AccountManager.getInstance().getUserInfo() != null
                ? AccountManager.getInstance().getUserInfo().getSubId() : "";
        UserIdStore.merge(new RequestTask() {
            @Override
            public void execute(RequestCallback callback) {
                UserIdStore.requestWithdrawConfig(appId, subId, callback);
            }
        }, new RequestTask() {
            @Override
            public void execute(RequestCallback callback) {
                UserIdStore.requestExtraWithdrawConfig(appId, subId, callback);
            }
        }).enqueue(new MultiRequestCallback<String>() {
            @Override
            public void onSuccess(List<String> bodies) {
                List<WithdrawConfigBean> options = new ArrayList<>();
                for (String body : bodies) {
                    IncomeResponse response = IncomeResponse.parse(body);
                    if (response != null) {
                        options.addAll(response.configs);
                    }
                }
                Collections.sort(options, new Comparator<WithdrawConfigBean>() {
                    @Override
                    public int compare(WithdrawConfigBean o1, WithdrawConfigBean o2) {
                        return NumberUtils.parseInt(o1.getGold()) - NumberUtils.parseInt(o2.getGold());
                    }
                });
                WithdrawCache.putOptions(options);
                showOptions(options);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void showCash() {
        if (cashView != null && isAdded()) {
            cashView.setText(getString(R.string.to_wd_balance,
                    String.format(Locale.US, "%.2f", AccountManager.getInstance().getBalance())));
        }
    }

    private void showOptions(List<WithdrawConfigBean> options) {
        if (optionsView == null || !isAdded()) {
            return;
        }
        optionsView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < options.size(); i++) {
            final WithdrawConfigBean option = options.get(i);
            final int index = i;
            View item = inflater.inflate(R.layout.to_item_withdraw_option, optionsView, false);
            ((TextView) item.findViewById(R.id.tv_income)).setText(getString(R.string.to_wd_x_rmb, option.getIncome()));
            ((TextView) item.findViewById(R.id.tv_gold)).setText(getString(R.string.to_wd_x_coins, option.getGold()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(option, index);
                }
            });
            optionsView.addView(item);
        }
    }

    private void choose(WithdrawConfigBean option, int index) {
        if (AccountManager.getInstance().getCoins() < NumberUtils.parseInt(option.getGold())) {
            NotEnoughWithIndexDialog.show(getParentFragmentManager(), index);
        } else if (!AccountManager.getInstance().isLoggedIn()) {
            ToWithdrawLoginActivity.launch(requireActivity());
        } else {
            UserIdStore.applyWithdraw(AccountManager.getInstance().getUserId(),
                    AccountManager.getInstance().getAuthToken(), option.getGold(), new RequestCallback<String>() {
                        @Override
                        public void onSuccess(int code, String data) {
                            ToastUtils.show(R.string.to_wd_apply_submitted);
                            if (getActivity() instanceof ToWithdrawMainActivity) {
                                ((ToWithdrawMainActivity) getActivity()).refresh();
                            }
                            if (WithdrawManager.withdrawListener != null) {
                                WithdrawManager.withdrawListener.onProgress(
                                        AccountManager.getInstance().getCoins(), NumberUtils.parseInt(option.getGold()));
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
        }
    }
}
