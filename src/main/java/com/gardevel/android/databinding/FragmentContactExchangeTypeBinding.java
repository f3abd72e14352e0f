/*
 * Holds typed references to the ScrollView root of the contact exchange type layout and eleven
 * required children: three plain views, four ImageViews and four TextViews. Both inflate methods
 * build the tree from R.layout.fragment_contact_exchange_type and call bind on its root. bind
 * resolves the children one by one and either throws for the first missing id or passes all eleven
 * to the private constructor, which only stores them. No field changes after construction.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Because bind is the only caller of the constructor and checks every lookup for null, each public
 * field of a returned instance refers to a view that was found.
 */
public final class FragmentContactExchangeTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View contactExchangeTypeAnyBgView;

  @NonNull
  public final ImageView contactExchangeTypeAnyGpIv;

  @NonNull
  public final ImageView contactExchangeTypeAnyReciprocalIv;

  @NonNull
  public final TextView contactExchangeTypeAnyTv;

  @NonNull
  public final View contactExchangeTypeGpBgView;

  @NonNull
  public final ImageView contactExchangeTypeGpReciprocalIv;

  @NonNull
  public final TextView contactExchangeTypeGpTv;

  @NonNull
  public final View contactExchangeTypeReciprocalBgView;

  @NonNull
  public final ImageView contactExchangeTypeReciprocalIv;

  @NonNull
  public final TextView contactExchangeTypeReciprocalTv;

  @NonNull
  public final TextView contactExchangeTypeTitleTv;

  private FragmentContactExchangeTypeBinding(@NonNull ScrollView rootView,
      @NonNull View contactExchangeTypeAnyBgView, @NonNull ImageView contactExchangeTypeAnyGpIv,
      @NonNull ImageView contactExchangeTypeAnyReciprocalIv,
      @NonNull TextView contactExchangeTypeAnyTv, @NonNull View contactExchangeTypeGpBgView,
      @NonNull ImageView contactExchangeTypeGpReciprocalIv,
      @NonNull TextView contactExchangeTypeGpTv,
      @NonNull View contactExchangeTypeReciprocalBgView,
      @NonNull ImageView contactExchangeTypeReciprocalIv,
      @NonNull TextView contactExchangeTypeReciprocalTv,
      @NonNull TextView contactExchangeTypeTitleTv) {
    this.rootView = rootView;
    this.contactExchangeTypeAnyBgView = contactExchangeTypeAnyBgView;
    this.contactExchangeTypeAnyGpIv = contactExchangeTypeAnyGpIv;
    this.contactExchangeTypeAnyReciprocalIv = contactExchangeTypeAnyReciprocalIv;
    this.contactExchangeTypeAnyTv = contactExchangeTypeAnyTv;
    this.contactExchangeTypeGpBgView = contactExchangeTypeGpBgView;
    this.contactExchangeTypeGpReciprocalIv = contactExchangeTypeGpReciprocalIv;
    this.contactExchangeTypeGpTv = contactExchangeTypeGpTv;
    this.contactExchangeTypeReciprocalBgView = contactExchangeTypeReciprocalBgView;
    this.contactExchangeTypeReciprocalIv = contactExchangeTypeReciprocalIv;
    this.contactExchangeTypeReciprocalTv = contactExchangeTypeReciprocalTv;
    this.contactExchangeTypeTitleTv = contactExchangeTypeTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactExchangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is not attached; adding it
    // to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactExchangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so this call always returns the
    // inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_contact_exchange_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactExchangeTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order that matters only when several views are missing, since
    // just the first failure is reported.
    missingId: {
      id = R.id.contact_exchange_type_any_bg_view;
      // Declared as plain View, this lookup accepts any view class carrying the id.
      View contactExchangeTypeAnyBgView = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeAnyBgView == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_any_gp_iv;
      // Typed lookups like this one also require a matching class: a view with the id but of an
      // unrelated class makes the assignment throw ClassCastException rather than reach the null
      // check.
      ImageView contactExchangeTypeAnyGpIv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeAnyGpIv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_any_reciprocal_iv;
      ImageView contactExchangeTypeAnyReciprocalIv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeAnyReciprocalIv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_any_tv;
      TextView contactExchangeTypeAnyTv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeAnyTv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_gp_bg_view;
      View contactExchangeTypeGpBgView = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeGpBgView == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_gp_reciprocal_iv;
      ImageView contactExchangeTypeGpReciprocalIv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeGpReciprocalIv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_gp_tv;
      TextView contactExchangeTypeGpTv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeGpTv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_reciprocal_bg_view;
      View contactExchangeTypeReciprocalBgView = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeReciprocalBgView == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_reciprocal_iv;
      ImageView contactExchangeTypeReciprocalIv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeReciprocalIv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_reciprocal_tv;
      TextView contactExchangeTypeReciprocalTv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeReciprocalTv == null) {
        break missingId;
      }

      id = R.id.contact_exchange_type_title_tv;
      TextView contactExchangeTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactExchangeTypeTitleTv == null) {
        // Example: if only the title view is missing, the first ten lookups succeed, this break
        // runs with id set to R.id.contact_exchange_type_title_tv, and that is the name in the
        // message.
        break missingId;
      }

      // Casting requires the bound root to be a ScrollView; a different root type throws
      // ClassCastException at this point.
      return new FragmentContactExchangeTypeBinding((ScrollView) rootView,
          contactExchangeTypeAnyBgView, contactExchangeTypeAnyGpIv,
          contactExchangeTypeAnyReciprocalIv, contactExchangeTypeAnyTv,
          contactExchangeTypeGpBgView, contactExchangeTypeGpReciprocalIv, contactExchangeTypeGpTv,
          contactExchangeTypeReciprocalBgView, contactExchangeTypeReciprocalIv,
          contactExchangeTypeReciprocalTv, contactExchangeTypeTitleTv);
    }
    // getResourceName gives the package, type and entry name of the id, so the message identifies
    // the view without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
