/*
 * Connects the dialog_home_edit_amenities_listing layout to code through a holder that exposes an
 * ImageButton, a RecyclerView, a title TextView and a LoadingButton beside the ConstraintLayout
 * root. Callers can inflate, which builds the tree under an optional parent and passes it on, or
 * they can call bind on a view inflated elsewhere. Both paths end in the same four id lookups,
 * made in field order. A failure at any lookup aborts with an exception instead of returning a
 * partial holder.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeEditAmenitiesListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton homeEditAmenitiesCloseBtn;

  /**
   * Only located here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView homeEditAmenitiesListingRv;

  @NonNull
  public final TextView homeEditAmenitiesListingTitleTv;

  /**
   * LoadingButton is an app view class; the lookup only requires that the view under this id be an
   * instance of it, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final LoadingButton homeEditAmenitiesSaveBtn;

  private DialogHomeEditAmenitiesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton homeEditAmenitiesCloseBtn,
      @NonNull RecyclerView homeEditAmenitiesListingRv,
      @NonNull TextView homeEditAmenitiesListingTitleTv,
      @NonNull LoadingButton homeEditAmenitiesSaveBtn) {
    this.rootView = rootView;
    this.homeEditAmenitiesCloseBtn = homeEditAmenitiesCloseBtn;
    this.homeEditAmenitiesListingRv = homeEditAmenitiesListingRv;
    this.homeEditAmenitiesListingTitleTv = homeEditAmenitiesListingTitleTv;
    this.homeEditAmenitiesSaveBtn = homeEditAmenitiesSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeEditAmenitiesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add it to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeEditAmenitiesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.dialog_home_edit_amenities_listing, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeEditAmenitiesListingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // already set to the failing value, so there is no separate error path per view.
    missingId: {
      id = R.id.home_edit_amenities_close_btn;
      ImageButton homeEditAmenitiesCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeEditAmenitiesCloseBtn == null) {
        break missingId;
      }

      id = R.id.home_edit_amenities_listing_rv;
      RecyclerView homeEditAmenitiesListingRv = ViewBindings.findChildViewById(rootView, id);
      if (homeEditAmenitiesListingRv == null) {
        break missingId;
      }

      id = R.id.home_edit_amenities_listing_title_tv;
      TextView homeEditAmenitiesListingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeEditAmenitiesListingTitleTv == null) {
        break missingId;
      }

      id = R.id.home_edit_amenities_save_btn;
      LoadingButton homeEditAmenitiesSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeEditAmenitiesSaveBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogHomeEditAmenitiesListingBinding((ConstraintLayout) rootView,
          homeEditAmenitiesCloseBtn, homeEditAmenitiesListingRv, homeEditAmenitiesListingTitleTv,
          homeEditAmenitiesSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
