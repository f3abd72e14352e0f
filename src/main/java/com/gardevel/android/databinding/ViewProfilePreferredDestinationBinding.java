/*
 * Binds the preferred-destination profile layout to typed view references. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id, stops
 * at the first one absent, and otherwise wraps the found views in a binding whose fields are final
 * and set only by the private constructor. The root must be a ConstraintLayout. It also fills the
 * layout field, so callers hold two references to the same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfilePreferredDestinationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View profilePreferredDestinationDelimiter;

  @NonNull
  public final ImageView profilePreferredDestinationsArrowIv;

  @NonNull
  public final TextView profilePreferredDestinationsEdit;

  /**
   * Looked up and required like the other children, even though a ConstraintLayout Barrier only
   * positions views and draws nothing, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier profilePreferredDestinationsEndBarrier;

  /**
   * Not a child looked up by id: bind fills this with the root view itself, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout profilePreferredDestinationsLayout;

  @NonNull
  public final TextView profilePreferredDestinationsSubtitle;

  @NonNull
  public final TextView profilePreferredDestinationsTitle;

  private ViewProfilePreferredDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View profilePreferredDestinationDelimiter,
      @NonNull ImageView profilePreferredDestinationsArrowIv,
      @NonNull TextView profilePreferredDestinationsEdit,
      @NonNull Barrier profilePreferredDestinationsEndBarrier,
      @NonNull ConstraintLayout profilePreferredDestinationsLayout,
      @NonNull TextView profilePreferredDestinationsSubtitle,
      @NonNull TextView profilePreferredDestinationsTitle) {
    this.rootView = rootView;
    this.profilePreferredDestinationDelimiter = profilePreferredDestinationDelimiter;
    this.profilePreferredDestinationsArrowIv = profilePreferredDestinationsArrowIv;
    this.profilePreferredDestinationsEdit = profilePreferredDestinationsEdit;
    this.profilePreferredDestinationsEndBarrier = profilePreferredDestinationsEndBarrier;
    this.profilePreferredDestinationsLayout = profilePreferredDestinationsLayout;
    this.profilePreferredDestinationsSubtitle = profilePreferredDestinationsSubtitle;
    this.profilePreferredDestinationsTitle = profilePreferredDestinationsTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePreferredDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePreferredDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the XML, but
    // attachment is always false here. Attaching happens below only when asked, and bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.view_profile_preferred_destination, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePreferredDestinationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a break leaves the block the id names the view
      // that was not found. For example, a missing arrow leaves id set to the arrow's id, and the
      // later lookups never run.
      id = R.id.profile_preferred_destination_delimiter;
      View profilePreferredDestinationDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationDelimiter == null) {
        break missingId;
      }

      id = R.id.profile_preferred_destinations_arrow_iv;
      ImageView profilePreferredDestinationsArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsArrowIv == null) {
        break missingId;
      }

      id = R.id.profile_preferred_destinations_edit;
      TextView profilePreferredDestinationsEdit = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsEdit == null) {
        break missingId;
      }

      id = R.id.profile_preferred_destinations_end_barrier;
      Barrier profilePreferredDestinationsEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsEndBarrier == null) {
        break missingId;
      }

      // Needs no lookup, but throws ClassCastException if the root is not a ConstraintLayout,
      // before the subtitle and title are searched.
      ConstraintLayout profilePreferredDestinationsLayout = (ConstraintLayout) rootView;

      id = R.id.profile_preferred_destinations_subtitle;
      TextView profilePreferredDestinationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_preferred_destinations_title;
      TextView profilePreferredDestinationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast again for the private root
      // field.
      return new ViewProfilePreferredDestinationBinding((ConstraintLayout) rootView,
          profilePreferredDestinationDelimiter, profilePreferredDestinationsArrowIv,
          profilePreferredDestinationsEdit, profilePreferredDestinationsEndBarrier,
          profilePreferredDestinationsLayout, profilePreferredDestinationsSubtitle,
          profilePreferredDestinationsTitle);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message shows
    // which id the layout lacks. Throwing here rather than returning null means bind's result is
    // never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
