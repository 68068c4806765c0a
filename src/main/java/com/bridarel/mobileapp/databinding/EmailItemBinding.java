/*
 * Binds the email_item layout: a ConstraintLayout root with a text view and two image views.
 * inflate creates the tree and passes it to bind. bind resolves the three IDs in a fixed order and
 * builds the binding only if every one is present, otherwise it throws with the name of the first
 * missing ID.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class EmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this view to an ImageView variable, so the element under this ID must be an
   * ImageView or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView emailDelete;

  @NonNull
  public final ImageView emailEdit;

  @NonNull
  public final TextView emailText;

  private EmailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emailDelete,
      @NonNull ImageView emailEdit, @NonNull TextView emailText) {
    this.rootView = rootView;
    this.emailDelete = emailDelete;
    this.emailEdit = emailEdit;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the view is added
    // below, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // emailDelete is checked first, then emailEdit, then emailText. The first null decides which
    // name appears in the exception.
    missingId: {
      id = R.id.email_delete;
      ImageView emailDelete = ViewBindings.findChildViewById(rootView, id);
      if (emailDelete == null) {
        break missingId;
      }

      id = R.id.email_edit;
      ImageView emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new EmailItemBinding((ConstraintLayout) rootView, emailDelete, emailEdit, emailText);
    }
    // Resolves the failing numeric ID to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
