/*
 * Binds one inflated exchange-content layout to typed references for its 44 named child views plus
 * its ConstraintLayout root. Callers either use one of the two inflate overloads, which hand the
 * new view to bind, or call bind directly on a view they already inflated. bind looks each child
 * up by resource id in a fixed order, stops at the first absent one and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, so each
 * instance holds a complete set of non-null, final view references that never change after
 * construction.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references, so one instance stays tied to the single view tree it
 * was bound from; binding a fresh inflation needs a new instance from inflate or bind.
 */
public final class PartialExchangeContentBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot and getRootLayout; it is the
   * same object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exchangeDatesDivider;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references in the layout, so those views can be shown or hidden as one unit through this
   * field. The other Group fields below work the same way for their own sets of views.
   */
  @NonNull
  public final Group exchangeDatesGroup;

  @NonNull
  public final TextView exchangeDatesNightsTv;

  @NonNull
  public final TextView exchangeDatesTitleTv;

  @NonNull
  public final TextView exchangeDatesValueTv;

  @NonNull
  public final TextView exchangeGpAmountTv;

  @NonNull
  public final View exchangeHelpDivider;

  /**
   * Nothing in this class sets an adapter or layout manager on this list or on
   * exchangeHomeRulesRv; the binding only provides the view objects.
   */
  @NonNull
  public final RecyclerView exchangeHelpFaqQuestionsRv;

  @NonNull
  public final MultilinesTextView exchangeHelpFaqTv;

  @NonNull
  public final Group exchangeHelpGroup;

  @NonNull
  public final TextView exchangeHelpTitleTv;

  @NonNull
  public final Group exchangeHomeGroup;

  @NonNull
  public final MaterialCardView exchangeHomeHostCv;

  @NonNull
  public final View exchangeHomeHostDivider;

  @NonNull
  public final Group exchangeHomeHostGroup;

  @NonNull
  public final ImageView exchangeHomeHostIv;

  @NonNull
  public final TextView exchangeHomeHostLocationTv;

  @NonNull
  public final TextView exchangeHomeHostNameTv;

  @NonNull
  public final TextView exchangeHomeHostTitleTv;

  @NonNull
  public final TextView exchangeHomeListingTv;

  @NonNull
  public final MaterialCardView exchangeHomeLocationCv;

  @NonNull
  public final TextView exchangeHomeLocationTv;

  /**
   * A FragmentContainerView hosts a fragment rather than drawing content itself; this field gives
   * the container view, and any fragment inside it is reached through a FragmentManager, not
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView exchangeHomeMapFragment;

  @NonNull
  public final View exchangeHomeRulesDivider;

  @NonNull
  public final TextView exchangeHomeRulesEditTv;

  @NonNull
  public final Group exchangeHomeRulesGroup;

  @NonNull
  public final RecyclerView exchangeHomeRulesRv;

  @NonNull
  public final TextView exchangeHomeRulesTitleTv;

  @NonNull
  public final TextView exchangeHomeTitleTv;

  @NonNull
  public final View exchangeInterlocutorDivider;

  @NonNull
  public final TextView exchangeInterlocutorEmailTv;

  @NonNull
  public final Group exchangeInterlocutorGroup;

  @NonNull
  public final ImageView exchangeInterlocutorIv;

  @NonNull
  public final TextView exchangeInterlocutorNameTv;

  @NonNull
  public final TextView exchangeInterlocutorPhoneTv;

  @NonNull
  public final TextView exchangeInterlocutorTitleTv;

  @NonNull
  public final View exchangeTravelersDivider;

  @NonNull
  public final Group exchangeTravelersGroup;

  @NonNull
  public final TextView exchangeTravelersTitleTv;

  @NonNull
  public final TextView exchangeTravelersValueTv;

  @NonNull
  public final View exchangeTypeDivider;

  @NonNull
  public final Group exchangeTypeGroup;

  @NonNull
  public final TextView exchangeTypeTitleTv;

  @NonNull
  public final MultilinesTextView exchangeTypeValueTv;

  private PartialExchangeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exchangeDatesDivider, @NonNull Group exchangeDatesGroup,
      @NonNull TextView exchangeDatesNightsTv, @NonNull TextView exchangeDatesTitleTv,
      @NonNull TextView exchangeDatesValueTv, @NonNull TextView exchangeGpAmountTv,
      @NonNull View exchangeHelpDivider, @NonNull RecyclerView exchangeHelpFaqQuestionsRv,
      @NonNull MultilinesTextView exchangeHelpFaqTv, @NonNull Group exchangeHelpGroup,
      @NonNull TextView exchangeHelpTitleTv, @NonNull Group exchangeHomeGroup,
      @NonNull MaterialCardView exchangeHomeHostCv, @NonNull View exchangeHomeHostDivider,
      @NonNull Group exchangeHomeHostGroup, @NonNull ImageView exchangeHomeHostIv,
      @NonNull TextView exchangeHomeHostLocationTv, @NonNull TextView exchangeHomeHostNameTv,
      @NonNull TextView exchangeHomeHostTitleTv, @NonNull TextView exchangeHomeListingTv,
      @NonNull MaterialCardView exchangeHomeLocationCv, @NonNull TextView exchangeHomeLocationTv,
      @NonNull FragmentContainerView exchangeHomeMapFragment,
      @NonNull View exchangeHomeRulesDivider, @NonNull TextView exchangeHomeRulesEditTv,
      @NonNull Group exchangeHomeRulesGroup, @NonNull RecyclerView exchangeHomeRulesRv,
      @NonNull TextView exchangeHomeRulesTitleTv, @NonNull TextView exchangeHomeTitleTv,
      @NonNull View exchangeInterlocutorDivider, @NonNull TextView exchangeInterlocutorEmailTv,
      @NonNull Group exchangeInterlocutorGroup, @NonNull ImageView exchangeInterlocutorIv,
      @NonNull TextView exchangeInterlocutorNameTv, @NonNull TextView exchangeInterlocutorPhoneTv,
      @NonNull TextView exchangeInterlocutorTitleTv, @NonNull View exchangeTravelersDivider,
      @NonNull Group exchangeTravelersGroup, @NonNull TextView exchangeTravelersTitleTv,
      @NonNull TextView exchangeTravelersValueTv, @NonNull View exchangeTypeDivider,
      @NonNull Group exchangeTypeGroup, @NonNull TextView exchangeTypeTitleTv,
      @NonNull MultilinesTextView exchangeTypeValueTv) {
    // Plain field stores with no copying or validation; each field keeps the very view object
    // found in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.exchangeDatesDivider = exchangeDatesDivider;
    this.exchangeDatesGroup = exchangeDatesGroup;
    this.exchangeDatesNightsTv = exchangeDatesNightsTv;
    this.exchangeDatesTitleTv = exchangeDatesTitleTv;
    this.exchangeDatesValueTv = exchangeDatesValueTv;
    this.exchangeGpAmountTv = exchangeGpAmountTv;
    this.exchangeHelpDivider = exchangeHelpDivider;
    this.exchangeHelpFaqQuestionsRv = exchangeHelpFaqQuestionsRv;
    this.exchangeHelpFaqTv = exchangeHelpFaqTv;
    this.exchangeHelpGroup = exchangeHelpGroup;
    this.exchangeHelpTitleTv = exchangeHelpTitleTv;
    this.exchangeHomeGroup = exchangeHomeGroup;
    this.exchangeHomeHostCv = exchangeHomeHostCv;
    this.exchangeHomeHostDivider = exchangeHomeHostDivider;
    this.exchangeHomeHostGroup = exchangeHomeHostGroup;
    this.exchangeHomeHostIv = exchangeHomeHostIv;
    this.exchangeHomeHostLocationTv = exchangeHomeHostLocationTv;
    this.exchangeHomeHostNameTv = exchangeHomeHostNameTv;
    this.exchangeHomeHostTitleTv = exchangeHomeHostTitleTv;
    this.exchangeHomeListingTv = exchangeHomeListingTv;
    this.exchangeHomeLocationCv = exchangeHomeLocationCv;
    this.exchangeHomeLocationTv = exchangeHomeLocationTv;
    this.exchangeHomeMapFragment = exchangeHomeMapFragment;
    this.exchangeHomeRulesDivider = exchangeHomeRulesDivider;
    this.exchangeHomeRulesEditTv = exchangeHomeRulesEditTv;
    this.exchangeHomeRulesGroup = exchangeHomeRulesGroup;
    this.exchangeHomeRulesRv = exchangeHomeRulesRv;
    this.exchangeHomeRulesTitleTv = exchangeHomeRulesTitleTv;
    this.exchangeHomeTitleTv = exchangeHomeTitleTv;
    this.exchangeInterlocutorDivider = exchangeInterlocutorDivider;
    this.exchangeInterlocutorEmailTv = exchangeInterlocutorEmailTv;
    this.exchangeInterlocutorGroup = exchangeInterlocutorGroup;
    this.exchangeInterlocutorIv = exchangeInterlocutorIv;
    this.exchangeInterlocutorNameTv = exchangeInterlocutorNameTv;
    this.exchangeInterlocutorPhoneTv = exchangeInterlocutorPhoneTv;
    this.exchangeInterlocutorTitleTv = exchangeInterlocutorTitleTv;
    this.exchangeTravelersDivider = exchangeTravelersDivider;
    this.exchangeTravelersGroup = exchangeTravelersGroup;
    this.exchangeTravelersTitleTv = exchangeTravelersTitleTv;
    this.exchangeTravelersValueTv = exchangeTravelersValueTv;
    this.exchangeTypeDivider = exchangeTypeDivider;
    this.exchangeTypeGroup = exchangeTypeGroup;
    this.exchangeTypeTitleTv = exchangeTypeTitleTv;
    this.exchangeTypeValueTv = exchangeTypeValueTv;
  }

  /**
   * Returns the root typed as View, for callers that only need to add, remove or measure it.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can use ConstraintLayout methods
   * without a cast; the cast in bind guarantees the type.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params for the root from its layout_ attributes, so the caller has to supply params
   * when it later adds the root to a container.
   */
  @NonNull
  public static PartialExchangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly; with attachToParent false, parent may be null and only shapes the inflation step.
   */
  @NonNull
  public static PartialExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted: with attachToRoot true,
    // LayoutInflater returns the parent instead of the inflated view, and bind needs the layout's
    // own ConstraintLayout. Passing parent still lets the inflater build layout params for the
    // root that fit that parent.
    View root = inflater.inflate(R.layout.partial_exchange_content, parent, false);
    // Attaching is a separate addView after inflation, so the root becomes the parent's last child
    // and keeps the params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching; if it throws, the root stays added to parent, since nothing here
    // removes it.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout: its cast comes only after every lookup succeeds, so a root of another
   * class that has all 44 children fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static PartialExchangeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each break skips the remaining lookups and the return,
    // landing on the throw below with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported. For example, if
      // exchange_home_rules_rv is the first absent one, the 26 lookups before it succeed, id is
      // left at that id and the remaining 17 are never tried.
      id = R.id.exchange_dates_divider;
      // findChildViewById returns null when no matching view is found. Its result is cast to the
      // declared local type, so a view that has this id but another class fails with
      // ClassCastException here instead of reaching the null check.
      View exchangeDatesDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesDivider == null) {
        break missingId;
      }

      id = R.id.exchange_dates_group;
      Group exchangeDatesGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesGroup == null) {
        break missingId;
      }

      id = R.id.exchange_dates_nights_tv;
      TextView exchangeDatesNightsTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesNightsTv == null) {
        break missingId;
      }

      id = R.id.exchange_dates_title_tv;
      TextView exchangeDatesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_dates_value_tv;
      TextView exchangeDatesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesValueTv == null) {
        break missingId;
      }

      id = R.id.exchange_gp_amount_tv;
      TextView exchangeGpAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGpAmountTv == null) {
        break missingId;
      }

      id = R.id.exchange_help_divider;
      View exchangeHelpDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHelpDivider == null) {
        break missingId;
      }

      id = R.id.exchange_help_faq_questions_rv;
      RecyclerView exchangeHelpFaqQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHelpFaqQuestionsRv == null) {
        break missingId;
      }

      id = R.id.exchange_help_faq_tv;
      // MultilinesTextView is resolved like the plain TextViews; the lookup passes only if the
      // view with this id is that class or a subclass of it.
      MultilinesTextView exchangeHelpFaqTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHelpFaqTv == null) {
        break missingId;
      }

      id = R.id.exchange_help_group;
      Group exchangeHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHelpGroup == null) {
        break missingId;
      }

      id = R.id.exchange_help_title_tv;
      TextView exchangeHelpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHelpTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_group;
      Group exchangeHomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeGroup == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_cv;
      MaterialCardView exchangeHomeHostCv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostCv == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_divider;
      View exchangeHomeHostDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostDivider == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_group;
      Group exchangeHomeHostGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostGroup == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_iv;
      ImageView exchangeHomeHostIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostIv == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_location_tv;
      TextView exchangeHomeHostLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostLocationTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_name_tv;
      TextView exchangeHomeHostNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_host_title_tv;
      TextView exchangeHomeHostTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeHostTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_listing_tv;
      TextView exchangeHomeListingTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeListingTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_location_cv;
      MaterialCardView exchangeHomeLocationCv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeLocationCv == null) {
        break missingId;
      }

      id = R.id.exchange_home_location_tv;
      TextView exchangeHomeLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeLocationTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_map_fragment;
      // Only the container view is resolved here; whether a fragment has been placed in it yet
      // does not affect this lookup.
      FragmentContainerView exchangeHomeMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeMapFragment == null) {
        break missingId;
      }

      id = R.id.exchange_home_rules_divider;
      View exchangeHomeRulesDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeRulesDivider == null) {
        break missingId;
      }

      id = R.id.exchange_home_rules_edit_tv;
      TextView exchangeHomeRulesEditTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeRulesEditTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_rules_group;
      Group exchangeHomeRulesGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeRulesGroup == null) {
        break missingId;
      }

      id = R.id.exchange_home_rules_rv;
      RecyclerView exchangeHomeRulesRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeRulesRv == null) {
        break missingId;
      }

      id = R.id.exchange_home_rules_title_tv;
      TextView exchangeHomeRulesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeRulesTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_home_title_tv;
      TextView exchangeHomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_divider;
      View exchangeInterlocutorDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorDivider == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_email_tv;
      TextView exchangeInterlocutorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorEmailTv == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_group;
      Group exchangeInterlocutorGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorGroup == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_iv;
      ImageView exchangeInterlocutorIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorIv == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_name_tv;
      TextView exchangeInterlocutorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_phone_tv;
      TextView exchangeInterlocutorPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorPhoneTv == null) {
        break missingId;
      }

      id = R.id.exchange_interlocutor_title_tv;
      TextView exchangeInterlocutorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInterlocutorTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_travelers_divider;
      View exchangeTravelersDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTravelersDivider == null) {
        break missingId;
      }

      id = R.id.exchange_travelers_group;
      Group exchangeTravelersGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTravelersGroup == null) {
        break missingId;
      }

      id = R.id.exchange_travelers_title_tv;
      TextView exchangeTravelersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTravelersTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_travelers_value_tv;
      TextView exchangeTravelersValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTravelersValueTv == null) {
        break missingId;
      }

      id = R.id.exchange_type_divider;
      View exchangeTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeDivider == null) {
        break missingId;
      }

      id = R.id.exchange_type_group;
      Group exchangeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeGroup == null) {
        break missingId;
      }

      id = R.id.exchange_type_title_tv;
      TextView exchangeTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeTitleTv == null) {
        break missingId;
      }

      // Last of the 44 lookups; reaching the return below means every id in the sequence was
      // found.
      id = R.id.exchange_type_value_tv;
      MultilinesTextView exchangeTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeValueTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the cast of rootView is
      // the only step here that can still fail.
      return new PartialExchangeContentBinding((ConstraintLayout) rootView, exchangeDatesDivider,
          exchangeDatesGroup, exchangeDatesNightsTv, exchangeDatesTitleTv, exchangeDatesValueTv,
          exchangeGpAmountTv, exchangeHelpDivider, exchangeHelpFaqQuestionsRv, exchangeHelpFaqTv,
          exchangeHelpGroup, exchangeHelpTitleTv, exchangeHomeGroup, exchangeHomeHostCv,
          exchangeHomeHostDivider, exchangeHomeHostGroup, exchangeHomeHostIv,
          exchangeHomeHostLocationTv, exchangeHomeHostNameTv, exchangeHomeHostTitleTv,
          exchangeHomeListingTv, exchangeHomeLocationCv, exchangeHomeLocationTv,
          exchangeHomeMapFragment, exchangeHomeRulesDivider, exchangeHomeRulesEditTv,
          exchangeHomeRulesGroup, exchangeHomeRulesRv, exchangeHomeRulesTitleTv,
          exchangeHomeTitleTv, exchangeInterlocutorDivider, exchangeInterlocutorEmailTv,
          exchangeInterlocutorGroup, exchangeInterlocutorIv, exchangeInterlocutorNameTv,
          exchangeInterlocutorPhoneTv, exchangeInterlocutorTitleTv, exchangeTravelersDivider,
          exchangeTravelersGroup, exchangeTravelersTitleTv, exchangeTravelersValueTv,
          exchangeTypeDivider, exchangeTypeGroup, exchangeTypeTitleTv, exchangeTypeValueTv);
    }
    // Only reached through a break, so id holds the failed lookup's id. getResourceName turns that
    // integer into a readable name in package:type/entry form, for instance one ending in
    // id/exchange_home_rules_rv, which is easier to act on than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to handle a missing view must catch
    // that type; nothing in this class catches it, and it propagates out of bind and out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
