/*
 * Agreement dialog that tells a host activity implementing DialogHost when it is shown and when it
 * is dismissed. Its detail text and link targets come from the shared
 * WithdrawHelper.statementConfig. Agree and disagree both only dismiss, and the two link texts
 * open a web page for the matching URL.
 */
package com.to.withdraw.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.to.base.activity.ToWebViewActivity;
import com.to.base.common.ScreenUtils;
import com.to.base.dialog.BaseDialogFragment;
import com.to.base.network2.AppStatementConfig;
import com.to.withdraw.R;
import com.to.withdraw.WithdrawManager;
import com.to.withdraw.helper.WithdrawHelper;

/**
 * Description：协议弹框
 */
public class UserAgreementDialog extends BaseDialogFragment implements View.OnClickListener {

  public static void show(FragmentManager fragmentManager) {
    new UserAgreementDialog().showDialog(fragmentManager);
  }

  @Override
  protected int getLayoutId() {
    int layoutRes = WithdrawManager.layoutRes;
    // A layoutRes of 0 means no custom layout was set, so the built-in statement layout is used.
    return layoutRes == 0 ? R.layout.to_dialog_app_statement : layoutRes;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_agree) {
      dismiss();
    } else if (v.getId() == R.id.btn_disagree) {
      dismiss();
    } else if (v.getId() == R.id.tv_user_agreement) {
      // Without a statement config, link taps do nothing.
      if (WithdrawHelper.statementConfig != null) {
        openWebPage(
            WithdrawHelper.statementConfig.getUserAgreementUrl(),
            getString(R.string.to_wd_user_agreement));
      }
    } else if (v.getId() == R.id.tv_privacy_policy) {
      if (WithdrawHelper.statementConfig != null) {
        openWebPage(
            WithdrawHelper.statementConfig.getPrivacyPolicyUrl(),
            getString(R.string.to_wd_privacy_policy));
      }
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The host is told after the base dismissal runs; activities that do not implement DialogHost
    // get no call.
    if (hostActivity instanceof DialogHost) {
      ((DialogHost) hostActivity).onDismissed();
    }
  }

  @Override
  public boolean isCancelableOutside() {
    // Reports false to the base class for cancelling by a tap outside.
    return false;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host hears onShown once the view exists, before listeners and text are set.
    if (hostActivity instanceof DialogHost) {
      ((DialogHost) hostActivity).onShown();
    }
    view.findViewById(R.id.btn_agree).setOnClickListener(this);
    view.findViewById(R.id.btn_disagree).setOnClickListener(this);
    view.findViewById(R.id.tv_user_agreement).setOnClickListener(this);
    view.findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
    AppStatementConfig dataBean = WithdrawHelper.statementConfig;
    if (dataBean != null) {
      // The layout's own detail text stays unless the config holds a non-empty detail.
      String mBottomDesc = dataBean.getDetail();
      if (!TextUtils.isEmpty(mBottomDesc)) {
        ((TextView) view.findViewById(R.id.tv_detail)).setText(mBottomDesc);
      }
    }
  }

  @Override
  protected int getAnimStyle() {
    return R.style.CustomCenterDialogAnim;
  }

  @Override
  protected int getDialogWidth() {
    // Three quarters of the screen width, truncated: a screen 1080 px wide gives 810.
    return (int) (ScreenUtils.screenWidth * 0.75f);
  }

  @Override
  protected boolean isBackKeyIntercepted() {
    return true;
  }

  @Override
  protected float getDimAmount() {
    return 0.7F;
  }

  private void openWebPage(String url, String title) {
    // Starts the web page from the host activity with the URL and title chosen in onClick.
    ToWebViewActivity.start(hostActivity, url, title, true);
  }

  public interface DialogHost {

    void onDismissed();

    void onShown();
  }
}
