/*
 * Gives typed access to the views of the home title layout. inflate creates the layout and hands
 * its root to bind. bind resolves six required children by ID, one after another, stopping at the
 * first that is absent. It then either returns an instance holding all six or throws a
 * NullPointerException naming that ID. The constructor is private, so instances come only from a
 * bind that found every view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDescriptionTitle;

  /**
   * Uses the same ID as the save button in FragmentHomeSurfaceBinding; each binding finds it only
   * within its own inflated root.
   */
  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final TextView homeDescriptionCharacters;

  @NonNull
  public final EditText homeDescriptionEditText;

  @NonNull
  public final Spinner homeDescriptionLanguagePicker;

  @NonNull
  public final TextView homeDescriptionSubtitle;

  /**
   * Stores the references unchecked; bind guarantees none is null.
   */
  private FragmentHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDescriptionTitle, @NonNull LoadingButton commonDetailsSave,
      @NonNull TextView homeDescriptionCharacters, @NonNull EditText homeDescriptionEditText,
      @NonNull Spinner homeDescriptionLanguagePicker, @NonNull TextView homeDescriptionSubtitle) {
    this.rootView = rootView;
    this.commonDescriptionTitle = commonDescriptionTitle;
    this.commonDetailsSave = commonDetailsSave;
    this.homeDescriptionCharacters = homeDescriptionCharacters;
    this.homeDescriptionEditText = homeDescriptionEditText;
    this.homeDescriptionLanguagePicker = homeDescriptionLanguagePicker;
    this.homeDescriptionSubtitle = homeDescriptionSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must place getRoot
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; true would return the parent and bind
    // would cast and search that instead.
    View root = inflater.inflate(R.layout.fragment_home_title, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_description_title;
      // Returns null both when the ID is absent below rootView and when rootView is not a
      // ViewGroup, so either case is reported with this first ID.
      TextView commonDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      // A missing character counter is reported even if later views such as the subtitle are
      // missing too, because the checks stop at the first failure.
      id = R.id.home_description_characters;
      TextView homeDescriptionCharacters = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionCharacters == null) {
        break missingId;
      }

      id = R.id.home_description_edit_text;
      EditText homeDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.home_description_language_picker;
      Spinner homeDescriptionLanguagePicker = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionLanguagePicker == null) {
        break missingId;
      }

      id = R.id.home_description_subtitle;
      TextView homeDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionSubtitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of returning.
      return new FragmentHomeTitleBinding((ConstraintLayout) rootView, commonDescriptionTitle,
          commonDetailsSave, homeDescriptionCharacters, homeDescriptionEditText,
          homeDescriptionLanguagePicker, homeDescriptionSubtitle);
    }
    // Only a break leads here, so id names the failed lookup, e.g. a message ending in
    // id/home_description_edit_text when that field is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
