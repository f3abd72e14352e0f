/*
 * Holds typed references to the close button, the RecyclerView and the title text of the
 * dialog_new_home_amenities_listing layout, with a ConstraintLayout root. Both inflate overloads
 * load the layout and call bind. bind looks up the three children by ID in order. It throws with
 * the first missing ID's resource name, and otherwise builds the binding.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, so all three child fields and the root are non-null.
 */
public final class DialogNewHomeAmenitiesListingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton newHomeAmenitiesCloseBtn;

  @NonNull
  public final RecyclerView newHomeAmenitiesListingRv;

  @NonNull
  public final TextView newHomeAmenitiesListingTitleTv;

  private DialogNewHomeAmenitiesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton newHomeAmenitiesCloseBtn,
      @NonNull RecyclerView newHomeAmenitiesListingRv,
      @NonNull TextView newHomeAmenitiesListingTitleTv) {
    this.rootView = rootView;
    this.newHomeAmenitiesCloseBtn = newHomeAmenitiesCloseBtn;
    this.newHomeAmenitiesListingRv = newHomeAmenitiesListingRv;
    this.newHomeAmenitiesListingTitleTv = newHomeAmenitiesListingTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHomeAmenitiesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewHomeAmenitiesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_home_amenities_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHomeAmenitiesListingBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order is close button, RecyclerView, title. With the RecyclerView and title both absent, the
    // error names new_home_amenities_listing_rv.
    missingId: {
      id = R.id.new_home_amenities_close_btn;
      // The close control must be an ImageButton; any other class with this ID throws
      // ClassCastException here.
      ImageButton newHomeAmenitiesCloseBtn = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (newHomeAmenitiesCloseBtn == null) {
        break missingId;
      }

      id = R.id.new_home_amenities_listing_rv;
      RecyclerView newHomeAmenitiesListingRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (newHomeAmenitiesListingRv == null) {
        break missingId;
      }

      id = R.id.new_home_amenities_listing_title_tv;
      TextView newHomeAmenitiesListingTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (newHomeAmenitiesListingTitleTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so missing children are reported
      // first.
      return new DialogNewHomeAmenitiesListingBinding((ConstraintLayout) view,
          newHomeAmenitiesCloseBtn, newHomeAmenitiesListingRv, newHomeAmenitiesListingTitleTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
