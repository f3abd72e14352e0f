/*
 * Gives typed access to the four child views of the fragment_home_address layout and to its
 * ConstraintLayout root. Both inflate overloads produce a view tree and pass it to bind. bind
 * looks up each required child by id and builds the instance through the private constructor only
 * when all four are found. Otherwise it throws, naming the first id it could not find. Every field
 * is final, so an instance never changes after bind returns.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final AutoCompleteTextView homeAddressEditText;

  @NonNull
  public final FragmentContainerView homeAddressMap;

  @NonNull
  public final TextView homeAddressSubtitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the looked-up views without
   * checking them again.
   */
  private FragmentHomeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton commonDetailsSave, @NonNull AutoCompleteTextView homeAddressEditText,
      @NonNull FragmentContainerView homeAddressMap, @NonNull TextView homeAddressSubtitle) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.homeAddressEditText = homeAddressEditText;
    this.homeAddressMap = homeAddressMap;
    this.homeAddressSubtitle = homeAddressSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets parent supply
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.home_address_edit_text;
      AutoCompleteTextView homeAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressEditText == null) {
        break missingId;
      }

      id = R.id.home_address_map;
      FragmentContainerView homeAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressMap == null) {
        break missingId;
      }

      id = R.id.home_address_subtitle;
      TextView homeAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressSubtitle == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new FragmentHomeAddressBinding((ConstraintLayout) rootView, commonDetailsSave,
          homeAddressEditText, homeAddressMap, homeAddressSubtitle);
    }
    // id still holds the failed lookup, so if home_address_map is absent the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
