/*
 * Binds the exchange home layout, whose ScrollView root holds a delayed progress loader and two
 * titled RecyclerView lists, one under interlocutorTitle and one under myTitle. The inflate
 * overloads inflate the layout and pass the root to bind, and bind resolves the five children by
 * ID in a fixed order. The first child it cannot find stops the lookup with a NullPointerException
 * that names that child, so callers either get a binding with all five views set or no binding.
 * Adapters and data for the two lists are not set here; the fields only expose the views.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class FragmentExchangeHomeBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBarDelay exchangeHomesLoader;

  /**
   * This list and myHomesRecyclerView are separate views with separate IDs, so each needs its own
   * adapter from the caller.
   */
  @NonNull
  public final RecyclerView interlocutorHomesRecyclerView;

  @NonNull
  public final TextView interlocutorTitle;

  @NonNull
  public final RecyclerView myHomesRecyclerView;

  @NonNull
  public final TextView myTitle;

  private FragmentExchangeHomeBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBarDelay exchangeHomesLoader,
      @NonNull RecyclerView interlocutorHomesRecyclerView, @NonNull TextView interlocutorTitle,
      @NonNull RecyclerView myHomesRecyclerView, @NonNull TextView myTitle) {
    this.rootView = rootView;
    this.exchangeHomesLoader = exchangeHomesLoader;
    this.interlocutorHomesRecyclerView = interlocutorHomesRecyclerView;
    this.interlocutorTitle = interlocutorTitle;
    this.myHomesRecyclerView = myHomesRecyclerView;
    this.myTitle = myTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself because false is passed; attaching is done by hand just
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exchange_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeHomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order loader, interlocutor list, interlocutor title, my list, my
    // title. If both titles are missing, the break happens at interlocutor_title, so only that ID
    // is reported.
    missingId: {
      id = com.gardevel.android.R.id.exchange_homes_loader;
      ProgressBarDelay exchangeHomesLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomesLoader == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.interlocutor_homes_recycler_view;
      RecyclerView interlocutorHomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorHomesRecyclerView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.interlocutor_title;
      TextView interlocutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitle == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.my_homes_recycler_view;
      RecyclerView myHomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myHomesRecyclerView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.my_title;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Casting to ScrollView ties this class to a layout whose root is a ScrollView; a different
      // root type makes bind throw ClassCastException even though every child was found.
      return new FragmentExchangeHomeBinding((ScrollView) rootView, exchangeHomesLoader,
          interlocutorHomesRecyclerView, interlocutorTitle, myHomesRecyclerView, myTitle);
    }
    // Only reached by a break; id still holds the ID of the first missing view, which is turned
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
