/*
 * Gives typed access to layout fragment_rate_platform_commentary: a ScrollView root with one
 * TextView, one TextInputEditText and one TextInputLayout. inflate produces the root and passes it
 * to bind, which looks up the three children by id in that order. bind returns a new object when
 * all are present and otherwise throws NullPointerException naming the first id that was not
 * found.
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

public final class FragmentRatePlatformCommentaryBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Its id is rate_he_commentary_tv, unlike the other two fields here, so a layout change must
   * keep that exact id.
   */
  @NonNull
  public final TextView rateHeCommentaryTv;

  @NonNull
  public final TextInputEditText ratePlatformCommentaryEt;

  @NonNull
  public final TextInputLayout ratePlatformCommentaryTil;

  private FragmentRatePlatformCommentaryBinding(@NonNull ScrollView rootView,
      @NonNull TextView rateHeCommentaryTv,
      @NonNull TextInputEditText ratePlatformCommentaryEt,
      @NonNull TextInputLayout ratePlatformCommentaryTil) {
    // The constructor only stores references, so views found by bind are kept as-is with no
    // copying or setup.
    this.rootView = rootView;
    this.rateHeCommentaryTv = rateHeCommentaryTv;
    this.ratePlatformCommentaryEt = ratePlatformCommentaryEt;
    this.ratePlatformCommentaryTil = ratePlatformCommentaryTil;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatePlatformCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatePlatformCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the layout root that bind expects; the
    // parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_rate_platform_commentary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatePlatformCommentaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This id is checked first, so its absence is reported even if the other two are missing
      // too.
      id = R.id.rate_he_commentary_tv;
      TextView rateHeCommentaryTv = ViewBindings.findChildViewById(rootView, id);
      if (rateHeCommentaryTv == null) {
        break missingId;
      }

      id = R.id.rate_platform_commentary_et;
      TextInputEditText ratePlatformCommentaryEt = ViewBindings.findChildViewById(rootView, id);
      if (ratePlatformCommentaryEt == null) {
        break missingId;
      }

      id = R.id.rate_platform_commentary_til;
      TextInputLayout ratePlatformCommentaryTil = ViewBindings.findChildViewById(rootView, id);
      if (ratePlatformCommentaryTil == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentRatePlatformCommentaryBinding((ScrollView) rootView, rateHeCommentaryTv,
          ratePlatformCommentaryEt, ratePlatformCommentaryTil);
    }
    // getResourceName returns a string such as
    // com.gardevel.android:id/rate_platform_commentary_til and throws Resources.NotFoundException
    // for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
