/*
 * Wraps the view tree of the bottom_sheet_dialog_add_driver layout and exposes each required child
 * widget as a final field, so callers reach the widgets without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by resource id in a fixed order and
 * builds an instance only when all are found. If any child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that id. Beyond these view references, set
 * once in the private constructor, instances hold no state.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Implements ViewBinding so generic code can take any binding and get its top-level view through
 * getRoot. Every public field is final and non-null once construction succeeds, so callers can use
 * them without null checks.
 */
public final class BottomSheetDialogAddDriverBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root view to that type before
   * construction; getRoot is the only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDriverButton;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout documentHeader;

  /**
   * The form fields come in pairs: a TextInputEditText holding the entered text and a
   * TextInputLayout with the matching name, such as driverAddressEditText and
   * driverAddressInputLayout. Each half of a pair is looked up separately by its own id, so one
   * half can be present while the other is missing.
   */
  @NonNull
  public final TextInputEditText driverAddressEditText;

  @NonNull
  public final TextInputLayout driverAddressInputLayout;

  @NonNull
  public final TextInputEditText driverBirthDateEditText;

  @NonNull
  public final TextInputLayout driverBirthDateInputLayout;

  @NonNull
  public final TextInputEditText driverBirthPlaceEditText;

  @NonNull
  public final TextInputLayout driverBirthPlaceInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentIssuedByEditText;

  @NonNull
  public final TextInputLayout driverDocumentIssuedByInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentIssuedCodeEditText;

  @NonNull
  public final TextInputLayout driverDocumentIssuedCodeInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentIssuedDateEditText;

  @NonNull
  public final TextInputLayout driverDocumentIssuedDateInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentNumberEditText;

  @NonNull
  public final TextInputLayout driverDocumentNumberInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentSerialEditText;

  @NonNull
  public final TextInputLayout driverDocumentSerialInputLayout;

  @NonNull
  public final TextInputEditText driverDocumentTypeEditText;

  @NonNull
  public final TextInputLayout driverDocumentTypeInputLayout;

  @NonNull
  public final TextInputEditText driverFullNameEditText;

  @NonNull
  public final TextInputLayout driverFullNameInputLayout;

  @NonNull
  public final TextInputEditText driverIdEditText;

  @NonNull
  public final TextInputLayout driverIdInputLayout;

  @NonNull
  public final TextInputEditText driverPhoneEditText;

  @NonNull
  public final TextInputLayout driverPhoneInputLayout;

  /**
   * Unlike the form field pairs, this and documentHeader are plain LinearLayout containers, but
   * bind still treats them as required.
   */
  @NonNull
  public final LinearLayout identityDocument;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller. That means no instance can exist with a null field,
   * because bind returns only after every lookup has succeeded.
   */
  private BottomSheetDialogAddDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDriverButton, @NonNull ImageView closeBackdrop,
      @NonNull LinearLayout documentHeader, @NonNull TextInputEditText driverAddressEditText,
      @NonNull TextInputLayout driverAddressInputLayout,
      @NonNull TextInputEditText driverBirthDateEditText,
      @NonNull TextInputLayout driverBirthDateInputLayout,
      @NonNull TextInputEditText driverBirthPlaceEditText,
      @NonNull TextInputLayout driverBirthPlaceInputLayout,
      @NonNull TextInputEditText driverDocumentIssuedByEditText,
      @NonNull TextInputLayout driverDocumentIssuedByInputLayout,
      @NonNull TextInputEditText driverDocumentIssuedCodeEditText,
      @NonNull TextInputLayout driverDocumentIssuedCodeInputLayout,
      @NonNull TextInputEditText driverDocumentIssuedDateEditText,
      @NonNull TextInputLayout driverDocumentIssuedDateInputLayout,
      @NonNull TextInputEditText driverDocumentNumberEditText,
      @NonNull TextInputLayout driverDocumentNumberInputLayout,
      @NonNull TextInputEditText driverDocumentSerialEditText,
      @NonNull TextInputLayout driverDocumentSerialInputLayout,
      @NonNull TextInputEditText driverDocumentTypeEditText,
      @NonNull TextInputLayout driverDocumentTypeInputLayout,
      @NonNull TextInputEditText driverFullNameEditText,
      @NonNull TextInputLayout driverFullNameInputLayout,
      @NonNull TextInputEditText driverIdEditText, @NonNull TextInputLayout driverIdInputLayout,
      @NonNull TextInputEditText driverPhoneEditText,
      @NonNull TextInputLayout driverPhoneInputLayout, @NonNull LinearLayout identityDocument,
      @NonNull TextView title) {
    // The assignments have no ordering dependency. Each field is final, so it is written exactly
    // once here and the references stay fixed for the life of the binding.
    this.rootView = rootView;
    this.addDriverButton = addDriverButton;
    this.closeBackdrop = closeBackdrop;
    this.documentHeader = documentHeader;
    this.driverAddressEditText = driverAddressEditText;
    this.driverAddressInputLayout = driverAddressInputLayout;
    this.driverBirthDateEditText = driverBirthDateEditText;
    this.driverBirthDateInputLayout = driverBirthDateInputLayout;
    this.driverBirthPlaceEditText = driverBirthPlaceEditText;
    this.driverBirthPlaceInputLayout = driverBirthPlaceInputLayout;
    this.driverDocumentIssuedByEditText = driverDocumentIssuedByEditText;
    this.driverDocumentIssuedByInputLayout = driverDocumentIssuedByInputLayout;
    this.driverDocumentIssuedCodeEditText = driverDocumentIssuedCodeEditText;
    this.driverDocumentIssuedCodeInputLayout = driverDocumentIssuedCodeInputLayout;
    this.driverDocumentIssuedDateEditText = driverDocumentIssuedDateEditText;
    this.driverDocumentIssuedDateInputLayout = driverDocumentIssuedDateInputLayout;
    this.driverDocumentNumberEditText = driverDocumentNumberEditText;
    this.driverDocumentNumberInputLayout = driverDocumentNumberInputLayout;
    this.driverDocumentSerialEditText = driverDocumentSerialEditText;
    this.driverDocumentSerialInputLayout = driverDocumentSerialInputLayout;
    this.driverDocumentTypeEditText = driverDocumentTypeEditText;
    this.driverDocumentTypeInputLayout = driverDocumentTypeInputLayout;
    this.driverFullNameEditText = driverFullNameEditText;
    this.driverFullNameInputLayout = driverFullNameInputLayout;
    this.driverIdEditText = driverIdEditText;
    this.driverIdInputLayout = driverIdInputLayout;
    this.driverPhoneEditText = driverPhoneEditText;
    this.driverPhoneInputLayout = driverPhoneInputLayout;
    this.identityDocument = identityDocument;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. The parent is still
    // given so the inflater can build LayoutParams for the root element, and the root stays the
    // value returned rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_driver, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView, so that flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the same tree the caller will see.
    // Attaching does not change which children are found under root.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogAddDriverBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The error message after the block reads it from here.
    int id;
    // Each lookup breaks out of this labeled block as soon as it returns null. Only a fully
    // successful pass reaches the return at the end of the block. Falling out of the block
    // therefore always means one required view is missing.
    missingId: {
      id = R.id.addDriverButton;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when no match exists. The generic return type is inferred from the declared local
      // type, so a view with the right id but another class fails with ClassCastException, not a
      // null result.
      MaterialButton addDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addDriverButton == null) {
        break missingId;
      }

      // The order of these checks decides which id gets reported. For example, if both
      // closeBackdrop and title are missing, the break happens here, id still holds
      // R.id.closeBackdrop, and only that name appears in the exception.
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.driverAddressEditText;
      TextInputEditText driverAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverAddressEditText == null) {
        break missingId;
      }

      id = R.id.driverAddressInputLayout;
      TextInputLayout driverAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.driverBirthDateEditText;
      TextInputEditText driverBirthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthDateEditText == null) {
        break missingId;
      }

      id = R.id.driverBirthDateInputLayout;
      TextInputLayout driverBirthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthDateInputLayout == null) {
        break missingId;
      }

      id = R.id.driverBirthPlaceEditText;
      TextInputEditText driverBirthPlaceEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthPlaceEditText == null) {
        break missingId;
      }

      id = R.id.driverBirthPlaceInputLayout;
      TextInputLayout driverBirthPlaceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthPlaceInputLayout == null) {
        break missingId;
      }

      // The lookups continue in the same order as the fields, one id at a time. Reordering them
      // changes only which missing id is reported first, not the outcome when all views are
      // present.
      id = R.id.driverDocumentIssuedByEditText;
      TextInputEditText driverDocumentIssuedByEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedByEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentIssuedByInputLayout;
      TextInputLayout driverDocumentIssuedByInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedByInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDocumentIssuedCodeEditText;
      TextInputEditText driverDocumentIssuedCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedCodeEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentIssuedCodeInputLayout;
      TextInputLayout driverDocumentIssuedCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDocumentIssuedDateEditText;
      TextInputEditText driverDocumentIssuedDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedDateEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentIssuedDateInputLayout;
      TextInputLayout driverDocumentIssuedDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentIssuedDateInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDocumentNumberEditText;
      TextInputEditText driverDocumentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentNumberEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentNumberInputLayout;
      TextInputLayout driverDocumentNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDocumentSerialEditText;
      TextInputEditText driverDocumentSerialEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentSerialEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentSerialInputLayout;
      TextInputLayout driverDocumentSerialInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentSerialInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDocumentTypeEditText;
      TextInputEditText driverDocumentTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentTypeEditText == null) {
        break missingId;
      }

      id = R.id.driverDocumentTypeInputLayout;
      TextInputLayout driverDocumentTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDocumentTypeInputLayout == null) {
        break missingId;
      }

      id = R.id.driverFullNameEditText;
      TextInputEditText driverFullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverFullNameEditText == null) {
        break missingId;
      }

      id = R.id.driverFullNameInputLayout;
      TextInputLayout driverFullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverFullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.driverIdEditText;
      TextInputEditText driverIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverIdEditText == null) {
        break missingId;
      }

      id = R.id.driverIdInputLayout;
      TextInputLayout driverIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverIdInputLayout == null) {
        break missingId;
      }

      id = R.id.driverPhoneEditText;
      TextInputEditText driverPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneEditText == null) {
        break missingId;
      }

      id = R.id.driverPhoneInputLayout;
      TextInputLayout driverPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every one of the views needed by the
      // constructor has been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of another type
      // therefore passes the checks and then throws ClassCastException here, not the missing-view
      // exception.
      return new BottomSheetDialogAddDriverBinding((LinearLayout) rootView, addDriverButton,
          closeBackdrop, documentHeader, driverAddressEditText, driverAddressInputLayout,
          driverBirthDateEditText, driverBirthDateInputLayout, driverBirthPlaceEditText,
          driverBirthPlaceInputLayout, driverDocumentIssuedByEditText,
          driverDocumentIssuedByInputLayout, driverDocumentIssuedCodeEditText,
          driverDocumentIssuedCodeInputLayout, driverDocumentIssuedDateEditText,
          driverDocumentIssuedDateInputLayout, driverDocumentNumberEditText,
          driverDocumentNumberInputLayout, driverDocumentSerialEditText,
          driverDocumentSerialInputLayout, driverDocumentTypeEditText,
          driverDocumentTypeInputLayout, driverFullNameEditText, driverFullNameInputLayout,
          driverIdEditText, driverIdInputLayout, driverPhoneEditText, driverPhoneInputLayout,
          identityDocument, title);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // com.bridarel.mobileapp:id/title. This gives the message a readable name that a bare integer
    // would not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing is dereferenced. Callers that catch the
    // failure must catch this type, and the message carries the resource name of the first id that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
