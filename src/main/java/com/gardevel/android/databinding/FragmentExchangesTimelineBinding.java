/*
 * Gives typed access to the fragment_exchanges_timeline layout: its timeline list, a shimmer
 * layout, and empty-state views (title, description, image, button, scroll view). inflate creates
 * the tree and delegates to bind. bind searches for the seven views by id in the listed order and
 * aborts with a NullPointerException naming the first absent one. The constructor runs only after
 * every lookup succeeds, so a returned binding never holds a null field; the root is exposed
 * separately through getRoot.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ShimmerFrameLayoutDelayed;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangesTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The empty-state views are required like the rest: removing any of them from the layout makes
   * bind throw, even when the list and shimmer exist.
   */
  @NonNull
  public final Button exchangesEmptyBtn;

  @NonNull
  public final TextView exchangesEmptyDescriptionTv;

  @NonNull
  public final ImageView exchangesEmptyIv;

  @NonNull
  public final ScrollView exchangesEmptySv;

  @NonNull
  public final TextView exchangesEmptyTitleTv;

  @NonNull
  public final RecyclerView exchangesTimelineRv;

  @NonNull
  public final ShimmerFrameLayoutDelayed exchangesTimelineShimmerLayout;

  private FragmentExchangesTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exchangesEmptyBtn, @NonNull TextView exchangesEmptyDescriptionTv,
      @NonNull ImageView exchangesEmptyIv, @NonNull ScrollView exchangesEmptySv,
      @NonNull TextView exchangesEmptyTitleTv, @NonNull RecyclerView exchangesTimelineRv,
      @NonNull ShimmerFrameLayoutDelayed exchangesTimelineShimmerLayout) {
    this.rootView = rootView;
    this.exchangesEmptyBtn = exchangesEmptyBtn;
    this.exchangesEmptyDescriptionTv = exchangesEmptyDescriptionTv;
    this.exchangesEmptyIv = exchangesEmptyIv;
    this.exchangesEmptySv = exchangesEmptySv;
    this.exchangesEmptyTitleTv = exchangesEmptyTitleTv;
    this.exchangesTimelineRv = exchangesTimelineRv;
    this.exchangesTimelineShimmerLayout = exchangesTimelineShimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangesTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangesTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_exchanges_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangesTimelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so that when break runs, id is the view just
      // searched for rather than an earlier one.
      id = R.id.exchanges_empty_btn;
      Button exchangesEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangesEmptyBtn == null) {
        break missingId;
      }

      id = R.id.exchanges_empty_description_tv;
      TextView exchangesEmptyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesEmptyDescriptionTv == null) {
        break missingId;
      }

      id = R.id.exchanges_empty_iv;
      ImageView exchangesEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesEmptyIv == null) {
        break missingId;
      }

      id = R.id.exchanges_empty_sv;
      ScrollView exchangesEmptySv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesEmptySv == null) {
        break missingId;
      }

      id = R.id.exchanges_empty_title_tv;
      TextView exchangesEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.exchanges_timeline_rv;
      RecyclerView exchangesTimelineRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTimelineRv == null) {
        break missingId;
      }

      id = R.id.exchanges_timeline_shimmer_layout;
      ShimmerFrameLayoutDelayed exchangesTimelineShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTimelineShimmerLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new FragmentExchangesTimelineBinding((ConstraintLayout) rootView, exchangesEmptyBtn,
          exchangesEmptyDescriptionTv, exchangesEmptyIv, exchangesEmptySv, exchangesEmptyTitleTv,
          exchangesTimelineRv, exchangesTimelineShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
