/*
 * Binds the preferred-destination capacity layout: a ScrollView root containing a title and three
 * GenericPickerView and TextView pairs for adults, babies and children. The inflate overloads
 * inflate that layout and delegate to bind. bind looks up all seven children by id, throws on the
 * first missing one, and otherwise fills the public final fields through the private constructor.
 * No public field refers to the root, which is reached only through getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.GenericPickerView;

public final class FragmentPreferredDestinationAddCapacityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the only reference to the ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each picker has a TextView field named for the same group; bind requires all six of them plus
   * the title.
   */
  @NonNull
  public final GenericPickerView preferredDestinationAddAdultsPickerView;

  @NonNull
  public final TextView preferredDestinationAddAdultsTv;

  @NonNull
  public final GenericPickerView preferredDestinationAddBabiesPickerView;

  @NonNull
  public final TextView preferredDestinationAddBabiesTv;

  @NonNull
  public final TextView preferredDestinationAddCapacityTitle;

  @NonNull
  public final GenericPickerView preferredDestinationAddChildrenPickerView;

  @NonNull
  public final TextView preferredDestinationAddChildrenTv;

  private FragmentPreferredDestinationAddCapacityBinding(@NonNull ScrollView rootView,
      @NonNull GenericPickerView preferredDestinationAddAdultsPickerView,
      @NonNull TextView preferredDestinationAddAdultsTv,
      @NonNull GenericPickerView preferredDestinationAddBabiesPickerView,
      @NonNull TextView preferredDestinationAddBabiesTv,
      @NonNull TextView preferredDestinationAddCapacityTitle,
      @NonNull GenericPickerView preferredDestinationAddChildrenPickerView,
      @NonNull TextView preferredDestinationAddChildrenTv) {
    this.rootView = rootView;
    this.preferredDestinationAddAdultsPickerView = preferredDestinationAddAdultsPickerView;
    this.preferredDestinationAddAdultsTv = preferredDestinationAddAdultsTv;
    this.preferredDestinationAddBabiesPickerView = preferredDestinationAddBabiesPickerView;
    this.preferredDestinationAddBabiesTv = preferredDestinationAddBabiesTv;
    this.preferredDestinationAddCapacityTitle = preferredDestinationAddCapacityTitle;
    this.preferredDestinationAddChildrenPickerView = preferredDestinationAddChildrenPickerView;
    this.preferredDestinationAddChildrenTv = preferredDestinationAddChildrenTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredDestinationAddCapacityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredDestinationAddCapacityBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the root by hand when requested, so the
    // returned binding's root is the same view that ends up in parent.
    View root = inflater.inflate(R.layout.fragment_preferred_destination_add_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredDestinationAddCapacityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first missing id in this order decides the message; e.g. if both babies views are
    // missing, the picker is reported because it is checked before its label.
    missingId: {
      id = R.id.preferred_destination_add_adults_picker_view;
      // A view found under this id that is not a GenericPickerView fails with ClassCastException
      // on assignment instead of the missing-view error.
      GenericPickerView preferredDestinationAddAdultsPickerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddAdultsPickerView == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_adults_tv;
      TextView preferredDestinationAddAdultsTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddAdultsTv == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_babies_picker_view;
      GenericPickerView preferredDestinationAddBabiesPickerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddBabiesPickerView == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_babies_tv;
      TextView preferredDestinationAddBabiesTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddBabiesTv == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_capacity_title;
      TextView preferredDestinationAddCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddCapacityTitle == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_children_picker_view;
      GenericPickerView preferredDestinationAddChildrenPickerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddChildrenPickerView == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_children_tv;
      TextView preferredDestinationAddChildrenTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddChildrenTv == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all seven lookups, so a root of another type
      // is detected last.
      return new FragmentPreferredDestinationAddCapacityBinding((ScrollView) rootView,
          preferredDestinationAddAdultsPickerView, preferredDestinationAddAdultsTv,
          preferredDestinationAddBabiesPickerView, preferredDestinationAddBabiesTv,
          preferredDestinationAddCapacityTitle, preferredDestinationAddChildrenPickerView,
          preferredDestinationAddChildrenTv);
    }
    // getResourceName resolves the stored id to its full resource name; a missing children label,
    // for instance, reports a name ending in id/preferred_destination_add_children_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
