/*
 * Binds the activity_feedback layout to twelve typed view fields under a ConstraintLayout root.
 * Callers either inflate the layout, which can add the tree to a parent and then calls bind, or
 * call bind directly on a view they already have. bind fetches each child in declaration order and
 * stops at the first absent id, reporting that field's name in a NullPointerException. A binding
 * is built only when every lookup succeeds, so each public field it holds is non-null. The fields
 * are final and are never reassigned after construction.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The same object given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass, such as a Button, under btn_submit passes the
   * lookup.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContactDetails;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final FrameLayout flFbTypeSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  /**
   * A custom header widget from the app's view.widget package; the layout must declare that exact
   * class or a subclass of it under toolBar.
   */
  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvFbType;

  @NonNull
  public final TextView tvProblemMeet;

  @NonNull
  public final TextView tvScreenshot;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etContactDetails, @NonNull EditText etProblem,
      @NonNull FrameLayout flFbTypeSelect, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvContactDetails,
      @NonNull TextView tvFbType, @NonNull TextView tvProblemMeet, @NonNull TextView tvScreenshot) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactDetails = etContactDetails;
    this.etProblem = etProblem;
    this.flFbTypeSelect = flFbTypeSelect;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolBar = toolBar;
    this.tvContactDetails = tvContactDetails;
    this.tvFbType = tvFbType;
    this.tvProblemMeet = tvProblemMeet;
    this.tvScreenshot = tvScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root. Attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // This branch dereferences parent, so passing true with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order. If both btn_submit and et_problem are absent, only btnSubmit
      // is reported, because the first break skips the rest.
      id = R.id.btn_submit;
      missingName = "btnSubmit";
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_details;
      missingName = "etContactDetails";
      // An id that exists but belongs to a view that is not an EditText fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      EditText etContactDetails = rootView.findViewById(id);
      if (etContactDetails == null) {
        break missingId;
      }

      id = R.id.et_problem;
      missingName = "etProblem";
      EditText etProblem = rootView.findViewById(id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.fl_fb_type_select;
      missingName = "flFbTypeSelect";
      FrameLayout flFbTypeSelect = rootView.findViewById(id);
      if (flFbTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      missingName = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      missingName = "spinner";
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingName = "toolBar";
      // The generic findViewById result is cast to CommonHeaderView here; a plain view under
      // toolBar would throw ClassCastException.
      CommonHeaderView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      missingName = "tvContactDetails";
      TextView tvContactDetails = rootView.findViewById(id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_fb_type;
      missingName = "tvFbType";
      TextView tvFbType = rootView.findViewById(id);
      if (tvFbType == null) {
        break missingId;
      }

      id = R.id.tv_problem_meet;
      missingName = "tvProblemMeet";
      TextView tvProblemMeet = rootView.findViewById(id);
      if (tvProblemMeet == null) {
        break missingId;
      }

      id = R.id.tv_screenshot;
      missingName = "tvScreenshot";
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. rootView must itself be a
      // ConstraintLayout for this cast to hold.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit, etContactDetails,
          etProblem, flFbTypeSelect, ivSelect, recyclerView, spinner, toolBar, tvContactDetails,
          tvFbType, tvProblemMeet, tvScreenshot);
    }
    // Any break lands here with missingName from the last attempted lookup. For example, a layout
    // without tv_screenshot produces a message ending in tvScreenshot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
