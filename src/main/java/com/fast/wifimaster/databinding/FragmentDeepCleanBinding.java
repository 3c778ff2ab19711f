/*
 * Wraps the fragment_deep_clean layout. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up thirteen child views by ID and stores them, together with the
 * root, in final fields. The only state is these references, set once in the private constructor,
 * so every field is non-null after bind returns. Callers either inflate a fresh tree or call bind
 * on a root they already hold. In both cases the root must be a ConstraintLayout holding all
 * thirteen IDs, or bind throws before any instance exists.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.fragment.deepclean.DeepFuncView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;
import com.gelitenight.waveview.library.WaveView;

public final class FragmentDeepCleanBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type narrows ViewBinding's View
   * to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeepFuncView deepFuncView;

  @NonNull
  public final FrameLayout flDeepCleanDetail;

  @NonNull
  public final SafeLottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvMemAvailable;

  @NonNull
  public final TextView tvMemDesc;

  @NonNull
  public final TextView tvMemPercent;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vWaveCover;

  @NonNull
  public final View viewTopGuide;

  @NonNull
  public final WaveView waveView;

  /**
   * Private, so an instance can only come from bind, which reaches this call only after each of
   * the thirteen lookups has returned a non-null view.
   */
  private FragmentDeepCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeepFuncView deepFuncView, @NonNull FrameLayout flDeepCleanDetail,
      @NonNull SafeLottieAnimationView lottieLoading, @NonNull RecyclerView recyclerView,
      @NonNull View toolBar, @NonNull TextView tvMemAvailable, @NonNull TextView tvMemDesc,
      @NonNull TextView tvMemPercent, @NonNull View vBottomBg, @NonNull View vTopBg,
      @NonNull View vWaveCover, @NonNull View viewTopGuide, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.deepFuncView = deepFuncView;
    this.flDeepCleanDetail = flDeepCleanDetail;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvMemAvailable = tvMemAvailable;
    this.tvMemDesc = tvMemDesc;
    this.tvMemPercent = tvMemPercent;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.vWaveCover = vWaveCover;
    this.viewTopGuide = viewTopGuide;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done by addView below, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_deep_clean, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in the fixed order below, so the view
   * reported is the first absent one in that order, not every absent one.
   */
  @NonNull
  public static FragmentDeepCleanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so when break leaves the block they still
    // describe the view that was not found.
    missingId: {
      id = R.id.deepFuncView;
      missingId = "deepFuncView";
      DeepFuncView deepFuncView = rootView.findViewById(id);
      if (deepFuncView == null) {
        break missingId;
      }

      id = R.id.flDeepCleanDetail;
      missingId = "flDeepCleanDetail";
      FrameLayout flDeepCleanDetail = rootView.findViewById(id);
      if (flDeepCleanDetail == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      missingId = "lottieLoading";
      SafeLottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The message uses the field name, not the resource name: if tv_mem_available is absent but
      // the five views before it exist, the text ends in 'tvMemAvailable' and the seven later IDs
      // are never looked up.
      id = R.id.tv_mem_available;
      missingId = "tvMemAvailable";
      TextView tvMemAvailable = rootView.findViewById(id);
      if (tvMemAvailable == null) {
        break missingId;
      }

      id = R.id.tv_mem_desc;
      missingId = "tvMemDesc";
      TextView tvMemDesc = rootView.findViewById(id);
      if (tvMemDesc == null) {
        break missingId;
      }

      id = R.id.tv_mem_percent;
      missingId = "tvMemPercent";
      TextView tvMemPercent = rootView.findViewById(id);
      if (tvMemPercent == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      missingId = "vBottomBg";
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      missingId = "vTopBg";
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.v_wave_cover;
      missingId = "vWaveCover";
      View vWaveCover = rootView.findViewById(id);
      if (vWaveCover == null) {
        break missingId;
      }

      id = R.id.view_top_guide;
      missingId = "viewTopGuide";
      View viewTopGuide = rootView.findViewById(id);
      if (viewTopGuide == null) {
        break missingId;
      }

      id = R.id.waveView;
      missingId = "waveView";
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentDeepCleanBinding((ConstraintLayout) rootView, deepFuncView,
          flDeepCleanDetail, lottieLoading, recyclerView, toolBar, tvMemAvailable, tvMemDesc,
          tvMemPercent, vBottomBg, vTopBg, vWaveCover, viewTopGuide, waveView);
    }
    // Reached only through a break, so missingId always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
