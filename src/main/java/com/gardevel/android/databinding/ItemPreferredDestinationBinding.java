/*
 * Wraps one inflated preferred-destination item, a ConstraintLayout holding three TextViews for
 * dates, description and title, so callers reach those views through final fields instead of
 * repeated lookups. Both inflate overloads lead into bind. bind finds each child by id and either
 * builds the holder or throws an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemPreferredDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView preferredDestinationsCellDates;

  @NonNull
  public final TextView preferredDestinationsCellDescription;

  @NonNull
  public final TextView preferredDestinationsCellTitle;

  private ItemPreferredDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preferredDestinationsCellDates,
      @NonNull TextView preferredDestinationsCellDescription,
      @NonNull TextView preferredDestinationsCellTitle) {
    this.rootView = rootView;
    this.preferredDestinationsCellDates = preferredDestinationsCellDates;
    this.preferredDestinationsCellDescription = preferredDestinationsCellDescription;
    this.preferredDestinationsCellTitle = preferredDestinationsCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate lets parent supply layout parameters without attaching the view.
    // Attachment happens on the next line only when asked, so with attachToParent true and a null
    // parent the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_preferred_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the first missing view. For example, if dates is found but description is not, the
    // message names the description id and title is never looked up.
    missingId: {
      id = R.id.preferredDestinationsCellDates;
      TextView preferredDestinationsCellDates = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsCellDates == null) {
        break missingId;
      }

      id = R.id.preferredDestinationsCellDescription;
      TextView preferredDestinationsCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsCellDescription == null) {
        break missingId;
      }

      id = R.id.preferredDestinationsCellTitle;
      TextView preferredDestinationsCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsCellTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemPreferredDestinationBinding((ConstraintLayout) rootView,
          preferredDestinationsCellDates, preferredDestinationsCellDescription,
          preferredDestinationsCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
