/*
 * Shows the result page after a clean: the cleaned size and an ad scene description arrive as
 * intent extras, are turned into a headline and an AdScene, and are passed to a
 * CommonCleanResultFragment placed in R.id.fragment_container. Overriding finish makes every exit,
 * including the header's back icon, open the full-screen native ad activity before this one
 * closes.
 */
package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;

public class CommonCleanResultActivity extends BaseActivity {

    @BindView(R.id.header_view)
    CommonHeaderView mCommonHeaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_clean_result_layout;
    }

    @Override
    protected View getHeaderView() {
        return mCommonHeaderView;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing size defaults to 0, which selects the no-clean message below.
        long cleanSize = getIntent().getLongExtra("intent_key_clean_size", 0L);
        String nativeAdDesc = getIntent().getStringExtra("intent_key_native_ad_desc");
        mCommonHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                super.onLeftIconClick(view);
                finish();
            }
        });
        String title = getString(R.string.app_name);
        CharSequence cleanDesc;
        // Only a positive size is formatted by FileSizeFormatter and inserted into the HTML
        // clean_result_desc string; zero or a negative size shows the fixed no-clean text instead.
        if (cleanSize > 0) {
            cleanDesc = Html.fromHtml(getString(R.string.clean_result_desc, FileSizeFormatter.format(cleanSize)));
        } else {
            cleanDesc = getString(R.string.clean_result_head_text_no_clean);
        }

        // nativeAdDesc is null when the extra is absent; it is converted into an AdScene for the
        // fragment together with the headline and the app name.
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(
                cleanDesc, title, AdScene.createAdScene(nativeAdDesc));
        // The fragment is added here in initData only when no instance was restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.common_screen_in_anim,
                            R.anim.common_screen_out_anim)
                    .add(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void finish() {
        // Runs before super.finish(), so the ad activity is launched from every finish path.
        NativeAdWithFullScreenActivity.start(this);
        super.finish();
    }

    /**
     * Both extras written here are the ones initData reads back.
     */
    public static void start(Activity activity, long cleanSize, String nativeAdDesc) {
        Intent intent = new Intent(activity, CommonCleanResultActivity.class);
        intent.putExtra("intent_key_clean_size", cleanSize);
        intent.putExtra("intent_key_native_ad_desc", nativeAdDesc);
        activity.startActivity(intent);
    }
}
