/*
 * Binds the calendar and validate button of the exchange-dates layout to typed fields. The inflate
 * overloads inflate R.layout.fragment_exchange_dates and pass the root to bind. bind resolves both
 * views or throws, naming the missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.GtGCalendar;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeDatesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GtGCalendar exchangeDatesCalendar;

  @NonNull
  public final Button exchangeDatesValidateBtn;

  private FragmentExchangeDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GtGCalendar exchangeDatesCalendar, @NonNull Button exchangeDatesValidateBtn) {
    this.rootView = rootView;
    this.exchangeDatesCalendar = exchangeDatesCalendar;
    this.exchangeDatesValidateBtn = exchangeDatesValidateBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeDatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The calendar is checked first, so if both views are missing, the error names
    // exchange_dates_calendar.
    missingId: {
      id = R.id.exchange_dates_calendar;
      GtGCalendar exchangeDatesCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesCalendar == null) {
        break missingId;
      }

      id = R.id.exchange_dates_validate_btn;
      Button exchangeDatesValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDatesValidateBtn == null) {
        break missingId;
      }

      return new FragmentExchangeDatesBinding((ConstraintLayout) rootView, exchangeDatesCalendar,
          exchangeDatesValidateBtn);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
