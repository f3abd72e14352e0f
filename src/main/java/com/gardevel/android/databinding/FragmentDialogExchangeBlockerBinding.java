/*
 * Binds the exchange-blocker dialog layout, whose root is a NestedScrollView. Inside it are three
 * TextViews, a Button, an ImageButton and an ImageView. The inflate overloads produce the tree and
 * delegate to bind. bind resolves all six children by id before building an immutable holder, or
 * throws naming the first id it could not resolve. getRoot returns the scroll view itself, typed
 * so callers can use its scrolling methods without a cast.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentDialogExchangeBlockerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView exchangeBlockerAdditionalInfoTv;

  @NonNull
  public final Button exchangeBlockerBtn;

  /**
   * An ImageButton, unlike the Button above it, so code using this field gets image-button methods
   * rather than text-button ones.
   */
  @NonNull
  public final ImageButton exchangeBlockerCloseBtn;

  @NonNull
  public final TextView exchangeBlockerContentTv;

  @NonNull
  public final ImageView exchangeBlockerIv;

  @NonNull
  public final TextView exchangeBlockerTitleTv;

  private FragmentDialogExchangeBlockerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exchangeBlockerAdditionalInfoTv, @NonNull Button exchangeBlockerBtn,
      @NonNull ImageButton exchangeBlockerCloseBtn, @NonNull TextView exchangeBlockerContentTv,
      @NonNull ImageView exchangeBlockerIv, @NonNull TextView exchangeBlockerTitleTv) {
    this.rootView = rootView;
    this.exchangeBlockerAdditionalInfoTv = exchangeBlockerAdditionalInfoTv;
    this.exchangeBlockerBtn = exchangeBlockerBtn;
    this.exchangeBlockerCloseBtn = exchangeBlockerCloseBtn;
    this.exchangeBlockerContentTv = exchangeBlockerContentTv;
    this.exchangeBlockerIv = exchangeBlockerIv;
    this.exchangeBlockerTitleTv = exchangeBlockerTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogExchangeBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached. The root's layout_ attributes therefore have no
    // container to resolve against and are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogExchangeBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape layout params without attaching.
    // The explicit addView below then attaches only when asked, and only when a parent was passed.
    View root = inflater.inflate(R.layout.fragment_dialog_exchange_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogExchangeBlockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error. The additional-info text is checked first and the title
      // last, so when several views are absent the message names the earliest in this sequence.
      id = R.id.exchange_blocker_additional_info_tv;
      TextView exchangeBlockerAdditionalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerAdditionalInfoTv == null) {
        break missingId;
      }

      id = R.id.exchange_blocker_btn;
      Button exchangeBlockerBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerBtn == null) {
        break missingId;
      }

      id = R.id.exchange_blocker_close_btn;
      ImageButton exchangeBlockerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerCloseBtn == null) {
        break missingId;
      }

      id = R.id.exchange_blocker_content_tv;
      TextView exchangeBlockerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerContentTv == null) {
        break missingId;
      }

      id = R.id.exchange_blocker_iv;
      ImageView exchangeBlockerIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerIv == null) {
        break missingId;
      }

      id = R.id.exchange_blocker_title_tv;
      TextView exchangeBlockerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBlockerTitleTv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. If it is not, the cast throws ClassCastException
      // after all six lookups have already succeeded.
      return new FragmentDialogExchangeBlockerBinding((NestedScrollView) rootView,
          exchangeBlockerAdditionalInfoTv, exchangeBlockerBtn, exchangeBlockerCloseBtn,
          exchangeBlockerContentTv, exchangeBlockerIv, exchangeBlockerTitleTv);
    }
    // A break from any check lands here with id set to that check's id. For example, a missing
    // close button gives a name of the form package:id/exchange_blocker_close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
