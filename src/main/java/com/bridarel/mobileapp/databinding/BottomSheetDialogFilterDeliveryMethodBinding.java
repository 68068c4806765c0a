/*
 * Inflates the bottom_sheet_dialog_filter_delivery_method layout, or wraps a copy that is already
 * inflated, and exposes its LinearLayout root and six child views as final fields: two buttons, an
 * image, a progress bar, a spinner and a title. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has all six views resolved. A
 * layout that lacks any of the ids makes bind throw rather than return a partly filled object.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogFilterDeliveryMethodBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot hands back; the six public fields are found by
   * searching below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final Spinner spinnerDeliveryMethod;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; it stores the already-checked views
   * without checking them again.
   */
  private BottomSheetDialogFilterDeliveryMethodBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeBackdrop,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton resetButton,
      @NonNull Spinner spinnerDeliveryMethod, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeBackdrop = closeBackdrop;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.spinnerDeliveryMethod = spinnerDeliveryMethod;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFilterDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the XML root are not applied and the view stays
    // detached; the caller must add getRoot() to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFilterDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done separately below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_filter_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFilterDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.spinnerDeliveryMethod;
      Spinner spinnerDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new BottomSheetDialogFilterDeliveryMethodBinding((LinearLayout) rootView, applyButton,
          closeBackdrop, progressBar, resetButton, spinnerDeliveryMethod, title);
    }
    // id still holds the first lookup that failed, so only that one view is named, e.g.
    // "com.bridarel.mobileapp:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if applyButton and closeBackdrop are found but progressBar is not, the lookups
    // stop at step three and the message reads "Missing required view with ID:
    // com.bridarel.mobileapp:id/progressBar"; resetButton and the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
