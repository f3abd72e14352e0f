/*
 * Gives typed access to layout fragment_rate_exchange: a ConstraintLayout root holding a Button, a
 * ProgressBarDelay, a LinearProgressIndicator and a ViewPager2. The inflate overloads inflate the
 * layout and defer to bind, which resolves the four children in field order. It constructs the
 * object only if all four are present, otherwise it throws with the resource name of the first
 * missing id. The stored references never change afterwards.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and it guarantees
 * non-null fields.
 */
public final class FragmentRateExchangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button rateExchangeBtn;

  @NonNull
  public final ProgressBarDelay rateExchangeLoader;

  @NonNull
  public final LinearProgressIndicator rateExchangeProgress;

  @NonNull
  public final ViewPager2 rateExchangeVp;

  private FragmentRateExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rateExchangeBtn, @NonNull ProgressBarDelay rateExchangeLoader,
      @NonNull LinearProgressIndicator rateExchangeProgress, @NonNull ViewPager2 rateExchangeVp) {
    this.rootView = rootView;
    this.rateExchangeBtn = rateExchangeBtn;
    this.rateExchangeLoader = rateExchangeLoader;
    this.rateExchangeProgress = rateExchangeProgress;
    this.rateExchangeVp = rateExchangeVp;
  }

  /**
   * Returns a ConstraintLayout, not a ScrollView, because this layout's root is checked as one in
   * bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root detached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching to parent with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_rate_exchange, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rate_exchange_btn;
      Button rateExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeBtn == null) {
        break missingId;
      }

      id = R.id.rate_exchange_loader;
      // The view under this id must be a ProgressBarDelay or a subclass of it, or this assignment
      // throws ClassCastException rather than reporting a missing id.
      ProgressBarDelay rateExchangeLoader = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeLoader == null) {
        break missingId;
      }

      id = R.id.rate_exchange_progress;
      LinearProgressIndicator rateExchangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeProgress == null) {
        break missingId;
      }

      id = R.id.rate_exchange_vp;
      ViewPager2 rateExchangeVp = ViewBindings.findChildViewById(rootView, id);
      if (rateExchangeVp == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails with ClassCastException on this cast.
      return new FragmentRateExchangeBinding((ConstraintLayout) rootView, rateExchangeBtn,
          rateExchangeLoader, rateExchangeProgress, rateExchangeVp);
    }
    // If only the ViewPager2 is absent, the first three lookups succeed and the message names
    // com.gardevel.android:id/rate_exchange_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
