/*
 * Holds typed references to the ConstraintLayout root of the contact v2 layout and four required
 * children: a FragmentContainerView, a LinearProgressIndicator, a RecyclerView and a Button.
 * Inflating builds the tree from R.layout.fragment_contact_v2 and calls bind, which finds the four
 * children in order and throws for the first one missing.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contactContainer;

  @NonNull
  public final LinearProgressIndicator contactStepProgressIndicator;

  @NonNull
  public final RecyclerView contactStepRv;

  @NonNull
  public final Button contactValidateBtn;

  private FragmentContactV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contactContainer,
      @NonNull LinearProgressIndicator contactStepProgressIndicator,
      @NonNull RecyclerView contactStepRv, @NonNull Button contactValidateBtn) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactStepProgressIndicator = contactStepProgressIndicator;
    this.contactStepRv = contactStepRv;
    this.contactValidateBtn = contactValidateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_contact_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_container;
      // The FragmentContainerView is looked up like any other view; only its presence and class
      // are checked here.
      FragmentContainerView contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_step_progress_indicator;
      LinearProgressIndicator contactStepProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactStepProgressIndicator == null) {
        break missingId;
      }

      id = R.id.contact_step_rv;
      RecyclerView contactStepRv = ViewBindings.findChildViewById(rootView, id);
      if (contactStepRv == null) {
        break missingId;
      }

      id = R.id.contact_validate_btn;
      Button contactValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactValidateBtn == null) {
        // Example: if only the button is absent, the first three lookups succeed, id is
        // R.id.contact_validate_btn at this break, and that id is reported.
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new FragmentContactV2Binding((ConstraintLayout) rootView, contactContainer,
          contactStepProgressIndicator, contactStepRv, contactValidateBtn);
    }
    // id holds the first missing child's id here, converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
