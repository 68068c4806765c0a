/*
 * Gives typed access to a header text, an image, a main text and a MaterialButton under a
 * ConstraintLayout root, built from the dialog_bank_not_found layout. inflate creates the tree and
 * hands it to bind. bind looks the four views up by id in a fixed sequence and returns a binding,
 * or throws NullPointerException naming the first id that is missing.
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

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

public final class DialogBankNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final MaterialButton positiveButton;

  private DialogBankNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull ImageView image, @NonNull TextView mainText,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.image = image;
    this.mainText = mainText;
    this.positiveButton = positiveButton;
  }

  /**
   * Returns the root typed as ConstraintLayout, a narrower type that the ViewBinding contract
   * allows in place of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is left to the addView
    // call that follows.
    View root = inflater.inflate(R.layout.dialog_bank_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankNotFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order is headerText, image, mainText, positiveButton; with image and positiveButton both
    // missing, the message names image.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      // The result is assigned as MaterialButton, so a plain Button under this id fails with
      // ClassCastException instead of returning null.
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogBankNotFoundBinding((ConstraintLayout) rootView, headerText, image, mainText,
          positiveButton);
    }
    // The id is turned back into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
