/*
 * Binds the fragment_profile_report layout, whose root is a ScrollView, to fields for a
 * ConstraintLayout, a report text input with its TextInputLayout, a Spinner and a button. Both
 * inflate overloads end in bind. bind looks up the five children in order and throws naming the
 * first one it cannot find, so a returned binding has every field set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileReportBinding {
  /**
   * Typed as ScrollView, unlike the other bindings here; getRoot returns this type, and bind casts
   * to it, so a different top view in the layout fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The name follows its layout ID, relativeLayout10, although its type is ConstraintLayout; bind
   * finds it among the views below the ScrollView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout10;

  @NonNull
  public final TextInputEditText reportMsg;

  @NonNull
  public final TextInputLayout reportMsgTil;

  /**
   * bind only locates the Spinner and gives it no adapter or selection.
   */
  @NonNull
  public final Spinner reportReason;

  @NonNull
  public final Button updateBtn;

  private FragmentProfileReportBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout relativeLayout10, @NonNull TextInputEditText reportMsg,
      @NonNull TextInputLayout reportMsgTil, @NonNull Spinner reportReason,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.relativeLayout10 = relativeLayout10;
    this.reportMsg = reportMsg;
    this.reportMsgTil = reportMsgTil;
    this.reportReason = reportReason;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView below, so the returned root is the
    // ScrollView itself; a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReportBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Every null lookup breaks from here to the throw after the block, with id left at the ID that
    // failed. For example, a layout lacking report_reason gives a message ending in
    // id/report_reason.
    missingId: {
      id = R.id.relativeLayout10;
      ConstraintLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.report_msg;
      TextInputEditText reportMsg = ViewBindings.findChildViewById(rootView, id);
      if (reportMsg == null) {
        break missingId;
      }

      id = R.id.report_msg_til;
      TextInputLayout reportMsgTil = ViewBindings.findChildViewById(rootView, id);
      if (reportMsgTil == null) {
        break missingId;
      }

      id = R.id.report_reason;
      Spinner reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new FragmentProfileReportBinding((ScrollView) rootView, relativeLayout10, reportMsg,
          reportMsgTil, reportReason, updateBtn);
    }
    // Reached only through a break; getResourceName maps the failed id to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
