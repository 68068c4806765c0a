/*
 * Binds the dialog_edit_section_add_vehicle layout: a LinearLayout root with two text views, one
 * max volume input with its layout, and a save button. Both inflate overloads end in bind, which
 * resolves the five ids in order and constructs the binding only once all are present. A missing
 * id stops the lookups at that view and raises NullPointerException carrying its resource name.
 * The resulting fields are final, so one binding keeps pointing at one inflated tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class DialogEditSectionAddVehicleBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type; bind's cast enforces that type on
   * whatever root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView dialogSectionNumber;

  @NonNull
  public final TextInputEditText maxVolumeEditText;

  @NonNull
  public final TextInputLayout maxVolumeInputLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so bind is the only way in. It copies the five views as given, relying on bind's
   * checks instead of its own.
   */
  private DialogEditSectionAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView dialogSectionNumber,
      @NonNull TextInputEditText maxVolumeEditText, @NonNull TextInputLayout maxVolumeInputLayout,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.dialogSectionNumber = dialogSectionNumber;
    this.maxVolumeEditText = maxVolumeEditText;
    this.maxVolumeInputLayout = maxVolumeInputLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSectionAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSectionAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the next lines attach it
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_section_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSectionAddVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // id. Missing both cancelTextView and saveButton reports cancelTextView, since it is checked
    // first.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.dialogSectionNumber;
      TextView dialogSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogSectionNumber == null) {
        break missingId;
      }

      // R.id.maxVolumeEditText is the same constant DialogEditSectionBinding uses, but each lookup
      // searches only under the rootView passed in, so the two dialogs do not pick up each other's
      // views.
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

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogEditSectionAddVehicleBinding((LinearLayout) rootView, cancelTextView,
          dialogSectionNumber, maxVolumeEditText, maxVolumeInputLayout, saveButton);
    }
    // Converts the id to its package:type/entry resource name so the exception message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
