/*
 * Binds the views of the fragment_payment_add_card layout to typed fields: the card form, the
 * billing address inputs, the country picker, the error panel and the submit button. Both inflate
 * methods inflate the layout and then call bind, and a caller with an already inflated root can
 * call bind directly. bind looks up every required child by ID in a fixed order and stops at the
 * first one it cannot find, throwing with that ID's resource name. So a binding object only exists
 * with every field filled. The root must be a ConstraintLayout, and it is exposed both by getRoot
 * and by paymentListingRootLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

/**
 * The fields point at live views in one inflated tree, so a binding kept after that tree is
 * discarded keeps all of these views reachable.
 */
public final class FragmentPaymentAddCardBinding {
  /**
   * bind casts the incoming root to ConstraintLayout before storing it here, so a layout whose top
   * view is another type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  /**
   * Inputs come in pairs matched by name: each ...Et field is a TextInputEditText and the ...Il
   * field with the same stem is a TextInputLayout. Both members of every pair must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText paymentAddBillingAddressEt;

  @NonNull
  public final TextInputLayout paymentAddBillingAddressIl;

  @NonNull
  public final Button paymentAddBtn;

  @NonNull
  public final TextInputEditText paymentAddCardExpirationMonthEt;

  @NonNull
  public final TextInputLayout paymentAddCardExpirationMonthIl;

  @NonNull
  public final TextInputEditText paymentAddCardExpirationYearEt;

  @NonNull
  public final TextInputLayout paymentAddCardExpirationYearIl;

  @NonNull
  public final TextInputEditText paymentAddCardHolderEt;

  @NonNull
  public final TextInputLayout paymentAddCardHolderIl;

  @NonNull
  public final TextInputEditText paymentAddCardNumberEt;

  @NonNull
  public final TextInputLayout paymentAddCardNumberIl;

  @NonNull
  public final ImageView paymentAddCardNumberIv;

  @NonNull
  public final TextInputEditText paymentAddCardSecurityCodeEt;

  /**
   * This TextInputLayout ends in It rather than Il because it follows its layout ID,
   * payment_add_card_security_code_it, so a search for the Il suffix will not find it.
   */
  @NonNull
  public final TextInputLayout paymentAddCardSecurityCodeIt;

