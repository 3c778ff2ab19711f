/*
 * Gives typed access to nine child views of the fragment_wifi_extra_functions layout: three
 * ImageViews, three TextViews and three plain Views, numbered 1 to 3. inflate inflates the layout
 * and passes the root to bind. bind resolves the nine IDs in a fixed order and creates the binding
 * only when every one is present; otherwise it throws and names the first ID it did not find. The
 * fields are final, so they keep the views found at bind time.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentWifiExtraFunctionsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and already cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunction1;

  @NonNull
  public final ImageView ivFunction2;

  @NonNull
  public final ImageView ivFunction3;

  @NonNull
  public final TextView tvFunction1;

  @NonNull
  public final TextView tvFunction2;

  @NonNull
  public final TextView tvFunction3;

  /**
   * Declared as View, not a subclass, so bind accepts any view class under these three IDs.
   */
  @NonNull
  public final View vFunction1;

  @NonNull
  public final View vFunction2;

  @NonNull
  public final View vFunction3;

  /**
   * Only bind calls this, with all nine views already confirmed non-null.
   */
  private FragmentWifiExtraFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunction1, @NonNull ImageView ivFunction2,
      @NonNull ImageView ivFunction3, @NonNull TextView tvFunction1, @NonNull TextView tvFunction2,
      @NonNull TextView tvFunction3, @NonNull View vFunction1, @NonNull View vFunction2,
      @NonNull View vFunction3) {
    this.rootView = rootView;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivFunction3 = ivFunction3;
    this.tvFunction1 = tvFunction1;
    this.tvFunction2 = tvFunction2;
    this.tvFunction3 = tvFunction3;
    this.vFunction1 = vFunction1;
    this.vFunction2 = vFunction2;
    this.vFunction3 = vFunction3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiExtraFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiExtraFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is the separate addView
    // below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_wifi_extra_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiExtraFunctionsBinding bind(@NonNull View rootView) {
    // Each step writes its ID name to missingId before searching, and a null result breaks out
    // with that name in place. If ivFunction3 is absent, ivFunction1 and ivFunction2 are found,
    // then the break runs with missingId "ivFunction3".
    String missingId;
    missingId: {
      missingId = "ivFunction1";
      ImageView ivFunction1 = rootView.findViewById(R.id.ivFunction1);
      if (ivFunction1 == null) {
        break missingId;
      }

      missingId = "ivFunction2";
      ImageView ivFunction2 = rootView.findViewById(R.id.ivFunction2);
      if (ivFunction2 == null) {
        break missingId;
      }

      missingId = "ivFunction3";
      ImageView ivFunction3 = rootView.findViewById(R.id.ivFunction3);
      if (ivFunction3 == null) {
        break missingId;
      }

      missingId = "tvFunction1";
      TextView tvFunction1 = rootView.findViewById(R.id.tvFunction1);
      if (tvFunction1 == null) {
        break missingId;
      }

      missingId = "tvFunction2";
      TextView tvFunction2 = rootView.findViewById(R.id.tvFunction2);
      if (tvFunction2 == null) {
        break missingId;
      }

      missingId = "tvFunction3";
      TextView tvFunction3 = rootView.findViewById(R.id.tvFunction3);
      if (tvFunction3 == null) {
        break missingId;
      }

      missingId = "vFunction1";
      View vFunction1 = rootView.findViewById(R.id.vFunction1);
      if (vFunction1 == null) {
        break missingId;
      }

      missingId = "vFunction2";
      View vFunction2 = rootView.findViewById(R.id.vFunction2);
      if (vFunction2 == null) {
        break missingId;
      }

      missingId = "vFunction3";
      View vFunction3 = rootView.findViewById(R.id.vFunction3);
      if (vFunction3 == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentWifiExtraFunctionsBinding((ConstraintLayout) rootView, ivFunction1,
          ivFunction2, ivFunction3, tvFunction1, tvFunction2, tvFunction3, vFunction1, vFunction2,
          vFunction3);
    }
    // Only reachable via break, so the message names the first missing view and the remaining IDs
    // are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
