/*
 * Gives typed access to layout fragment_rate_commentary: a ScrollView root with a
 * TextInputEditText, a TextInputLayout and a TextView. inflate inflates the layout and passes the
 * root to bind, which finds the three children by id and throws NullPointerException naming the
 * first one absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRateCommentaryBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText rateCommentaryEt;

  @NonNull
  public final TextInputLayout rateCommentaryTil;

  @NonNull
  public final TextView rateCommentaryTv;

  /**
   * This is reached only from bind, after all three lookups succeeded.
   */
  private FragmentRateCommentaryBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText rateCommentaryEt, @NonNull TextInputLayout rateCommentaryTil,
      @NonNull TextView rateCommentaryTv) {
    this.rootView = rootView;
    this.rateCommentaryEt = rateCommentaryEt;
    this.rateCommentaryTil = rateCommentaryTil;
    this.rateCommentaryTv = rateCommentaryTv;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here, so bind gets the layout root; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateCommentaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The edit text and its layout are each looked up by id from the root, so bind does not
      // check how they are nested.
      id = R.id.rate_commentary_et;
      TextInputEditText rateCommentaryEt = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentaryEt == null) {
        break missingId;
      }

      id = R.id.rate_commentary_til;
      // A view with this id that is not a TextInputLayout fails with ClassCastException on this
      // assignment.
      TextInputLayout rateCommentaryTil = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentaryTil == null) {
        break missingId;
      }

      id = R.id.rate_commentary_tv;
      TextView rateCommentaryTv = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentaryTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentRateCommentaryBinding((ScrollView) rootView, rateCommentaryEt,
          rateCommentaryTil, rateCommentaryTv);
    }
    // For example, a layout lacking rate_commentary_til but having the edit text fails with
    // com.gardevel.android:id/rate_commentary_til in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
