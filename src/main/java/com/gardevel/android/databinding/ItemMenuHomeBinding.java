/*
 * Wraps the view tree of the item_menu_home layout, whose root is a MaterialCardView, in one
 * object with a typed, non-null field for each named child. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an existing tree to bind directly. bind finds
 * every required child by ID, checks it, casts it and hands the whole set to the private
 * constructor, so every instance holds a complete set of views. The fields are final and set once,
 * so the binding stays tied to the tree it was made from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;
import com.gardevel.android.ui.home.ui.views.HomeIncompleteView;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuHomeBinding {
  /**
   * The card at the top of the tree, returned by getRootView; bind passes the same cast root here
   * and to itemMenuHomeCv, so both refer to one object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemMenuHomeActionIv;

  @NonNull
  public final TextView itemMenuHomeActionTv;

  @NonNull
  public final ImageView itemMenuHomeCalendarIv;

  /**
   * The cast in bind requires the view under this ID to be a HomeIncompleteView or a subclass; any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final HomeIncompleteView itemMenuHomeCompletionView;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRootView return the same
   * card.
   */
  @NonNull
  public final MaterialCardView itemMenuHomeCv;

  /**
   * A ConstraintLayout helper found by ID like any other view; which views it covers is set in the
   * layout, not here.
   */
  @NonNull
  public final Group itemMenuHomeFansGroup;

  @NonNull
  public final ImageView itemMenuHomeFansIv;

  @NonNull
  public final TextView itemMenuHomeFansTv;

  @NonNull
  public final ImageView itemMenuHomeIv;

  @NonNull
  public final ConstraintLayout itemMenuHomeLayout;

  @NonNull
  public final TextView itemMenuHomeLocationTv;

  @NonNull
  public final Group itemMenuHomeOfflineGroup;

  @NonNull
  public final ImageView itemMenuHomeOfflineIv;

  @NonNull
  public final Button itemMenuHomeOfflineTurnBackBtn;

  @NonNull
  public final TextView itemMenuHomeOfflineTv;

  @NonNull
  public final View itemMenuHomeOfflineView;

  @NonNull
  public final View itemMenuHomePictureOverlay;

  /**
   * Also a ConstraintLayout helper located by ID; the views it is placed against are defined in
   * the layout.
   */
  @NonNull
  public final Barrier itemMenuHomeSeparation;

  @NonNull
  public final TextView itemMenuHomeTitleTv;

  @NonNull
  public final View itemMenuHomeTouchView;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check. Many parameters share a type, so swapping two of them in the call from bind
   * would still compile but bind the wrong views.
   */
  private ItemMenuHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemMenuHomeActionIv, @NonNull TextView itemMenuHomeActionTv,
      @NonNull ImageView itemMenuHomeCalendarIv,
      @NonNull HomeIncompleteView itemMenuHomeCompletionView,
      @NonNull MaterialCardView itemMenuHomeCv, @NonNull Group itemMenuHomeFansGroup,
      @NonNull ImageView itemMenuHomeFansIv, @NonNull TextView itemMenuHomeFansTv,
      @NonNull ImageView itemMenuHomeIv, @NonNull ConstraintLayout itemMenuHomeLayout,
      @NonNull TextView itemMenuHomeLocationTv, @NonNull Group itemMenuHomeOfflineGroup,
      @NonNull ImageView itemMenuHomeOfflineIv,
      @NonNull Button itemMenuHomeOfflineTurnBackBtn, @NonNull TextView itemMenuHomeOfflineTv,
      @NonNull View itemMenuHomeOfflineView, @NonNull View itemMenuHomePictureOverlay,
      @NonNull Barrier itemMenuHomeSeparation, @NonNull TextView itemMenuHomeTitleTv,
      @NonNull View itemMenuHomeTouchView) {
    this.rootView = rootView;
    this.itemMenuHomeActionIv = itemMenuHomeActionIv;
    this.itemMenuHomeActionTv = itemMenuHomeActionTv;
    this.itemMenuHomeCalendarIv = itemMenuHomeCalendarIv;
    this.itemMenuHomeCompletionView = itemMenuHomeCompletionView;
    this.itemMenuHomeCv = itemMenuHomeCv;
    this.itemMenuHomeFansGroup = itemMenuHomeFansGroup;
    this.itemMenuHomeFansIv = itemMenuHomeFansIv;
    this.itemMenuHomeFansTv = itemMenuHomeFansTv;
    this.itemMenuHomeIv = itemMenuHomeIv;
    this.itemMenuHomeLayout = itemMenuHomeLayout;
    this.itemMenuHomeLocationTv = itemMenuHomeLocationTv;
    this.itemMenuHomeOfflineGroup = itemMenuHomeOfflineGroup;
    this.itemMenuHomeOfflineIv = itemMenuHomeOfflineIv;
    this.itemMenuHomeOfflineTurnBackBtn = itemMenuHomeOfflineTurnBackBtn;
    this.itemMenuHomeOfflineTv = itemMenuHomeOfflineTv;
    this.itemMenuHomeOfflineView = itemMenuHomeOfflineView;
    this.itemMenuHomePictureOverlay = itemMenuHomePictureOverlay;
    this.itemMenuHomeSeparation = itemMenuHomeSeparation;
    this.itemMenuHomeTitleTv = itemMenuHomeTitleTv;
    this.itemMenuHomeTouchView = itemMenuHomeTouchView;
  }

  /**
   * Returns the same card as getRootView, widened to View for callers that only need a plain view.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the size attributes
   * on the layout's root are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting layout params; attaching is
   * always refused there and done by hand instead. With attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so inflated trees get the same ID checks as
    // trees passed in directly.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent ID throws at once, so an error names only
   * the first missing view even when several are absent. A view found under an ID but of the wrong
   * class throws ClassCastException instead.
   */
  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // Both locals are reused for each lookup; id must be set before each search so the error
    // message names the ID that failed.
    String missingId;
    int id;
    id = R.id.item_menu_home_action_iv;
    // findChildViewById searches the views under rootView, not rootView itself, and returns null
    // when nothing under it has the ID.
    ImageView itemMenuHomeActionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeActionIv == null) {
      // getResourceName gives a name of the form package:id/entry, so a missing action icon yields
      // a message ending in ":id/item_menu_home_action_iv".
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_action_tv;
    TextView itemMenuHomeActionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeActionTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_calendar_iv;
    ImageView itemMenuHomeCalendarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCalendarIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_completion_view;
    HomeIncompleteView itemMenuHomeCompletionView =
        (HomeIncompleteView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeCompletionView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only here, after four lookups, so a root that is not a MaterialCardView
    // fails with ClassCastException only once those four views have been found.
    MaterialCardView itemMenuHomeCv = (MaterialCardView) rootView;
    id = R.id.item_menu_home_fans_group;
    Group itemMenuHomeFansGroup = (Group) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeFansGroup == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_fans_iv;
    ImageView itemMenuHomeFansIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeFansIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_fans_tv;
    TextView itemMenuHomeFansTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeFansTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_iv;
    ImageView itemMenuHomeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_layout;
    ConstraintLayout itemMenuHomeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_location_tv;
    TextView itemMenuHomeLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeLocationTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_offline_group;
    Group itemMenuHomeOfflineGroup = (Group) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeOfflineGroup == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_offline_iv;
    ImageView itemMenuHomeOfflineIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeOfflineIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_offline_turn_back_btn;
    Button itemMenuHomeOfflineTurnBackBtn = (Button) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeOfflineTurnBackBtn == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_offline_tv;
    TextView itemMenuHomeOfflineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeOfflineTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_offline_view;
    // Kept as a plain View with no cast, so any view class under this ID is accepted.
    View itemMenuHomeOfflineView = ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeOfflineView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_picture_overlay;
    View itemMenuHomePictureOverlay = ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomePictureOverlay == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_separation;
    Barrier itemMenuHomeSeparation = (Barrier) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeSeparation == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_title_tv;
    TextView itemMenuHomeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeTitleTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_menu_home_touch_view;
    View itemMenuHomeTouchView = ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomeTouchView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time for the first argument; with itemMenuHomeCv from above, both
    // constructor slots get the same object.
    return new ItemMenuHomeBinding((MaterialCardView) rootView, itemMenuHomeActionIv,
        itemMenuHomeActionTv, itemMenuHomeCalendarIv, itemMenuHomeCompletionView, itemMenuHomeCv,
        itemMenuHomeFansGroup, itemMenuHomeFansIv, itemMenuHomeFansTv, itemMenuHomeIv,
        itemMenuHomeLayout, itemMenuHomeLocationTv, itemMenuHomeOfflineGroup, itemMenuHomeOfflineIv,
        itemMenuHomeOfflineTurnBackBtn, itemMenuHomeOfflineTv, itemMenuHomeOfflineView,
        itemMenuHomePictureOverlay, itemMenuHomeSeparation, itemMenuHomeTitleTv,
        itemMenuHomeTouchView);
  }
}
