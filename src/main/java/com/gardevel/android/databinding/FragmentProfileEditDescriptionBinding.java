/*
 * Holds typed references to the views of the fragment_profile_edit_description layout, so callers
 * reach them through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind can also wrap a tree that was inflated elsewhere. bind
 * resolves five ids in a fixed order and builds the instance through the private constructor. A
 * missing id stops construction with a NullPointerException, so every field of a returned instance
 * is non-null.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

public final class FragmentProfileEditDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileDescriptionMinCharactersTv;

  @NonNull
  public final TextInputEditText profileEditDescriptionEditText;

  @NonNull
  public final Spinner profileEditDescriptionLanguagePicker;

  @NonNull
  public final LoadingButton profileEditDescriptionSave;

  @NonNull
  public final TextView profileEditDescriptionTitle;

  /**
   * Private, so an instance exists only after bind has found all five views; the arguments are
   * stored as given, without further checks.
   */
  private FragmentProfileEditDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileDescriptionMinCharactersTv,
      @NonNull TextInputEditText profileEditDescriptionEditText,
      @NonNull Spinner profileEditDescriptionLanguagePicker,
      @NonNull LoadingButton profileEditDescriptionSave,
      @NonNull TextView profileEditDescriptionTitle) {
    this.rootView = rootView;
    this.profileDescriptionMinCharactersTv = profileDescriptionMinCharactersTv;
    this.profileEditDescriptionEditText = profileEditDescriptionEditText;
    this.profileEditDescriptionLanguagePicker = profileEditDescriptionLanguagePicker;
    this.profileEditDescriptionSave = profileEditDescriptionSave;
    this.profileEditDescriptionTitle = profileEditDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and passes parent only so the root gets layout params
   * from it, then adds the root itself when asked. Passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id currently being looked up. On the first miss, the labeled
   * block is left and the code after it reports that exact id.
   */
  @NonNull
  public static FragmentProfileEditDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_description_min_characters_tv;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment rather than producing null.
      TextView profileDescriptionMinCharactersTv = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionMinCharactersTv == null) {
        break missingId;
      }

      id = R.id.profile_edit_description_edit_text;
      TextInputEditText profileEditDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileEditDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.profile_edit_description_language_picker;
      Spinner profileEditDescriptionLanguagePicker = ViewBindings.findChildViewById(rootView, id);
      if (profileEditDescriptionLanguagePicker == null) {
        break missingId;
      }

      id = R.id.profile_edit_description_save;
      LoadingButton profileEditDescriptionSave = ViewBindings.findChildViewById(rootView, id);
      if (profileEditDescriptionSave == null) {
        break missingId;
      }

      id = R.id.profile_edit_description_title;
      TextView profileEditDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEditDescriptionTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentProfileEditDescriptionBinding((ConstraintLayout) rootView,
          profileDescriptionMinCharactersTv, profileEditDescriptionEditText,
          profileEditDescriptionLanguagePicker, profileEditDescriptionSave,
          profileEditDescriptionTitle);
    }
    // Example: if only the edit text is absent, id still holds
    // R.id.profile_edit_description_edit_text, so getResourceName yields a package:type/entry name
    // ending in id/profile_edit_description_edit_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
