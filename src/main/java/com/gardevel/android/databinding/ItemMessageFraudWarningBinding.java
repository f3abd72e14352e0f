/*
 * Binds the button, image view and text view of the item_message_fraud_warning layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and delegate to bind, which
 * resolves the three ids in the order button, image, text. bind returns an instance only when all
 * three are found, and otherwise throws an exception that names the first id it could not find.
 * All fields are final and set once by the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMessageFraudWarningBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view at this id must be a Button or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button messageFraudWarningBtn;

  @NonNull
  public final ImageView messageFraudWarningIv;

  @NonNull
  public final TextView messageFraudWarningTv;

  private ItemMessageFraudWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button messageFraudWarningBtn, @NonNull ImageView messageFraudWarningIv,
      @NonNull TextView messageFraudWarningTv) {
    this.rootView = rootView;
    this.messageFraudWarningBtn = messageFraudWarningBtn;
    this.messageFraudWarningIv = messageFraudWarningIv;
    this.messageFraudWarningTv = messageFraudWarningTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFraudWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFraudWarningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root LayoutParams from the
    // parent while returning the root itself. Attaching then happens only if requested, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_message_fraud_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFraudWarningBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If the button is found but the image is not, the exception
    // names message_fraud_warning_iv and the text view is never looked up.
    missingId: {
      id = R.id.message_fraud_warning_btn;
      Button messageFraudWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageFraudWarningBtn == null) {
        break missingId;
      }

      id = R.id.message_fraud_warning_iv;
      ImageView messageFraudWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (messageFraudWarningIv == null) {
        break missingId;
      }

      id = R.id.message_fraud_warning_tv;
      TextView messageFraudWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (messageFraudWarningTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a root of another
      // type fails here with a ClassCastException.
      return new ItemMessageFraudWarningBinding((ConstraintLayout) rootView,
          messageFraudWarningBtn, messageFraudWarningIv, messageFraudWarningTv);
    }
    // Converts the id left by the break into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
