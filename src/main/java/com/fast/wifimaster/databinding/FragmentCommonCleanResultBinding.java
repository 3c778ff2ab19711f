/*
 * Binds the fragment_common_clean_result layout, whose root is a ScrollView rather than a
 * ConstraintLayout, to final fields for its eight required children, among them a FrameLayout, a
 * Guideline and a WebViewCompat. inflate creates the tree and hands it to bind. bind resolves each
 * child by ID in order and calls the private constructor only after all are found; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.WebViewCompat;

public final class FragmentCommonCleanResultBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout clFeeds;

  /**
   * The field keeps the spelling guildLine, matching the layout ID it is read from.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebViewCompat webView;

  /**
   * Three TextView parameters sit side by side, so their order must match bind's call exactly; a
   * swap would still compile.
   */
  private FragmentCommonCleanResultBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adLayout, @NonNull ConstraintLayout clFeeds, @NonNull Guideline guildLine,
      @NonNull ImageView ivRecommend, @NonNull TextView tvRecommend, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull WebViewCompat webView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clFeeds = clFeeds;
    this.guildLine = guildLine;
    this.ivRecommend = ivRecommend;
    this.tvRecommend = tvRecommend;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCleanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCleanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not parent, is returned. parent still supplies
    // LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_clean_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCleanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "adLayout";
      FrameLayout adLayout = rootView.findViewById(R.id.adLayout);
      if (adLayout == null) {
        break missingId;
      }

      missingId = "clFeeds";
      // The field is clFeeds but the layout ID is cl_feeds. The reported name is the field name,
      // so a missing view gives "Missing required view with ID: clFeeds".
      ConstraintLayout clFeeds = rootView.findViewById(R.id.cl_feeds);
      if (clFeeds == null) {
        break missingId;
      }

      missingId = "guildLine";
      Guideline guildLine = rootView.findViewById(R.id.guildLine);
      if (guildLine == null) {
        break missingId;
      }

      missingId = "ivRecommend";
      ImageView ivRecommend = rootView.findViewById(R.id.ivRecommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(R.id.tvRecommend);
      if (tvRecommend == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webView";
      // The implicit cast to WebViewCompat throws ClassCastException if the view with this ID is
      // of any other type.
      WebViewCompat webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException when bind is handed a root of another
      // type, even if every child was found.
      return new FragmentCommonCleanResultBinding((ScrollView) rootView, adLayout, clFeeds,
          guildLine, ivRecommend, tvRecommend, tvSubtitle, tvTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
