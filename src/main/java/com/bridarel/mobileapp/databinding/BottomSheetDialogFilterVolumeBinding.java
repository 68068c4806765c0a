/*
 * Inflates the bottom_sheet_dialog_filter_volume layout, or binds a copy that is already inflated,
 * and exposes its LinearLayout root and eight children as final fields: two buttons, an image, a
 * progress bar, a unit spinner, a title, and a text-input field with its layout. Both inflate
 * overloads lead into bind, which checks the ids in a fixed order and is the only caller of the
 * private constructor. Any binding that bind returns therefore has every field non-null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogFilterVolumeBinding implements ViewBinding {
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
  public final Spinner spinnerVolumeUnit;

  @NonNull
  public final TextView title;

  /**
   * volumeEditText and volumeInputLayout are resolved independently; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final TextInputEditText volumeEditText;

  @NonNull
  public final TextInputLayout volumeInputLayout;

  private BottomSheetDialogFilterVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeBackdrop,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton resetButton,
      @NonNull Spinner spinnerVolumeUnit, @NonNull TextView title,
      @NonNull TextInputEditText volumeEditText, @NonNull TextInputLayout volumeInputLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeBackdrop = closeBackdrop;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.spinnerVolumeUnit = spinnerVolumeUnit;
    this.title = title;
    this.volumeEditText = volumeEditText;
    this.volumeInputLayout = volumeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFilterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its XML layout params are not applied; the
    // caller adds getRoot() to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFilterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException before bind is reached.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_filter_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFilterVolumeBinding bind(@NonNull View rootView) {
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

      id = R.id.spinnerVolumeUnit;
      // The spinner is only located; this class sets no adapter, entries or selection on it.
      Spinner spinnerVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVolumeUnit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.volumeEditText;
      TextInputEditText volumeEditText = ViewBindings.findChildViewById(rootView, id);
      if (volumeEditText == null) {
        break missingId;
      }

      id = R.id.volumeInputLayout;
      TextInputLayout volumeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeInputLayout == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException after
      // all eight lookups have passed.
      return new BottomSheetDialogFilterVolumeBinding((LinearLayout) rootView, applyButton,
          closeBackdrop, progressBar, resetButton, spinnerVolumeUnit, title, volumeEditText,
          volumeInputLayout);
    }
    // Only the first missing view is reported, as "package:id/name", e.g.
    // "com.bridarel.mobileapp:id/volumeInputLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that is missing only volumeEditText reports that id, and
    // volumeInputLayout is never looked up. The exception is unchecked, so callers of bind and
    // inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
