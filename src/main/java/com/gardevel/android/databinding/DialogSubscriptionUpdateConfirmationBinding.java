/*
 * Binds the dialog_subscription_update_confirmation layout to typed fields: an action button, a
 * close button, title and content texts and an image, under a NestedScrollView root. Callers go
 * through inflate, which creates the tree, or straight to bind with an existing root. bind finds
 * the five children in a fixed order and builds the object only if every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first missing id.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSubscriptionUpdateConfirmationBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it has this type because bind casts the root to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of the five lookups in bind, so when this view is absent no other child is checked.
   */
  @NonNull
  public final Button subscriptionUpdateConfirmationBtn;

  @NonNull
  public final ImageButton subscriptionUpdateConfirmationCloseBtn;

  @NonNull
  public final TextView subscriptionUpdateConfirmationContentTv;

  @NonNull
  public final ImageView subscriptionUpdateConfirmationIv;

  @NonNull
  public final TextView subscriptionUpdateConfirmationTitleTv;

  /**
   * Only bind calls this, after each view was found, which is what lets every field carry NonNull.
   */
  private DialogSubscriptionUpdateConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button subscriptionUpdateConfirmationBtn,
      @NonNull ImageButton subscriptionUpdateConfirmationCloseBtn,
      @NonNull TextView subscriptionUpdateConfirmationContentTv,
      @NonNull ImageView subscriptionUpdateConfirmationIv,
      @NonNull TextView subscriptionUpdateConfirmationTitleTv) {
    this.rootView = rootView;
    this.subscriptionUpdateConfirmationBtn = subscriptionUpdateConfirmationBtn;
    this.subscriptionUpdateConfirmationCloseBtn = subscriptionUpdateConfirmationCloseBtn;
    this.subscriptionUpdateConfirmationContentTv = subscriptionUpdateConfirmationContentTv;
    this.subscriptionUpdateConfirmationIv = subscriptionUpdateConfirmationIv;
    this.subscriptionUpdateConfirmationTitleTv = subscriptionUpdateConfirmationTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionUpdateConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionUpdateConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself, and the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_subscription_update_confirmation, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. Because the
    // root is added before bind, a missing child still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionUpdateConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left on that view. For example, if the
    // button and close button exist but the content text does not, the message names
    // subscription_update_confirmation_content_tv, and the image and title are never looked up.
    missingId: {
      id = R.id.subscription_update_confirmation_btn;
      Button subscriptionUpdateConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpdateConfirmationBtn == null) {
        break missingId;
      }

      id = R.id.subscription_update_confirmation_close_btn;
      ImageButton subscriptionUpdateConfirmationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpdateConfirmationCloseBtn == null) {
        break missingId;
      }

      id = R.id.subscription_update_confirmation_content_tv;
      TextView subscriptionUpdateConfirmationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpdateConfirmationContentTv == null) {
        break missingId;
      }

      id = R.id.subscription_update_confirmation_iv;
      ImageView subscriptionUpdateConfirmationIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpdateConfirmationIv == null) {
        break missingId;
      }

      id = R.id.subscription_update_confirmation_title_tv;
      TextView subscriptionUpdateConfirmationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpdateConfirmationTitleTv == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      return new DialogSubscriptionUpdateConfirmationBinding((NestedScrollView) rootView,
          subscriptionUpdateConfirmationBtn, subscriptionUpdateConfirmationCloseBtn,
          subscriptionUpdateConfirmationContentTv, subscriptionUpdateConfirmationIv,
          subscriptionUpdateConfirmationTitleTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
