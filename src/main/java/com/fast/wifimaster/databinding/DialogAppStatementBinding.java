/*
 * Binds the app statement dialog layout, whose root is a RoundRelativeLayout from a shared base
 * library, and its six TextViews: agree and disagree buttons, detail text, privacy policy and user
 * agreement links, and a title. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six views in order and throws on the first missing one, so callers get
 * either a fully populated binding or an exception.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.to.base.ui.widget.RoundRelativeLayout;

public final class DialogAppStatementBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, so getRoot returns that type directly and callers need no cast.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private and called only from bind once every view has been checked, which keeps all fields
   * non-null.
   */
  private DialogAppStatementBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnDisagree, @NonNull TextView tvDetail,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvDetail = tvDetail;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, so bind always
    // gets the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppStatementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Any failed lookup breaks to the throw below, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.btn_agree;
      missingName = "btnAgree";
      // The generic findViewById casts on assignment, so a view with this ID of an incompatible
      // type throws ClassCastException instead of returning null.
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      missingName = "btnDisagree";
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingName = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      missingName = "tvPrivacyPolicy";
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The tv_title ID is also used by the alert dialog layout, but the search stays within this
      // rootView's tree, so only this layout's title is found.
      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      missingName = "tvUserAgreement";
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundRelativeLayout, otherwise
      // ClassCastException is thrown after all lookups pass.
      return new DialogAppStatementBinding((RoundRelativeLayout) rootView, btnAgree, btnDisagree,
          tvDetail, tvPrivacyPolicy, tvTitle, tvUserAgreement);
    }
    // Only the first missing view in lookup order is named: if btn_disagree and tv_title are both
    // absent, the message ends in "btnDisagree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
