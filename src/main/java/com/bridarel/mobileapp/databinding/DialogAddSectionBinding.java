/*
 * Gives typed access to the ten views of the add-section dialog layout, held in final fields next
 * to its LinearLayout root. Callers either use inflate, which builds the tree from
 * R.layout.dialog_add_section and then calls bind, or call bind on a tree already built from that
 * layout. bind looks up each view by id in a fixed sequence. It returns a binding holding all of
 * them, or throws naming the first id it could not find.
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

public final class DialogAddSectionBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogAddSectionBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and without attaching, so the root is returned free-standing.
   */
  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent is used only to
    // build layout params for the root, and attachment happens through the explicit addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancelTextView, currentVolumeEditText, currentVolumeInputLayout, dialogSectionNumber,
   * fullyLoadCheckBox, fullyLoadText, maxVolumeEditText, maxVolumeInputLayout, remainVolumeText
   * and saveButton in that order, returning a binding only when all ten are found.
   */
  @NonNull
  public static DialogAddSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw
    // with id left at the failed lookup; if fullyLoadCheckBox and saveButton were both absent, the
    // sequence stops at fullyLoadCheckBox and only that name is reported.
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
      // The result is assigned as MaterialCheckBox, so a view of another class under this id fails
      // with ClassCastException rather than reaching the null check.
      MaterialCheckBox fullyLoadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fullyLoadCheckBox == null) {
        break missingId;
      }

      id = R.id.fullyLoadText;
      TextView fullyLoadText = ViewBindings.findChildViewById(rootView, id);
      if (fullyLoadText == null) {
        break missingId;
      }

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

      // The cast requires rootView itself to be a LinearLayout; any other root type raises
      // ClassCastException here even after every id was found.
      return new DialogAddSectionBinding((LinearLayout) rootView, cancelTextView,
          currentVolumeEditText, currentVolumeInputLayout, dialogSectionNumber, fullyLoadCheckBox,
          fullyLoadText, maxVolumeEditText, maxVolumeInputLayout, remainVolumeText, saveButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a name such as id/saveButton rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
