/*
 * Gives typed access to the views of the item_new_home_space_surface layout under a
 * ConstraintLayout root: a text field inside a TextInputLayout, and an AutoCompleteTextView
 * dropdown inside a second TextInputLayout. Either inflate overload creates the view tree and
 * hands it to bind. bind looks up each required child by id and builds the holder only when all
 * four are found. Its fields are final, so callers read the public references and place getRoot()
 * on screen.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeSpaceSurfaceBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; the child fields were all
   * found beneath this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText newHomeSpaceSurfaceEt;

  @NonNull
  public final TextInputLayout newHomeSpaceSurfaceTil;

  @NonNull
  public final AutoCompleteTextView newHomeSpaceSurfaceUnitDropdown;

  @NonNull
  public final TextInputLayout newHomeSpaceSurfaceUnitTil;

  private ItemNewHomeSpaceSurfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText newHomeSpaceSurfaceEt,
      @NonNull TextInputLayout newHomeSpaceSurfaceTil,
      @NonNull AutoCompleteTextView newHomeSpaceSurfaceUnitDropdown,
      @NonNull TextInputLayout newHomeSpaceSurfaceUnitTil) {
    this.rootView = rootView;
    this.newHomeSpaceSurfaceEt = newHomeSpaceSurfaceEt;
    this.newHomeSpaceSurfaceTil = newHomeSpaceSurfaceTil;
    this.newHomeSpaceSurfaceUnitDropdown = newHomeSpaceSurfaceUnitDropdown;
    this.newHomeSpaceSurfaceUnitTil = newHomeSpaceSurfaceUnitTil;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params for the root and the
    // inflater returns the item root that bind needs. The view is added by hand only on request,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_new_home_space_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after any failed lookup the code following the labeled
    // block names exactly that view. Lookups run in field order, so the first missing view is the
    // one reported.
    int id;
    missingId: {
      id = R.id.new_home_space_surface_et;
      TextInputEditText newHomeSpaceSurfaceEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newHomeSpaceSurfaceEt == null) {
        break missingId;
      }
      id = R.id.new_home_space_surface_til;
      TextInputLayout newHomeSpaceSurfaceTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newHomeSpaceSurfaceTil == null) {
        break missingId;
      }
      id = R.id.new_home_space_surface_unit_dropdown;
      AutoCompleteTextView newHomeSpaceSurfaceUnitDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeSpaceSurfaceUnitDropdown == null) {
        break missingId;
      }
      id = R.id.new_home_space_surface_unit_til;
      TextInputLayout newHomeSpaceSurfaceUnitTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newHomeSpaceSurfaceUnitTil == null) {
        break missingId;
      }
      return new ItemNewHomeSpaceSurfaceBinding((ConstraintLayout) rootView, newHomeSpaceSurfaceEt,
          newHomeSpaceSurfaceTil, newHomeSpaceSurfaceUnitDropdown, newHomeSpaceSurfaceUnitTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
