/*
 * Binds the conversation pager layout to typed references. inflate creates the
 * fragment_conversation_pager tree, and bind finds its loader, tab layout and view pager by id and
 * stores them with the ConstraintLayout root. If any lookup finds nothing, bind ends with a
 * NullPointerException naming that id, so every holder has all three views.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;
import com.gardevel.android.ui.global.views.ProgressBarDelay;
import com.gardevel.android.ui.global.views.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentConversationPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarDelay conversationLoader;

  @NonNull
  public final TabLayout conversationTabLayout;

  @NonNull
  public final MultiTouchViewPager conversationViewPager;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentConversationPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarDelay conversationLoader, @NonNull TabLayout conversationTabLayout,
      @NonNull MultiTouchViewPager conversationViewPager) {
    this.rootView = rootView;
    this.conversationLoader = conversationLoader;
    this.conversationTabLayout = conversationTabLayout;
    this.conversationViewPager = conversationViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives this layout's root rather than the parent. A
    // given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_conversation_pager, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationPagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Lookups run loader, then tab layout, then pager; the first missing one decides which name
    // appears in the exception.
    missingId: {
      id = R.id.conversation_loader;
      ProgressBarDelay conversationLoader = ViewBindings.findChildViewById(rootView, id);
      if (conversationLoader == null) {
        break missingId;
      }

      id = R.id.conversation_tab_layout;
      TabLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.conversation_view_pager;
      MultiTouchViewPager conversationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentConversationPagerBinding((ConstraintLayout) rootView,
          conversationLoader, conversationTabLayout, conversationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
