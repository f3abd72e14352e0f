/*
 * Binds the exchange placeholder layout and keeps six child views (address, contact name and
 * title, dates, picture, title) as View fields. Callers can change visibility or layout through
 * them but must cast for widget-specific calls. Construction goes through inflate, which defers to
 * bind, and bind constructs only after every child is found beneath a ConstraintLayout root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialPlaceholderExchangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exchangesPlaceholderAddress;

  @NonNull
  public final View exchangesPlaceholderContactName;

  @NonNull
  public final View exchangesPlaceholderContactTitle;

  @NonNull
  public final View exchangesPlaceholderDates;

  @NonNull
  public final View exchangesPlaceholderPicture;

  @NonNull
  public final View exchangesPlaceholderTitle;

  /**
   * Private, so only bind can create instances, which is what keeps every field non-null.
   */
  private PartialPlaceholderExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exchangesPlaceholderAddress, @NonNull View exchangesPlaceholderContactName,
      @NonNull View exchangesPlaceholderContactTitle, @NonNull View exchangesPlaceholderDates,
      @NonNull View exchangesPlaceholderPicture, @NonNull View exchangesPlaceholderTitle) {
    this.rootView = rootView;
    this.exchangesPlaceholderAddress = exchangesPlaceholderAddress;
    this.exchangesPlaceholderContactName = exchangesPlaceholderContactName;
    this.exchangesPlaceholderContactTitle = exchangesPlaceholderContactTitle;
    this.exchangesPlaceholderDates = exchangesPlaceholderDates;
    this.exchangesPlaceholderPicture = exchangesPlaceholderPicture;
    this.exchangesPlaceholderTitle = exchangesPlaceholderTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPlaceholderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the XML root's layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPlaceholderExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root, then adds it to parent on request. A
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.partial_placeholder_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPlaceholderExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the step in progress across six lookups in fixed order, each breaking out on null.
    // With a layout lacking exchanges_placeholder_dates, the first three succeed and id becomes
    // R.id.exchanges_placeholder_dates. The picture and title lookups are then never run.
    missingId: {
      id = R.id.exchanges_placeholder_address;
      View exchangesPlaceholderAddress = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderAddress == null) {
        break missingId;
      }

      id = R.id.exchanges_placeholder_contact_name;
      View exchangesPlaceholderContactName = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderContactName == null) {
        break missingId;
      }

      id = R.id.exchanges_placeholder_contact_title;
      View exchangesPlaceholderContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderContactTitle == null) {
        break missingId;
      }

      id = R.id.exchanges_placeholder_dates;
      View exchangesPlaceholderDates = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderDates == null) {
        break missingId;
      }

      id = R.id.exchanges_placeholder_picture;
      View exchangesPlaceholderPicture = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderPicture == null) {
        break missingId;
      }

      id = R.id.exchanges_placeholder_title;
      View exchangesPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangesPlaceholderTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root of any type other than ConstraintLayout
      // fails here with ClassCastException.
      return new PartialPlaceholderExchangeBinding((ConstraintLayout) rootView,
          exchangesPlaceholderAddress, exchangesPlaceholderContactName,
          exchangesPlaceholderContactTitle, exchangesPlaceholderDates, exchangesPlaceholderPicture,
          exchangesPlaceholderTitle);
    }
    // Converts the id of the first absent view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
