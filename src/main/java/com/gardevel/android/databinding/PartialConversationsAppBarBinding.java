/*
 * Binds the conversations app bar layout, rooted at an AppBarLayout, to five typed children: a
 * toolbar, its content ConstraintLayout, an EditText and two ImageViews. The inflate overloads
 * load the layout and call bind, which finds each child by id and casts it. The private
 * constructor runs only after all five were found, so every public field is non-null. A missing
 * child stops bind with a NullPointerException naming the resource id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialConversationsAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The binding only holds this reference and attaches no listeners, so text handling belongs to
   * whatever code uses the binding.
   */
  @NonNull
  public final EditText conversationsAppBarContentEt;

  @NonNull
  public final ImageView conversationsAppBarIconIv;

  /**
   * Same class as conversationsAppBarIconIv, so the two are told apart only by their ids.
   */
  @NonNull
  public final ImageView conversationsAppBarResetIv;

  @NonNull
  public final MaterialToolbar conversationsAppBarToolbar;

  @NonNull
  public final ConstraintLayout conversationsAppBarToolbarContentLayout;

  private PartialConversationsAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull EditText conversationsAppBarContentEt, @NonNull ImageView conversationsAppBarIconIv,
      @NonNull ImageView conversationsAppBarResetIv,
      @NonNull MaterialToolbar conversationsAppBarToolbar,
      @NonNull ConstraintLayout conversationsAppBarToolbarContentLayout) {
    this.rootView = rootView;
    this.conversationsAppBarContentEt = conversationsAppBarContentEt;
    this.conversationsAppBarIconIv = conversationsAppBarIconIv;
    this.conversationsAppBarResetIv = conversationsAppBarResetIv;
    this.conversationsAppBarToolbar = conversationsAppBarToolbar;
    this.conversationsAppBarToolbarContentLayout = conversationsAppBarToolbarContentLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialConversationsAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called afterwards. The inflater is always asked
   * not to attach, so the returned root is the AppBarLayout whichever value is passed.
   */
  @NonNull
  public static PartialConversationsAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_conversations_app_bar, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialConversationsAppBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // id is set before each search so that, on a break, it names the first absent child in the
    // order content field, icon, reset icon, toolbar, toolbar content layout.
    missingId: {
      id = R.id.conversations_app_bar_content_et;
      EditText conversationsAppBarContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarContentEt == null) {
        break missingId;
      }

      id = R.id.conversations_app_bar_icon_iv;
      ImageView conversationsAppBarIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarIconIv == null) {
        break missingId;
      }

      id = R.id.conversations_app_bar_reset_iv;
      ImageView conversationsAppBarResetIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarResetIv == null) {
        break missingId;
      }

      id = R.id.conversations_app_bar_toolbar;
      MaterialToolbar conversationsAppBarToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarToolbar == null) {
        break missingId;
      }

      id = R.id.conversations_app_bar_toolbar_content_layout;
      ConstraintLayout conversationsAppBarToolbarContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationsAppBarToolbarContentLayout == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not an AppBarLayout passes every
      // search and then throws ClassCastException here.
      return new PartialConversationsAppBarBinding((AppBarLayout) rootView,
          conversationsAppBarContentEt, conversationsAppBarIconIv, conversationsAppBarResetIv,
          conversationsAppBarToolbar, conversationsAppBarToolbarContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
