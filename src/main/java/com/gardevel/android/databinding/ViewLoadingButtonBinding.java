/*
 * Binds a loading-button layout made of a button, a content text view and a progress image, each
 * exposed as a final field. Unlike a bind-the-returned-root flow, inflate adds the layout's views
 * straight into the given parent and then binds parent itself. The root is therefore the parent
 * container, and the child lookups search it. bind throws with the resource name of the first
 * missing child, checked in field order.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, which after inflate is the
   * caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button loadingButton;

  @NonNull
  public final TextView loadingButtonContentTv;

  @NonNull
  public final ImageView loadingButtonProgressIv;

  private ViewLoadingButtonBinding(@NonNull View rootView, @NonNull Button loadingButton,
      @NonNull TextView loadingButtonContentTv, @NonNull ImageView loadingButtonProgressIv) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.loadingButtonContentTv = loadingButtonContentTv;
    this.loadingButtonProgressIv = loadingButtonProgressIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loading_button;
      Button loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.loading_button_content_tv;
      TextView loadingButtonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonContentTv == null) {
        break missingId;
      }

      id = R.id.loading_button_progress_iv;
      ImageView loadingButtonProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonProgressIv == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type serves as root as long as all three
      // children are found in it.
      return new ViewLoadingButtonBinding(rootView, loadingButton, loadingButtonContentTv,
          loadingButtonProgressIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflate attaches the views to it and bind then searches it; a
    // null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this two-argument form attaches the views to parent; its return value
    // is not kept because bind works on parent directly.
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }
}
