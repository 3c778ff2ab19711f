package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ActivitySettingsBinding;
import com.fast.wifimaster.databinding.ItemSettingsBinding;
import com.fast.wifimaster.model.AboutMenuItem;
import com.fast.wifimaster.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings page opened from the home header: a list of entries, each opening its page by its
 * title (About).
 */
public class SettingsActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        List<AboutMenuItem> items = new ArrayList<>();
        items.add(new AboutMenuItem(R.drawable.icon_settings_about, R.string.about_us));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SettingsAdapter(items));
    }

    private void onItemClick(AboutMenuItem item) {
        if (item.titleRes == R.string.about_us) {
            AboutActivity.start(this);
        }
    }

    private class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {

        private final List<AboutMenuItem> items;

        SettingsAdapter(List<AboutMenuItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final AboutMenuItem item = items.get(position);
            holder.binding.ivIcon.setImageResource(item.iconRes);
            holder.binding.tvName.setText(item.titleRes);
            holder.binding.getRoot().setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSettingsBinding binding;

            Holder(ItemSettingsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
