/*
 * Binds the eleven child views of the fragment_profile_sponsorship layout, under a ScrollView
 * root, to typed final fields. Both inflate overloads inflate the layout and defer to bind. bind
 * searches for each id in a fixed order and builds the instance only after every search succeeds.
 * If a view is missing, the resource name of the first missing id is resolved and a
 * NullPointerException carrying it is thrown. The result is either a fully populated binding or no
 * binding at all.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentProfileSponsorshipBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind supplies it by casting the inspected view to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button profileSponsorshipCodeConfirmBtn;

  @NonNull
  public final TextView profileSponsorshipCodeCopyTv;

  @NonNull
  public final TextView profileSponsorshipCodeDescriptionTv;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass; otherwise bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText profileSponsorshipCodeEt;

  /**
   * Plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View profileSponsorshipCodeShareClickView;

  @NonNull
  public final ImageView profileSponsorshipCodeShareLoaderIv;

  @NonNull
  public final TextView profileSponsorshipCodeShareTv;

  @NonNull
  public final TextView profileSponsorshipFriendsDescriptionTv;

  @NonNull
  public final TextView profileSponsorshipFriendsShareTv;

  @NonNull
  public final TextView profileSponsorshipFriendsTitleTv;

  @NonNull
  public final TextView profileSponsorshipTitleTv;

  /**
   * Private, called only from bind with views that were already found. Several parameters are
   * TextViews, so their order must match the call in bind or fields would silently point at the
   * wrong views.
   */
  private FragmentProfileSponsorshipBinding(@NonNull ScrollView rootView,
      @NonNull Button profileSponsorshipCodeConfirmBtn,
      @NonNull TextView profileSponsorshipCodeCopyTv,
      @NonNull TextView profileSponsorshipCodeDescriptionTv,
      @NonNull EditText profileSponsorshipCodeEt,
      @NonNull View profileSponsorshipCodeShareClickView,
      @NonNull ImageView profileSponsorshipCodeShareLoaderIv,
      @NonNull TextView profileSponsorshipCodeShareTv,
      @NonNull TextView profileSponsorshipFriendsDescriptionTv,
      @NonNull TextView profileSponsorshipFriendsShareTv,
      @NonNull TextView profileSponsorshipFriendsTitleTv,
      @NonNull TextView profileSponsorshipTitleTv) {
    this.rootView = rootView;
    this.profileSponsorshipCodeConfirmBtn = profileSponsorshipCodeConfirmBtn;
    this.profileSponsorshipCodeCopyTv = profileSponsorshipCodeCopyTv;
    this.profileSponsorshipCodeDescriptionTv = profileSponsorshipCodeDescriptionTv;
    this.profileSponsorshipCodeEt = profileSponsorshipCodeEt;
    this.profileSponsorshipCodeShareClickView = profileSponsorshipCodeShareClickView;
    this.profileSponsorshipCodeShareLoaderIv = profileSponsorshipCodeShareLoaderIv;
    this.profileSponsorshipCodeShareTv = profileSponsorshipCodeShareTv;
    this.profileSponsorshipFriendsDescriptionTv = profileSponsorshipFriendsDescriptionTv;
    this.profileSponsorshipFriendsShareTv = profileSponsorshipFriendsShareTv;
    this.profileSponsorshipFriendsTitleTv = profileSponsorshipFriendsTitleTv;
    this.profileSponsorshipTitleTv = profileSponsorshipTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only supplies layout params. The addView
   * below performs the attach, and a true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_sponsorship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step sets id before searching rootView. A miss jumps past the constructor call, and the
   * id then names exactly the view that was not found.
   */
  @NonNull
  public static FragmentProfileSponsorshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_sponsorship_code_confirm_btn;
      // A view with this id that is not a Button throws ClassCastException at this assignment,
      // because the generic lookup casts to the declared type.
      Button profileSponsorshipCodeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_copy_tv;
      TextView profileSponsorshipCodeCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeCopyTv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_description_tv;
      TextView profileSponsorshipCodeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_et;
      EditText profileSponsorshipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeEt == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_share_click_view;
      View profileSponsorshipCodeShareClickView = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeShareClickView == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_share_loader_iv;
      ImageView profileSponsorshipCodeShareLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeShareLoaderIv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_code_share_tv;
      TextView profileSponsorshipCodeShareTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipCodeShareTv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_friends_description_tv;
      TextView profileSponsorshipFriendsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipFriendsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_friends_share_tv;
      TextView profileSponsorshipFriendsShareTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipFriendsShareTv == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_friends_title_tv;
      TextView profileSponsorshipFriendsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipFriendsTitleTv == null) {
        break missingId;
      }

      // Last lookup: if only this title is absent, the ten earlier searches all succeed before the
      // block is left with id set here.
      id = R.id.profile_sponsorship_title_tv;
      TextView profileSponsorshipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipTitleTv == null) {
        break missingId;
      }

      // Cast after all lookups: a root that is not a ScrollView throws ClassCastException only
      // once every child has been found.
      return new FragmentProfileSponsorshipBinding((ScrollView) rootView,
          profileSponsorshipCodeConfirmBtn, profileSponsorshipCodeCopyTv,
          profileSponsorshipCodeDescriptionTv, profileSponsorshipCodeEt,
          profileSponsorshipCodeShareClickView, profileSponsorshipCodeShareLoaderIv,
          profileSponsorshipCodeShareTv, profileSponsorshipFriendsDescriptionTv,
          profileSponsorshipFriendsShareTv, profileSponsorshipFriendsTitleTv,
          profileSponsorshipTitleTv);
    }
    // Example: if profile_sponsorship_code_et is the first missing view, getResourceName returns
    // its package:type/entry name, and the message reads "Missing required view with ID: "
    // followed by a name ending in id/profile_sponsorship_code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
