package com.fast.wifimaster.view.fragment.deepclean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.FragmentDeepFunctionBinding;
import com.fast.wifimaster.model.AboutMenuItem;
import com.fast.wifimaster.view.activity.AppsDeleteActivity;
import com.fast.wifimaster.view.activity.ChatCleanActivity;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.Arrays;
import java.util.List;

/**
 * The deep-clean page's other clean functions (FragmentDeepCleanBinding.deepFuncView), listed in
 * FragmentDeepFunctionBinding's recyclerView2: app uninstall, WeChat clean and QQ clean, each
 * opening its page.
 */
public class DeepFuncView extends LinearLayout {

    public DeepFuncView(Context context) {
        this(context, null);
    }

    public DeepFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FragmentDeepFunctionBinding binding = FragmentDeepFunctionBinding.inflate(LayoutInflater.from(context), this, true);
        List<AboutMenuItem> functions = Arrays.asList(
                new AboutMenuItem(R.drawable.ic_apps_delete, R.string.phone_apps_delete_title),
                new AboutMenuItem(R.drawable.ic_wechat, R.string.we_chat_clean),
                new AboutMenuItem(R.drawable.ic_qq_lock, R.string.qq_clean));
        BaseRecyclerAdapter<AboutMenuItem> adapter = new BaseRecyclerAdapter<AboutMenuItem>(context, R.layout.item_deep_func, functions) {
            @Override
            public void convert(BaseRecyclerHolder holder, AboutMenuItem item) {
                holder.setImage(R.id.iv_img, item.iconRes);
                holder.setTextRes(R.id.tv_title, item.titleRes);
            }
        };
        adapter.setOnItemClickListener((position, item) -> open(item.titleRes));
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(context, functions.size()));
        binding.recyclerView2.setAdapter(adapter);
    }

    private void open(int function) {
        Activity activity = (Activity) getContext();
        if (function == R.string.phone_apps_delete_title) {
            activity.startActivity(new Intent(activity, AppsDeleteActivity.class));
        } else {
            // ChatCleanActivity's clean types: 1 WeChat, 2 QQ.
            ChatCleanActivity.start(activity, function == R.string.we_chat_clean ? 1 : 2);
        }
    }
}
