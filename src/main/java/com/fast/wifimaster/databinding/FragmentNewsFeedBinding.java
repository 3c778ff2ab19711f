/*
 * Binds the fragment_news_feed layout's two required children, a loading indicator view and a web
 * view, to final fields; bind resolves them by ID and throws naming whichever is missing first.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.LoadingView;
import com.fast.wifimaster.view.widget.WebViewCompat;

public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Typed as WebViewCompat, so the lookup passes only if the view with this ID is that class or a
   * subclass; another type throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final WebViewCompat webView;

  private FragmentNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull WebViewCompat webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands bind the layout's own root.
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception reports the first missing ID.
    String missingId;
    missingId: {
      missingId = "loadingView";
      LoadingView loadingView = rootView.findViewById(R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "webView";
      WebViewCompat webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentNewsFeedBinding((ConstraintLayout) rootView, loadingView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
