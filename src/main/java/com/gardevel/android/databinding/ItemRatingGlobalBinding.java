/*
 * Binds the item_rating_global layout, whose root must be a ConstraintLayout, to twelve child
 * views held in final fields: three Barrier helpers plus TextViews and RatingBars. Each inflate
 * overload builds the tree from R.layout.item_rating_global and passes it to bind. bind looks up
 * all twelve ids in a fixed order and calls the private constructor only once every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id, so an instance always
 * holds all twelve views.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemRatingGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view that positions itself against the views it
   * references; it is bound like any child, so a layout without it fails bind just as a missing
   * TextView would.
   */
  @NonNull
  public final Barrier barrierExchanges;

  @NonNull
  public final Barrier barrierRatingBars;

  @NonNull
  public final Barrier barrierTitles;

  @NonNull
  public final TextView itemRatingGlobalExchangesTv;

  @NonNull
  public final TextView itemRatingGlobalGuestsExchangesTv;

  @NonNull
  public final RatingBar itemRatingGlobalGuestsRatingBar;

  @NonNull
  public final TextView itemRatingGlobalGuestsTitleTv;

  @NonNull
  public final TextView itemRatingGlobalHostsExchangesTv;

  @NonNull
  public final RatingBar itemRatingGlobalHostsRatingBar;

  @NonNull
  public final TextView itemRatingGlobalHostsTitleTv;

  @NonNull
  public final RatingBar itemRatingGlobalRatingBar;

  @NonNull
  public final TextView itemRatingGlobalTitleTv;

  /**
   * Only bind calls this, after checking each of the twelve arguments for null.
   */
  private ItemRatingGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierExchanges, @NonNull Barrier barrierRatingBars,
      @NonNull Barrier barrierTitles, @NonNull TextView itemRatingGlobalExchangesTv,
      @NonNull TextView itemRatingGlobalGuestsExchangesTv,
      @NonNull RatingBar itemRatingGlobalGuestsRatingBar,
      @NonNull TextView itemRatingGlobalGuestsTitleTv,
      @NonNull TextView itemRatingGlobalHostsExchangesTv,
      @NonNull RatingBar itemRatingGlobalHostsRatingBar,
      @NonNull TextView itemRatingGlobalHostsTitleTv, @NonNull RatingBar itemRatingGlobalRatingBar,
      @NonNull TextView itemRatingGlobalTitleTv) {
    this.rootView = rootView;
    this.barrierExchanges = barrierExchanges;
    this.barrierRatingBars = barrierRatingBars;
    this.barrierTitles = barrierTitles;
    this.itemRatingGlobalExchangesTv = itemRatingGlobalExchangesTv;
    this.itemRatingGlobalGuestsExchangesTv = itemRatingGlobalGuestsExchangesTv;
    this.itemRatingGlobalGuestsRatingBar = itemRatingGlobalGuestsRatingBar;
    this.itemRatingGlobalGuestsTitleTv = itemRatingGlobalGuestsTitleTv;
    this.itemRatingGlobalHostsExchangesTv = itemRatingGlobalHostsExchangesTv;
    this.itemRatingGlobalHostsRatingBar = itemRatingGlobalHostsRatingBar;
    this.itemRatingGlobalHostsTitleTv = itemRatingGlobalHostsTitleTv;
    this.itemRatingGlobalRatingBar = itemRatingGlobalRatingBar;
    this.itemRatingGlobalTitleTv = itemRatingGlobalTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; all twelve fields were found beneath it.
    return rootView;
  }

  @NonNull
  public static ItemRatingGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from XML cannot be resolved into layout params
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching the parent while returning
    // the root itself for bind. The addView below then needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_rating_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingGlobalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so the three barrier ids are checked before any
      // item_rating_global view; a layout missing both barrier_titles and
      // item_rating_global_title_tv reports barrier_titles.
      id = R.id.barrier_exchanges;
      // The result is cast to Barrier at assignment, so a view with this id but of another class
      // throws ClassCastException instead.
      Barrier barrierExchanges = ViewBindings.findChildViewById(rootView, id);
      if (barrierExchanges == null) {
        break missingId;
      }

      id = R.id.barrier_rating_bars;
      Barrier barrierRatingBars = ViewBindings.findChildViewById(rootView, id);
      if (barrierRatingBars == null) {
        break missingId;
      }

      id = R.id.barrier_titles;
      Barrier barrierTitles = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitles == null) {
        break missingId;
      }

      id = R.id.item_rating_global_exchanges_tv;
      TextView itemRatingGlobalExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalExchangesTv == null) {
        break missingId;
      }

      id = R.id.item_rating_global_guests_exchanges_tv;
      TextView itemRatingGlobalGuestsExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalGuestsExchangesTv == null) {
        break missingId;
      }

      // Guests views come before hosts views, again from the id ordering; reordering these steps
      // changes only which id the error reports when more than one is missing.
      id = R.id.item_rating_global_guests_rating_bar;
      RatingBar itemRatingGlobalGuestsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalGuestsRatingBar == null) {
        break missingId;
      }

      id = R.id.item_rating_global_guests_title_tv;
      TextView itemRatingGlobalGuestsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalGuestsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_rating_global_hosts_exchanges_tv;
      TextView itemRatingGlobalHostsExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalHostsExchangesTv == null) {
        break missingId;
      }

      id = R.id.item_rating_global_hosts_rating_bar;
      RatingBar itemRatingGlobalHostsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalHostsRatingBar == null) {
        break missingId;
      }

      id = R.id.item_rating_global_hosts_title_tv;
      TextView itemRatingGlobalHostsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalHostsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_rating_global_rating_bar;
      RatingBar itemRatingGlobalRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalRatingBar == null) {
        break missingId;
      }

      id = R.id.item_rating_global_title_tv;
      TextView itemRatingGlobalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingGlobalTitleTv == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a root of another type fails here even
      // when every child exists.
      return new ItemRatingGlobalBinding((ConstraintLayout) rootView, barrierExchanges,
          barrierRatingBars, barrierTitles, itemRatingGlobalExchangesTv,
          itemRatingGlobalGuestsExchangesTv, itemRatingGlobalGuestsRatingBar,
          itemRatingGlobalGuestsTitleTv, itemRatingGlobalHostsExchangesTv,
          itemRatingGlobalHostsRatingBar, itemRatingGlobalHostsTitleTv, itemRatingGlobalRatingBar,
          itemRatingGlobalTitleTv);
    }
    // id holds the last value assigned before the break. If barrier_titles is missing, the first
    // two lookups pass and the message ends in id/barrier_titles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
