/*
 * Binds the views of the fragment_stay_details layout to typed final fields, following the same
 * path as the sponsorship binding. An inflate overload builds the tree, and bind looks up each
 * required child by id in a fixed order before calling the private constructor. Unlike the other
 * views, stayDetailsLayout is not searched for: bind reuses the root view cast to
 * ConstraintLayout, so that field and getRootLayout return the same object. A child that cannot be
 * found stops the lookups at once and is reported by resource name in a NullPointerException.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ButtonDisable;
import com.gardevel.android.ui.global.views.FinalizedExchangeContactView;
import com.gardevel.android.ui.global.views.FinalizedExchangeDetailsView;
import com.gardevel.android.ui.global.views.FinalizedExchangeStatusView;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; each field is final and is
 * set once there.
 */
public final class FragmentStayDetailsBinding {
  /**
   * Same object as the public stayDetailsLayout field; both are set from the root that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ProgressBarDelay exchangeStayGuestLoader;

  @NonNull
  public final FinalizedExchangeDetailsView finalizedExchangeDetailsView;

  @NonNull
  public final FinalizedExchangeStatusView finalizedExchangeStatusView;

  @NonNull
  public final LinearLayout handleGPLayout;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button keepGPTextView;

  @NonNull
  public final ButtonDisable rateExchangeButton;

  @NonNull
  public final LinearLayout rateExchangeLayout;

  @NonNull
  public final Button releaseGPTextView;

  @NonNull
  public final View separator;

  @NonNull
  public final Button stayCancelExchange;

  @NonNull
  public final TextView stayContactUsTextView;

  /**
   * Not a separate child: bind assigns the root view here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout stayDetailsLayout;

  @NonNull
  public final ScrollView stayDetailsScrollView;

  @NonNull
  public final FinalizedExchangeContactView stayGuestContactView;

  @NonNull
  public final ImageView stayHomeImage;

  @NonNull
  public final TextView stayTitle;

  /**
   * Stores the views without checking them; bind calls this only after every lookup has succeeded.
   */
  private FragmentStayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ProgressBarDelay exchangeStayGuestLoader,
      @NonNull FinalizedExchangeDetailsView finalizedExchangeDetailsView,
      @NonNull FinalizedExchangeStatusView finalizedExchangeStatusView,
      @NonNull LinearLayout handleGPLayout, @NonNull Button keepGPTextView,
      @NonNull ButtonDisable rateExchangeButton, @NonNull LinearLayout rateExchangeLayout,
      @NonNull Button releaseGPTextView, @NonNull View separator,
      @NonNull Button stayCancelExchange, @NonNull TextView stayContactUsTextView,
      @NonNull ConstraintLayout stayDetailsLayout, @NonNull ScrollView stayDetailsScrollView,
      @NonNull FinalizedExchangeContactView stayGuestContactView, @NonNull ImageView stayHomeImage,
      @NonNull TextView stayTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.exchangeStayGuestLoader = exchangeStayGuestLoader;
    this.finalizedExchangeDetailsView = finalizedExchangeDetailsView;
    this.finalizedExchangeStatusView = finalizedExchangeStatusView;
    this.handleGPLayout = handleGPLayout;
    this.keepGPTextView = keepGPTextView;
    this.rateExchangeButton = rateExchangeButton;
    this.rateExchangeLayout = rateExchangeLayout;
    this.releaseGPTextView = releaseGPTextView;
    this.separator = separator;
    this.stayCancelExchange = stayCancelExchange;
    this.stayContactUsTextView = stayContactUsTextView;
    this.stayDetailsLayout = stayDetailsLayout;
    this.stayDetailsScrollView = stayDetailsScrollView;
    this.stayGuestContactView = stayGuestContactView;
    this.stayHomeImage = stayHomeImage;
    this.stayTitle = stayTitle;
  }

  /**
   * Returns the same ConstraintLayout as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no container layout params and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentStayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns this layout's root and not the
    // parent; when attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stay_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, since it is cast twice below.
   */
  @NonNull
  public static FragmentStayDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // The first missing child breaks out here and skips every later lookup; for example, if
    // bottom_layout is absent, no other id is searched.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exchange_stay_guest_loader;
      ProgressBarDelay exchangeStayGuestLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeStayGuestLoader == null) {
        break missingId;
      }

      id = R.id.finalizedExchangeDetailsView;
      FinalizedExchangeDetailsView finalizedExchangeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (finalizedExchangeDetailsView == null) {
        break missingId;
      }

      id = R.id.finalizedExchangeStatusView;
      FinalizedExchangeStatusView finalizedExchangeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (finalizedExchangeStatusView == null) {
        break missingId;
      }

      id = R.id.handleGPLayout;
      LinearLayout handleGPLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleGPLayout == null) {
        break missingId;
      }

      id = R.id.keepGPTextView;
      Button keepGPTextView = ViewBindings.findChildViewById(rootView, id);
      if (keepGPTextView == null) {
        break missingId;
      }

      id = R.id.rateExchangeButton;
      ButtonDisable rateExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeButton == null) {
        break missingId;
      }

      id = R.id.rateExchangeLayout;
      LinearLayout rateExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeLayout == null) {
        break missingId;
      }

      id = R.id.releaseGPTextView;
      Button releaseGPTextView = ViewBindings.findChildViewById(rootView, id);
      if (releaseGPTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stayCancelExchange;
      Button stayCancelExchange = ViewBindings.findChildViewById(rootView, id);
      if (stayCancelExchange == null) {
        break missingId;
      }

      id = R.id.stayContactUsTextView;
      TextView stayContactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayContactUsTextView == null) {
        break missingId;
      }

      // Neither a lookup nor a write to id. If the root is not a ConstraintLayout, this cast
      // throws a ClassCastException before the later lookups run.
      ConstraintLayout stayDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.stay_details_scroll_view;
      ScrollView stayDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stayDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.stayGuestContactView;
      FinalizedExchangeContactView stayGuestContactView = ViewBindings.findChildViewById(rootView, id);
      if (stayGuestContactView == null) {
        break missingId;
      }

      id = R.id.stayHomeImage;
      ImageView stayHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (stayHomeImage == null) {
        break missingId;
      }

      id = R.id.stayTitle;
      TextView stayTitle = ViewBindings.findChildViewById(rootView, id);
      if (stayTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and stayDetailsLayout are passed
      // the same object.
      return new FragmentStayDetailsBinding((ConstraintLayout) rootView, bottomLayout,
          exchangeStayGuestLoader, finalizedExchangeDetailsView, finalizedExchangeStatusView,
          handleGPLayout, keepGPTextView, rateExchangeButton, rateExchangeLayout,
          releaseGPTextView, separator, stayCancelExchange, stayContactUsTextView,
          stayDetailsLayout, stayDetailsScrollView, stayGuestContactView, stayHomeImage, stayTitle);
    }
    // id holds the last lookup attempted, which is the failing one, because the root cast step
    // never writes id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
