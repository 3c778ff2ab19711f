package com.to.withdraw.external;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.activity.BaseWithdrawActivity;

/**
 * Shows the coins an outside-the-app reward popup brought in; closing it returns RESULT_OK to the
 * page that started it.
 */
public class ToExternalRewardResultActivity extends BaseWithdrawActivity {

    private static final String EXTRA_REWARD = "extra_reward_value";

    public static void start(Activity activity, int reward, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ToExternalRewardResultActivity.class)
                .putExtra(EXTRA_REWARD, reward), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_external_reward_result);
        int reward = getIntent().getIntExtra(EXTRA_REWARD, 0);
        ((TextView) findViewById(R.id.tv_reward)).setText("+" + reward + WithdrawManager.getCoinText());
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
