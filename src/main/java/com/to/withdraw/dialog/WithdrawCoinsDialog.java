/*
 * Lets the user type a coin amount and claim it through WithdrawManager.claimCoinsReward. The
 * input is parsed as a float, rejected if zero or less, and blocked when UserIdStore reports the
 * production environment. On a progress callback, it refreshes any WithdrawHeadFragment and
 * CashBalanceFragment in the host activity, toasts the coin count and dismisses. A message
 * callback only shows a toast.
 */
package com.to.withdraw.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.lib.common.utils.ToastUtils;
import com.to.base.dialog.BaseDialogFragment;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.FloatStringReceiver;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.activity.main.head.WithdrawHeadFragment;
import com.to.withdraw.activity.main.balance.CashBalanceFragment;

public class WithdrawCoinsDialog extends BaseDialogFragment implements View.OnClickListener {

    private EditText coinsInput;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(this);
        view.findViewById(R.id.btn_reward_coins).setOnClickListener(this);
        view.findViewById(R.id.rl_content).setOnClickListener(this);
        coinsInput = view.findViewById(R.id.et_reward_coins);
        coinsInput.setFocusable(true);
        coinsInput.setFocusableInTouchMode(true);
        // Focus plus the always-visible soft input mode below open the keyboard as soon as the
        // dialog appears.
        coinsInput.requestFocus();
        // A coin rate of exactly 10000 allows whole numbers only; any other rate also allows a
        // decimal point.
        if (WithdrawManager.coinRate == 10000) {
            coinsInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            coinsInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_withdraw_reward_coins;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.btn_reward_coins) {
            withdraw();
        } else if (vid == R.id.ll_root) {
            dismiss();
        }
    }

    private void withdraw() {
        String coins = coinsInput.getText().toString();
        // Starting at 0 means empty or unparsable text fails the check below, e.g. "abc" stays 0
        // and "-5" is also rejected.
        float result = 0;
        try {
            result = Float.parseFloat(coins);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result <= 0) {
            ToastUtils.show("输入金币不合法");
            return;
        }
        // In the production environment the claim stops here after the toast.
        if(UserIdStore.isProductionEnv()){
             ToastUtils.show("正式环境不允许调用!");
             return;
        }
        WithdrawManager.getInstance().claimCoinsReward(result, new FloatStringReceiver() {
            @Override
            public void setProgress(float progress) {
                // getActivity is null once the fragment is detached; the refresh is skipped, but
                // the toast and dismiss still run.
                if (getActivity() != null) {
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof WithdrawHeadFragment) {
                            ((WithdrawHeadFragment) fragment).refresh();
                        }
                        if (fragment instanceof CashBalanceFragment) {
                            ((CashBalanceFragment) fragment).refreshBalance();
                        }
                    }
                }
                ToastUtils.show("当前金币：" + progress);
                dismiss();
            }

            @Override
            public void setMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Creates a new instance on each call and shows it through the given fragment manager.
     */
    public static void showWithdrawCoins(FragmentManager fragmentManager) {
        WithdrawCoinsDialog dialog = new WithdrawCoinsDialog();
        dialog.showDialog(fragmentManager);
    }
}
