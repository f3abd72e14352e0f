/*
 * Binds the item_exchange_details_infos layout: the root ConstraintLayout and eighteen descendant
 * views become final fields, among them three MultilinesTextView instances and three nested
 * ConstraintLayouts. inflate inflates the layout and delegates to bind, which resolves each id in
 * a fixed order and builds the binding only when every one is found. The root is held twice,
 * privately as rootView_ for getRoot and publicly as rootView, and both point at the same
 * ConstraintLayout. A missing child makes bind throw with the resource name of the first absent
 * id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

public final class ItemExchangeDetailsInfosBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView datesArrow;

  @NonNull
  public final ConstraintLayout datesLayout;

  @NonNull
  public final MultilinesTextView datesTextView;

  @NonNull
  public final TextView exchangeDetailsInfoGpTv;

  @NonNull
  public final TextView exchangeDetailsInfoGuestsErrorTv;

  @NonNull
  public final TextView exchangeDetailsInfoGuestsTv;

  @NonNull
  public final TextView exchangeDetailsInfosDateTv;

  @NonNull
  public final ImageView gpArrow;

  @NonNull
  public final ConstraintLayout gpLayout;

  @NonNull
  public final MultilinesTextView gpTextView;

  @NonNull
  public final ImageView guestsArrow;

  @NonNull
  public final ConstraintLayout guestsLayout;

  @NonNull
  public final TextView infoExchangeDetailsCoverTv;

  @NonNull
  public final MultilinesTextView nbGuests;

  /**
   * Same ConstraintLayout as rootView_, filled from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * view, view2 and view5 are plain View references; only their ids are checked, never their class
   * beyond View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  private ItemExchangeDetailsInfosBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView datesArrow, @NonNull ConstraintLayout datesLayout,
      @NonNull MultilinesTextView datesTextView, @NonNull TextView exchangeDetailsInfoGpTv,
      @NonNull TextView exchangeDetailsInfoGuestsErrorTv,
      @NonNull TextView exchangeDetailsInfoGuestsTv,
      @NonNull TextView exchangeDetailsInfosDateTv, @NonNull ImageView gpArrow,
      @NonNull ConstraintLayout gpLayout, @NonNull MultilinesTextView gpTextView,
      @NonNull ImageView guestsArrow, @NonNull ConstraintLayout guestsLayout,
      @NonNull TextView infoExchangeDetailsCoverTv, @NonNull MultilinesTextView nbGuests,
      @NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull View view,
      @NonNull View view2, @NonNull View view5) {
    this.rootView_ = rootView_;
    this.datesArrow = datesArrow;
    this.datesLayout = datesLayout;
    this.datesTextView = datesTextView;
    this.exchangeDetailsInfoGpTv = exchangeDetailsInfoGpTv;
    this.exchangeDetailsInfoGuestsErrorTv = exchangeDetailsInfoGuestsErrorTv;
    this.exchangeDetailsInfoGuestsTv = exchangeDetailsInfoGuestsTv;
    this.exchangeDetailsInfosDateTv = exchangeDetailsInfosDateTv;
    this.gpArrow = gpArrow;
    this.gpLayout = gpLayout;
    this.gpTextView = gpTextView;
    this.guestsArrow = guestsArrow;
    this.guestsLayout = guestsLayout;
    this.infoExchangeDetailsCoverTv = infoExchangeDetailsCoverTv;
    this.nbGuests = nbGuests;
    this.rootView = rootView;
    this.title = title;
    this.view = view;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemExchangeDetailsInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent; attach it yourself or use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailsInfosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent is honoured only by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_details_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailsInfosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // A null from findChildViewById ends the labeled block at once, so later ids are not
      // examined. With dates_arrow present and dates_layout missing, the error names dates_layout
      // even if gp_layout is also missing.
      id = R.id.dates_arrow;
      ImageView datesArrow = ViewBindings.findChildViewById(rootView, id);
      if (datesArrow == null) {
        break missingId;
      }

      id = R.id.dates_layout;
      ConstraintLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.dates_text_view;
      // The variable's type fixes the lookup's type, so a view with this id that is not a
      // MultilinesTextView throws ClassCastException here instead of being reported as missing.
      MultilinesTextView datesTextView = ViewBindings.findChildViewById(rootView, id);
      if (datesTextView == null) {
        break missingId;
      }

      id = R.id.exchange_details_info_gp_tv;
      TextView exchangeDetailsInfoGpTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsInfoGpTv == null) {
        break missingId;
      }

      id = R.id.exchange_details_info_guests_error_tv;
      TextView exchangeDetailsInfoGuestsErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsInfoGuestsErrorTv == null) {
        break missingId;
      }

      id = R.id.exchange_details_info_guests_tv;
      TextView exchangeDetailsInfoGuestsTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsInfoGuestsTv == null) {
        break missingId;
      }

      id = R.id.exchange_details_infos_date_tv;
      TextView exchangeDetailsInfosDateTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsInfosDateTv == null) {
        break missingId;
      }

      id = R.id.gp_arrow;
      ImageView gpArrow = ViewBindings.findChildViewById(rootView, id);
      if (gpArrow == null) {
        break missingId;
      }

      id = R.id.gp_layout;
      ConstraintLayout gpLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpLayout == null) {
        break missingId;
      }

      id = R.id.gp_text_view;
      MultilinesTextView gpTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpTextView == null) {
        break missingId;
      }

      id = R.id.guests_arrow;
      ImageView guestsArrow = ViewBindings.findChildViewById(rootView, id);
      if (guestsArrow == null) {
        break missingId;
      }

      id = R.id.guests_layout;
      ConstraintLayout guestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestsLayout == null) {
        break missingId;
      }

      id = R.id.info_exchange_details_cover_tv;
      TextView infoExchangeDetailsCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (infoExchangeDetailsCoverTv == null) {
        break missingId;
      }

      id = R.id.nbGuests;
      MultilinesTextView nbGuests = ViewBindings.findChildViewById(rootView, id);
      if (nbGuests == null) {
        break missingId;
      }

      // The root is cast once here for the public rootView field; the constructor call casts it
      // again for rootView_, giving two references to one object.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, so this id must belong to a descendant.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two arguments of the same
      // type, such as view and view2 or two MultilinesTextViews, would still compile but would
      // bind the wrong views to those fields.
      return new ItemExchangeDetailsInfosBinding((ConstraintLayout) rootView, datesArrow,
          datesLayout, datesTextView, exchangeDetailsInfoGpTv, exchangeDetailsInfoGuestsErrorTv,
          exchangeDetailsInfoGuestsTv, exchangeDetailsInfosDateTv, gpArrow, gpLayout, gpTextView,
          guestsArrow, guestsLayout, infoExchangeDetailsCoverTv, nbGuests, rootView1, title, view,
          view2, view5);
    }
    // Reached only through break missingId; id is the lookup that returned null, turned into its
    // package:id/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
