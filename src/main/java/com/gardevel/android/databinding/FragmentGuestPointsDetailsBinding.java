/*
 * Binds the fragment_guest_points_details layout, whose only required child is a RecyclerView.
 * inflate builds the tree, and bind looks that list up by id, throwing a NullPointerException with
 * its resource name if it is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentGuestPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView guestPointsDetailsRv;

  private FragmentGuestPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guestPointsDetailsRv) {
    this.rootView = rootView;
    this.guestPointsDetailsRv = guestPointsDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment, if requested, is done below with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_guest_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPointsDetailsBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the null check throws right away with the id
    // already at hand.
    int id = R.id.guest_points_details_rv;
    RecyclerView guestPointsDetailsRv = ViewBindings.findChildViewById(rootView, id);
    if (guestPointsDetailsRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is some
    // other type.
    return new FragmentGuestPointsDetailsBinding((ConstraintLayout) rootView, guestPointsDetailsRv);
  }
}
