/*
 * Binds the item_menu_home_create layout, a MaterialCardView holding one image and three text
 * views, to typed fields. inflate builds the tree and calls bind. bind checks the root's type
 * first, then finds each child by ID, throwing on the first one that is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuHomeCreateBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, since bind takes it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final MaterialCardView itemMenuHomeCreateCv;

  @NonNull
  public final ImageView itemMenuHomeCreateIv;

  @NonNull
  public final TextView itemMenuHomeCreateSubtitleTv;

  @NonNull
  public final TextView itemMenuHomeCreateTitleTv;

  @NonNull
  public final TextView itemMenuHomeCreateTv;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private ItemMenuHomeCreateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemMenuHomeCreateCv, @NonNull ImageView itemMenuHomeCreateIv,
      @NonNull TextView itemMenuHomeCreateSubtitleTv,
      @NonNull TextView itemMenuHomeCreateTitleTv, @NonNull TextView itemMenuHomeCreateTv) {
    this.rootView = rootView;
    this.itemMenuHomeCreateCv = itemMenuHomeCreateCv;
    this.itemMenuHomeCreateIv = itemMenuHomeCreateIv;
    this.itemMenuHomeCreateSubtitleTv = itemMenuHomeCreateSubtitleTv;
    this.itemMenuHomeCreateTitleTv = itemMenuHomeCreateTitleTv;
    this.itemMenuHomeCreateTv = itemMenuHomeCreateTv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater only for layout params; the tree is added by hand when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemMenuHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_home_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A wrong child class raises ClassCastException, and an absent child raises NullPointerException
   * naming its resource ID.
   */
  @NonNull
  public static ItemMenuHomeCreateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Casting the root first means a root of the wrong type fails before any child search runs.
    MaterialCardView itemMenuHomeCreateCv = (MaterialCardView) rootView;
    id = R.id.item_menu_home_create_iv;
    ImageView itemMenuHomeCreateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCreateIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_create_subtitle_tv;
    TextView itemMenuHomeCreateSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCreateSubtitleTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_create_title_tv;
    TextView itemMenuHomeCreateTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCreateTitleTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_create_tv;
    TextView itemMenuHomeCreateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCreateTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast root fills both the rootView and itemMenuHomeCreateCv slots, so the two fields
    // always match.
    return new ItemMenuHomeCreateBinding((MaterialCardView) rootView, itemMenuHomeCreateCv,
        itemMenuHomeCreateIv, itemMenuHomeCreateSubtitleTv, itemMenuHomeCreateTitleTv,
        itemMenuHomeCreateTv);
  }
}
