/*
 * Binds the fragment_contact_preferences layout. Its ConstraintLayout root holds a description
 * TextView, a ProgressBarDelay, two SwitchMaterial toggles, two ConstraintLayout Groups, four more
 * TextViews and three plain separator Views. inflate produces the tree and passes it to bind. bind
 * resolves all thirteen children by id in alphabetical order of their id names before building the
 * holder, so consumers can rely on every public field being set. A view missing from the layout
 * yields a NullPointerException naming its id rather than a holder with gaps.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contactPreferencesCollectionBottomSeparator;

  /**
   * A Group is a ConstraintLayout helper that draws nothing itself; it applies its visibility to
   * the views it references, which are listed in the layout rather than here.
   */
  @NonNull
  public final Group contactPreferencesCollectionGroup;

  @NonNull
  public final TextView contactPreferencesCollectionSubtitleTv;

  /**
   * Only a reference: this class neither reads nor sets the checked state, and it attaches no
   * listeners.
   */
  @NonNull
  public final SwitchMaterial contactPreferencesCollectionSwitch;

  @NonNull
  public final TextView contactPreferencesCollectionTitleTv;

  @NonNull
  public final TextView contactPreferencesDescriptionTv;

  /**
   * ProgressBarDelay is an app view class; it is bound like any other child and must be an
   * instance of that class under this id.
   */
  @NonNull
  public final ProgressBarDelay contactPreferencesLoader;

  @NonNull
  public final Group contactPreferencesVerifiedGroup;

  /**
   * Fields typed as plain View accept any widget class, so the layout can change a separator's
   * class without breaking this binding.
   */
  @NonNull
  public final View contactPreferencesVerifiedMembersBottomSeparator;

  @NonNull
  public final TextView contactPreferencesVerifiedMembersSubtitleTv;

  @NonNull
  public final SwitchMaterial contactPreferencesVerifiedMembersSwitch;

  @NonNull
  public final TextView contactPreferencesVerifiedMembersTitleTv;

  @NonNull
  public final View contactPreferencesVerifiedMembersTopSeparator;

  /**
   * Parameter order matches bind's lookup order; several arguments share a type (five TextViews,
   * three Views, two Groups, two switches), so swapping two of the same type would compile but
   * wire the wrong views.
   */
  private FragmentContactPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactPreferencesCollectionBottomSeparator,
      @NonNull Group contactPreferencesCollectionGroup,
      @NonNull TextView contactPreferencesCollectionSubtitleTv,
      @NonNull SwitchMaterial contactPreferencesCollectionSwitch,
      @NonNull TextView contactPreferencesCollectionTitleTv,
      @NonNull TextView contactPreferencesDescriptionTv,
      @NonNull ProgressBarDelay contactPreferencesLoader,
      @NonNull Group contactPreferencesVerifiedGroup,
      @NonNull View contactPreferencesVerifiedMembersBottomSeparator,
      @NonNull TextView contactPreferencesVerifiedMembersSubtitleTv,
      @NonNull SwitchMaterial contactPreferencesVerifiedMembersSwitch,
      @NonNull TextView contactPreferencesVerifiedMembersTitleTv,
      @NonNull View contactPreferencesVerifiedMembersTopSeparator) {
    this.rootView = rootView;
    this.contactPreferencesCollectionBottomSeparator = contactPreferencesCollectionBottomSeparator;
    this.contactPreferencesCollectionGroup = contactPreferencesCollectionGroup;
    this.contactPreferencesCollectionSubtitleTv = contactPreferencesCollectionSubtitleTv;
    this.contactPreferencesCollectionSwitch = contactPreferencesCollectionSwitch;
    this.contactPreferencesCollectionTitleTv = contactPreferencesCollectionTitleTv;
    this.contactPreferencesDescriptionTv = contactPreferencesDescriptionTv;
    this.contactPreferencesLoader = contactPreferencesLoader;
    this.contactPreferencesVerifiedGroup = contactPreferencesVerifiedGroup;
    this.contactPreferencesVerifiedMembersBottomSeparator = contactPreferencesVerifiedMembersBottomSeparator;
    this.contactPreferencesVerifiedMembersSubtitleTv = contactPreferencesVerifiedMembersSubtitleTv;
    this.contactPreferencesVerifiedMembersSwitch = contactPreferencesVerifiedMembersSwitch;
    this.contactPreferencesVerifiedMembersTitleTv = contactPreferencesVerifiedMembersTitleTv;
    this.contactPreferencesVerifiedMembersTopSeparator = contactPreferencesVerifiedMembersTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes produce no layout
    // params until some container attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, only generates layout params here; the root joins it only through
    // the addView below when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_contact_preferences, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactPreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after it can still read whichever id
    // was assigned last.
    int id;
    missingId: {
      id = R.id.contact_preferences_collection_bottom_separator;
      View contactPreferencesCollectionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesCollectionBottomSeparator == null) {
        break missingId;
      }

      id = R.id.contact_preferences_collection_group;
      Group contactPreferencesCollectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesCollectionGroup == null) {
        break missingId;
      }

      id = R.id.contact_preferences_collection_subtitle_tv;
      TextView contactPreferencesCollectionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesCollectionSubtitleTv == null) {
        break missingId;
      }

      id = R.id.contact_preferences_collection_switch;
      // The generic lookup infers SwitchMaterial from the assignment; a view of a different class
      // under this id fails with ClassCastException, not the missing-id error.
      SwitchMaterial contactPreferencesCollectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesCollectionSwitch == null) {
        break missingId;
      }

      id = R.id.contact_preferences_collection_title_tv;
      TextView contactPreferencesCollectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesCollectionTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_preferences_description_tv;
      TextView contactPreferencesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.contact_preferences_loader;
      ProgressBarDelay contactPreferencesLoader = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesLoader == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_group;
      // Each step overwrites id before its lookup. For example, if the first seven views exist but
      // verified_group does not, id equals R.id.contact_preferences_verified_group when the break
      // runs, and that name goes into the message.
      Group contactPreferencesVerifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedGroup == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_members_bottom_separator;
      View contactPreferencesVerifiedMembersBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedMembersBottomSeparator == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_members_subtitle_tv;
      TextView contactPreferencesVerifiedMembersSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedMembersSubtitleTv == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_members_switch;
      SwitchMaterial contactPreferencesVerifiedMembersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedMembersSwitch == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_members_title_tv;
      TextView contactPreferencesVerifiedMembersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedMembersTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_preferences_verified_members_top_separator;
      View contactPreferencesVerifiedMembersTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesVerifiedMembersTopSeparator == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the root cast is the last assumption and
      // throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentContactPreferencesBinding((ConstraintLayout) rootView,
          contactPreferencesCollectionBottomSeparator, contactPreferencesCollectionGroup,
          contactPreferencesCollectionSubtitleTv, contactPreferencesCollectionSwitch,
          contactPreferencesCollectionTitleTv, contactPreferencesDescriptionTv,
          contactPreferencesLoader, contactPreferencesVerifiedGroup,
          contactPreferencesVerifiedMembersBottomSeparator,
          contactPreferencesVerifiedMembersSubtitleTv, contactPreferencesVerifiedMembersSwitch,
          contactPreferencesVerifiedMembersTitleTv, contactPreferencesVerifiedMembersTopSeparator);
    }
    // Builds the full package:id/name string so the exception names the view rather than giving a
    // bare integer; getResourceName throws its own exception if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
