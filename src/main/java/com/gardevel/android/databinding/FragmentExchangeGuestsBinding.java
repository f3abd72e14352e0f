/*
 * Collects typed references to the three child views of the exchange guests layout (a picker, a
 * title text and a validate button), so callers don't repeat lookups. An instance comes either
 * from inflate, which inflates the layout and passes the root to bind, or from bind on a root that
 * is already inflated. bind resolves each child by ID, stops at the first one it cannot find, and
 * throws, so a returned binding always has every field set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.GenericPickerView;

public final class FragmentExchangeGuestsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericPickerView exchangeGuestsPicker;

  @NonNull
  public final TextView exchangeGuestsTitleTv;

  @NonNull
  public final Button exchangeGuestsValidateBtn;

  private FragmentExchangeGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericPickerView exchangeGuestsPicker, @NonNull TextView exchangeGuestsTitleTv,
      @NonNull Button exchangeGuestsValidateBtn) {
    this.rootView = rootView;
    this.exchangeGuestsPicker = exchangeGuestsPicker;
    this.exchangeGuestsTitleTv = exchangeGuestsTitleTv;
    this.exchangeGuestsValidateBtn = exchangeGuestsValidateBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflater has no container to take layout params
    // from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeGuestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params. The view is attached
    // below, and only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exchange_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeGuestsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. A break on the first null therefore
    // leaves id naming that view: if the title is absent, id holds exchange_guests_title_tv and
    // the later button is never checked.
    missingId: {
      id = com.gardevel.android.R.id.exchange_guests_picker;
      GenericPickerView exchangeGuestsPicker = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGuestsPicker == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_guests_title_tv;
      TextView exchangeGuestsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGuestsTitleTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_guests_validate_btn;
      Button exchangeGuestsValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGuestsValidateBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new FragmentExchangeGuestsBinding((ConstraintLayout) rootView, exchangeGuestsPicker,
          exchangeGuestsTitleTv, exchangeGuestsValidateBtn);
    }
    // Reached only through a break; turns the numeric ID left in id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
