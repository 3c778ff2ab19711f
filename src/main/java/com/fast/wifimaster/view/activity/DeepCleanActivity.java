package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.wifimaster.databinding.ActivityDeepCleanBinding;

/**
 * The deep-clean page, opened from the extra-functions entries once storage access is granted;
 * its layout holds the page, DeepCleanFragment.
 */
public class DeepCleanActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DeepCleanActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityDeepCleanBinding.inflate(getLayoutInflater()).getRoot());
    }
}
