/*
 * Binds the exchange summary screen: a ConstraintLayout root with a scroll view, a delayed loader,
 * a shadow view, a custom subscription view, terms and price texts, a finalize button, a group,
 * two inner ConstraintLayouts and two included sections. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the children by ID in a fixed order, and each included
 * section is wrapped in its own partial binding as soon as its root is found.
 * exchangeSummaryLayout is the root itself, not a looked-up child. Any missing child stops binding
 * with a NullPointerException naming that child's resource, so a returned binding has all fifteen
 * fields set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.exchange.details.summary.views.ExchangeSummarySubscriptionView;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class FragmentExchangeSummaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by PartialExchangeSummaryPurchaseGpBinding.bind from the view found under
   * exchange_summary_gp_layout; its own children are reached through its fields.
   */
  @NonNull
  public final PartialExchangeSummaryPurchaseGpBinding exchangeSummaryGpLayout;

  @NonNull
  public final TextView exchangeSummaryGpLeftTv;

  @NonNull
  public final Group exchangeSummaryGroup;

  /**
   * Also a nested binding, of a different class from exchangeSummaryGpLayout, created from the
   * view with ID exchange_summary_header.
   */
  @NonNull
  public final PartialExchangeSummaryGpBinding exchangeSummaryHeader;

  /**
   * Holds the same instance as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout exchangeSummaryLayout;

  @NonNull
  public final ProgressBarDelay exchangeSummaryLoader;

  @NonNull
  public final View exchangeSummaryShadowView;

  @NonNull
  public final ExchangeSummarySubscriptionView exchangeSummarySubscriptionView;

  @NonNull
  public final ScrollView exchangeSummarySv;

  @NonNull
  public final TextView exchangeSummaryTouTv;

  @NonNull
  public final ConstraintLayout relativeLayout8;

  @NonNull
  public final LoadingButton summaryFinalizeBtn;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalPriceTitle;

  private FragmentExchangeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialExchangeSummaryPurchaseGpBinding exchangeSummaryGpLayout,
      @NonNull TextView exchangeSummaryGpLeftTv, @NonNull Group exchangeSummaryGroup,
      @NonNull PartialExchangeSummaryGpBinding exchangeSummaryHeader,
      @NonNull ConstraintLayout exchangeSummaryLayout, @NonNull ProgressBarDelay exchangeSummaryLoader,
      @NonNull View exchangeSummaryShadowView,
      @NonNull ExchangeSummarySubscriptionView exchangeSummarySubscriptionView,
      @NonNull ScrollView exchangeSummarySv, @NonNull TextView exchangeSummaryTouTv,
      @NonNull ConstraintLayout relativeLayout8, @NonNull LoadingButton summaryFinalizeBtn,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView totalPriceTextView,
      @NonNull TextView totalPriceTitle) {
    this.rootView = rootView;
    this.exchangeSummaryGpLayout = exchangeSummaryGpLayout;
    this.exchangeSummaryGpLeftTv = exchangeSummaryGpLeftTv;
    this.exchangeSummaryGroup = exchangeSummaryGroup;
    this.exchangeSummaryHeader = exchangeSummaryHeader;
    this.exchangeSummaryLayout = exchangeSummaryLayout;
    this.exchangeSummaryLoader = exchangeSummaryLoader;
    this.exchangeSummaryShadowView = exchangeSummaryShadowView;
    this.exchangeSummarySubscriptionView = exchangeSummarySubscriptionView;
    this.exchangeSummarySv = exchangeSummarySv;
    this.exchangeSummaryTouTv = exchangeSummaryTouTv;
    this.relativeLayout8 = relativeLayout8;
    this.summaryFinalizeBtn = summaryFinalizeBtn;
    this.summaryLayout = summaryLayout;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceTitle = totalPriceTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break keeps the ID of the first missing view; if
    // both the loader and the scroll view are absent, only exchange_summary_loader is reported.
    missingId: {
      id = com.gardevel.android.R.id.exchange_summary_gp_layout;
      View exchangeSummaryGpLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryGpLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so an exception from it stops binding
      // before the group, header and later views are checked.
      PartialExchangeSummaryPurchaseGpBinding binding_exchangeSummaryGpLayout = PartialExchangeSummaryPurchaseGpBinding.bind(exchangeSummaryGpLayout);

      id = com.gardevel.android.R.id.exchange_summary_gp_left_tv;
      TextView exchangeSummaryGpLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryGpLeftTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_group;
      Group exchangeSummaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryGroup == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_header;
      View exchangeSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryHeader == null) {
        break missingId;
      }
      // The header section is wrapped the same way as the purchase section, but by its own binding
      // class.
      PartialExchangeSummaryGpBinding binding_exchangeSummaryHeader = PartialExchangeSummaryGpBinding.bind(exchangeSummaryHeader);

      // Not looked up: the root is reused and cast, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view exception.
      ConstraintLayout exchangeSummaryLayout1 = (ConstraintLayout) rootView;

      id = com.gardevel.android.R.id.exchange_summary_loader;
      ProgressBarDelay exchangeSummaryLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryLoader == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_shadow_view;
      View exchangeSummaryShadowView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryShadowView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_subscription_view;
      ExchangeSummarySubscriptionView exchangeSummarySubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummarySubscriptionView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_sv;
      ScrollView exchangeSummarySv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummarySv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_summary_tou_tv;
      TextView exchangeSummaryTouTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryTouTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.relativeLayout8;
      // The typed assignment casts whatever view carries this ID to ConstraintLayout; a view of
      // another type under this ID throws ClassCastException rather than breaking to the
      // missing-ID path.
      ConstraintLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.summary_finalize_btn;
      LoadingButton summaryFinalizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (summaryFinalizeBtn == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.summaryLayout;
      // The same typed cast applies here: the view with ID summaryLayout must be a
      // ConstraintLayout.
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.total_price_text_view;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.total_price_title;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order, with the two nested
      // bindings and the root-derived exchangeSummaryLayout1 in their own slots; swapping two
      // views of the same type would still compile but bind the wrong view.
      return new FragmentExchangeSummaryBinding((ConstraintLayout) rootView,
          binding_exchangeSummaryGpLayout, exchangeSummaryGpLeftTv, exchangeSummaryGroup,
          binding_exchangeSummaryHeader, exchangeSummaryLayout1, exchangeSummaryLoader,
          exchangeSummaryShadowView, exchangeSummarySubscriptionView, exchangeSummarySv,
          exchangeSummaryTouTv, relativeLayout8, summaryFinalizeBtn, summaryLayout,
          totalPriceTextView, totalPriceTitle);
    }
    // Only reached after a break; the ID of the first missing view becomes a resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
