/*
 * Gives typed access to the views of layout fragment_rate_as_host: a ScrollView root with three
 * RatingBar and TextView pairs and a title TextView. Each inflate overload inflates the layout and
 * delegates to bind, which looks up each of the seven children by id and throws on the first one
 * missing. The resulting object only stores references, so the fields and getRoot can be read in
 * any order.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the bound root.
 */
public final class FragmentRateAsHostBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RatingBar rateAsHostCleanlinessRb;

  @NonNull
  public final TextView rateAsHostCleanlinessTv;

  @NonNull
  public final RatingBar rateAsHostPolitenessRb;

  @NonNull
  public final TextView rateAsHostPolitenessTv;

  @NonNull
  public final TextView rateAsHostTitleTv;

  @NonNull
  public final RatingBar rateAsHostTrustworthinessRb;

  @NonNull
  public final TextView rateAsHostTrustworthinessTv;

  /**
   * The parameter order matches the order of the lookups in bind, not the order of the rating
   * categories.
   */
  private FragmentRateAsHostBinding(@NonNull ScrollView rootView,
      @NonNull RatingBar rateAsHostCleanlinessRb, @NonNull TextView rateAsHostCleanlinessTv,
      @NonNull RatingBar rateAsHostPolitenessRb, @NonNull TextView rateAsHostPolitenessTv,
      @NonNull TextView rateAsHostTitleTv, @NonNull RatingBar rateAsHostTrustworthinessRb,
      @NonNull TextView rateAsHostTrustworthinessTv) {
    this.rootView = rootView;
    this.rateAsHostCleanlinessRb = rateAsHostCleanlinessRb;
    this.rateAsHostCleanlinessTv = rateAsHostCleanlinessTv;
    this.rateAsHostPolitenessRb = rateAsHostPolitenessRb;
    this.rateAsHostPolitenessTv = rateAsHostPolitenessTv;
    this.rateAsHostTitleTv = rateAsHostTitleTv;
    this.rateAsHostTrustworthinessRb = rateAsHostTrustworthinessRb;
    this.rateAsHostTrustworthinessTv = rateAsHostTrustworthinessTv;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAsHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAsHostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so that the value handed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_rate_as_host, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAsHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left by break only when a lookup returns null, so the statement after it runs
    // only in the failure case.
    missingId: {
      id = R.id.rate_as_host_cleanliness_rb;
      RatingBar rateAsHostCleanlinessRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostCleanlinessRb == null) {
        break missingId;
      }

      id = R.id.rate_as_host_cleanliness_tv;
      TextView rateAsHostCleanlinessTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostCleanlinessTv == null) {
        break missingId;
      }

      id = R.id.rate_as_host_politeness_rb;
      RatingBar rateAsHostPolitenessRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostPolitenessRb == null) {
        break missingId;
      }

      id = R.id.rate_as_host_politeness_tv;
      TextView rateAsHostPolitenessTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostPolitenessTv == null) {
        break missingId;
      }

      // The title is checked fifth, so a layout missing both the title and the trustworthiness
      // views reports rate_as_host_title_tv.
      id = R.id.rate_as_host_title_tv;
      TextView rateAsHostTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostTitleTv == null) {
        break missingId;
      }

      id = R.id.rate_as_host_trustworthiness_rb;
      // A view found under this id but of another class throws ClassCastException on assignment
      // rather than reaching the missing-id report.
      RatingBar rateAsHostTrustworthinessRb = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostTrustworthinessRb == null) {
        break missingId;
      }

      id = R.id.rate_as_host_trustworthiness_tv;
      TextView rateAsHostTrustworthinessTv = ViewBindings.findChildViewById(rootView, id);
      if (rateAsHostTrustworthinessTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a ScrollView.
      return new FragmentRateAsHostBinding((ScrollView) rootView, rateAsHostCleanlinessRb,
          rateAsHostCleanlinessTv, rateAsHostPolitenessRb, rateAsHostPolitenessTv,
          rateAsHostTitleTv, rateAsHostTrustworthinessRb, rateAsHostTrustworthinessTv);
    }
    // The message uses the full resource name, for example
    // com.gardevel.android:id/rate_as_host_title_tv, of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
