/*
 * Wraps an inflated fuel-order driver layout so a fragment can reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which walks the view
 * tree, looks up each required child by resource ID, and passes all of them to the private
 * constructor. Construction is all-or-nothing: if any ID has no matching view, no instance is made
 * and bind throws a NullPointerException that names that ID. Every field is final, so a binding
 * stays tied to the one view tree it was built from and must be rebuilt whenever the layout is
 * inflated again.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

/**
 * A view binding class for the layout {@code res/layout/fragment_fuel_order_driver.xml}.
 * Use {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to create a new instance of this class.
 * The names of this class' fields are derived from the IDs of the views they were bound from.
 * Calling {@link #getRoot()} returns the root view of the layout.
 */
@SuppressWarnings("unused")
public final class FragmentFuelOrderDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Before constructing, bind casts the view it
   * receives to RelativeLayout, so a layout whose top view is another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and always refers to the same view from the
   * bound tree. None of them is null after construction, because bind refuses to build an instance
   * when any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout contractorDataLinear;

  /**
   * This class sets no listener, text or visibility on any view, including these edit and delete
   * images. All behaviour is wired up by callers after bind returns.
   */
  @NonNull
  public final ImageView currentDriverDelete;

  @NonNull
  public final ImageView currentDriverEdit;

  @NonNull
  public final LinearLayout currentDriverLinear;

  @NonNull
  public final TextView currentDriverText;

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
  public final TextView documentTextView;

  @NonNull
  public final LinearLayout documentWrapper;

  @NonNull
  public final LinearLayout driverBaseWrapper;

  @NonNull
  public final LinearLayout driverBirthDateLinear;

  @NonNull
  public final LinearLayout driverBirthPlaceLinear;

  @NonNull
  public final LinearLayout driverInfoLinear;

  @NonNull
  public final LinearLayout driverLinearLayout;

  @NonNull
  public final LinearLayout driverRegistrationAddressLinear;

  @NonNull
  public final LinearLayout driverWrapper;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final LinearLayout identityWrapper;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Starts in whatever state the layout declares. Nothing in this class shows, hides or updates
   * it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout selfStepsLinear;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must declare that class or a subclass under
   * this ID. A view of an unrelated class there makes the assignment in bind throw a
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final SwitchCompat switchButtonDriver;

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

  /**
   * This is the platform android.widget.Toolbar, not the AppCompat one. The layout must use the
   * platform class, or a subclass, under this ID. Code expecting androidx.appcompat.widget.Toolbar
   * cannot use this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vehicleDataLinear;

  @NonNull
  public final LinearLayout wrapperDetailDriver;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. Many parameters share the types LinearLayout and TextView, so the argument order
   * in bind must match this list exactly. Swapping two arguments of the same type would still
   * compile but would attach those fields to the wrong views.
   */
  private FragmentFuelOrderDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton backButton,
      @NonNull LinearLayout contractorDataLinear, @NonNull ImageView currentDriverDelete,
      @NonNull ImageView currentDriverEdit, @NonNull LinearLayout currentDriverLinear,
      @NonNull TextView currentDriverText, @NonNull LinearLayout documentHeader,
      @NonNull LinearLayout documentIssuedByLinear,
      @NonNull LinearLayout documentIssuedCodeLinear,
      @NonNull LinearLayout documentIssuedDateLinear,
      @NonNull LinearLayout documentNumberLinear,
      @NonNull LinearLayout documentSerialNumberLinear, @NonNull TextView documentTextView,
      @NonNull LinearLayout documentWrapper, @NonNull LinearLayout driverBaseWrapper,
      @NonNull LinearLayout driverBirthDateLinear, @NonNull LinearLayout driverBirthPlaceLinear,
      @NonNull LinearLayout driverInfoLinear, @NonNull LinearLayout driverLinearLayout,
      @NonNull LinearLayout driverRegistrationAddressLinear,
      @NonNull LinearLayout driverWrapper, @NonNull TextView helpTextView,
      @NonNull LinearLayout identityWrapper, @NonNull MaterialButton nextButton,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout selfStepsLinear,
      @NonNull SwitchCompat switchButtonDriver, @NonNull TextView textDocumentIssuedBy,
      @NonNull TextView textDocumentIssuedCode, @NonNull TextView textDocumentIssuedDate,
      @NonNull TextView textDocumentNumber, @NonNull TextView textDocumentSerialNumber,
      @NonNull TextView textDriverBirthDate, @NonNull TextView textDriverBirthPlace,
      @NonNull TextView textDriverDocumentType,
      @NonNull LinearLayout textDriverDocumentTypeLinear, @NonNull TextView textDriverFullName,
      @NonNull LinearLayout textDriverFullNameLinear, @NonNull TextView textDriverLicense,
      @NonNull LinearLayout textDriverLicenseLinear, @NonNull TextView textDriverPhone,
      @NonNull LinearLayout textDriverPhoneLinear,
      @NonNull TextView textDriverRegistrationAddress, @NonNull Toolbar toolbar,
      @NonNull LinearLayout vehicleDataLinear, @NonNull LinearLayout wrapperDetailDriver) {
    // Plain field stores with no validation. The NonNull annotations are not enforced at run time,
    // so non-null values rely entirely on the checks in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.contractorDataLinear = contractorDataLinear;
    this.currentDriverDelete = currentDriverDelete;
    this.currentDriverEdit = currentDriverEdit;
    this.currentDriverLinear = currentDriverLinear;
    this.currentDriverText = currentDriverText;
    this.documentHeader = documentHeader;
    this.documentIssuedByLinear = documentIssuedByLinear;
    this.documentIssuedCodeLinear = documentIssuedCodeLinear;
    this.documentIssuedDateLinear = documentIssuedDateLinear;
    this.documentNumberLinear = documentNumberLinear;
    this.documentSerialNumberLinear = documentSerialNumberLinear;
    this.documentTextView = documentTextView;
    this.documentWrapper = documentWrapper;
    this.driverBaseWrapper = driverBaseWrapper;
    this.driverBirthDateLinear = driverBirthDateLinear;
    this.driverBirthPlaceLinear = driverBirthPlaceLinear;
    this.driverInfoLinear = driverInfoLinear;
    this.driverLinearLayout = driverLinearLayout;
    this.driverRegistrationAddressLinear = driverRegistrationAddressLinear;
    this.driverWrapper = driverWrapper;
    this.helpTextView = helpTextView;
    this.identityWrapper = identityWrapper;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.selfStepsLinear = selfStepsLinear;
    this.switchButtonDriver = switchButtonDriver;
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
    this.toolbar = toolbar;
    this.vehicleDataLinear = vehicleDataLinear;
    this.wrapperDetailDriver = wrapperDetailDriver;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers get the root without a cast.
   * It returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML are therefore not resolved
   * against any container, and the view is left detached. The caller must add it to the hierarchy
   * itself.
   */
  @NonNull
  public static FragmentFuelOrderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it reaches parent.addView
   * directly and a null there throws a NullPointerException. When attachToParent is false, a
   * non-null parent is used only to build the root's layout parameters.
   */
  @NonNull
  public static FragmentFuelOrderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when the caller asked to attach, keeps the inflater returning the
    // layout's own root. With true it would return parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_fuel_order_driver, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws, the inflated view stays added to
      // parent with no binding returned.
      parent.addView(root);
    }
    // Required IDs are checked only after inflation, so a layout lacking one fails at this call
    // rather than inside the inflater.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one produced by inflate, as long as its top view
   * is a RelativeLayout and every required ID exists beneath it. No field is stored until all
   * lookups succeed, so a failure never leaves a partly filled object.
   */
  @NonNull
  public static FragmentFuelOrderDriverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup break straight past the return to the error path,
    // skipping all later lookups. id is reassigned before each lookup, so after a break it holds
    // the ID that just failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has this ID. It searches the root's
      // children in order, so the root itself is never matched, and if an ID appears twice the
      // first match wins. The result is cast to the variable's type, so a view of the wrong class
      // throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Example: if the layout has appBarLayout but no backButton, the first check passes and id
      // becomes R.id.backButton. This test then breaks, and the error path reports backButton's
      // resource name. contractorDataLinear and every later view are never looked up.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contractorDataLinear;
      LinearLayout contractorDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (contractorDataLinear == null) {
        break missingId;
      }

      id = R.id.currentDriverDelete;
      ImageView currentDriverDelete = ViewBindings.findChildViewById(rootView, id);
      if (currentDriverDelete == null) {
        break missingId;
      }

      id = R.id.currentDriverEdit;
      ImageView currentDriverEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentDriverEdit == null) {
        break missingId;
      }

      id = R.id.currentDriverLinear;
      LinearLayout currentDriverLinear = ViewBindings.findChildViewById(rootView, id);
      if (currentDriverLinear == null) {
        break missingId;
      }

      id = R.id.currentDriverText;
      TextView currentDriverText = ViewBindings.findChildViewById(rootView, id);
      if (currentDriverText == null) {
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

      id = R.id.documentTextView;
      TextView documentTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTextView == null) {
        break missingId;
      }

      id = R.id.documentWrapper;
      LinearLayout documentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (documentWrapper == null) {
        break missingId;
      }

      id = R.id.driverBaseWrapper;
      LinearLayout driverBaseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (driverBaseWrapper == null) {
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

      id = R.id.driverInfoLinear;
      LinearLayout driverInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLinear == null) {
        break missingId;
      }

      id = R.id.driverLinearLayout;
      LinearLayout driverLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLinearLayout == null) {
        break missingId;
      }

      id = R.id.driverRegistrationAddressLinear;
      LinearLayout driverRegistrationAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverRegistrationAddressLinear == null) {
        break missingId;
      }

      id = R.id.driverWrapper;
      LinearLayout driverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (driverWrapper == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.identityWrapper;
      LinearLayout identityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (identityWrapper == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selfStepsLinear;
      LinearLayout selfStepsLinear = ViewBindings.findChildViewById(rootView, id);
      if (selfStepsLinear == null) {
        break missingId;
      }

      id = R.id.switchButtonDriver;
      SwitchCompat switchButtonDriver = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonDriver == null) {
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

      // This LinearLayout and the TextView with the nearly matching ID are separate lookups, and
      // each must exist on its own. The order of lookups decides only which missing ID is reported
      // first when several are absent.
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

      // Assigned to the platform Toolbar type. An AppCompat Toolbar declared under this ID would
      // throw ClassCastException here, because it does not extend the platform class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleDataLinear;
      LinearLayout vehicleDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDataLinear == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the constructor call below, so the
      // return runs only when every view was found.
      id = R.id.wrapperDetailDriver;
      LinearLayout wrapperDetailDriver = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDetailDriver == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one. The root cast happens only
      // here, so a wrong root type is noticed only after every child lookup has passed. A missing
      // child is reported ahead of a wrong root.
      return new FragmentFuelOrderDriverBinding((RelativeLayout) rootView, appBarLayout, backButton,
          contractorDataLinear, currentDriverDelete, currentDriverEdit, currentDriverLinear,
          currentDriverText, documentHeader, documentIssuedByLinear, documentIssuedCodeLinear,
          documentIssuedDateLinear, documentNumberLinear, documentSerialNumberLinear,
          documentTextView, documentWrapper, driverBaseWrapper, driverBirthDateLinear,
          driverBirthPlaceLinear, driverInfoLinear, driverLinearLayout,
          driverRegistrationAddressLinear, driverWrapper, helpTextView, identityWrapper, nextButton,
          progressBar, selfStepsLinear, switchButtonDriver, textDocumentIssuedBy,
          textDocumentIssuedCode, textDocumentIssuedDate, textDocumentNumber,
          textDocumentSerialNumber, textDriverBirthDate, textDriverBirthPlace,
          textDriverDocumentType, textDriverDocumentTypeLinear, textDriverFullName,
          textDriverFullNameLinear, textDriverLicense, textDriverLicenseLinear, textDriverPhone,
          textDriverPhoneLinear, textDriverRegistrationAddress, toolbar, vehicleDataLinear,
          wrapperDetailDriver);
    }
    // Reached only through a break. This local variable shares the label's name, which Java allows
    // because labels and variables live in separate namespaces. getResourceName turns the numeric
    // ID into the package:type/entry form, so a missing backButton yields a name ending in
    // :id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example Missing required
    // view with ID: followed by the package, then :id/backButton. The exception propagates out of
    // bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
