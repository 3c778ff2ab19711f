package com.fast.wifimaster.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ActivityFreeGuideBinding;
import com.to.base.common.AppUtils;

/**
 * Laid over the system's usage-access settings: shows this app's row there, with a finger on its
 * switch, telling the user to find the app and switch it on. A tap closes it.
 */
public class FreeGuideActivity extends AppCompatActivity {

    private ObjectAnimator fingerAnimator;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FreeGuideActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFreeGuideBinding binding = ActivityFreeGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String appName = AppUtils.getAppName(this);
        binding.tvTitle.setText(getString(R.string.free_guide_title, appName));
        binding.tvName.setText(appName);
        binding.ivIcon.setImageDrawable(AppUtils.getAppIcon(this));
        binding.tvDesc.setText(R.string.free_guide_desc);
        binding.root.setOnClickListener(v -> finish());
        fingerAnimator = ObjectAnimator.ofFloat(binding.ivFinger, "translationY", 0, -binding.ivBtn.getLayoutParams().height / 2f, 0);
        fingerAnimator.setDuration(1000);
        fingerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fingerAnimator.start();
    }

    @Override
    protected void onDestroy() {
        fingerAnimator.cancel();
        super.onDestroy();
    }
}
