/*
 * Holds typed references to the views of an inflated house-rules section, so callers reach them
 * without searching. bind resolves five children by id in a fixed order and reuses the root itself
 * as the homeHouseRulesLayout field, throwing for the first id not found. The inflate overloads
 * inflate the layout and hand its root to bind.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialHomeHouseRulesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeHouseRulesArrowIv;

  @NonNull
  public final Barrier homeHouseRulesBarrier;

  @NonNull
  public final TextView homeHouseRulesEditTv;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout homeHouseRulesLayout;

  @NonNull
  public final TextView homeHouseRulesSubtitleTv;

  @NonNull
  public final TextView homeHouseRulesTitleTv;

  private PartialHomeHouseRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeHouseRulesArrowIv, @NonNull Barrier homeHouseRulesBarrier,
      @NonNull TextView homeHouseRulesEditTv, @NonNull ConstraintLayout homeHouseRulesLayout,
      @NonNull TextView homeHouseRulesSubtitleTv, @NonNull TextView homeHouseRulesTitleTv) {
    this.rootView = rootView;
    this.homeHouseRulesArrowIv = homeHouseRulesArrowIv;
    this.homeHouseRulesBarrier = homeHouseRulesBarrier;
    this.homeHouseRulesEditTv = homeHouseRulesEditTv;
    this.homeHouseRulesLayout = homeHouseRulesLayout;
    this.homeHouseRulesSubtitleTv = homeHouseRulesSubtitleTv;
    this.homeHouseRulesTitleTv = homeHouseRulesTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeHouseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHomeHouseRulesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.partial_home_house_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHomeHouseRulesBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks here to the code after the block, with id left at the
    // id that was not found.
    missingId: {
      id = R.id.home_house_rules_arrow_iv;
      ImageView homeHouseRulesArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeHouseRulesArrowIv == null) {
        break missingId;
      }

      id = R.id.home_house_rules_barrier;
      // A ConstraintLayout Barrier is a helper view, so it is found and required like any other
      // child.
      Barrier homeHouseRulesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (homeHouseRulesBarrier == null) {
        break missingId;
      }

      id = R.id.home_house_rules_edit_tv;
      TextView homeHouseRulesEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHouseRulesEditTv == null) {
        break missingId;
      }

      // The layout itself is the root view.
      ConstraintLayout homeHouseRulesLayout = (ConstraintLayout) rootView;

      id = R.id.home_house_rules_subtitle_tv;
      TextView homeHouseRulesSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHouseRulesSubtitleTv == null) {
        break missingId;
      }

      id = R.id.home_house_rules_title_tv;
      TextView homeHouseRulesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHouseRulesTitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as homeHouseRulesLayout, since that layout was
      // taken from the root rather than found by id; a find by id would miss it because the helper
      // searches only below the root.
      return new PartialHomeHouseRulesBinding((ConstraintLayout) rootView, homeHouseRulesArrowIv,
          homeHouseRulesBarrier, homeHouseRulesEditTv, homeHouseRulesLayout,
          homeHouseRulesSubtitleTv, homeHouseRulesTitleTv);
    }
    // Example: with the arrow, barrier and edit views found but home_house_rules_subtitle_tv
    // absent, the message names that subtitle id; the root cast above never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
