/*
 * Binds the profile statistics layout, two value and title text pairs plus two Barriers, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up all six children by
 * id in turn. A missing child stops the search, and its resource name goes into a
 * NullPointerException. Every field is final and set once in the private constructor, and the root
 * is expected to be a ConstraintLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileStatisticBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileLastVisit;

  @NonNull
  public final TextView profileLastVisitTitle;

  @NonNull
  public final TextView profileResponseRate;

  @NonNull
  public final TextView profileResponseRateTitle;

  /**
   * Barriers are looked up and required like the text views, so a layout without either one fails
   * to bind even though barriers draw nothing.
   */
  @NonNull
  public final Barrier profileStatsBarrier1;

  @NonNull
  public final Barrier profileStatsBarrier2;

  private ViewProfileStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileLastVisit, @NonNull TextView profileLastVisitTitle,
      @NonNull TextView profileResponseRate, @NonNull TextView profileResponseRateTitle,
      @NonNull Barrier profileStatsBarrier1, @NonNull Barrier profileStatsBarrier2) {
    this.rootView = rootView;
    this.profileLastVisit = profileLastVisit;
    this.profileLastVisitTitle = profileLastVisitTitle;
    this.profileResponseRate = profileResponseRate;
    this.profileResponseRateTitle = profileResponseRateTitle;
    this.profileStatsBarrier1 = profileStatsBarrier1;
    this.profileStatsBarrier2 = profileStatsBarrier2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true the root is added by hand below,
    // which gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.view_profile_statistic, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileStatisticBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before every lookup, so on a break it still names the missing view. If only
      // the response-rate title were absent, id would hold R.id.profile_response_rate_title when
      // the block exits.
      id = R.id.profile_last_visit;
      TextView profileLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (profileLastVisit == null) {
        break missingId;
      }

      id = R.id.profile_last_visit_title;
      TextView profileLastVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileLastVisitTitle == null) {
        break missingId;
      }

      id = R.id.profile_response_rate;
      TextView profileResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (profileResponseRate == null) {
        break missingId;
      }

      id = R.id.profile_response_rate_title;
      TextView profileResponseRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileResponseRateTitle == null) {
        break missingId;
      }

      id = R.id.profile_stats_barrier_1;
      Barrier profileStatsBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsBarrier1 == null) {
        break missingId;
      }

      id = R.id.profile_stats_barrier_2;
      Barrier profileStatsBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsBarrier2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all six children were found.
      return new ViewProfileStatisticBinding((ConstraintLayout) rootView, profileLastVisit,
          profileLastVisitTitle, profileResponseRate, profileResponseRateTitle, profileStatsBarrier1,
          profileStatsBarrier2);
    }
    // Runs only after a break; the message joins the fixed prefix with the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
