/*
 * Gives typed access to layout fragment_report_conversation: a ConstraintLayout root holding a
 * nested ConstraintLayout, an EditText, five RadioButtons in field order, a RadioGroup, a title
 * TextView and a Button. inflate inflates the layout and hands the root to bind. bind finds ten
 * views by id and reuses the root itself for relativeLayout9. If any lookup returns null, bind
 * throws NullPointerException naming that id; otherwise it returns an object whose references
 * never change.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null once constructed, because the private constructor is called only after
 * all lookups in bind succeed.
 */
public final class FragmentReportConversationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout child found by id, a different view from the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final EditText otherEditText;

  @NonNull
  public final RadioButton radioBtnDeposite;

  @NonNull
  public final RadioButton radioBtnOther;

  @NonNull
  public final RadioButton radioBtnPassport;

  @NonNull
  public final RadioButton radioBtnRent;

  @NonNull
  public final RadioButton radioBtnSpam;

  @NonNull
  public final RadioGroup radioGroupReport;

  /**
   * Unlike the other fields, this one is not looked up: it is the root view itself, the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout9;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Button reportValidateBtn;

  private FragmentReportConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout9, @NonNull EditText otherEditText,
      @NonNull RadioButton radioBtnDeposite, @NonNull RadioButton radioBtnOther,
      @NonNull RadioButton radioBtnPassport, @NonNull RadioButton radioBtnRent,
      @NonNull RadioButton radioBtnSpam, @NonNull RadioGroup radioGroupReport,
      @NonNull ConstraintLayout relativeLayout9, @NonNull TextView reportTitle,
      @NonNull Button reportValidateBtn) {
    this.rootView = rootView;
    this.linearLayout9 = linearLayout9;
    this.otherEditText = otherEditText;
    this.radioBtnDeposite = radioBtnDeposite;
    this.radioBtnOther = radioBtnOther;
    this.radioBtnPassport = radioBtnPassport;
    this.radioBtnRent = radioBtnRent;
    this.radioBtnSpam = radioBtnSpam;
    this.radioGroupReport = radioGroupReport;
    this.relativeLayout9 = relativeLayout9;
    this.reportTitle = reportTitle;
    this.reportValidateBtn = reportValidateBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportConversationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned value the layout root; attaching through addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order except for relativeLayout9, and the block is left by break on the
    // first null, so the missing-view report names exactly one id.
    missingId: {
      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.other_edit_text;
      EditText otherEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherEditText == null) {
        break missingId;
      }

      // The radio buttons and the group are each looked up from the root, so bind does not check
      // that the buttons sit inside radioGroupReport.
      id = R.id.radio_btn_deposite;
      RadioButton radioBtnDeposite = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDeposite == null) {
        break missingId;
      }

      id = R.id.radio_btn_other;
      RadioButton radioBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOther == null) {
        break missingId;
      }

      id = R.id.radio_btn_passport;
      RadioButton radioBtnPassport = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPassport == null) {
        break missingId;
      }

      id = R.id.radio_btn_rent;
      RadioButton radioBtnRent = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRent == null) {
        break missingId;
      }

      id = R.id.radio_btn_spam;
      RadioButton radioBtnSpam = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSpam == null) {
        break missingId;
      }

      id = R.id.radio_group_report;
      // If this view is not a RadioGroup, this assignment throws ClassCastException instead of a
      // missing-id report.
      RadioGroup radioGroupReport = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReport == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out, so relativeLayout9 is never the reported id.
      // It throws ClassCastException if the root is not a ConstraintLayout, before report_title is
      // checked.
      ConstraintLayout relativeLayout9 = (ConstraintLayout) rootView;

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_validate_btn;
      Button reportValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportValidateBtn == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as relativeLayout9, so both refer to the
      // same view.
      return new FragmentReportConversationBinding((ConstraintLayout) rootView, linearLayout9,
          otherEditText, radioBtnDeposite, radioBtnOther, radioBtnPassport, radioBtnRent,
          radioBtnSpam, radioGroupReport, relativeLayout9, reportTitle, reportValidateBtn);
    }
    // For example, if only the validate button is absent, the report title lookup succeeds, id
    // holds report_validate_btn, and the message reads Missing required view with ID:
    // com.gardevel.android:id/report_validate_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
