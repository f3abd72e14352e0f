/*
 * Binds the views of the exchange-confirmation layout, including a nested summary layout, to typed
 * final fields. inflate inflates R.layout.fragment_exchange_confirmation and hands the root to
 * bind. bind looks up each required view by id and stops at the first one missing, throwing a
 * NullPointerException that names it. The summary section is exposed as a
 * PartialExchangeSummaryBinding rather than as a plain View, so its inner views are bound in the
 * same pass. Two Barrier helpers and a plain background View are held alongside the text, image
 * and button views.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeConfirmationBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeConfirmationNewSubscriberTv;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View exchangeConfirmationSponsorshipBackgroundView;

  @NonNull
  public final Barrier exchangeConfirmationSponsorshipBottomBarrier;

  @NonNull
  public final Button exchangeConfirmationSponsorshipBtn;

  @NonNull
  public final ImageView exchangeConfirmationSponsorshipIv;

  @NonNull
  public final TextView exchangeConfirmationSponsorshipSubtitleTv;

  @NonNull
  public final TextView exchangeConfirmationSponsorshipTitleTv;

  @NonNull
  public final Barrier exchangeConfirmationSponsorshipTopBarrier;

  @NonNull
  public final ImageView exchangeConfirmationSuccessIv;

  /**
   * Holds the nested binding built over the summary layout's root, not that View itself. Callers
   * reach the summary's child views through the fields of this object.
   */
  @NonNull
  public final PartialExchangeSummaryBinding exchangeConfirmationSummaryLayout;

  @NonNull
  public final TextView exchangeConfirmationTitleTv;

  private FragmentExchangeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeConfirmationNewSubscriberTv,
      @NonNull View exchangeConfirmationSponsorshipBackgroundView,
      @NonNull Barrier exchangeConfirmationSponsorshipBottomBarrier,
      @NonNull Button exchangeConfirmationSponsorshipBtn,
      @NonNull ImageView exchangeConfirmationSponsorshipIv,
      @NonNull TextView exchangeConfirmationSponsorshipSubtitleTv,
      @NonNull TextView exchangeConfirmationSponsorshipTitleTv,
      @NonNull Barrier exchangeConfirmationSponsorshipTopBarrier,
      @NonNull ImageView exchangeConfirmationSuccessIv,
      @NonNull PartialExchangeSummaryBinding exchangeConfirmationSummaryLayout,
      @NonNull TextView exchangeConfirmationTitleTv) {
    this.rootView = rootView;
    this.exchangeConfirmationNewSubscriberTv = exchangeConfirmationNewSubscriberTv;
    this.exchangeConfirmationSponsorshipBackgroundView = exchangeConfirmationSponsorshipBackgroundView;
    this.exchangeConfirmationSponsorshipBottomBarrier = exchangeConfirmationSponsorshipBottomBarrier;
    this.exchangeConfirmationSponsorshipBtn = exchangeConfirmationSponsorshipBtn;
    this.exchangeConfirmationSponsorshipIv = exchangeConfirmationSponsorshipIv;
    this.exchangeConfirmationSponsorshipSubtitleTv = exchangeConfirmationSponsorshipSubtitleTv;
    this.exchangeConfirmationSponsorshipTitleTv = exchangeConfirmationSponsorshipTitleTv;
    this.exchangeConfirmationSponsorshipTopBarrier = exchangeConfirmationSponsorshipTopBarrier;
    this.exchangeConfirmationSuccessIv = exchangeConfirmationSuccessIv;
    this.exchangeConfirmationSummaryLayout = exchangeConfirmationSummaryLayout;
    this.exchangeConfirmationTitleTv = exchangeConfirmationTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so the parent only supplies layout
    // params unless attachToParent is true. In that case parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup overwrites id before it runs, so the error names the first missing view in this
    // order. For example, if both the summary layout and the title are absent, the summary layout
    // id is reported, because it is checked first.
    missingId: {
      id = R.id.exchange_confirmation_new_subscriber_tv;
      TextView exchangeConfirmationNewSubscriberTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationNewSubscriberTv == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_background_view;
      View exchangeConfirmationSponsorshipBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipBackgroundView == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_bottom_barrier;
      // Barriers are looked up like any other child, so a layout without this Barrier fails
      // binding just as a missing content view would.
      Barrier exchangeConfirmationSponsorshipBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipBottomBarrier == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_btn;
      Button exchangeConfirmationSponsorshipBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipBtn == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_iv;
      ImageView exchangeConfirmationSponsorshipIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipIv == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_subtitle_tv;
      TextView exchangeConfirmationSponsorshipSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipSubtitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_title_tv;
      TextView exchangeConfirmationSponsorshipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_sponsorship_top_barrier;
      Barrier exchangeConfirmationSponsorshipTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSponsorshipTopBarrier == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_success_iv;
      ImageView exchangeConfirmationSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSuccessIv == null) {
        break missingId;
      }

      id = R.id.exchange_confirmation_summary_layout;
      // Looked up as a plain View here; its inner structure is handled by the nested binding
      // created next.
      View exchangeConfirmationSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSummaryLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before the title lookup, so
      // PartialExchangeSummaryBinding.bind runs even when the title later turns out to be missing.
      PartialExchangeSummaryBinding binding_exchangeConfirmationSummaryLayout = PartialExchangeSummaryBinding.bind(exchangeConfirmationSummaryLayout);

      id = R.id.exchange_confirmation_title_tv;
      TextView exchangeConfirmationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationTitleTv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentExchangeConfirmationBinding((ConstraintLayout) rootView,
          exchangeConfirmationNewSubscriberTv, exchangeConfirmationSponsorshipBackgroundView,
          exchangeConfirmationSponsorshipBottomBarrier, exchangeConfirmationSponsorshipBtn,
          exchangeConfirmationSponsorshipIv, exchangeConfirmationSponsorshipSubtitleTv,
          exchangeConfirmationSponsorshipTitleTv, exchangeConfirmationSponsorshipTopBarrier,
          exchangeConfirmationSuccessIv, binding_exchangeConfirmationSummaryLayout,
          exchangeConfirmationTitleTv);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
