/*
 * Binds a bottom navigation bar made of four entries, exchanges, me, messages and search, each a
 * LinearLayout with an ImageView and a TextView, plus a messages badge view. Unlike the other
 * bindings here, the layout is inflated straight into a required parent and bind is run on that
 * parent. The binding's root is therefore the caller's container rather than a new view. bind
 * resolves thirteen children in declaration order and, if any is missing, throws naming the first
 * absent id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.navigation.widgets.BottomNavMessagesView;

public final class ViewBottomNavBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed in; inflate passes its
   * parent, and bind accepts any view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout menuExchanges;

  @NonNull
  public final ImageView menuExchangesIv;

  @NonNull
  public final TextView menuExchangesTv;

  @NonNull
  public final LinearLayout menuMe;

  @NonNull
  public final ImageView menuMeIv;

  @NonNull
  public final TextView menuMeTv;

  @NonNull
  public final LinearLayout menuMessages;

  @NonNull
  public final ImageView menuMessagesIv;

  @NonNull
  public final TextView menuMessagesTv;

  @NonNull
  public final LinearLayout menuSearch;

  @NonNull
  public final ImageView menuSearchIv;

  @NonNull
  public final TextView menuSearchTv;

  @NonNull
  public final BottomNavMessagesView messagesBadge;

  private ViewBottomNavBinding(@NonNull View rootView, @NonNull LinearLayout menuExchanges,
      @NonNull ImageView menuExchangesIv, @NonNull TextView menuExchangesTv,
      @NonNull LinearLayout menuMe, @NonNull ImageView menuMeIv, @NonNull TextView menuMeTv,
      @NonNull LinearLayout menuMessages, @NonNull ImageView menuMessagesIv,
      @NonNull TextView menuMessagesTv, @NonNull LinearLayout menuSearch,
      @NonNull ImageView menuSearchIv, @NonNull TextView menuSearchTv,
      @NonNull BottomNavMessagesView messagesBadge) {
    this.rootView = rootView;
    this.menuExchanges = menuExchanges;
    this.menuExchangesIv = menuExchangesIv;
    this.menuExchangesTv = menuExchangesTv;
    this.menuMe = menuMe;
    this.menuMeIv = menuMeIv;
    this.menuMeTv = menuMeTv;
    this.menuMessages = menuMessages;
    this.menuMessagesIv = menuMessagesIv;
    this.menuMessagesTv = menuMessagesTv;
    this.menuSearch = menuSearch;
    this.menuSearchIv = menuSearchIv;
    this.menuSearchTv = menuSearchTv;
    this.messagesBadge = messagesBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no unattached or one-argument form: the content must go into an existing ViewGroup,
   * and the null check makes a null parent fail up front with the message parent.
   */
  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so afterwards they are found
    // among parent's descendants.
    inflater.inflate(R.layout.view_bottom_nav, parent);
    // bind is given parent, not the inflated result, which makes getRoot return parent. Searching
    // parent also means any same-id views it already held are candidates for the lookups.
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups records its id before searching, and the first null breaks out
    // with id set. For example, if menu_me_iv is absent, id is R.id.menu_me_iv and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.menu_exchanges;
      LinearLayout menuExchanges = ViewBindings.findChildViewById(rootView, id);
      if (menuExchanges == null) {
        break missingId;
      }

      id = R.id.menu_exchanges_iv;
      ImageView menuExchangesIv = ViewBindings.findChildViewById(rootView, id);
      if (menuExchangesIv == null) {
        break missingId;
      }

      id = R.id.menu_exchanges_tv;
      TextView menuExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (menuExchangesTv == null) {
        break missingId;
      }

      id = R.id.menu_me;
      LinearLayout menuMe = ViewBindings.findChildViewById(rootView, id);
      if (menuMe == null) {
        break missingId;
      }

      id = R.id.menu_me_iv;
      ImageView menuMeIv = ViewBindings.findChildViewById(rootView, id);
      if (menuMeIv == null) {
        break missingId;
      }

      id = R.id.menu_me_tv;
      TextView menuMeTv = ViewBindings.findChildViewById(rootView, id);
      if (menuMeTv == null) {
        break missingId;
      }

      id = R.id.menu_messages;
      LinearLayout menuMessages = ViewBindings.findChildViewById(rootView, id);
      if (menuMessages == null) {
        break missingId;
      }

      id = R.id.menu_messages_iv;
      ImageView menuMessagesIv = ViewBindings.findChildViewById(rootView, id);
      if (menuMessagesIv == null) {
        break missingId;
      }

      id = R.id.menu_messages_tv;
      TextView menuMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (menuMessagesTv == null) {
        break missingId;
      }

      id = R.id.menu_search;
      LinearLayout menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.menu_search_iv;
      ImageView menuSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIv == null) {
        break missingId;
      }

      id = R.id.menu_search_tv;
      TextView menuSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchTv == null) {
        break missingId;
      }

      id = R.id.messages_badge;
      BottomNavMessagesView messagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (messagesBadge == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type works here, unlike the bindings that
      // cast their root.
      return new ViewBottomNavBinding(rootView, menuExchanges, menuExchangesIv, menuExchangesTv,
          menuMe, menuMeIv, menuMeTv, menuMessages, menuMessagesIv, menuMessagesTv, menuSearch,
          menuSearchIv, menuSearchTv, messagesBadge);
    }
    // Only reachable by a break, so id is always the lookup that returned null; its resource name
    // completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
