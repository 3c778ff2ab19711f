/*
 * Binds the coin reward dialog layout: a ConstraintLayout root holding a FrameLayout container, a
 * Guideline, two SafeLottieAnimationView instances and four FontTextViews. The inflate overloads
 * inflate the layout and pass its root to bind, which can also be called on a view inflated
 * elsewhere. bind resolves the eight views in a fixed order and throws on the first missing one,
 * so every field of a returned binding is non-null.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.FontTextView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class DialogCoinRewardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLay;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is still looked up and null-checked like
   * the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final SafeLottieAnimationView lottieCoinReward;

  /**
   * Bound separately from lottieCoinReward; the two animation views have distinct IDs and swapping
   * IDs in the layout would swap which field each one lands in.
   */
  @NonNull
  public final SafeLottieAnimationView lottieCoinRewardBg;

  /**
   * The FontTextView fields are typed to the custom class, so the matching layout elements must be
   * FontTextView or a subclass, or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvCoins;

  @NonNull
  public final FontTextView tvCoins2;

  @NonNull
  public final FontTextView tvDoubleReward;

  @NonNull
  public final FontTextView tvGetReward;

  /**
   * Only bind calls this, after all eight null checks succeed.
   */
  private DialogCoinRewardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLay,
      @NonNull Guideline gl, @NonNull SafeLottieAnimationView lottieCoinReward,
      @NonNull SafeLottieAnimationView lottieCoinRewardBg, @NonNull FontTextView tvCoins,
      @NonNull FontTextView tvCoins2, @NonNull FontTextView tvDoubleReward,
      @NonNull FontTextView tvGetReward) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.gl = gl;
    this.lottieCoinReward = lottieCoinReward;
    this.lottieCoinRewardBg = lottieCoinRewardBg;
    this.tvCoins = tvCoins;
    this.tvCoins2 = tvCoins2;
    this.tvDoubleReward = tvDoubleReward;
    this.tvGetReward = tvGetReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens separately below so bind receives
    // the dialog's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinRewardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Any failed check breaks out of this block to the throw, skipping the rest of the lookups and
    // the constructor.
    missingId: {
      id = R.id.ad_lay;
      missingName = "adLay";
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // FrameLayout throws ClassCastException instead of returning null.
      FrameLayout adLay = rootView.findViewById(id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.gl;
      missingName = "gl";
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.lottie_coin_reward;
      missingName = "lottieCoinReward";
      SafeLottieAnimationView lottieCoinReward = rootView.findViewById(id);
      if (lottieCoinReward == null) {
        break missingId;
      }

      id = R.id.lottie_coin_reward_bg;
      missingName = "lottieCoinRewardBg";
      SafeLottieAnimationView lottieCoinRewardBg = rootView.findViewById(id);
      if (lottieCoinRewardBg == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      missingName = "tvCoins";
      FontTextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      // tv_coins_2 maps to the field tvCoins2; the field names in missingName match the Java
      // fields, not the layout IDs, so an absent tv_coins_2 is reported as "tvCoins2".
      id = R.id.tv_coins_2;
      missingName = "tvCoins2";
      FontTextView tvCoins2 = rootView.findViewById(id);
      if (tvCoins2 == null) {
        break missingId;
      }

      id = R.id.tv_double_reward;
      missingName = "tvDoubleReward";
      FontTextView tvDoubleReward = rootView.findViewById(id);
      if (tvDoubleReward == null) {
        break missingId;
      }

      id = R.id.tv_get_reward;
      missingName = "tvGetReward";
      FontTextView tvGetReward = rootView.findViewById(id);
      if (tvGetReward == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogCoinRewardBinding((ConstraintLayout) rootView, adLay, gl, lottieCoinReward,
          lottieCoinRewardBg, tvCoins, tvCoins2, tvDoubleReward, tvGetReward);
    }
    // The message names the first missing view in lookup order: with ad_lay present but gl absent
    // it ends in "gl", even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
