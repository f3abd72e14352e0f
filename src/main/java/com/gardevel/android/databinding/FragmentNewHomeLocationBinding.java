/*
 * Binds the fragment_new_home_location layout to typed references for its eight required child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up every child by id and only then
 * calls the private constructor. A root that is not a ScrollView, or that lacks any of the eight
 * ids, fails inside bind, so a returned binding always holds non-null views.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.AutoCompleteTextViewKeyPreIme;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewHomeLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that bind received, narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextViewKeyPreIme newHomeLocationAddressEt;

  @NonNull
  public final TextView newHomeLocationAddressPrivacyTv;

  @NonNull
  public final TextInputLayout newHomeLocationAddressTil;

  @NonNull
  public final TextView newHomeLocationAddressTitleTv;

  @NonNull
  public final FragmentContainerView newHomeLocationMapContainer;

  @NonNull
  public final RadioGroup newHomeLocationRg;

  @NonNull
  public final TextView newHomeLocationTitleTv;

  @NonNull
  public final TextView newHomeLocationTypeTv;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   */
  private FragmentNewHomeLocationBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextViewKeyPreIme newHomeLocationAddressEt,
      @NonNull TextView newHomeLocationAddressPrivacyTv,
      @NonNull TextInputLayout newHomeLocationAddressTil,
      @NonNull TextView newHomeLocationAddressTitleTv,
      @NonNull FragmentContainerView newHomeLocationMapContainer,
      @NonNull RadioGroup newHomeLocationRg, @NonNull TextView newHomeLocationTitleTv,
      @NonNull TextView newHomeLocationTypeTv) {
    this.rootView = rootView;
    this.newHomeLocationAddressEt = newHomeLocationAddressEt;
    this.newHomeLocationAddressPrivacyTv = newHomeLocationAddressPrivacyTv;
    this.newHomeLocationAddressTil = newHomeLocationAddressTil;
    this.newHomeLocationAddressTitleTv = newHomeLocationAddressTitleTv;
    this.newHomeLocationMapContainer = newHomeLocationMapContainer;
    this.newHomeLocationRg = newHomeLocationRg;
    this.newHomeLocationTitleTv = newHomeLocationTitleTv;
    this.newHomeLocationTypeTv = newHomeLocationTypeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. False lets the parent supply layout params
    // while the attach, if wanted, happens on the next line, so the inflated root rather than the
    // parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_new_home_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the return; only a break can reach the code after the block.
    missingId: {
      id = R.id.new_home_location_address_et;
      AutoCompleteTextViewKeyPreIme newHomeLocationAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationAddressEt == null) {
        break missingId;
      }

      id = R.id.new_home_location_address_privacy_tv;
      TextView newHomeLocationAddressPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationAddressPrivacyTv == null) {
        break missingId;
      }

      id = R.id.new_home_location_address_til;
      TextInputLayout newHomeLocationAddressTil = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationAddressTil == null) {
        break missingId;
      }

      id = R.id.new_home_location_address_title_tv;
      TextView newHomeLocationAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_location_map_container;
      FragmentContainerView newHomeLocationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationMapContainer == null) {
        break missingId;
      }

      id = R.id.new_home_location_rg;
      RadioGroup newHomeLocationRg = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationRg == null) {
        break missingId;
      }

      id = R.id.new_home_location_title_tv;
      TextView newHomeLocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_location_type_tv;
      TextView newHomeLocationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLocationTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView; it runs after all
      // child checks, so a missing child is reported first.
      return new FragmentNewHomeLocationBinding((ScrollView) rootView, newHomeLocationAddressEt,
          newHomeLocationAddressPrivacyTv, newHomeLocationAddressTil, newHomeLocationAddressTitleTv,
          newHomeLocationMapContainer, newHomeLocationRg, newHomeLocationTitleTv,
          newHomeLocationTypeTv);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form, so the
    // message ends in something like id/new_home_location_rg rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
