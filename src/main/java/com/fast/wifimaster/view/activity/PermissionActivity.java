package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.AllPermissionEvent;
import com.fast.wifimaster.databinding.ActivityPermissionBinding;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.eventbus.EventBusHelper;

/**
 * The permission guide: the permissions the app asks for and its live wallpaper, each with its
 * state. The list is read again on each return from the system settings; once every permission is
 * on, the home hears of it (AllPermissionEvent).
 */
public class PermissionActivity extends AppCompatActivity {

    private ActivityPermissionBinding binding;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PermissionActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int freeOff = binding.free.refresh();
        int off = freeOff + binding.paper.refresh();
        binding.tvTips.setText(off == 0 ? getString(R.string.permission_tips_all_on)
                : getString(R.string.permission_tips_off, off));
        if (freeOff == 0) {
            EventBusHelper.post(new AllPermissionEvent());
        }
    }
}
