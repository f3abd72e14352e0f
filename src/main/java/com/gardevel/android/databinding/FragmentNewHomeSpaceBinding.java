/*
 * Binds the fragment_new_home_space layout, whose root must be a ConstraintLayout, to a typed
 * reference for its single required RecyclerView. Both inflate methods end in bind, which checks
 * for that one child before the private constructor runs.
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

public final class FragmentNewHomeSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newHomeSpaceRv;

  private FragmentNewHomeSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newHomeSpaceRv) {
    this.rootView = rootView;
    this.newHomeSpaceRv = newHomeSpaceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives the inflated root instead of the
    // parent; attaching is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeSpaceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.new_home_space_rv;
      RecyclerView newHomeSpaceRv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSpaceRv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentNewHomeSpaceBinding((ConstraintLayout) rootView, newHomeSpaceRv);
    }
    // Reached only through the break, so id is new_home_space_rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
