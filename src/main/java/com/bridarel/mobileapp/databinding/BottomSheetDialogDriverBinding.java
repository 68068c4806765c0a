/*
 * Binds the views of the bottom_sheet_dialog_driver layout to typed final fields, so callers reach
 * each view without repeated id lookups. Callers usually start with an inflate overload, which
 * inflates the layout and passes the root view to bind. bind can also be called directly on a view
 * that is already inflated. bind looks up every required child by id in a fixed order. It then
 * either builds the binding with all of them or throws, naming the first id it could not find. An
 * instance only holds references set once in the constructor, and getRoot hands back the
 * LinearLayout that bind was given.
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
import com.bridarel.mobileapp.R;

/**
 * Holds one reference per id-bearing view of the layout; the fields are final, so a binding cannot
 * be repointed and must be rebuilt with bind for a new view tree.
 */
public final class BottomSheetDialogDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text fields are TextViews and the Linear fields are LinearLayouts from the same layout;
   * which TextView sits inside which container is decided by the layout resource, not by this
   * class.
   */
  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final LinearLayout documentIssuedByLinear;

  @NonNull
  public final LinearLayout documentIssuedCodeLinear;

  @NonNull
  public final LinearLayout documentIssuedDateLinear;

  @NonNull
  public final LinearLayout documentNumberLinear;

  @NonNull
  public final LinearLayout documentSerialNumberLinear;

  @NonNull
  public final LinearLayout driverBirthDateLinear;

  @NonNull
  public final LinearLayout driverBirthPlaceLinear;

  @NonNull
  public final LinearLayout driverRegistrationAddressLinear;

  /**
   * Typed as MaterialButton, so the layout must declare a MaterialButton or a subclass under this
   * id, or bind fails on the assignment.
   */
  @NonNull
  public final MaterialButton editDriverButton;

  @NonNull
  public final LinearLayout identityDocument;

  @NonNull
  public final TextView textDocumentIssuedBy;

  @NonNull
  public final TextView textDocumentIssuedCode;

  @NonNull
  public final TextView textDocumentIssuedDate;

  @NonNull
  public final TextView textDocumentNumber;

  @NonNull
  public final TextView textDocumentSerialNumber;

  @NonNull
  public final TextView textDriverBirthDate;

  @NonNull
  public final TextView textDriverBirthPlace;

  @NonNull
  public final TextView textDriverDocumentType;

  @NonNull
  public final LinearLayout textDriverDocumentTypeLinear;

  @NonNull
  public final TextView textDriverFullName;

  @NonNull
  public final LinearLayout textDriverFullNameLinear;

  @NonNull
  public final TextView textDriverLicense;

  @NonNull
  public final LinearLayout textDriverLicenseLinear;

  @NonNull
  public final TextView textDriverPhone;

  @NonNull
  public final LinearLayout textDriverPhoneLinear;

  @NonNull
  public final TextView textDriverRegistrationAddress;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance and every field is checked non-null
   * before it gets here; many parameters share a type, so swapping two LinearLayout or TextView
   * arguments would still compile but would point fields at the wrong views.
   */
  private BottomSheetDialogDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout documentHeader,
      @NonNull LinearLayout documentIssuedByLinear, @NonNull LinearLayout documentIssuedCodeLinear,
      @NonNull LinearLayout documentIssuedDateLinear, @NonNull LinearLayout documentNumberLinear,
      @NonNull LinearLayout documentSerialNumberLinear,
      @NonNull LinearLayout driverBirthDateLinear, @NonNull LinearLayout driverBirthPlaceLinear,
      @NonNull LinearLayout driverRegistrationAddressLinear,
      @NonNull MaterialButton editDriverButton, @NonNull LinearLayout identityDocument,
      @NonNull TextView textDocumentIssuedBy, @NonNull TextView textDocumentIssuedCode,
      @NonNull TextView textDocumentIssuedDate, @NonNull TextView textDocumentNumber,
      @NonNull TextView textDocumentSerialNumber, @NonNull TextView textDriverBirthDate,
      @NonNull TextView textDriverBirthPlace, @NonNull TextView textDriverDocumentType,
      @NonNull LinearLayout textDriverDocumentTypeLinear, @NonNull TextView textDriverFullName,
      @NonNull LinearLayout textDriverFullNameLinear, @NonNull TextView textDriverLicense,
      @NonNull LinearLayout textDriverLicenseLinear, @NonNull TextView textDriverPhone,
      @NonNull LinearLayout textDriverPhoneLinear,
      @NonNull TextView textDriverRegistrationAddress, @NonNull TextView title) {
    // No checks here; the constructor relies on bind having rejected null views already.
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.documentHeader = documentHeader;
    this.documentIssuedByLinear = documentIssuedByLinear;
    this.documentIssuedCodeLinear = documentIssuedCodeLinear;
    this.documentIssuedDateLinear = documentIssuedDateLinear;
    this.documentNumberLinear = documentNumberLinear;
    this.documentSerialNumberLinear = documentSerialNumberLinear;
    this.driverBirthDateLinear = driverBirthDateLinear;
    this.driverBirthPlaceLinear = driverBirthPlaceLinear;
    this.driverRegistrationAddressLinear = driverRegistrationAddressLinear;
    this.editDriverButton = editDriverButton;
    this.identityDocument = identityDocument;
    this.textDocumentIssuedBy = textDocumentIssuedBy;
    this.textDocumentIssuedCode = textDocumentIssuedCode;
    this.textDocumentIssuedDate = textDocumentIssuedDate;
    this.textDocumentNumber = textDocumentNumber;
    this.textDocumentSerialNumber = textDocumentSerialNumber;
    this.textDriverBirthDate = textDriverBirthDate;
    this.textDriverBirthPlace = textDriverBirthPlace;
    this.textDriverDocumentType = textDriverDocumentType;
    this.textDriverDocumentTypeLinear = textDriverDocumentTypeLinear;
    this.textDriverFullName = textDriverFullName;
    this.textDriverFullNameLinear = textDriverFullNameLinear;
    this.textDriverLicense = textDriverLicense;
    this.textDriverLicenseLinear = textDriverLicenseLinear;
    this.textDriverPhone = textDriverPhone;
    this.textDriverPhoneLinear = textDriverPhoneLinear;
    this.textDriverRegistrationAddress = textDriverRegistrationAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, which is the view an activity or dialog
    // should display for this binding.
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach means the inflater has nothing to build layout parameters
    // from, so layout attributes on the XML root are dropped until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // returned view is the layout's own root rather than the parent; a non-null parent still lets
    // the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_driver, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so the children are found the same way whether or
    // not a parent was given.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error path below with id still holding the failing lookup.
    missingId: {
      id = R.id.closeBackdrop;
      // findChildViewById returns null when no view with this id is found, and its generic return
      // type lets the result be assigned to the declared view type without an explicit cast.
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        // Lookups stop at the first gap; for example, if both closeBackdrop and title were absent,
        // the message would name only closeBackdrop because its check runs first.
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.documentIssuedByLinear;
      LinearLayout documentIssuedByLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedByLinear == null) {
        break missingId;
      }

      id = R.id.documentIssuedCodeLinear;
      LinearLayout documentIssuedCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedCodeLinear == null) {
        break missingId;
      }

      id = R.id.documentIssuedDateLinear;
      LinearLayout documentIssuedDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedDateLinear == null) {
        break missingId;
      }

      id = R.id.documentNumberLinear;
      LinearLayout documentNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLinear == null) {
        break missingId;
      }

      id = R.id.documentSerialNumberLinear;
      LinearLayout documentSerialNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentSerialNumberLinear == null) {
        break missingId;
      }

      id = R.id.driverBirthDateLinear;
      LinearLayout driverBirthDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthDateLinear == null) {
        break missingId;
      }

      id = R.id.driverBirthPlaceLinear;
      LinearLayout driverBirthPlaceLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthPlaceLinear == null) {
        break missingId;
      }

      id = R.id.driverRegistrationAddressLinear;
      LinearLayout driverRegistrationAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverRegistrationAddressLinear == null) {
        break missingId;
      }

      id = R.id.editDriverButton;
      MaterialButton editDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (editDriverButton == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedBy;
      TextView textDocumentIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedBy == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedCode;
      TextView textDocumentIssuedCode = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedCode == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedDate;
      TextView textDocumentIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedDate == null) {
        break missingId;
      }

      id = R.id.textDocumentNumber;
      TextView textDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textDocumentSerialNumber;
      TextView textDocumentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentSerialNumber == null) {
        break missingId;
      }

      id = R.id.textDriverBirthDate;
      TextView textDriverBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textDriverBirthDate == null) {
        break missingId;
      }

      id = R.id.textDriverBirthPlace;
      TextView textDriverBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (textDriverBirthPlace == null) {
        break missingId;
      }

      id = R.id.textDriverDocumentType;
      TextView textDriverDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (textDriverDocumentType == null) {
        break missingId;
      }

      // Unlike the neighbouring TextView lookups, this id is typed as a LinearLayout, so the
      // layout must use a LinearLayout here even though the name starts with text.
      id = R.id.textDriverDocumentTypeLinear;
      LinearLayout textDriverDocumentTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverDocumentTypeLinear == null) {
        break missingId;
      }

      id = R.id.textDriverFullName;
      TextView textDriverFullName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverFullName == null) {
        break missingId;
      }

      id = R.id.textDriverFullNameLinear;
      LinearLayout textDriverFullNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverFullNameLinear == null) {
        break missingId;
      }

      id = R.id.textDriverLicense;
      TextView textDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (textDriverLicense == null) {
        break missingId;
      }

      id = R.id.textDriverLicenseLinear;
      LinearLayout textDriverLicenseLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverLicenseLinear == null) {
        break missingId;
      }

      id = R.id.textDriverPhone;
      TextView textDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (textDriverPhone == null) {
        break missingId;
      }

      id = R.id.textDriverPhoneLinear;
      LinearLayout textDriverPhoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverPhoneLinear == null) {
        break missingId;
      }

      id = R.id.textDriverRegistrationAddress;
      TextView textDriverRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDriverRegistrationAddress == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every view the constructor needs is non-null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type, so passing any other view
      // class throws ClassCastException here. The arguments must follow the constructor's
      // parameter order exactly.
      return new BottomSheetDialogDriverBinding((LinearLayout) rootView, closeBackdrop,
          documentHeader, documentIssuedByLinear, documentIssuedCodeLinear,
          documentIssuedDateLinear, documentNumberLinear, documentSerialNumberLinear,
          driverBirthDateLinear, driverBirthPlaceLinear, driverRegistrationAddressLinear,
          editDriverButton, identityDocument, textDocumentIssuedBy, textDocumentIssuedCode,
          textDocumentIssuedDate, textDocumentNumber, textDocumentSerialNumber,
          textDriverBirthDate, textDriverBirthPlace, textDriverDocumentType,
          textDriverDocumentTypeLinear, textDriverFullName, textDriverFullNameLinear,
          textDriverLicense, textDriverLicenseLinear, textDriverPhone, textDriverPhoneLinear,
          textDriverRegistrationAddress, title);
    }
    // Reached only through a break, and turns the numeric id into its full resource name, in the
    // form package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads as well as direct
    // bind calls unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
