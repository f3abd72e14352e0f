/*
 * Binds the exchange profile screen layout to fourteen typed fields: texts for name, language,
 * exchange count and response stats, an image, a rating bar, a button, a loader, a separator and
 * ConstraintLayout helpers. inflate produces the tree and delegates to bind. bind resolves each
 * required id beneath the root in a fixed order and passes them all to the private constructor, so
 * a built binding has no null field. The class holds only these references and the root returned
 * by getRoot, and any missing id makes bind throw a NullPointerException naming it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references; it
   * is still looked up and required like any other child.
   */
  @NonNull
  public final Group exchangeProfileContent;

  @NonNull
  public final TextView exchangeProfileExchangesTv;

  /**
   * A Guideline is a ConstraintLayout helper used for positioning, but bind treats it as required
   * all the same.
   */
  @NonNull
  public final Guideline exchangeProfileGuideline;

  @NonNull
  public final ImageView exchangeProfileIv;

  @NonNull
  public final TextView exchangeProfileLanguageTv;

  /**
   * Project views such as this are matched by id only; findChildViewById is generic, so a view of
   * another class under this id would surface as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ProgressBarDelay exchangeProfileLoader;

  @NonNull
  public final Button exchangeProfileMoreBtn;

  @NonNull
  public final TextView exchangeProfileNameTv;

  @NonNull
  public final RatingBar exchangeProfileRatingsRb;

  @NonNull
  public final TextView exchangeProfileResponseLastConnectionTitleTv;

  @NonNull
  public final TextView exchangeProfileResponseLastConnectionTv;

  @NonNull
  public final TextView exchangeProfileResponseRateTitleTv;

  @NonNull
  public final TextView exchangeProfileResponseRateTv;

  /**
   * Declared as plain View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View exchangeProfileSeparatorView;

  /**
   * Private, and reached only from bind after all fourteen lookups succeeded.
   */
  private FragmentExchangeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group exchangeProfileContent, @NonNull TextView exchangeProfileExchangesTv,
      @NonNull Guideline exchangeProfileGuideline, @NonNull ImageView exchangeProfileIv,
      @NonNull TextView exchangeProfileLanguageTv,
      @NonNull ProgressBarDelay exchangeProfileLoader, @NonNull Button exchangeProfileMoreBtn,
      @NonNull TextView exchangeProfileNameTv, @NonNull RatingBar exchangeProfileRatingsRb,
      @NonNull TextView exchangeProfileResponseLastConnectionTitleTv,
      @NonNull TextView exchangeProfileResponseLastConnectionTv,
      @NonNull TextView exchangeProfileResponseRateTitleTv,
      @NonNull TextView exchangeProfileResponseRateTv, @NonNull View exchangeProfileSeparatorView) {
    this.rootView = rootView;
    this.exchangeProfileContent = exchangeProfileContent;
    this.exchangeProfileExchangesTv = exchangeProfileExchangesTv;
    this.exchangeProfileGuideline = exchangeProfileGuideline;
    this.exchangeProfileIv = exchangeProfileIv;
    this.exchangeProfileLanguageTv = exchangeProfileLanguageTv;
    this.exchangeProfileLoader = exchangeProfileLoader;
    this.exchangeProfileMoreBtn = exchangeProfileMoreBtn;
    this.exchangeProfileNameTv = exchangeProfileNameTv;
    this.exchangeProfileRatingsRb = exchangeProfileRatingsRb;
    this.exchangeProfileResponseLastConnectionTitleTv = exchangeProfileResponseLastConnectionTitleTv;
    this.exchangeProfileResponseLastConnectionTv = exchangeProfileResponseLastConnectionTv;
    this.exchangeProfileResponseRateTitleTv = exchangeProfileResponseRateTitleTv;
    this.exchangeProfileResponseRateTv = exchangeProfileResponseRateTv;
    this.exchangeProfileSeparatorView = exchangeProfileSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind was given, which inflate adds to the parent when attachToParent
    // is true.
    return rootView;
  }

  @NonNull
  public static FragmentExchangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_exchange_profile, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Fourteen lookups in declaration order; a layout lacking both exchange_profile_loader and
    // exchange_profile_separator_view reports the loader, hit at the sixth lookup, and never
    // reaches the separator.
    missingId: {
      id = R.id.exchange_profile_content;
      Group exchangeProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileContent == null) {
        break missingId;
      }

      id = R.id.exchange_profile_exchanges_tv;
      TextView exchangeProfileExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileExchangesTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_guideline;
      Guideline exchangeProfileGuideline = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileGuideline == null) {
        break missingId;
      }

      id = R.id.exchange_profile_iv;
      ImageView exchangeProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileIv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_language_tv;
      TextView exchangeProfileLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileLanguageTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_loader;
      ProgressBarDelay exchangeProfileLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileLoader == null) {
        break missingId;
      }

      id = R.id.exchange_profile_more_btn;
      Button exchangeProfileMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileMoreBtn == null) {
        break missingId;
      }

      id = R.id.exchange_profile_name_tv;
      TextView exchangeProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_ratings_rb;
      RatingBar exchangeProfileRatingsRb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileRatingsRb == null) {
        break missingId;
      }

      id = R.id.exchange_profile_response_last_connection_title_tv;
      TextView exchangeProfileResponseLastConnectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileResponseLastConnectionTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_response_last_connection_tv;
      TextView exchangeProfileResponseLastConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileResponseLastConnectionTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_response_rate_title_tv;
      TextView exchangeProfileResponseRateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileResponseRateTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_response_rate_tv;
      TextView exchangeProfileResponseRateTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileResponseRateTv == null) {
        break missingId;
      }

      id = R.id.exchange_profile_separator_view;
      // Unlike the other lookups this accepts any View subclass, so only a missing id, not a type
      // change, can fail it.
      View exchangeProfileSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProfileSeparatorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new FragmentExchangeProfileBinding((ConstraintLayout) rootView,
          exchangeProfileContent, exchangeProfileExchangesTv, exchangeProfileGuideline,
          exchangeProfileIv, exchangeProfileLanguageTv, exchangeProfileLoader,
          exchangeProfileMoreBtn, exchangeProfileNameTv, exchangeProfileRatingsRb,
          exchangeProfileResponseLastConnectionTitleTv, exchangeProfileResponseLastConnectionTv,
          exchangeProfileResponseRateTitleTv, exchangeProfileResponseRateTv,
          exchangeProfileSeparatorView);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
