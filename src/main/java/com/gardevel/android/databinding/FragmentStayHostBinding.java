/*
 * Binds the views of the fragment_stay_host layout to typed fields so callers reach them without
 * repeated id lookups. A binding is made either by inflate, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind, or by calling bind on an existing root. bind
 * looks up every required child by id and throws when one is absent, so a returned binding has all
 * of its fields set. The root view itself also serves as stayHostLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ButtonDisable;
import com.gardevel.android.ui.global.views.FinalizedExchangeContactView;
import com.gardevel.android.ui.global.views.FinalizedExchangeDetailsView;
import com.gardevel.android.ui.global.views.FinalizedExchangeStatusView;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only and keeps no other state; all fields are final, so a binding always
 * refers to the views found when it was created.
 */
public final class FragmentStayHostBinding {
  /**
   * Same object as stayHostLayout; exposed through getRoot under its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ProgressBarDelay exchangeStayHostLoader;

  @NonNull
  public final FinalizedExchangeContactView finalizedExchangeContactView;

  @NonNull
  public final FinalizedExchangeDetailsView finalizedExchangeDetailsView;

  @NonNull
  public final FinalizedExchangeStatusView finalizedExchangeStatusView;

  @NonNull
  public final LinearLayout handleDepositLayout;

  @NonNull
  public final LinearLayout handleGPLayout;

  @NonNull
  public final Button keepDepositBtn;

  @NonNull
  public final Button keepGPTextView;

  @NonNull
  public final ButtonDisable rateExchangeButton;

  @NonNull
  public final LinearLayout rateExchangeLayout;

  @NonNull
  public final Button releaseDepositBtn;

  @NonNull
  public final Button releaseGPTextView;

  @NonNull
  public final Button stayCancelExchange;

  @NonNull
  public final TextView stayContactUsTextView;

  @NonNull
  public final ImageView stayHomeImage;

  /**
   * Not found by a child lookup: bind casts the root itself, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout stayHostLayout;

  @NonNull
  public final ScrollView stayHostScrollView;

  @NonNull
  public final TextView stayTitle;

  /**
   * Private, so bind is the only way to build one; it stores the views as given and checks none of
   * them.
   */
  private FragmentStayHostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ProgressBarDelay exchangeStayHostLoader,
      @NonNull FinalizedExchangeContactView finalizedExchangeContactView,
      @NonNull FinalizedExchangeDetailsView finalizedExchangeDetailsView,
      @NonNull FinalizedExchangeStatusView finalizedExchangeStatusView,
      @NonNull LinearLayout handleDepositLayout, @NonNull LinearLayout handleGPLayout,
      @NonNull Button keepDepositBtn, @NonNull Button keepGPTextView,
      @NonNull ButtonDisable rateExchangeButton, @NonNull LinearLayout rateExchangeLayout,
      @NonNull Button releaseDepositBtn, @NonNull Button releaseGPTextView,
      @NonNull Button stayCancelExchange, @NonNull TextView stayContactUsTextView,
      @NonNull ImageView stayHomeImage, @NonNull RelativeLayout stayHostLayout,
      @NonNull ScrollView stayHostScrollView, @NonNull TextView stayTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.exchangeStayHostLoader = exchangeStayHostLoader;
    this.finalizedExchangeContactView = finalizedExchangeContactView;
    this.finalizedExchangeDetailsView = finalizedExchangeDetailsView;
    this.finalizedExchangeStatusView = finalizedExchangeStatusView;
    this.handleDepositLayout = handleDepositLayout;
    this.handleGPLayout = handleGPLayout;
    this.keepDepositBtn = keepDepositBtn;
    this.keepGPTextView = keepGPTextView;
    this.rateExchangeButton = rateExchangeButton;
    this.rateExchangeLayout = rateExchangeLayout;
    this.releaseDepositBtn = releaseDepositBtn;
    this.releaseGPTextView = releaseGPTextView;
    this.stayCancelExchange = stayCancelExchange;
    this.stayContactUsTextView = stayContactUsTextView;
    this.stayHomeImage = stayHomeImage;
    this.stayHostLayout = stayHostLayout;
    this.stayHostScrollView = stayHostScrollView;
    this.stayTitle = stayTitle;
  }

  /**
   * Returns the root that was passed to bind, ready to be handed back as a fragment's content
   * view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters declared on the root in
   * XML are not applied until the view is added to a container.
   */
  @NonNull
  public static FragmentStayHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStayHostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is done by hand below so that the inflated layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_stay_host, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is absent; the
   * order only decides which id the error names.
   */
  @NonNull
  public static FragmentStayHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the id that failed, and the code after the
    // block turns it into a message; reaching the return skips that code.
    missingId: {
      id = R.id.bottom_layout;
      // Each cast assumes the layout declares the view under this type; a mismatch throws
      // ClassCastException here rather than yielding null.
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exchange_stay_host_loader;
      ProgressBarDelay exchangeStayHostLoader = (ProgressBarDelay) ViewBindings.findChildViewById(rootView, id);
      if (exchangeStayHostLoader == null) {
        break missingId;
      }

      id = R.id.finalizedExchangeContactView;
      FinalizedExchangeContactView finalizedExchangeContactView = (FinalizedExchangeContactView) ViewBindings.findChildViewById(rootView, id);
      if (finalizedExchangeContactView == null) {
        break missingId;
      }

      id = R.id.finalizedExchangeDetailsView;
      FinalizedExchangeDetailsView finalizedExchangeDetailsView = (FinalizedExchangeDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (finalizedExchangeDetailsView == null) {
        break missingId;
      }

      id = R.id.finalizedExchangeStatusView;
      FinalizedExchangeStatusView finalizedExchangeStatusView = (FinalizedExchangeStatusView) ViewBindings.findChildViewById(rootView, id);
      if (finalizedExchangeStatusView == null) {
        break missingId;
      }

      id = R.id.handleDepositLayout;
      LinearLayout handleDepositLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (handleDepositLayout == null) {
        break missingId;
      }

      id = R.id.handleGPLayout;
      LinearLayout handleGPLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (handleGPLayout == null) {
        break missingId;
      }

      id = R.id.keep_deposit_btn;
      Button keepDepositBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (keepDepositBtn == null) {
        break missingId;
      }

      id = R.id.keepGPTextView;
      Button keepGPTextView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (keepGPTextView == null) {
        break missingId;
      }

      id = R.id.rateExchangeButton;
      ButtonDisable rateExchangeButton = (ButtonDisable) ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeButton == null) {
        break missingId;
      }

      id = R.id.rateExchangeLayout;
      LinearLayout rateExchangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeLayout == null) {
        break missingId;
      }

      id = R.id.release_deposit_btn;
      Button releaseDepositBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (releaseDepositBtn == null) {
        break missingId;
      }

      id = R.id.releaseGPTextView;
      Button releaseGPTextView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (releaseGPTextView == null) {
        break missingId;
      }

      id = R.id.stayCancelExchange;
      Button stayCancelExchange = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stayCancelExchange == null) {
        break missingId;
      }

      id = R.id.stayContactUsTextView;
      TextView stayContactUsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stayContactUsTextView == null) {
        break missingId;
      }

      id = R.id.stayHomeImage;
      ImageView stayHomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stayHomeImage == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout stayHostLayout = (RelativeLayout) rootView;

      id = R.id.stay_host_scroll_view;
      ScrollView stayHostScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stayHostScrollView == null) {
        break missingId;
      }

      id = R.id.stayTitle;
      TextView stayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stayTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new FragmentStayHostBinding((RelativeLayout) rootView, bottomLayout,
          exchangeStayHostLoader, finalizedExchangeContactView, finalizedExchangeDetailsView,
          finalizedExchangeStatusView, handleDepositLayout, handleGPLayout, keepDepositBtn,
          keepGPTextView, rateExchangeButton, rateExchangeLayout, releaseDepositBtn,
          releaseGPTextView, stayCancelExchange, stayContactUsTextView, stayHomeImage,
          stayHostLayout, stayHostScrollView, stayTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing scroll view, for example,
    // gives a message ending in id/stay_host_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
