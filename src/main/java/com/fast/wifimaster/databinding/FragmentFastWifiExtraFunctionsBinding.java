/*
 * Binds the fragment_fast_wifi_extra_functions layout: a ConstraintLayout root with twelve
 * required children. The children come in three numbered sets, each with an image, a title text, a
 * reward text and a plain view. inflate creates the tree and hands its root to bind. bind resolves
 * each child by ID, and the private constructor stores them in final fields that never change
 * afterwards. A missing child stops bind with an exception naming that child's field, so no partly
 * filled instance can exist.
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

public final class FragmentFastWifiExtraFunctionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so no cast is needed.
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

  @NonNull
  public final TextView tvFunctionReward1;

  @NonNull
  public final TextView tvFunctionReward2;

  @NonNull
  public final TextView tvFunctionReward3;

  /**
   * The three v fields are typed as plain View, so only View methods are reachable on them without
   * casting.
   */
  @NonNull
  public final View vFunction1;

  @NonNull
  public final View vFunction2;

  @NonNull
  public final View vFunction3;

  /**
   * Private; bind passes the root and the twelve found views in the order the fields are declared.
   */
  private FragmentFastWifiExtraFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunction1, @NonNull ImageView ivFunction2,
      @NonNull ImageView ivFunction3, @NonNull TextView tvFunction1, @NonNull TextView tvFunction2,
      @NonNull TextView tvFunction3, @NonNull TextView tvFunctionReward1,
      @NonNull TextView tvFunctionReward2, @NonNull TextView tvFunctionReward3,
      @NonNull View vFunction1, @NonNull View vFunction2, @NonNull View vFunction3) {
    this.rootView = rootView;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivFunction3 = ivFunction3;
    this.tvFunction1 = tvFunction1;
    this.tvFunction2 = tvFunction2;
    this.tvFunction3 = tvFunction3;
    this.tvFunctionReward1 = tvFunctionReward1;
    this.tvFunctionReward2 = tvFunctionReward2;
    this.tvFunctionReward3 = tvFunctionReward3;
    this.vFunction1 = vFunction1;
    this.vFunction2 = vFunction2;
    this.vFunction3 = vFunction3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching; the caller is left to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentFastWifiExtraFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastWifiExtraFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in the inflater call so it returns the layout root; attachment, if
    // requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fast_wifi_extra_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are grouped by kind, not by set number: all three images first, then the titles, the
   * reward texts and the plain views.
   */
  @NonNull
  public static FragmentFastWifiExtraFunctionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // Breaking out skips the return inside the block, so control reaches the throw with missingId
    // naming the failed lookup.
    missingId: {
      id = R.id.iv_function_1;
      missingId = "ivFunction1";
      ImageView ivFunction1 = rootView.findViewById(id);
      if (ivFunction1 == null) {
        break missingId;
      }

      // Because of the grouping, if both iv_function_2 and tv_function_1 are absent, the message
      // ends in 'ivFunction2': it is looked up first and stops the search.
      id = R.id.iv_function_2;
      missingId = "ivFunction2";
      ImageView ivFunction2 = rootView.findViewById(id);
      if (ivFunction2 == null) {
        break missingId;
      }

      id = R.id.iv_function_3;
      missingId = "ivFunction3";
      ImageView ivFunction3 = rootView.findViewById(id);
      if (ivFunction3 == null) {
        break missingId;
      }

      id = R.id.tv_function_1;
      missingId = "tvFunction1";
      TextView tvFunction1 = rootView.findViewById(id);
      if (tvFunction1 == null) {
        break missingId;
      }

      id = R.id.tv_function_2;
      missingId = "tvFunction2";
      TextView tvFunction2 = rootView.findViewById(id);
      if (tvFunction2 == null) {
        break missingId;
      }

      id = R.id.tv_function_3;
      missingId = "tvFunction3";
      TextView tvFunction3 = rootView.findViewById(id);
      if (tvFunction3 == null) {
        break missingId;
      }

      // Resource IDs use snake case with a numeric suffix, while missingId uses the camel-case
      // field name, so a missing tv_function_reward_1 is reported as 'tvFunctionReward1'.
      id = R.id.tv_function_reward_1;
      missingId = "tvFunctionReward1";
      TextView tvFunctionReward1 = rootView.findViewById(id);
      if (tvFunctionReward1 == null) {
        break missingId;
      }

      id = R.id.tv_function_reward_2;
      missingId = "tvFunctionReward2";
      TextView tvFunctionReward2 = rootView.findViewById(id);
      if (tvFunctionReward2 == null) {
        break missingId;
      }

      id = R.id.tv_function_reward_3;
      missingId = "tvFunctionReward3";
      TextView tvFunctionReward3 = rootView.findViewById(id);
      if (tvFunctionReward3 == null) {
        break missingId;
      }

      id = R.id.v_function_1;
      missingId = "vFunction1";
      View vFunction1 = rootView.findViewById(id);
      if (vFunction1 == null) {
        break missingId;
      }

      id = R.id.v_function_2;
      missingId = "vFunction2";
      View vFunction2 = rootView.findViewById(id);
      if (vFunction2 == null) {
        break missingId;
      }

      id = R.id.v_function_3;
      missingId = "vFunction3";
      View vFunction3 = rootView.findViewById(id);
      if (vFunction3 == null) {
        break missingId;
      }

      // Runs only once all twelve children are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFastWifiExtraFunctionsBinding((ConstraintLayout) rootView, ivFunction1,
          ivFunction2, ivFunction3, tvFunction1, tvFunction2, tvFunction3, tvFunctionReward1,
          tvFunctionReward2, tvFunctionReward3, vFunction1, vFunction2, vFunction3);
    }
    // Only reachable through a break, so missingId always names a view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
