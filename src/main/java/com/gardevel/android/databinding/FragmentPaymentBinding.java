/*
 * Binds the fragment_payment layout, a ConstraintLayout root holding a FragmentContainerView and a
 * ProgressBarDelay, to typed fields. Both inflate overloads inflate the layout and then call bind.
 * bind finds the two children in order, container first, and throws naming the first one missing,
 * so a returned binding always has both fields set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView paymentContainer;

  @NonNull
  public final ProgressBarDelay paymentLoader;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView paymentContainer, @NonNull ProgressBarDelay paymentLoader) {
    this.rootView = rootView;
    this.paymentContainer = paymentContainer;
    this.paymentLoader = paymentLoader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Any failed lookup breaks to the throw after this block; the return runs only when both
    // lookups succeed.
    missingId: {
      id = R.id.payment_container;
      FragmentContainerView paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_loader;
      ProgressBarDelay paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((ConstraintLayout) rootView, paymentContainer,
          paymentLoader);
    }
    // id still names the failed lookup, for example payment_loader when the container was found
    // but the loader was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
