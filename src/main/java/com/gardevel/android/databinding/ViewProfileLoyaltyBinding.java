/*
 * Wraps the profile loyalty content, but binds a caller-supplied parent instead of a newly
 * inflated root. inflate adds the contents of R.layout.view_profile_loyalty into the parent, then
 * passes that parent to bind. bind finds six required children under it and stores the parent
 * itself as the root. getRoot therefore returns whatever view was bound, typed only as View. Any
 * missing child makes bind throw, naming the first absent id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.profile.ui.loyalty.NoTouchRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileLoyaltyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, the parent when created by inflate. It is never cast, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NoTouchRecyclerView viewProfileLoyaltyBadgesRv;

  @NonNull
  public final View viewProfileLoyaltyEndFadingEdge;

  @NonNull
  public final View viewProfileLoyaltyStartFadingEdge;

  @NonNull
  public final TextView viewProfileLoyaltySubtitleTv;

  @NonNull
  public final TextView viewProfileLoyaltyTitleTv;

  @NonNull
  public final ImageView viewProfileLoyaltyTooltipIv;

  private ViewProfileLoyaltyBinding(@NonNull View rootView,
      @NonNull NoTouchRecyclerView viewProfileLoyaltyBadgesRv,
      @NonNull View viewProfileLoyaltyEndFadingEdge,
      @NonNull View viewProfileLoyaltyStartFadingEdge,
      @NonNull TextView viewProfileLoyaltySubtitleTv, @NonNull TextView viewProfileLoyaltyTitleTv,
      @NonNull ImageView viewProfileLoyaltyTooltipIv) {
    this.rootView = rootView;
    this.viewProfileLoyaltyBadgesRv = viewProfileLoyaltyBadgesRv;
    this.viewProfileLoyaltyEndFadingEdge = viewProfileLoyaltyEndFadingEdge;
    this.viewProfileLoyaltyStartFadingEdge = viewProfileLoyaltyStartFadingEdge;
    this.viewProfileLoyaltySubtitleTv = viewProfileLoyaltySubtitleTv;
    this.viewProfileLoyaltyTitleTv = viewProfileLoyaltyTitleTv;
    this.viewProfileLoyaltyTooltipIv = viewProfileLoyaltyTooltipIv;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException whose message is "parent";
    // without a container, nothing could receive the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The returned view is not
    // kept, because the children are then found by searching the parent itself.
    inflater.inflate(R.layout.view_profile_loyalty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.view_profile_loyalty_badges_rv;
      // The first lookup that fails ends the search, so lookups later in this order are not
      // checked.
      NoTouchRecyclerView viewProfileLoyaltyBadgesRv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltyBadgesRv == null) {
        break missingId;
      }

      id = R.id.view_profile_loyalty_end_fading_edge;
      View viewProfileLoyaltyEndFadingEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltyEndFadingEdge == null) {
        break missingId;
      }

      id = R.id.view_profile_loyalty_start_fading_edge;
      View viewProfileLoyaltyStartFadingEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltyStartFadingEdge == null) {
        break missingId;
      }

      id = R.id.view_profile_loyalty_subtitle_tv;
      TextView viewProfileLoyaltySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltySubtitleTv == null) {
        break missingId;
      }

      id = R.id.view_profile_loyalty_title_tv;
      TextView viewProfileLoyaltyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltyTitleTv == null) {
        break missingId;
      }

      id = R.id.view_profile_loyalty_tooltip_iv;
      ImageView viewProfileLoyaltyTooltipIv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoyaltyTooltipIv == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike the other bindings, so binding never fails because of
      // the root's type.
      return new ViewProfileLoyaltyBinding(rootView, viewProfileLoyaltyBadgesRv,
          viewProfileLoyaltyEndFadingEdge, viewProfileLoyaltyStartFadingEdge,
          viewProfileLoyaltySubtitleTv, viewProfileLoyaltyTitleTv, viewProfileLoyaltyTooltipIv);
    }
    // id holds the lookup that failed. If only the tooltip image is missing, all five earlier
    // views were found and the message names the tooltip id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
