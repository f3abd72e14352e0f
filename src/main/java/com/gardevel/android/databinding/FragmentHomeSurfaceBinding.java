/*
 * Gives typed access to the views of the home surface layout. inflate creates the layout and
 * passes its root to bind, which finds five required children by ID in a fixed order. bind then
 * either builds an instance from them or throws a NullPointerException naming the first missing
 * ID. Only bind reaches the private constructor, so an instance never holds a null view.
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
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSurfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same resource ID is bound in FragmentHomeTitleBinding; each binding resolves it under its
   * own root, so separate inflations give separate button instances.
   */
  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final EditText homeSurfaceEditText;

  /**
   * bind assigns this lookup to the app's own ProgressBarDelay type, so a view of another class
   * under home_surface_loader ends in ClassCastException.
   */
  @NonNull
  public final ProgressBarDelay homeSurfaceLoader;

  @NonNull
  public final TextView homeSurfaceTitle;

  @NonNull
  public final Spinner homeSurfaceUnitSpinner;

  private FragmentHomeSurfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton commonDetailsSave, @NonNull EditText homeSurfaceEditText,
      @NonNull ProgressBarDelay homeSurfaceLoader, @NonNull TextView homeSurfaceTitle,
      @NonNull Spinner homeSurfaceUnitSpinner) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.homeSurfaceEditText = homeSurfaceEditText;
    this.homeSurfaceLoader = homeSurfaceLoader;
    this.homeSurfaceTitle = homeSurfaceTitle;
    this.homeSurfaceUnitSpinner = homeSurfaceUnitSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; attaching, if asked, is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSurfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_details_save;
      // The first lookup also catches a root that is not a ViewGroup, since findChildViewById then
      // finds nothing and this ID is reported.
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.home_surface_edit_text;
      EditText homeSurfaceEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceEditText == null) {
        break missingId;
      }

      id = R.id.home_surface_loader;
      ProgressBarDelay homeSurfaceLoader = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceLoader == null) {
        break missingId;
      }

      id = R.id.home_surface_title;
      TextView homeSurfaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceTitle == null) {
        break missingId;
      }

      id = R.id.home_surface_unit_spinner;
      Spinner homeSurfaceUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceUnitSpinner == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, otherwise the cast throws
      // after all five children were found.
      return new FragmentHomeSurfaceBinding((ConstraintLayout) rootView, commonDetailsSave,
          homeSurfaceEditText, homeSurfaceLoader, homeSurfaceTitle, homeSurfaceUnitSpinner);
    }
    // id still holds the ID of the lookup that broke out; if only the spinner were missing, the
    // message would end in id/home_surface_unit_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
