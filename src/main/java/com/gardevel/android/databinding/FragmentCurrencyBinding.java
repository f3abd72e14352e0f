/*
 * Binds the currency screen layout. inflate builds the fragment_currency tree, and bind collects
 * its list, save button and title by id into one holder whose root is a ConstraintLayout. getRoot
 * hands back that root. Each public field stays fixed to the view found at bind time.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentCurrencyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView currencyRecyclerView;

  @NonNull
  public final LoadingButton currencySaveButton;

  @NonNull
  public final TextView currencyTitle;

  /**
   * Reached only from bind, once all three views are found.
   */
  private FragmentCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView currencyRecyclerView, @NonNull LoadingButton currencySaveButton,
      @NonNull TextView currencyTitle) {
    this.rootView = rootView;
    this.currencyRecyclerView = currencyRecyclerView;
    this.currencySaveButton = currencySaveButton;
    this.currencyTitle = currencyTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // If currencyRecyclerView and currencyTitle are both absent, bind stops at the first lookup,
    // so only currencyRecyclerView is named.
    missingId: {
      id = R.id.currencyRecyclerView;
      RecyclerView currencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.currencySaveButton;
      LoadingButton currencySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (currencySaveButton == null) {
        break missingId;
      }

      id = R.id.currencyTitle;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCurrencyBinding((ConstraintLayout) rootView, currencyRecyclerView,
          currencySaveButton, currencyTitle);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
