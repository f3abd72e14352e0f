/*
 * Holds typed references to the item_new_home_availability_option layout: a ConstraintLayout root
 * with a description and a label TextView, a RadioButton and a plain View. Both inflate overloads
 * end in bind, which finds each view by ID once and either builds the binding or throws naming the
 * first missing view. Nothing is looked up again later, so the fields point at that one tree for
 * the binding's lifetime.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeAvailabilityOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNewHomeAvailabilityOptionDescriptionTv;

  @NonNull
  public final TextView itemNewHomeAvailabilityOptionLabelTv;

  @NonNull
  public final RadioButton itemNewHomeAvailabilityOptionRb;

  /**
   * Plain View with no behaviour set in this class; any touch handling is attached by the code
   * using the binding.
   */
  @NonNull
  public final View itemNewHomeAvailabilityOptionTouchView;

  /**
   * Private so every instance passes through bind's null checks; two arguments are TextViews, so
   * their order matters and a swap would still compile.
   */
  private ItemNewHomeAvailabilityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNewHomeAvailabilityOptionDescriptionTv,
      @NonNull TextView itemNewHomeAvailabilityOptionLabelTv,
      @NonNull RadioButton itemNewHomeAvailabilityOptionRb,
      @NonNull View itemNewHomeAvailabilityOptionTouchView) {
    this.rootView = rootView;
    this.itemNewHomeAvailabilityOptionDescriptionTv = itemNewHomeAvailabilityOptionDescriptionTv;
    this.itemNewHomeAvailabilityOptionLabelTv = itemNewHomeAvailabilityOptionLabelTv;
    this.itemNewHomeAvailabilityOptionRb = itemNewHomeAvailabilityOptionRb;
    this.itemNewHomeAvailabilityOptionTouchView = itemNewHomeAvailabilityOptionTouchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAvailabilityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAvailabilityOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the option's own root; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_new_home_availability_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAvailabilityOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is description, label, radio button, touch view, and the error names the
      // first absent one, for example the label when only the label is missing.
      id = R.id.item_new_home_availability_option_description_tv;
      TextView itemNewHomeAvailabilityOptionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAvailabilityOptionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_availability_option_label_tv;
      TextView itemNewHomeAvailabilityOptionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAvailabilityOptionLabelTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_availability_option_rb;
      // Cast to RadioButton on assignment; a different view type with this ID throws
      // ClassCastException.
      RadioButton itemNewHomeAvailabilityOptionRb = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAvailabilityOptionRb == null) {
        break missingId;
      }

      id = R.id.item_new_home_availability_option_touch_view;
      View itemNewHomeAvailabilityOptionTouchView = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAvailabilityOptionTouchView == null) {
        break missingId;
      }

      return new ItemNewHomeAvailabilityOptionBinding((ConstraintLayout) rootView,
          itemNewHomeAvailabilityOptionDescriptionTv, itemNewHomeAvailabilityOptionLabelTv,
          itemNewHomeAvailabilityOptionRb, itemNewHomeAvailabilityOptionTouchView);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
