package com.to.withdraw.activity.main.head;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.base.account.AccountManager;
import com.to.withdraw.FloatStringCallback;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.util.RatioFormatter;

/**
 * The wallet page's head: the user's coins under the app's coin icon and name, and what they come
 * to in yuan at the app's coin rate. refresh reloads them from the backend.
 */
public class WithdrawHeadFragment extends Fragment {

    private TextView coinsView;
    private TextView coinsRmbView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw_head, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.iv_coin_icon)).setImageDrawable(WithdrawManager.getCoinIcon());
        ((TextView) view.findViewById(R.id.tv_coin_name)).setText(WithdrawManager.getCoinText());
        coinsView = view.findViewById(R.id.tv_coins);
        coinsRmbView = view.findViewById(R.id.tv_coins_rmb);
        showCoins();
        refresh();
    }

    public void refresh() {
        WithdrawManager.getInstance().refreshCoins(new FloatStringCallback() {
            @Override
            public void setProgress(float progress) {
                showCoins();
            }

            @Override
            public void setMessage(String message) {
                showCoins();
            }
        });
    }

    private void showCoins() {
        if (coinsView == null || !isAdded()) {
            return;
        }
        int coins = AccountManager.getInstance().getCoins();
        coinsView.setText(String.valueOf(coins));
        coinsRmbView.setText(getString(R.string.to_wd_about_rmb,
                RatioFormatter.formatRatio(coins, (int) WithdrawManager.coinRate)));
    }
}
