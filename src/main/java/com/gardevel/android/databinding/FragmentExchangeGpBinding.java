/*
 * Binds the views of the exchange-Gp layout to typed fields: a SeekBar, a validate button, several
 * TextViews, a LinearLayout, a plain View and the root. The inflate overloads inflate
 * R.layout.fragment_exchange_gp and then call bind. bind resolves each child once in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. After construction, the
 * fields stay fixed for that view tree.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeGpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advisedGpsTextView;

  @NonNull
  public final Button exchangeGpValidateBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nbGpNuitTextView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView5;

  /**
   * Typed only as View, so any view class carrying the view6 id passes the lookup.
   */
  @NonNull
  public final View view6;

  private FragmentExchangeGpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advisedGpsTextView, @NonNull Button exchangeGpValidateBtn,
      @NonNull LinearLayout linearLayout2, @NonNull TextView nbGpNuitTextView,
      @NonNull ConstraintLayout relativeLayout4, @NonNull SeekBar seekBar,
      @NonNull TextView textView5, @NonNull View view6) {
    this.rootView = rootView;
    this.advisedGpsTextView = advisedGpsTextView;
    this.exchangeGpValidateBtn = exchangeGpValidateBtn;
    this.linearLayout2 = linearLayout2;
    this.nbGpNuitTextView = nbGpNuitTextView;
    this.relativeLayout4 = relativeLayout4;
    this.seekBar = seekBar;
    this.textView5 = textView5;
    this.view6 = view6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. In that case
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeGpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so the error names the first view missing. For example,
    // if both seek_bar and view6 are absent, seek_bar is reported, because it is checked earlier.
    missingId: {
      id = R.id.advised_gps_text_view;
      TextView advisedGpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (advisedGpsTextView == null) {
        break missingId;
      }

      id = R.id.exchange_gp_validate_btn;
      Button exchangeGpValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGpValidateBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nb_gp_nuit_text_view;
      TextView nbGpNuitTextView = ViewBindings.findChildViewById(rootView, id);
      if (nbGpNuitTextView == null) {
        break missingId;
      }

      // Needs no lookup, because this is the root. A root of a type other than ConstraintLayout
      // throws ClassCastException here, before seek_bar is checked.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new FragmentExchangeGpBinding((ConstraintLayout) rootView, advisedGpsTextView,
          exchangeGpValidateBtn, linearLayout2, nbGpNuitTextView, relativeLayout4, seekBar,
          textView5, view6);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
