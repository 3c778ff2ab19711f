/*
 * Resolves the seven required child views of the fragment_main layout into final fields on an
 * instance rooted at the layout's ConstraintLayout. inflate builds the tree and passes its root to
 * bind, which checks each ID in order and throws naming the first one it cannot find.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideProtect;

  @NonNull
  public final View guildLine;

  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final View viewTopGuide;

  /**
   * Only bind calls this, after every reference has been found non-null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull View guideProtect,
      @NonNull View guildLine, @NonNull ImageView ivProtect, @NonNull ScrollView scrollView,
      @NonNull View toolBar, @NonNull TextView tvProtect, @NonNull View viewTopGuide) {
    this.rootView = rootView;
    this.guideProtect = guideProtect;
    this.guildLine = guildLine;
    this.ivProtect = ivProtect;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvProtect = tvProtect;
    this.viewTopGuide = viewTopGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; parent, if given,
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Set to each ID name just before its lookup, so when a lookup breaks out of the labelled
    // block the exception below reports exactly that name.
    String missingId;
    missingId: {
      missingId = "guideProtect";
      View guideProtect = rootView.findViewById(R.id.guideProtect);
      if (guideProtect == null) {
        break missingId;
      }

      missingId = "guildLine";
      View guildLine = rootView.findViewById(R.id.guildLine);
      if (guildLine == null) {
        break missingId;
      }

      missingId = "ivProtect";
      ImageView ivProtect = rootView.findViewById(R.id.ivProtect);
      if (ivProtect == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "toolBar";
      // Any view type carrying this ID passes, since the check only requires a View.
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvProtect";
      TextView tvProtect = rootView.findViewById(R.id.tvProtect);
      if (tvProtect == null) {
        break missingId;
      }

      missingId = "viewTopGuide";
      View viewTopGuide = rootView.findViewById(R.id.viewTopGuide);
      if (viewTopGuide == null) {
        break missingId;
      }

      // The cast assumes fragment_main's top element is a ConstraintLayout; another root type
      // throws ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, guideProtect, guildLine,
          ivProtect, scrollView, toolBar, tvProtect, viewTopGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
