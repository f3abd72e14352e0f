/*
 * Wraps the profile languages layout in typed references to three text views and the root layout.
 * The inflate methods build the tree from R.layout.view_profile_languages and pass its root to
 * bind. bind looks up the three text views by id, then casts the root for rootLayout, and passes
 * all of them to the private constructor. A missing text view makes it throw, naming that id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileLanguagesEdit;

  @NonNull
  public final TextView profileLanguagesTextView;

  @NonNull
  public final TextView profileLanguagesTitle;

  /**
   * Not found by id: bind assigns the root here, so this field and getRoot hold the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ViewProfileLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileLanguagesEdit, @NonNull TextView profileLanguagesTextView,
      @NonNull TextView profileLanguagesTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.profileLanguagesEdit = profileLanguagesEdit;
    this.profileLanguagesTextView = profileLanguagesTextView;
    this.profileLanguagesTitle = profileLanguagesTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView, so bind gets
    // the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLanguagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.profile_languages_edit;
      TextView profileLanguagesEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesEdit == null) {
        break missingId;
      }

      id = R.id.profile_languages_text_view;
      TextView profileLanguagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesTextView == null) {
        break missingId;
      }

      id = R.id.profile_languages_title;
      TextView profileLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesTitle == null) {
        break missingId;
      }

      // The cast comes after the three lookups. A missing text view is therefore reported before a
      // wrong root type, which fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewProfileLanguagesBinding((ConstraintLayout) rootView, profileLanguagesEdit,
          profileLanguagesTextView, profileLanguagesTitle, rootLayout);
    }
    // Reached only by break; id names the first text view that was not found, e.g.
    // profile_languages_title when the edit and text views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
