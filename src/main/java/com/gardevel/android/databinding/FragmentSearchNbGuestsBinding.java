/*
 * Gives typed access to the views of the fragment_search_nb_guests layout: a title, three
 * label-and-picker pairs for adults, children and babies, and a validate button. inflate builds
 * the layout and passes the root to bind. bind checks all eight ids in a fixed order and
 * constructs the instance only when each is found. Unlike the other two search bindings, no field
 * aliases the root, which is reached only through getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.GenericPickerView;

import androidx.viewbinding.ViewBindings;

/**
 * Has no nested bindings, so every field is a plain view found by id under the root.
 */
public final class FragmentSearchNbGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericPickerView searchNbGuestsAdultsPickerView;

  @NonNull
  public final TextView searchNbGuestsAdultsTv;

  @NonNull
  public final GenericPickerView searchNbGuestsBabiesPickerView;

  @NonNull
  public final TextView searchNbGuestsBabiesTv;

  @NonNull
  public final GenericPickerView searchNbGuestsChildrenPickerView;

  @NonNull
  public final TextView searchNbGuestsChildrenTv;

  @NonNull
  public final TextView searchNbGuestsTitleTv;

  @NonNull
  public final Button searchNbGuestsValidateBtn;

  private FragmentSearchNbGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericPickerView searchNbGuestsAdultsPickerView,
      @NonNull TextView searchNbGuestsAdultsTv,
      @NonNull GenericPickerView searchNbGuestsBabiesPickerView,
      @NonNull TextView searchNbGuestsBabiesTv,
      @NonNull GenericPickerView searchNbGuestsChildrenPickerView,
      @NonNull TextView searchNbGuestsChildrenTv, @NonNull TextView searchNbGuestsTitleTv,
      @NonNull Button searchNbGuestsValidateBtn) {
    this.rootView = rootView;
    this.searchNbGuestsAdultsPickerView = searchNbGuestsAdultsPickerView;
    this.searchNbGuestsAdultsTv = searchNbGuestsAdultsTv;
    this.searchNbGuestsBabiesPickerView = searchNbGuestsBabiesPickerView;
    this.searchNbGuestsBabiesTv = searchNbGuestsBabiesTv;
    this.searchNbGuestsChildrenPickerView = searchNbGuestsChildrenPickerView;
    this.searchNbGuestsChildrenTv = searchNbGuestsChildrenTv;
    this.searchNbGuestsTitleTv = searchNbGuestsTitleTv;
    this.searchNbGuestsValidateBtn = searchNbGuestsValidateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNbGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNbGuestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_nb_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNbGuestsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // Lookups run in declaration order: adults, then babies, then children, then title and button.
    // If several ids are absent, only the first in this order appears in the error.
    missingId: {
      id = R.id.search_nb_guests_adults_picker_view;
      // A view with this id that is not a GenericPickerView fails the implicit cast with
      // ClassCastException rather than taking the missing-view path.
      GenericPickerView searchNbGuestsAdultsPickerView = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsAdultsPickerView == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_adults_tv;
      TextView searchNbGuestsAdultsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsAdultsTv == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_babies_picker_view;
      GenericPickerView searchNbGuestsBabiesPickerView = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsBabiesPickerView == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_babies_tv;
      TextView searchNbGuestsBabiesTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsBabiesTv == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_children_picker_view;
      GenericPickerView searchNbGuestsChildrenPickerView = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsChildrenPickerView == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_children_tv;
      TextView searchNbGuestsChildrenTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsChildrenTv == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_title_tv;
      TextView searchNbGuestsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsTitleTv == null) {
        break missingId;
      }

      id = R.id.search_nb_guests_validate_btn;
      Button searchNbGuestsValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNbGuestsValidateBtn == null) {
        break missingId;
      }

      // Only a ConstraintLayout root is accepted. Any other root type throws ClassCastException
      // here, after all eight children were found.
      return new FragmentSearchNbGuestsBinding((ConstraintLayout) rootView,
          searchNbGuestsAdultsPickerView, searchNbGuestsAdultsTv, searchNbGuestsBabiesPickerView,
          searchNbGuestsBabiesTv, searchNbGuestsChildrenPickerView, searchNbGuestsChildrenTv,
          searchNbGuestsTitleTv, searchNbGuestsValidateBtn);
    }
    // For instance, if only the validate button is missing, id still holds
    // search_nb_guests_validate_btn, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in keeping with the @NonNull fields that could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
