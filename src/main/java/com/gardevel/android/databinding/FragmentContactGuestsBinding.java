/*
 * Holds typed references to the ScrollView root of the contact guests layout and eight required
 * children: four TextViews, a Barrier and three GenericPickerViews. Inflating builds the tree from
 * R.layout.fragment_contact_guests and delegates to bind. bind resolves each child in order,
 * throws for the first missing one, and otherwise stores all of them through the private
 * constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.GenericPickerView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned once, so a returned instance keeps pointing at the same views for
 * its whole life.
 */
public final class FragmentContactGuestsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactGuestsTitleTv;

  @NonNull
  public final Barrier contactLabelsEndBarrier;

  @NonNull
  public final GenericPickerView contactNbGuestsAdultsPickerView;

  @NonNull
  public final TextView contactNbGuestsAdultsTv;

  @NonNull
  public final GenericPickerView contactNbGuestsBabiesPickerView;

  @NonNull
  public final TextView contactNbGuestsBabiesTv;

  @NonNull
  public final GenericPickerView contactNbGuestsChildrenPickerView;

  @NonNull
  public final TextView contactNbGuestsChildrenTv;

  private FragmentContactGuestsBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactGuestsTitleTv, @NonNull Barrier contactLabelsEndBarrier,
      @NonNull GenericPickerView contactNbGuestsAdultsPickerView,
      @NonNull TextView contactNbGuestsAdultsTv,
      @NonNull GenericPickerView contactNbGuestsBabiesPickerView,
      @NonNull TextView contactNbGuestsBabiesTv,
      @NonNull GenericPickerView contactNbGuestsChildrenPickerView,
      @NonNull TextView contactNbGuestsChildrenTv) {
    this.rootView = rootView;
    this.contactGuestsTitleTv = contactGuestsTitleTv;
    this.contactLabelsEndBarrier = contactLabelsEndBarrier;
    this.contactNbGuestsAdultsPickerView = contactNbGuestsAdultsPickerView;
    this.contactNbGuestsAdultsTv = contactNbGuestsAdultsTv;
    this.contactNbGuestsBabiesPickerView = contactNbGuestsBabiesPickerView;
    this.contactNbGuestsBabiesTv = contactNbGuestsBabiesTv;
    this.contactNbGuestsChildrenPickerView = contactNbGuestsChildrenPickerView;
    this.contactNbGuestsChildrenTv = contactNbGuestsChildrenTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactGuestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned value the inflated root, which bind requires;
    // attaching, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_contact_guests, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent has to be non-null then or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactGuestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, so the code after it runs only for a
    // missing view and the return inside runs only when all eight were found.
    missingId: {
      id = R.id.contact_guests_title_tv;
      TextView contactGuestsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactGuestsTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_labels_end_barrier;
      // A Barrier is a View subclass, so it is found by id and required like any other child; a
      // layout without it fails binding.
      Barrier contactLabelsEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contactLabelsEndBarrier == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_adults_picker_view;
      // If a view with this id exists but is not a GenericPickerView, the assignment throws
      // ClassCastException instead of reaching the null check.
      GenericPickerView contactNbGuestsAdultsPickerView = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsAdultsPickerView == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_adults_tv;
      TextView contactNbGuestsAdultsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsAdultsTv == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_babies_picker_view;
      GenericPickerView contactNbGuestsBabiesPickerView = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsBabiesPickerView == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_babies_tv;
      TextView contactNbGuestsBabiesTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsBabiesTv == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_children_picker_view;
      GenericPickerView contactNbGuestsChildrenPickerView = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsChildrenPickerView == null) {
        break missingId;
      }

      id = R.id.contact_nb_guests_children_tv;
      TextView contactNbGuestsChildrenTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNbGuestsChildrenTv == null) {
        // Example: with the babies picker missing, lookups stop at the fifth step with id equal to
        // R.id.contact_nb_guests_babies_picker_view, and the children views are never searched.
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentContactGuestsBinding((ScrollView) rootView, contactGuestsTitleTv,
          contactLabelsEndBarrier, contactNbGuestsAdultsPickerView, contactNbGuestsAdultsTv,
          contactNbGuestsBabiesPickerView, contactNbGuestsBabiesTv, contactNbGuestsChildrenPickerView,
          contactNbGuestsChildrenTv);
    }
    // id is the first unresolved id here; its resource name replaces the number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
