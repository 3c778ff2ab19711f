/*
 * Holds typed references to the seven views of layout_native_ad: an image area, description,
 * source text, rounded image container, install button, logo and title. It exposes the same view
 * set as LayoutExternalNativeAdBinding but inflates a different layout resource. The inflate
 * overloads delegate to bind. bind finds the views in declaration order and either builds the
 * holder or throws, naming the first view that is absent.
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

public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  /**
   * This is a RoundConstraintLayout container rather than an ImageView, so image content has to be
   * added as its child.
   */
  @NonNull
  public final RoundConstraintLayout nativeAdImage;

  /**
   * This is a WaveTextView, so it accepts text like any TextView.
   */
  @NonNull
  public final WaveTextView nativeAdInstallBtn;

  @NonNull
  public final ImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  private LayoutNativeAdBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, with no container layout params, until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after an unattached inflate so that the call returns the ad root,
    // not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "nativeAdContentImageArea";
      // The order of lookups decides the error. For example, if nativeAdDesc and nativeAdLogo are
      // both missing, only "nativeAdDesc" is reported. A view with the right id but the wrong
      // class throws ClassCastException at assignment.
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
      // The declared class must be RoundConstraintLayout, and at the next lookup WaveTextView,
      // matching the layout; a plain view with either id fails the assignment.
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

      // Reached only after all seven views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutNativeAdBinding((ConstraintLayout) rootView, nativeAdContentImageArea,
          nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle);
    }
    // Only a break reaches this line, so missingId always names the failed lookup, never a view
    // that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
