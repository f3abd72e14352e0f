/*
 * Binds the fragment_new_home_description layout, a ScrollView root, to typed final fields for its
 * text views and its three input fields. Each input is exposed both as a TextInputLayout and as a
 * TextInputEditText, found by separate ids. inflate builds the tree and hands its root to bind,
 * which looks up the ten children in a fixed order. bind either passes them to the private
 * constructor or throws naming the first missing one. Nothing here links an edit text to its
 * layout; each one is an independent lookup.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;

public final class FragmentNewHomeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText newHomeDescriptionHouseEt;

  @NonNull
  public final TextInputLayout newHomeDescriptionHouseTil;

  @NonNull
  public final TextInputEditText newHomeDescriptionHouseTitleEt;

  @NonNull
  public final TextInputLayout newHomeDescriptionHouseTitleTil;

  /**
   * Plain labels are bound as TextViews and checked like the inputs, so a missing label also makes
   * bind fail.
   */
  @NonNull
  public final TextView newHomeDescriptionHouseTitleTv;

  @NonNull
  public final TextView newHomeDescriptionHouseTv;

  @NonNull
  public final TextInputEditText newHomeDescriptionNeighborhoodEt;

  @NonNull
  public final TextInputLayout newHomeDescriptionNeighborhoodTil;

  @NonNull
  public final TextView newHomeDescriptionNeighborhoodTv;

  @NonNull
  public final TextView newHomeDescriptionTitleTv;

  /**
   * The parameters follow the same order as the lookups in bind; only bind calls this, after all
   * ten lookups succeed.
   */
  private FragmentNewHomeDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText newHomeDescriptionHouseEt,
      @NonNull TextInputLayout newHomeDescriptionHouseTil,
      @NonNull TextInputEditText newHomeDescriptionHouseTitleEt,
      @NonNull TextInputLayout newHomeDescriptionHouseTitleTil,
      @NonNull TextView newHomeDescriptionHouseTitleTv, @NonNull TextView newHomeDescriptionHouseTv,
      @NonNull TextInputEditText newHomeDescriptionNeighborhoodEt,
      @NonNull TextInputLayout newHomeDescriptionNeighborhoodTil,
      @NonNull TextView newHomeDescriptionNeighborhoodTv,
      @NonNull TextView newHomeDescriptionTitleTv) {
    this.rootView = rootView;
    this.newHomeDescriptionHouseEt = newHomeDescriptionHouseEt;
    this.newHomeDescriptionHouseTil = newHomeDescriptionHouseTil;
    this.newHomeDescriptionHouseTitleEt = newHomeDescriptionHouseTitleEt;
    this.newHomeDescriptionHouseTitleTil = newHomeDescriptionHouseTitleTil;
    this.newHomeDescriptionHouseTitleTv = newHomeDescriptionHouseTitleTv;
    this.newHomeDescriptionHouseTv = newHomeDescriptionHouseTv;
    this.newHomeDescriptionNeighborhoodEt = newHomeDescriptionNeighborhoodEt;
    this.newHomeDescriptionNeighborhoodTil = newHomeDescriptionNeighborhoodTil;
    this.newHomeDescriptionNeighborhoodTv = newHomeDescriptionNeighborhoodTv;
    this.newHomeDescriptionTitleTv = newHomeDescriptionTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_new_home_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeDescriptionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    // Lookups run in the listed order and id tracks the current one, so the error reports the
    // earliest missing view. For example, with both house_title_et and neighborhood_tv absent,
    // only house_title_et is named and the later lookups are skipped.
    missingId: {
      id = R.id.new_home_description_house_et;
      // ViewBindings.findChildViewById returns null when nothing under the root matches instead of
      // throwing, which is what lets each check break out of the block.
      TextInputEditText newHomeDescriptionHouseEt = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseEt == null) {
        break missingId;
      }

      id = R.id.new_home_description_house_til;
      TextInputLayout newHomeDescriptionHouseTil = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseTil == null) {
        break missingId;
      }

      id = R.id.new_home_description_house_title_et;
      TextInputEditText newHomeDescriptionHouseTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseTitleEt == null) {
        break missingId;
      }

      id = R.id.new_home_description_house_title_til;
      TextInputLayout newHomeDescriptionHouseTitleTil = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseTitleTil == null) {
        break missingId;
      }

      id = R.id.new_home_description_house_title_tv;
      TextView newHomeDescriptionHouseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_description_house_tv;
      TextView newHomeDescriptionHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionHouseTv == null) {
        break missingId;
      }

      id = R.id.new_home_description_neighborhood_et;
      TextInputEditText newHomeDescriptionNeighborhoodEt = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionNeighborhoodEt == null) {
        break missingId;
      }

      id = R.id.new_home_description_neighborhood_til;
      TextInputLayout newHomeDescriptionNeighborhoodTil = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionNeighborhoodTil == null) {
        break missingId;
      }

      id = R.id.new_home_description_neighborhood_tv;
      TextView newHomeDescriptionNeighborhoodTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionNeighborhoodTv == null) {
        break missingId;
      }

      id = R.id.new_home_description_title_tv;
      TextView newHomeDescriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeDescriptionTitleTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentNewHomeDescriptionBinding((ScrollView) rootView, newHomeDescriptionHouseEt,
          newHomeDescriptionHouseTil, newHomeDescriptionHouseTitleEt,
          newHomeDescriptionHouseTitleTil, newHomeDescriptionHouseTitleTv, newHomeDescriptionHouseTv,
          newHomeDescriptionNeighborhoodEt, newHomeDescriptionNeighborhoodTil,
          newHomeDescriptionNeighborhoodTv, newHomeDescriptionTitleTv);
    }
    // getResourceName yields the package:type/entry name, so the message shows the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
