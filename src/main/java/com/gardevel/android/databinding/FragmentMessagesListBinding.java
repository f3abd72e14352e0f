/*
 * Holds typed references to the views of the fragment_messages_list layout, so callers can reach
 * them without looking up ids themselves. The static inflate methods build the view tree and hand
 * its root to bind. bind looks up each required child by id, wraps the app bar child in its own
 * nested binding, and passes everything to the private constructor. Every field is final and set
 * once there, so a binding always reflects the single tree it was built from. A missing child
 * makes bind throw rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.conversations.ui.widgets.EmptyMessageView;
import com.gardevel.android.ui.global.views.ShimmerFrameLayoutDelayed;
import com.gardevel.android.ui.global.views.SwipeRefreshLayout;

public final class FragmentMessagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialConversationsAppBarBinding conversationsAppBarLayout;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final TextView emptyMessageDescription;

  @NonNull
  public final TextView emptyMessageTitle;

  @NonNull
  public final EmptyMessageView emptyMessageView;

  @NonNull
  public final TabLayout messagesFiltersTabLayout;

  @NonNull
  public final ShimmerFrameLayoutDelayed messagesListPlaceholderLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ConstraintLayout messagesRootLayout;

  @NonNull
  public final ConstraintLayout messagesSwipeContentLayout;

  @NonNull
  public final SwipeRefreshLayout messagesSwipeRefreshLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentMessagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialConversationsAppBarBinding conversationsAppBarLayout,
      @NonNull ConstraintLayout emptyContent, @NonNull TextView emptyMessageDescription,
      @NonNull TextView emptyMessageTitle, @NonNull EmptyMessageView emptyMessageView,
      @NonNull TabLayout messagesFiltersTabLayout,
      @NonNull ShimmerFrameLayoutDelayed messagesListPlaceholderLayout,
      @NonNull RecyclerView messagesRecyclerView, @NonNull ConstraintLayout messagesRootLayout,
      @NonNull ConstraintLayout messagesSwipeContentLayout,
      @NonNull SwipeRefreshLayout messagesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.conversationsAppBarLayout = conversationsAppBarLayout;
    this.emptyContent = emptyContent;
    this.emptyMessageDescription = emptyMessageDescription;
    this.emptyMessageTitle = emptyMessageTitle;
    this.emptyMessageView = emptyMessageView;
    this.messagesFiltersTabLayout = messagesFiltersTabLayout;
    this.messagesListPlaceholderLayout = messagesListPlaceholderLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.messagesRootLayout = messagesRootLayout;
    this.messagesSwipeContentLayout = messagesSwipeContentLayout;
    this.messagesSwipeRefreshLayout = messagesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root and attaches it
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater still builds layout
    // params from the parent but returns the layout root itself rather than the parent. Attaching
    // is done by hand below, so the root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_messages_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so the exception names
    // the first missing view. For example, if both empty_content and empty_message_title are
    // absent, only empty_content is reported.
    missingId: {
      id = R.id.conversations_app_bar_layout;
      View conversationsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarLayout == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's own bind, whose checks are separate from
      // this block.
      PartialConversationsAppBarBinding binding_conversationsAppBarLayout = PartialConversationsAppBarBinding.bind(conversationsAppBarLayout);

      id = R.id.empty_content;
      ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_message_description;
      TextView emptyMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageDescription == null) {
        break missingId;
      }

      id = R.id.empty_message_title;
      TextView emptyMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTitle == null) {
        break missingId;
      }

      id = R.id.empty_message_view;
      EmptyMessageView emptyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      id = R.id.messages_filters_tab_layout;
      TabLayout messagesFiltersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesFiltersTabLayout == null) {
        break missingId;
      }

      id = R.id.messages_list_placeholder_layout;
      ShimmerFrameLayoutDelayed messagesListPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesListPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout messagesRootLayout = (ConstraintLayout) rootView;

      id = R.id.messages_swipe_content_layout;
      ConstraintLayout messagesSwipeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesSwipeContentLayout == null) {
        break missingId;
      }

      id = R.id.messages_swipe_refresh_layout;
      SwipeRefreshLayout messagesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesSwipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new FragmentMessagesListBinding((ConstraintLayout) rootView,
          binding_conversationsAppBarLayout, emptyContent, emptyMessageDescription,
          emptyMessageTitle, emptyMessageView, messagesFiltersTabLayout,
          messagesListPlaceholderLayout, messagesRecyclerView, messagesRootLayout,
          messagesSwipeContentLayout, messagesSwipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the view
    // even though only the numeric id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
