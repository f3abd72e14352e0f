/*
 * Binds the views of the exchange-details layout to typed fields: two buttons, a ProgressBarDelay
 * loader, a RecyclerView and the root. The inflate overloads inflate
 * R.layout.fragment_exchange_details_v2 and finish in bind. bind looks up each child by id in
 * order and throws a NullPointerException naming the first one missing. The constructor only
 * stores the results.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeDetailsV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelPreApproval;

  @NonNull
  public final ProgressBarDelay exchangeDetailsLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by looking it up.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  private FragmentExchangeDetailsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Button cancelPreApproval,
      @NonNull ProgressBarDelay exchangeDetailsLoader, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelPreApproval = cancelPreApproval;
    this.exchangeDetailsLoader = exchangeDetailsLoader;
    this.recyclerView = recyclerView;
    this.relativeLayout3 = relativeLayout3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeDetailsV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of lookups decides which id is reported. For example, if both cancel_pre_approval
    // and recycler_view are absent, cancel_pre_approval is named, because it is checked first.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_pre_approval;
      Button cancelPreApproval = ViewBindings.findChildViewById(rootView, id);
      if (cancelPreApproval == null) {
        break missingId;
      }

      id = R.id.exchange_details_loader;
      ProgressBarDelay exchangeDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Takes no lookup or null check, because this is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      return new FragmentExchangeDetailsV2Binding((ConstraintLayout) rootView, actionButton,
          cancelPreApproval, exchangeDetailsLoader, recyclerView, relativeLayout3);
    }
    // getResourceName gives the full resource name for the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
