/*
 * Binds the chat-clean detail screen layout: a TabLayout, a header view and a ViewPager2 under a
 * ConstraintLayout root. inflate creates R.layout.fragment_chat_clean_detail and passes it to
 * bind. bind requires all three children and throws on the first one missing. The binding only
 * exposes the views; pairing the tabs with the pager is left to its caller.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatCleanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabHead;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final ViewPager2 vp2Content;

  private FragmentChatCleanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabHead, @NonNull CommonHeaderView toolBar,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.tabHead = tabHead;
    this.toolBar = toolBar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the parent only supplies layout params; attaching
    // happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_clean_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCleanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out to the throw, with missingId naming that view; later lookups are
    // skipped.
    missingId: {
      missingId = "tabHead";
      TabLayout tabHead = rootView.findViewById(R.id.tab_head);
      if (tabHead == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "vp2Content";
      ViewPager2 vp2Content = rootView.findViewById(R.id.vp2_content);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentChatCleanDetailBinding((ConstraintLayout) rootView, tabHead, toolBar,
          vp2Content);
    }
    // Example: a layout without R.id.vp2_content produces "Missing required view with ID:
    // vp2Content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
