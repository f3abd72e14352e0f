/*
 * Binds the fragment_new_home_amenities layout, a ConstraintLayout root with one RecyclerView, to
 * typed fields. Either inflate overload creates the tree and feeds its root to bind. bind looks up
 * the list by id and returns a binding, or throws with the resource name when the list is absent.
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
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentNewHomeAmenitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newHomeAmenitiesRv;

  private FragmentNewHomeAmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newHomeAmenitiesRv) {
    this.rootView = rootView;
    this.newHomeAmenitiesRv = newHomeAmenitiesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root and attaches it
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_amenities, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeAmenitiesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.new_home_amenities_rv;
      RecyclerView newHomeAmenitiesRv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAmenitiesRv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentNewHomeAmenitiesBinding((ConstraintLayout) rootView, newHomeAmenitiesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
