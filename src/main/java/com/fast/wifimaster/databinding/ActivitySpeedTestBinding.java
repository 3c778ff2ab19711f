/*
 * Binds the seventeen child views of the activity_speed_test layout, plus its root, into one
 * object so callers can reach them as typed final fields. inflate creates the tree from the layout
 * resource and passes it to bind, and bind can also be called directly on a tree that was inflated
 * elsewhere. bind finds every view by id under the root and either returns a complete instance or
 * throws. As a result, a binding that bind returns never holds a null field.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.FontTextView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;
import com.fast.wifimaster.view.widget.WifiSpeedLayout;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Top-level view of the tree, kept private and returned by getRoot; layRoot below is a separate
   * view that is looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final ConstraintLayout layTesting;

  @NonNull
  public final SafeLottieAnimationView lottieDelay;

  @NonNull
  public final SafeLottieAnimationView lottieDownload;

  @NonNull
  public final SafeLottieAnimationView lottieUpload;

  @NonNull
  public final Space space;

  @NonNull
  public final WifiSpeedLayout speedLayout;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final FontTextView tvCurSpeed;

  @NonNull
  public final FontTextView tvDelayV;

  @NonNull
  public final FontTextView tvDownloadV;

  @NonNull
  public final TextView tvSpeedTesting;

  @NonNull
  public final FontTextView tvUploadV;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull FrameLayout flResult,
      @NonNull ConstraintLayout layRoot, @NonNull ConstraintLayout layTesting,
      @NonNull SafeLottieAnimationView lottieDelay,
      @NonNull SafeLottieAnimationView lottieDownload,
      @NonNull SafeLottieAnimationView lottieUpload, @NonNull Space space,
      @NonNull WifiSpeedLayout speedLayout, @NonNull CommonHeaderView toolBar,
      @NonNull FontTextView tvCurSpeed, @NonNull FontTextView tvDelayV,
      @NonNull FontTextView tvDownloadV, @NonNull TextView tvSpeedTesting,
      @NonNull FontTextView tvUploadV, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.flResult = flResult;
    this.layRoot = layRoot;
    this.layTesting = layTesting;
    this.lottieDelay = lottieDelay;
    this.lottieDownload = lottieDownload;
    this.lottieUpload = lottieUpload;
    this.space = space;
    this.speedLayout = speedLayout;
    this.toolBar = toolBar;
    this.tvCurSpeed = tvCurSpeed;
    this.tvDelayV = tvDelayV;
    this.tvDownloadV = tvDownloadV;
    this.tvSpeedTesting = tvSpeedTesting;
    this.tvUploadV = tvUploadV;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing
    String missingId;
    // Labeled block: any lookup that returns null breaks out to the throw and skips the
    // constructor, and the name set just before that lookup becomes the message.
    missingId: {
      // Each name is set before its lookup, so the exception reports the first view in this order
      // that is missing; for example, if btnOperate and flResult exist but layRoot does not, the
      // message ends with "layRoot".
      missingId = "btnOperate";
      TextView btnOperate = rootView.findViewById(R.id.btnOperate);
      if (btnOperate == null) {
        break missingId;
      }

      missingId = "flResult";
      FrameLayout flResult = rootView.findViewById(R.id.flResult);
      if (flResult == null) {
        break missingId;
      }

      missingId = "layRoot";
      // findViewById searches the root's whole subtree, so layRoot may sit at any depth below the
      // root.
      ConstraintLayout layRoot = rootView.findViewById(R.id.layRoot);
      if (layRoot == null) {
        break missingId;
      }

      missingId = "layTesting";
      ConstraintLayout layTesting = rootView.findViewById(R.id.layTesting);
      if (layTesting == null) {
        break missingId;
      }

      missingId = "lottieDelay";
      SafeLottieAnimationView lottieDelay = rootView.findViewById(R.id.lottieDelay);
      if (lottieDelay == null) {
        break missingId;
      }

      missingId = "lottieDownload";
      SafeLottieAnimationView lottieDownload = rootView.findViewById(R.id.lottieDownload);
      if (lottieDownload == null) {
        break missingId;
      }

      missingId = "lottieUpload";
      SafeLottieAnimationView lottieUpload = rootView.findViewById(R.id.lottieUpload);
      if (lottieUpload == null) {
        break missingId;
      }

      missingId = "space";
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "speedLayout";
      WifiSpeedLayout speedLayout = rootView.findViewById(R.id.speedLayout);
      if (speedLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvCurSpeed";
      FontTextView tvCurSpeed = rootView.findViewById(R.id.tvCurSpeed);
      if (tvCurSpeed == null) {
        break missingId;
      }

      missingId = "tvDelayV";
      FontTextView tvDelayV = rootView.findViewById(R.id.tvDelayV);
      if (tvDelayV == null) {
        break missingId;
      }

      missingId = "tvDownloadV";
      FontTextView tvDownloadV = rootView.findViewById(R.id.tvDownloadV);
      if (tvDownloadV == null) {
        break missingId;
      }

      missingId = "tvSpeedTesting";
      TextView tvSpeedTesting = rootView.findViewById(R.id.tvSpeedTesting);
      if (tvSpeedTesting == null) {
        break missingId;
      }

      missingId = "tvUploadV";
      FontTextView tvUploadV = rootView.findViewById(R.id.tvUploadV);
      if (tvUploadV == null) {
        break missingId;
      }

      missingId = "vLine1";
      // The lookup is typed as a plain View, so a view of any type under this id satisfies it.
      View vLine1 = rootView.findViewById(R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLine2";
      View vLine2 = rootView.findViewById(R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the root must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, btnOperate, flResult,
          layRoot, layTesting, lottieDelay, lottieDownload, lottieUpload, space, speedLayout,
          toolBar, tvCurSpeed, tvDelayV, tvDownloadV, tvSpeedTesting, tvUploadV, vLine1, vLine2);
    }
    // A missing view throws here instead of producing a partial binding; the message carries the
    // name recorded before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
