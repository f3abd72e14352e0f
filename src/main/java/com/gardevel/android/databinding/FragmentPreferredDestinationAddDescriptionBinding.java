/*
 * Exposes the add-description layout's editable field and its title as typed, non-null fields.
 * Either inflate overload creates the tree from the layout resource and calls bind. bind checks
 * both children by id, in order, before the private constructor stores them with the root. A
 * missing child ends binding with a NullPointerException naming its id, so no partly filled
 * instance can exist.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentPreferredDestinationAddDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText preferredDestinationAddDescriptionEdit;

  @NonNull
  public final TextView preferredDestinationAddDescriptionTitle;

  private FragmentPreferredDestinationAddDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText preferredDestinationAddDescriptionEdit,
      @NonNull TextView preferredDestinationAddDescriptionTitle) {
    this.rootView = rootView;
    this.preferredDestinationAddDescriptionEdit = preferredDestinationAddDescriptionEdit;
    this.preferredDestinationAddDescriptionTitle = preferredDestinationAddDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredDestinationAddDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredDestinationAddDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's own root rather than parent; attachment,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferred_destination_add_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredDestinationAddDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If the edit field is missing, id still names it when the block is left. The title is then
    // never looked up, and the message names the edit field.
    missingId: {
      id = R.id.preferred_destination_add_description_edit;
      EditText preferredDestinationAddDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_description_title;
      TextView preferredDestinationAddDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDescriptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentPreferredDestinationAddDescriptionBinding((ConstraintLayout) rootView,
          preferredDestinationAddDescriptionEdit, preferredDestinationAddDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
