/*
 * Ties the views of the fragment_exchange_type layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up ten child views by id, one after another, and stops at the first one that is
 * absent. Only when all ten are found does it call the private constructor, so each public field
 * of a returned binding holds a view; otherwise a NullPointerException names the missing id. The
 * root is kept apart and returned by getRoot as a ScrollView.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeTypeBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as ScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextSwitcher exchangeTypeGpDescriptionTv;

  @NonNull
  public final ImageView exchangeTypeGpIv;

  @NonNull
  public final ConstraintLayout exchangeTypeGpLayout;

  @NonNull
  public final TextView exchangeTypeGpTv;

  @NonNull
  public final ConstraintLayout exchangeTypeLayout;

  @NonNull
  public final ImageView exchangeTypeReciprocalIv;

  @NonNull
  public final ConstraintLayout exchangeTypeReciprocalLayout;

  @NonNull
  public final TextView exchangeTypeReciprocalTv;

  @NonNull
  public final TextView exchangeTypeTitleTv;

  @NonNull
  public final Button exchangeTypeValidateBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null; the constructor stores them without further checks.
   */
  private FragmentExchangeTypeBinding(@NonNull ScrollView rootView,
      @NonNull TextSwitcher exchangeTypeGpDescriptionTv, @NonNull ImageView exchangeTypeGpIv,
      @NonNull ConstraintLayout exchangeTypeGpLayout, @NonNull TextView exchangeTypeGpTv,
      @NonNull ConstraintLayout exchangeTypeLayout, @NonNull ImageView exchangeTypeReciprocalIv,
      @NonNull ConstraintLayout exchangeTypeReciprocalLayout,
      @NonNull TextView exchangeTypeReciprocalTv, @NonNull TextView exchangeTypeTitleTv,
      @NonNull Button exchangeTypeValidateBtn) {
    this.rootView = rootView;
    this.exchangeTypeGpDescriptionTv = exchangeTypeGpDescriptionTv;
    this.exchangeTypeGpIv = exchangeTypeGpIv;
    this.exchangeTypeGpLayout = exchangeTypeGpLayout;
    this.exchangeTypeGpTv = exchangeTypeGpTv;
    this.exchangeTypeLayout = exchangeTypeLayout;
    this.exchangeTypeReciprocalIv = exchangeTypeReciprocalIv;
    this.exchangeTypeReciprocalLayout = exchangeTypeReciprocalLayout;
    this.exchangeTypeReciprocalTv = exchangeTypeReciprocalTv;
    this.exchangeTypeTitleTv = exchangeTypeTitleTv;
    this.exchangeTypeValidateBtn = exchangeTypeValidateBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the tree on its own, with no layout params
    // taken from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the inflater uses
    // parent only for layout params, and the explicit addView below attaches the root, so it is
    // added exactly once.
    View root = inflater.inflate(R.layout.fragment_exchange_type, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, whether from inflate or from elsewhere; rootView must be a
   * ScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentExchangeTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names only the
      // first one checked; with both the description switcher and the button gone, the message
      // names exchange_type_gp_description_tv.
      id = R.id.exchange_type_gp_description_tv;
      TextSwitcher exchangeTypeGpDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeGpDescriptionTv == null) {
        break missingId;
      }

      id = R.id.exchange_type_gp_iv;
      ImageView exchangeTypeGpIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeGpIv == null) {
        break missingId;
      }

      id = R.id.exchange_type_gp_layout;
      ConstraintLayout exchangeTypeGpLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeGpLayout == null) {
        break missingId;
      }

      id = R.id.exchange_type_gp_tv;
      TextView exchangeTypeGpTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeGpTv == null) {
        break missingId;
      }

      id = R.id.exchange_type_layout;
      ConstraintLayout exchangeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_type_reciprocal_iv;
      ImageView exchangeTypeReciprocalIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeReciprocalIv == null) {
        break missingId;
      }

      id = R.id.exchange_type_reciprocal_layout;
      ConstraintLayout exchangeTypeReciprocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeReciprocalLayout == null) {
        break missingId;
      }

      id = R.id.exchange_type_reciprocal_tv;
      TextView exchangeTypeReciprocalTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeReciprocalTv == null) {
        break missingId;
      }

      id = R.id.exchange_type_title_tv;
      TextView exchangeTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_type_validate_btn;
      Button exchangeTypeValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeValidateBtn == null) {
        break missingId;
      }

      return new FragmentExchangeTypeBinding((ScrollView) rootView, exchangeTypeGpDescriptionTv,
          exchangeTypeGpIv, exchangeTypeGpLayout, exchangeTypeGpTv, exchangeTypeLayout,
          exchangeTypeReciprocalIv, exchangeTypeReciprocalLayout, exchangeTypeReciprocalTv,
          exchangeTypeTitleTv, exchangeTypeValidateBtn);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