  /**
   * findChildViewById is generic and does no type check of its own, so a view of another class
   * under payment_add_ccp fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CountryCodePicker paymentAddCcp;

  @NonNull
  public final TextInputEditText paymentAddCityEt;

  @NonNull
  public final TextInputLayout paymentAddCityIl;

  @NonNull
  public final ImageView paymentAddErrorImage;

  @NonNull
  public final ConstraintLayout paymentAddErrorLayout;

  @NonNull
  public final TextView paymentAddErrorSubtitle;

  @NonNull
  public final TextView paymentAddErrorTitle;

  @NonNull
  public final ScrollView paymentAddScrollview;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View paymentAddSeparator;

  @NonNull
  public final TextInputEditText paymentAddZipCodeEt;

  @NonNull
  public final TextInputLayout paymentAddZipCodeIl;

  /**
   * Not a separate child view: bind assigns the same cast root to this field and to rootView, so
   * any change made through it applies to the whole bound tree.
   */
  @NonNull
  public final ConstraintLayout paymentListingRootLayout;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it receives
   * and checks nothing, relying on bind to have found every view.
   */
  private FragmentPaymentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart,
      @NonNull TextInputEditText paymentAddBillingAddressEt,
      @NonNull TextInputLayout paymentAddBillingAddressIl, @NonNull Button paymentAddBtn,
      @NonNull TextInputEditText paymentAddCardExpirationMonthEt,
      @NonNull TextInputLayout paymentAddCardExpirationMonthIl,
      @NonNull TextInputEditText paymentAddCardExpirationYearEt,
      @NonNull TextInputLayout paymentAddCardExpirationYearIl,
      @NonNull TextInputEditText paymentAddCardHolderEt,
      @NonNull TextInputLayout paymentAddCardHolderIl,
      @NonNull TextInputEditText paymentAddCardNumberEt,
      @NonNull TextInputLayout paymentAddCardNumberIl, @NonNull ImageView paymentAddCardNumberIv,
      @NonNull TextInputEditText paymentAddCardSecurityCodeEt,
      @NonNull TextInputLayout paymentAddCardSecurityCodeIt,
      @NonNull CountryCodePicker paymentAddCcp, @NonNull TextInputEditText paymentAddCityEt,
      @NonNull TextInputLayout paymentAddCityIl, @NonNull ImageView paymentAddErrorImage,
      @NonNull ConstraintLayout paymentAddErrorLayout,
      @NonNull TextView paymentAddErrorSubtitle, @NonNull TextView paymentAddErrorTitle,
      @NonNull ScrollView paymentAddScrollview, @NonNull View paymentAddSeparator,
      @NonNull TextInputEditText paymentAddZipCodeEt,
      @NonNull TextInputLayout paymentAddZipCodeIl,
      @NonNull ConstraintLayout paymentListingRootLayout) {
    this.rootView = rootView;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.paymentAddBillingAddressEt = paymentAddBillingAddressEt;
    this.paymentAddBillingAddressIl = paymentAddBillingAddressIl;
    this.paymentAddBtn = paymentAddBtn;
    this.paymentAddCardExpirationMonthEt = paymentAddCardExpirationMonthEt;
    this.paymentAddCardExpirationMonthIl = paymentAddCardExpirationMonthIl;
    this.paymentAddCardExpirationYearEt = paymentAddCardExpirationYearEt;
    this.paymentAddCardExpirationYearIl = paymentAddCardExpirationYearIl;
    this.paymentAddCardHolderEt = paymentAddCardHolderEt;
    this.paymentAddCardHolderIl = paymentAddCardHolderIl;
    this.paymentAddCardNumberEt = paymentAddCardNumberEt;
    this.paymentAddCardNumberIl = paymentAddCardNumberIl;
    this.paymentAddCardNumberIv = paymentAddCardNumberIv;
    this.paymentAddCardSecurityCodeEt = paymentAddCardSecurityCodeEt;
    this.paymentAddCardSecurityCodeIt = paymentAddCardSecurityCodeIt;
    this.paymentAddCcp = paymentAddCcp;
    this.paymentAddCityEt = paymentAddCityEt;
    this.paymentAddCityIl = paymentAddCityIl;
    this.paymentAddErrorImage = paymentAddErrorImage;
    this.paymentAddErrorLayout = paymentAddErrorLayout;
    this.paymentAddErrorSubtitle = paymentAddErrorSubtitle;
    this.paymentAddErrorTitle = paymentAddErrorTitle;
    this.paymentAddScrollview = paymentAddScrollview;
    this.paymentAddSeparator = paymentAddSeparator;
    this.paymentAddZipCodeEt = paymentAddZipCodeEt;
    this.paymentAddZipCodeIl = paymentAddZipCodeIl;
    this.paymentListingRootLayout = paymentListingRootLayout;
  }

  /**
   * Returns the view a fragment or activity should display; for this layout it is the same
   * instance as paymentListingRootLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML layout parameters of the root have no container to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the return value is
    // the layout's own root and not parent; a non-null parent still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_payment_add_card, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Inflates nothing and accepts any root built from this layout. ViewBindings.findChildViewById
   * searches the views below rootView, so the root itself is never matched by an ID lookup.
   */
  @NonNull
  public static FragmentPaymentAddCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, and only a run
    // in which every lookup succeeds reaches the return inside. The lookups follow field order, so
    // when both guidelines are missing the message names guideline_margin_end.
    missingId: {
      id = R.id.guideline_margin_end;
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      id = R.id.payment_add_billing_address_et;
      TextInputEditText paymentAddBillingAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBillingAddressEt == null) {
        break missingId;
      }

      id = R.id.payment_add_billing_address_il;
      TextInputLayout paymentAddBillingAddressIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBillingAddressIl == null) {
        break missingId;
      }

      id = R.id.payment_add_btn;
      Button paymentAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBtn == null) {
        break missingId;
      }

      id = R.id.payment_add_card_expiration_month_et;
      TextInputEditText paymentAddCardExpirationMonthEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardExpirationMonthEt == null) {
        break missingId;
      }

      id = R.id.payment_add_card_expiration_month_il;
      TextInputLayout paymentAddCardExpirationMonthIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardExpirationMonthIl == null) {
        break missingId;
      }

      id = R.id.payment_add_card_expiration_year_et;
      TextInputEditText paymentAddCardExpirationYearEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardExpirationYearEt == null) {
        break missingId;
      }

      id = R.id.payment_add_card_expiration_year_il;
      TextInputLayout paymentAddCardExpirationYearIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardExpirationYearIl == null) {
        break missingId;
      }

      id = R.id.payment_add_card_holder_et;
      TextInputEditText paymentAddCardHolderEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardHolderEt == null) {
        break missingId;
      }

      id = R.id.payment_add_card_holder_il;
      TextInputLayout paymentAddCardHolderIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardHolderIl == null) {
        break missingId;
      }

      id = R.id.payment_add_card_number_et;
      TextInputEditText paymentAddCardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardNumberEt == null) {
        break missingId;
      }

      id = R.id.payment_add_card_number_il;
      TextInputLayout paymentAddCardNumberIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardNumberIl == null) {
        break missingId;
      }

      id = R.id.payment_add_card_number_iv;
      ImageView paymentAddCardNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardNumberIv == null) {
        break missingId;
      }

      id = R.id.payment_add_card_security_code_et;
      TextInputEditText paymentAddCardSecurityCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardSecurityCodeEt == null) {
        break missingId;
      }

      id = R.id.payment_add_card_security_code_it;
      TextInputLayout paymentAddCardSecurityCodeIt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardSecurityCodeIt == null) {
        break missingId;
      }

      id = R.id.payment_add_ccp;
      CountryCodePicker paymentAddCcp = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCcp == null) {
        break missingId;
      }

      id = R.id.payment_add_city_et;
      TextInputEditText paymentAddCityEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCityEt == null) {
        break missingId;
      }

      id = R.id.payment_add_city_il;
      TextInputLayout paymentAddCityIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCityIl == null) {
        break missingId;
      }

      id = R.id.payment_add_error_image;
      ImageView paymentAddErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddErrorImage == null) {
        break missingId;
      }

      // The error panel's layout, image and two text views are each found separately below the
      // root, so each must carry its own ID for bind to succeed.
      id = R.id.payment_add_error_layout;
      ConstraintLayout paymentAddErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddErrorLayout == null) {
        break missingId;
      }

      id = R.id.payment_add_error_subtitle;
      TextView paymentAddErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_add_error_title;
      TextView paymentAddErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddErrorTitle == null) {
        break missingId;
      }

      id = R.id.payment_add_scrollview;
      ScrollView paymentAddScrollview = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddScrollview == null) {
        break missingId;
      }

      id = R.id.payment_add_separator;
      View paymentAddSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddSeparator == null) {
        break missingId;
      }

      id = R.id.payment_add_zip_code_et;
      TextInputEditText paymentAddZipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddZipCodeEt == null) {
        break missingId;
      }

      id = R.id.payment_add_zip_code_il;
      TextInputLayout paymentAddZipCodeIl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddZipCodeIl == null) {
        break missingId;
      }

      // This field is taken from rootView, not looked up by ID, so it is always the root object
      // itself. A root that is not a ConstraintLayout throws a ClassCastException here, before the
      // constructor runs.
      ConstraintLayout paymentListingRootLayout = (ConstraintLayout) rootView;

      return new FragmentPaymentAddCardBinding((ConstraintLayout) rootView, guidelineMarginEnd,
          guidelineMarginStart, paymentAddBillingAddressEt, paymentAddBillingAddressIl,
          paymentAddBtn, paymentAddCardExpirationMonthEt, paymentAddCardExpirationMonthIl,
          paymentAddCardExpirationYearEt, paymentAddCardExpirationYearIl, paymentAddCardHolderEt,
          paymentAddCardHolderIl, paymentAddCardNumberEt, paymentAddCardNumberIl,
          paymentAddCardNumberIv, paymentAddCardSecurityCodeEt, paymentAddCardSecurityCodeIt,
          paymentAddCcp, paymentAddCityEt, paymentAddCityIl, paymentAddErrorImage,
          paymentAddErrorLayout, paymentAddErrorSubtitle, paymentAddErrorTitle,
          paymentAddScrollview, paymentAddSeparator, paymentAddZipCodeEt, paymentAddZipCodeIl,
          paymentListingRootLayout);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns it into the package:id/entry form, such as one ending in
    // id/payment_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
