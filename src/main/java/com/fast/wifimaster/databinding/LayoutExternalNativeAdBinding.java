/*
 * Holds typed references to the seven views of layout_external_native_ad: an image area,
 * description, source text, rounded image container, install button, logo and title. It exposes
 * the same view set as LayoutNativeAdBinding but inflates a different layout resource. The inflate
 * overloads create the layout and delegate to bind. bind looks up the views in declaration order
 * and builds the holder only when every one is present; otherwise it throws, naming the first view
 * that is absent.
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
import com.fast.wifimaster.view.widget.WaveTextView;
import com.lib.common.widget.RoundConstraintLayout;

public final class LayoutExternalNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  /**
   * This is a RoundConstraintLayout container, not an ImageView; whatever image is shown has to be
   * placed inside it.
   */
  @NonNull
  public final RoundConstraintLayout nativeAdImage;

  /**
   * This is a WaveTextView, so callers can set its text like any TextView.
   */
  @NonNull
  public final WaveTextView nativeAdInstallBtn;

  @NonNull
  public final ImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  private LayoutExternalNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull RoundConstraintLayout nativeAdImage,
      @NonNull WaveTextView nativeAdInstallBtn, @NonNull ImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExternalNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExternalNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after an unattached inflate makes the call return the ad root rather than
    // the parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_external_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExternalNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "nativeAdContentImageArea";
      // The lookup order sets which name is reported. For example, if both nativeAdFrom and
      // nativeAdTitle are missing, the message names "nativeAdFrom". A view that has the id but
      // another class throws ClassCastException when assigned here.
      ConstraintLayout nativeAdContentImageArea = rootView.findViewById(R.id.nativeAdContentImageArea);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      missingId = "nativeAdDesc";
      TextView nativeAdDesc = rootView.findViewById(R.id.nativeAdDesc);
      if (nativeAdDesc == null) {
        break missingId;
      }

      missingId = "nativeAdFrom";
      TextView nativeAdFrom = rootView.findViewById(R.id.nativeAdFrom);
      if (nativeAdFrom == null) {
        break missingId;
      }

      missingId = "nativeAdImage";
      // The field type must match the class declared in the layout, including the custom
      // RoundConstraintLayout and WaveTextView, or the assignment fails with ClassCastException.
      RoundConstraintLayout nativeAdImage = rootView.findViewById(R.id.nativeAdImage);
      if (nativeAdImage == null) {
        break missingId;
      }

      missingId = "nativeAdInstallBtn";
      WaveTextView nativeAdInstallBtn = rootView.findViewById(R.id.nativeAdInstallBtn);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      missingId = "nativeAdLogo";
      ImageView nativeAdLogo = rootView.findViewById(R.id.nativeAdLogo);
      if (nativeAdLogo == null) {
        break missingId;
      }

      missingId = "nativeAdTitle";
      TextView nativeAdTitle = rootView.findViewById(R.id.nativeAdTitle);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new LayoutExternalNativeAdBinding((ConstraintLayout) rootView,
          nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn,
          nativeAdLogo, nativeAdTitle);
    }
    // Reached only by a break from one of the seven checks, so missingId always holds the name of
    // the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
