/*
 * Holds typed references to the views of the exchange bottom layout, which is inflated straight
 * into a caller's parent instead of into a root of its own. inflate adds the layout's views to
 * parent and then hands parent to bind, so the stored root is that parent. bind looks up every
 * required child by ID, and the private constructor only stores what bind found. An instance
 * therefore exists only when all thirteen children were present and of the expected types.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialExchangeBottomViewBinding {
  /**
   * The view the lookups were made under; after inflate this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton exchangeBottomCalendarBtn;

  @NonNull
  public final TextView exchangeBottomCalendarTv;

  @NonNull
  public final MaterialButton exchangeBottomCancelBtn;

  @NonNull
  public final TextView exchangeBottomCancelTv;

  @NonNull
  public final MaterialButton exchangeBottomContactBtn;

  @NonNull
  public final TextView exchangeBottomContactTv;

  /**
   * Typed as a plain Button, unlike the MaterialButton fields around it, so only Button members
   * are reachable through it.
   */
  @NonNull
  public final Button exchangeBottomConversationBtn;

  @NonNull
  public final MaterialButton exchangeBottomDirectionsBtn;

  @NonNull
  public final TextView exchangeBottomDirectionsTv;

  @NonNull
  public final MaterialButton exchangeBottomMoreBtn;

  @NonNull
  public final MaterialButton exchangeBottomShareBtn;

  @NonNull
  public final TextView exchangeBottomShareTv;

  /**
   * Bound without a cast, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View exchangeOpaqueBackground;

  private PartialExchangeBottomViewBinding(@NonNull View rootView,
      @NonNull MaterialButton exchangeBottomCalendarBtn,
      @NonNull TextView exchangeBottomCalendarTv, @NonNull MaterialButton exchangeBottomCancelBtn,
      @NonNull TextView exchangeBottomCancelTv, @NonNull MaterialButton exchangeBottomContactBtn,
      @NonNull TextView exchangeBottomContactTv,
      @NonNull Button exchangeBottomConversationBtn,
      @NonNull MaterialButton exchangeBottomDirectionsBtn,
      @NonNull TextView exchangeBottomDirectionsTv, @NonNull MaterialButton exchangeBottomMoreBtn,
      @NonNull MaterialButton exchangeBottomShareBtn, @NonNull TextView exchangeBottomShareTv,
      @NonNull View exchangeOpaqueBackground) {
    this.rootView = rootView;
    this.exchangeBottomCalendarBtn = exchangeBottomCalendarBtn;
    this.exchangeBottomCalendarTv = exchangeBottomCalendarTv;
    this.exchangeBottomCancelBtn = exchangeBottomCancelBtn;
    this.exchangeBottomCancelTv = exchangeBottomCancelTv;
    this.exchangeBottomContactBtn = exchangeBottomContactBtn;
    this.exchangeBottomContactTv = exchangeBottomContactTv;
    this.exchangeBottomConversationBtn = exchangeBottomConversationBtn;
    this.exchangeBottomDirectionsBtn = exchangeBottomDirectionsBtn;
    this.exchangeBottomDirectionsTv = exchangeBottomDirectionsTv;
    this.exchangeBottomMoreBtn = exchangeBottomMoreBtn;
    this.exchangeBottomShareBtn = exchangeBottomShareBtn;
    this.exchangeBottomShareTv = exchangeBottomShareTv;
    this.exchangeOpaqueBackground = exchangeOpaqueBackground;
  }

  /**
   * Returns exactly the view given to bind; after inflate that is the parent the layout was added
   * to, so code that needs the layout's own top view cannot get it here.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialExchangeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before the inflater is called; the views go straight into parent, so
    // there is no other root to fall back to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views end up inside
    // parent; the returned view is ignored because bind searches parent directly.
    inflater.inflate(R.layout.partial_exchange_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialExchangeBottomViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still holds the ID of
    // the view that was missing.
    int id;
    // Leaving this block by break means a lookup returned null; success returns from inside it, so
    // the code after the block runs only on failure. Lookups run in the order below, so if several
    // views are absent the first one in this order is reported.
    missingId: {
      id = R.id.exchange_bottom_calendar_btn;
      // If a view with this ID exists but is not a MaterialButton, the cast throws
      // ClassCastException instead of the missing-view error.
      MaterialButton exchangeBottomCalendarBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomCalendarBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_calendar_tv;
      TextView exchangeBottomCalendarTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomCalendarTv == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_cancel_btn;
      MaterialButton exchangeBottomCancelBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomCancelBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_cancel_tv;
      TextView exchangeBottomCancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomCancelTv == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_contact_btn;
      MaterialButton exchangeBottomContactBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomContactBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_contact_tv;
      TextView exchangeBottomContactTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomContactTv == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_conversation_btn;
      Button exchangeBottomConversationBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomConversationBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_directions_btn;
      MaterialButton exchangeBottomDirectionsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_directions_tv;
      TextView exchangeBottomDirectionsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomDirectionsTv == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_more_btn;
      MaterialButton exchangeBottomMoreBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomMoreBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_share_btn;
      MaterialButton exchangeBottomShareBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomShareBtn == null) {
        break missingId;
      }

      id = R.id.exchange_bottom_share_tv;
      TextView exchangeBottomShareTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomShareTv == null) {
        break missingId;
      }

      id = R.id.exchange_opaque_background;
      View exchangeOpaqueBackground = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOpaqueBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new instance is
      // non-null.
      return new PartialExchangeBottomViewBinding(rootView, exchangeBottomCalendarBtn,
          exchangeBottomCalendarTv, exchangeBottomCancelBtn, exchangeBottomCancelTv,
          exchangeBottomContactBtn, exchangeBottomContactTv, exchangeBottomConversationBtn,
          exchangeBottomDirectionsBtn, exchangeBottomDirectionsTv, exchangeBottomMoreBtn,
          exchangeBottomShareBtn, exchangeBottomShareTv, exchangeOpaqueBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same exception type used for the
    // null parent in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
