/*
 * Binds the dialog_edit_section layout: a LinearLayout root with current and max volume inputs, a
 * fully-loaded checkbox with its label, a remaining-volume text, a section number text, and cancel
 * and save controls. The inflate overloads build the view tree and hand it to bind. bind checks
 * the ten required ids in a fixed order and builds the binding only when all are found. On the
 * first missing id it throws NullPointerException carrying that id's resource name. Callers then
 * read and write the views through the public final fields.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class DialogEditSectionBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower LinearLayout type; bind's cast guarantees the root is
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextInputEditText currentVolumeEditText;

  @NonNull
  public final TextInputLayout currentVolumeInputLayout;

  @NonNull
  public final TextView dialogSectionNumber;

  /**
   * Typed as the Material checkbox, so callers get its API directly with no cast of their own.
   */
  @NonNull
  public final MaterialCheckBox fullyLoadCheckBox;

  @NonNull
  public final TextView fullyLoadText;

  @NonNull
  public final TextInputEditText maxVolumeEditText;

  @NonNull
  public final TextInputLayout maxVolumeInputLayout;

  @NonNull
  public final TextView remainVolumeText;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so instances exist only after bind has found all ten views; the constructor stores
   * each argument as given.
   */
  private DialogEditSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextInputEditText currentVolumeEditText,
      @NonNull TextInputLayout currentVolumeInputLayout, @NonNull TextView dialogSectionNumber,
      @NonNull MaterialCheckBox fullyLoadCheckBox, @NonNull TextView fullyLoadText,
      @NonNull TextInputEditText maxVolumeEditText, @NonNull TextInputLayout maxVolumeInputLayout,
      @NonNull TextView remainVolumeText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.currentVolumeEditText = currentVolumeEditText;
    this.currentVolumeInputLayout = currentVolumeInputLayout;
    this.dialogSectionNumber = dialogSectionNumber;
    this.fullyLoadCheckBox = fullyLoadCheckBox;
    this.fullyLoadText = fullyLoadText;
    this.maxVolumeEditText = maxVolumeEditText;
    this.maxVolumeInputLayout = maxVolumeInputLayout;
    this.remainVolumeText = remainVolumeText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the caller to add the returned root to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; the next lines then add
    // the root to parent when attachToParent is true. That path calls addView directly, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_edit_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup its id is stored in id, so a break leaves id naming the view that failed.
    // Because the checks run top to bottom, a tree missing both currentVolumeEditText and
    // remainVolumeText reports only currentVolumeEditText.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.currentVolumeEditText;
      TextInputEditText currentVolumeEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeEditText == null) {
        break missingId;
      }

      id = R.id.currentVolumeInputLayout;
      TextInputLayout currentVolumeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogSectionNumber;
      TextView dialogSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogSectionNumber == null) {
        break missingId;
      }

      id = R.id.fullyLoadCheckBox;
      MaterialCheckBox fullyLoadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fullyLoadCheckBox == null) {
        break missingId;
      }

      id = R.id.fullyLoadText;
      TextView fullyLoadText = ViewBindings.findChildViewById(rootView, id);
      if (fullyLoadText == null) {
        break missingId;
      }

      // The four ids shared with DialogEditSectionAddVehicleBinding are the same R.id constants.
      // Each lookup searches only under the rootView passed in, so either dialog's tree binds
      // independently.
      id = R.id.maxVolumeEditText;
      TextInputEditText maxVolumeEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeEditText == null) {
        break missingId;
      }

      id = R.id.maxVolumeInputLayout;
      TextInputLayout maxVolumeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeInputLayout == null) {
        break missingId;
      }

      id = R.id.remainVolumeText;
      TextView remainVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (remainVolumeText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups succeeded. A root that is not a
      // LinearLayout throws ClassCastException here rather than reaching the exception below.
      return new DialogEditSectionBinding((LinearLayout) rootView, cancelTextView,
          currentVolumeEditText, currentVolumeInputLayout, dialogSectionNumber, fullyLoadCheckBox,
          fullyLoadText, maxVolumeEditText, maxVolumeInputLayout, remainVolumeText, saveButton);
    }
    // Builds the message from the full package:type/entry resource name, so a missing saveButton
    // shows as id/saveButton rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
