/*
 * Wraps a dropdown row layout holding a language text view and a check image, giving typed access
 * to both. The inflate methods build the view tree from the layout and hand it to bind. bind looks
 * up each required child by id and throws with the missing id's resource name if one is absent.
 * Otherwise it keeps the root and the children in final fields, which callers then reach directly
 * or through getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewHomeLanguageSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeLanguage;

  @NonNull
  public final ImageView homeLanguageCheck;

  private ViewHomeLanguageSpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeLanguage, @NonNull ImageView homeLanguageCheck) {
    this.rootView = rootView;
    this.homeLanguage = homeLanguage;
    this.homeLanguageCheck = homeLanguageCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLanguageSpinnerDropdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if several children are missing the error names the first
    // one; a missing home_language_check alone leaves id at R.id.home_language_check when the
    // block is left.
    missingId: {
      id = R.id.home_language;
      TextView homeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (homeLanguage == null) {
        break missingId;
      }

      id = R.id.home_language_check;
      ImageView homeLanguageCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeLanguageCheck == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass, so a root that holds both
      // children but is some other type throws ClassCastException rather than the missing-id
      // error.
      return new ViewHomeLanguageSpinnerDropdownBinding((ConstraintLayout) rootView, homeLanguage,
          homeLanguageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHomeLanguageSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLanguageSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_home_language_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
