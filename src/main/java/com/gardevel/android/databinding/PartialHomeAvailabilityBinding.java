/*
 * Builds a binding that holds typed references to an inflated availability section: a
 * ConstraintLayout root with two nested ConstraintLayouts, five text views and two image views
 * found beneath it. Callers go through one of the inflate overloads or call bind on an already
 * inflated view. Every path ends in bind, which resolves nine child views by id and returns the
 * binding only when all nine exist. On the first missing view it throws a NullPointerException
 * naming that id, so no half-filled binding is returned.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialHomeAvailabilityBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, the two nested layouts are found by id beneath it and are distinct objects
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout homeAvailabilityEditLayout;

  @NonNull
  public final TextView homeAvailabilityEditMissingTv;

  @NonNull
  public final TextView homeAvailabilityEditSubtitleTv;

  @NonNull
  public final TextView homeAvailabilityEditTitleTv;

  @NonNull
  public final TextView homeAvailabilityEditTv;

  @NonNull
  public final ImageView homeAvailabilityNonEditArrowIv;

  @NonNull
  public final ImageView homeAvailabilityNonEditIconIv;

  @NonNull
  public final ConstraintLayout homeAvailabilityNonEditLayout;

  @NonNull
  public final TextView homeAvailabilityNonEditTitleTv;

  private PartialHomeAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeAvailabilityEditLayout,
      @NonNull TextView homeAvailabilityEditMissingTv,
      @NonNull TextView homeAvailabilityEditSubtitleTv,
      @NonNull TextView homeAvailabilityEditTitleTv, @NonNull TextView homeAvailabilityEditTv,
      @NonNull ImageView homeAvailabilityNonEditArrowIv,
      @NonNull ImageView homeAvailabilityNonEditIconIv,
      @NonNull ConstraintLayout homeAvailabilityNonEditLayout,
      @NonNull TextView homeAvailabilityNonEditTitleTv) {
    this.rootView = rootView;
    this.homeAvailabilityEditLayout = homeAvailabilityEditLayout;
    this.homeAvailabilityEditMissingTv = homeAvailabilityEditMissingTv;
    this.homeAvailabilityEditSubtitleTv = homeAvailabilityEditSubtitleTv;
    this.homeAvailabilityEditTitleTv = homeAvailabilityEditTitleTv;
    this.homeAvailabilityEditTv = homeAvailabilityEditTv;
    this.homeAvailabilityNonEditArrowIv = homeAvailabilityNonEditArrowIv;
    this.homeAvailabilityNonEditIconIv = homeAvailabilityNonEditIconIv;
    this.homeAvailabilityNonEditLayout = homeAvailabilityNonEditLayout;
    this.homeAvailabilityNonEditTitleTv = homeAvailabilityNonEditTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHomeAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested, and is added by hand
    // afterwards; parent still supplies layout params, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.partial_home_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHomeAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path, with id
    // still set to the id just searched for.
    missingId: {
      id = R.id.home_availability_edit_layout;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // id; a view with the id but another class makes the cast throw instead.
      ConstraintLayout homeAvailabilityEditLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityEditLayout == null) {
        break missingId;
      }

      id = R.id.home_availability_edit_missing_tv;
      TextView homeAvailabilityEditMissingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityEditMissingTv == null) {
        break missingId;
      }

      id = R.id.home_availability_edit_subtitle_tv;
      TextView homeAvailabilityEditSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityEditSubtitleTv == null) {
        break missingId;
      }

      id = R.id.home_availability_edit_title_tv;
      TextView homeAvailabilityEditTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityEditTitleTv == null) {
        break missingId;
      }

      id = R.id.home_availability_edit_tv;
      TextView homeAvailabilityEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityEditTv == null) {
        break missingId;
      }

      id = R.id.home_availability_non_edit_arrow_iv;
      ImageView homeAvailabilityNonEditArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityNonEditArrowIv == null) {
        break missingId;
      }

      id = R.id.home_availability_non_edit_icon_iv;
      ImageView homeAvailabilityNonEditIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityNonEditIconIv == null) {
        break missingId;
      }

      id = R.id.home_availability_non_edit_layout;
      ConstraintLayout homeAvailabilityNonEditLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityNonEditLayout == null) {
        break missingId;
      }

      id = R.id.home_availability_non_edit_title_tv;
      TextView homeAvailabilityNonEditTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAvailabilityNonEditTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new PartialHomeAvailabilityBinding((ConstraintLayout) rootView,
          homeAvailabilityEditLayout, homeAvailabilityEditMissingTv, homeAvailabilityEditSubtitleTv,
          homeAvailabilityEditTitleTv, homeAvailabilityEditTv, homeAvailabilityNonEditArrowIv,
          homeAvailabilityNonEditIconIv, homeAvailabilityNonEditLayout,
          homeAvailabilityNonEditTitleTv);
    }
    // Example: if the first five lookups succeed and home_availability_non_edit_arrow_iv is
    // absent, id holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
