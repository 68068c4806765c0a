/*
 * Binds the fuel-order vehicle screen's layout to typed view references, so callers get
 * compile-checked fields instead of repeated id lookups. Creation goes one way: either inflate()
 * builds the view tree from R.layout.fragment_fuel_order_vehicle and hands its root to bind(), or
 * a caller passes an already inflated root straight to bind(). bind() looks up each of the 50
 * required child views by id and only builds the binding when every one is found. Otherwise it
 * throws before any instance exists. After construction nothing changes: every field is final, so
 * the object is a fixed snapshot of one view tree.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Holds one reference per required view of the layout plus the root, and adds no behaviour beyond
 * lookup. A maintainer adding or renaming a view in the layout must keep the field, the
 * constructor parameter, the bind() lookup and the constructor call in step, because each view is
 * listed in all four places.
 */
public final class FragmentFuelOrderVehicleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(). bind() casts the supplied root to RelativeLayout,
   * so this is always the same object that was passed to bind().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null for the binding's whole life, because bind() calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final TextView addVehicle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton changeOrder;

  @NonNull
  public final LinearLayout contractorDataLinear;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextInputEditText deliveryDateOrder;

  @NonNull
  public final TextInputLayout deliveryDateOrderInputLayout;

  @NonNull
  public final LinearLayout driverDataLinear;

  @NonNull
  public final ImageView editOwnershipType;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Typed as SwitchMaterial, not CheckBox, whatever the name says. Code that reads it must use the
   * Material switch API.
   */
  @NonNull
  public final SwitchMaterial licenseCheckBox;

  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final LinearLayout linearModel;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final ConstraintLayout linearOwnershipType;

  @NonNull
  public final LinearLayout linearTrailerModel;

  @NonNull
  public final LinearLayout linearTrailerNumber;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView orderCostText;

  @NonNull
  public final TextView orderQuantity;

  @NonNull
  public final TextView orderQuantityLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantityWarning;

  @NonNull
  public final TextView remainVolumeText;

  /**
   * Only the reference is held here. No adapter or layout manager is set by this class, so the
   * owner must configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * A second RelativeLayout nested inside the tree. It is a distinct object from rootView, not an
   * alias of it.
   */
  @NonNull
  public final RelativeLayout sectionWrapper;

  @NonNull
  public final LinearLayout selfStepsLinear;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final Spinner spinnerVehicle;

  /**
   * An AppCompat switch. It is a different class from licenseCheckBox's SwitchMaterial, so the two
   * cannot be handled through the same concrete type.
   */
  @NonNull
  public final SwitchCompat switchButtonVehicle;

  @NonNull
  public final TextView taraHint;

  @NonNull
  public final LinearLayout taraLinear;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOwnershipType;

  @NonNull
  public final TextView textOwnershipTypeHint;

  @NonNull
  public final TextView textTrailerModel;

  @NonNull
  public final TextView textTrailerNumber;

  @NonNull
  public final TextView textView6;

  /**
   * This is android.widget.Toolbar from the framework, not the AppCompat toolbar. Any API called
   * on it must be the framework one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView truckTankIcon;

  @NonNull
  public final LinearLayout vehicleBaseWrapper;

  @NonNull
  public final LinearLayout vehicleLinearLayout;

  @NonNull
  public final LinearLayout vehicleWrapper;

  @NonNull
  public final LinearLayout wrapperDetailCar;

  /**
   * Private, so bind() is the only way to create an instance. Many parameters share a type (for
   * example the LinearLayouts), so passing two of them in swapped order would still compile and
   * would silently wire the wrong view to a field. The argument order in bind() must match this
   * list exactly.
   */
  private FragmentFuelOrderVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addVehicle, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton backButton, @NonNull MaterialButton changeOrder,
      @NonNull LinearLayout contractorDataLinear, @NonNull LinearLayout dateLayout,
      @NonNull TextInputEditText deliveryDateOrder,
      @NonNull TextInputLayout deliveryDateOrderInputLayout,
      @NonNull LinearLayout driverDataLinear, @NonNull ImageView editOwnershipType,
      @NonNull LinearLayout errorLinearLayout, @NonNull TextView helpTextView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull SwitchMaterial licenseCheckBox,
      @NonNull ConstraintLayout licenseLayout, @NonNull TextView licenseText,
      @NonNull LinearLayout linearModel, @NonNull LinearLayout linearNumber,
      @NonNull ConstraintLayout linearOwnershipType, @NonNull LinearLayout linearTrailerModel,
      @NonNull LinearLayout linearTrailerNumber, @NonNull MaterialButton nextButton,
      @NonNull TextView orderCostText, @NonNull TextView orderQuantity,
      @NonNull TextView orderQuantityLabel, @NonNull LinearLayout priceLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView quantityWarning,
      @NonNull TextView remainVolumeText, @NonNull RecyclerView sectionRecyclerView,
      @NonNull RelativeLayout sectionWrapper, @NonNull LinearLayout selfStepsLinear,
      @NonNull TextView spinnerLabel, @NonNull Spinner spinnerVehicle,
      @NonNull SwitchCompat switchButtonVehicle, @NonNull TextView taraHint,
      @NonNull LinearLayout taraLinear, @NonNull TextView textModel, @NonNull TextView textNumber,
      @NonNull TextView textOwnershipType, @NonNull TextView textOwnershipTypeHint,
      @NonNull TextView textTrailerModel, @NonNull TextView textTrailerNumber,
      @NonNull TextView textView6, @NonNull Toolbar toolbar, @NonNull ImageView truckTankIcon,
      @NonNull LinearLayout vehicleBaseWrapper, @NonNull LinearLayout vehicleLinearLayout,
      @NonNull LinearLayout vehicleWrapper, @NonNull LinearLayout wrapperDetailCar) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.changeOrder = changeOrder;
    this.contractorDataLinear = contractorDataLinear;
    this.dateLayout = dateLayout;
    this.deliveryDateOrder = deliveryDateOrder;
    this.deliveryDateOrderInputLayout = deliveryDateOrderInputLayout;
    this.driverDataLinear = driverDataLinear;
    this.editOwnershipType = editOwnershipType;
    this.errorLinearLayout = errorLinearLayout;
    this.helpTextView = helpTextView;
    this.horizontalScroll = horizontalScroll;
    this.licenseCheckBox = licenseCheckBox;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.linearModel = linearModel;
    this.linearNumber = linearNumber;
    this.linearOwnershipType = linearOwnershipType;
    this.linearTrailerModel = linearTrailerModel;
    this.linearTrailerNumber = linearTrailerNumber;
    this.nextButton = nextButton;
    this.orderCostText = orderCostText;
    this.orderQuantity = orderQuantity;
    this.orderQuantityLabel = orderQuantityLabel;
    this.priceLayout = priceLayout;
    this.progressBar = progressBar;
    this.quantityWarning = quantityWarning;
    this.remainVolumeText = remainVolumeText;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionWrapper = sectionWrapper;
    this.selfStepsLinear = selfStepsLinear;
    this.spinnerLabel = spinnerLabel;
    this.spinnerVehicle = spinnerVehicle;
    this.switchButtonVehicle = switchButtonVehicle;
    this.taraHint = taraHint;
    this.taraLinear = taraLinear;
    this.textModel = textModel;
    this.textNumber = textNumber;
    this.textOwnershipType = textOwnershipType;
    this.textOwnershipTypeHint = textOwnershipTypeHint;
    this.textTrailerModel = textTrailerModel;
    this.textTrailerNumber = textTrailerNumber;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.truckTankIcon = truckTankIcon;
    this.vehicleBaseWrapper = vehicleBaseWrapper;
    this.vehicleLinearLayout = vehicleLinearLayout;
    this.vehicleWrapper = vehicleWrapper;
    this.wrapperDetailCar = wrapperDetailCar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout APIs
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the inflater gets a null parent, layout_
   * attributes on the XML root are not turned into LayoutParams. The caller must attach the root
   * somewhere that supplies its own params.
   */
  @NonNull
  public static FragmentFuelOrderVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelOrderVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it. attachToRoot is
    // still false, so the inflater returns the layout's own root, not the parent. That root is
    // what bind() must receive.
    View root = inflater.inflate(R.layout.fragment_fuel_order_vehicle, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the returned binding's getRoot() is the
    // same view in both cases.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on trees built by
   * inflate(). The root must be a RelativeLayout, or the cast at construction throws
   * ClassCastException after all lookups have passed. If a view is found but its class differs
   * from the declared local type, the assignment from the generic lookup throws ClassCastException
   * rather than taking the missing-view path.
   */
  @NonNull
  public static FragmentFuelOrderVehicleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labelled block used as a forward jump. Any break skips the return and lands on the throw
    // below, and id still holds the failing view's id. Reaching the return inside the block means
    // no break happened.
    missingId: {
      // Worked case: if addVehicle is found but appBarLayout is not, the break happens while id
      // equals R.id.appBarLayout. The exception message then names appBarLayout, and no later view
      // is looked up.
      id = R.id.addVehicle;
      TextView addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeOrder;
      MaterialButton changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

      id = R.id.contractorDataLinear;
      LinearLayout contractorDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (contractorDataLinear == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDateOrder;
      TextInputEditText deliveryDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateOrder == null) {
        break missingId;
      }

      id = R.id.deliveryDateOrderInputLayout;
      TextInputLayout deliveryDateOrderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateOrderInputLayout == null) {
        break missingId;
      }

      id = R.id.driverDataLinear;
      LinearLayout driverDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverDataLinear == null) {
        break missingId;
      }

      id = R.id.editOwnershipType;
      ImageView editOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (editOwnershipType == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.licenseCheckBox;
      SwitchMaterial licenseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (licenseCheckBox == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      ConstraintLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseText;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.linearModel;
      LinearLayout linearModel = ViewBindings.findChildViewById(rootView, id);
      if (linearModel == null) {
        break missingId;
      }

      id = R.id.linearNumber;
      LinearLayout linearNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearNumber == null) {
        break missingId;
      }

      id = R.id.linearOwnershipType;
      ConstraintLayout linearOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnershipType == null) {
        break missingId;
      }

      id = R.id.linearTrailerModel;
      LinearLayout linearTrailerModel = ViewBindings.findChildViewById(rootView, id);
      if (linearTrailerModel == null) {
        break missingId;
      }

      id = R.id.linearTrailerNumber;
      LinearLayout linearTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearTrailerNumber == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orderCostText;
      TextView orderCostText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostText == null) {
        break missingId;
      }

      id = R.id.orderQuantity;
      TextView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      id = R.id.orderQuantityLabel;
      TextView orderQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityLabel == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityWarning;
      TextView quantityWarning = ViewBindings.findChildViewById(rootView, id);
      if (quantityWarning == null) {
        break missingId;
      }

      id = R.id.remainVolumeText;
      TextView remainVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (remainVolumeText == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. The error always reports the
      // first missing view in that order, even when several are absent.
      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionWrapper;
      RelativeLayout sectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionWrapper == null) {
        break missingId;
      }

      id = R.id.selfStepsLinear;
      LinearLayout selfStepsLinear = ViewBindings.findChildViewById(rootView, id);
      if (selfStepsLinear == null) {
        break missingId;
      }

      id = R.id.spinnerLabel;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinnerVehicle;
      Spinner spinnerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      id = R.id.switchButtonVehicle;
      SwitchCompat switchButtonVehicle = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonVehicle == null) {
        break missingId;
      }

      id = R.id.taraHint;
      TextView taraHint = ViewBindings.findChildViewById(rootView, id);
      if (taraHint == null) {
        break missingId;
      }

      id = R.id.taraLinear;
      LinearLayout taraLinear = ViewBindings.findChildViewById(rootView, id);
      if (taraLinear == null) {
        break missingId;
      }

      id = R.id.textModel;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textOwnershipType;
      TextView textOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (textOwnershipType == null) {
        break missingId;
      }

      id = R.id.textOwnershipTypeHint;
      TextView textOwnershipTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (textOwnershipTypeHint == null) {
        break missingId;
      }

      id = R.id.textTrailerModel;
      TextView textTrailerModel = ViewBindings.findChildViewById(rootView, id);
      if (textTrailerModel == null) {
        break missingId;
      }

      id = R.id.textTrailerNumber;
      TextView textTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTrailerNumber == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Resolved to the framework Toolbar type. A view with this id of another toolbar class would
      // fail the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.truckTankIcon;
      ImageView truckTankIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckTankIcon == null) {
        break missingId;
      }

      id = R.id.vehicleBaseWrapper;
      LinearLayout vehicleBaseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBaseWrapper == null) {
        break missingId;
      }

      id = R.id.vehicleLinearLayout;
      LinearLayout vehicleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLinearLayout == null) {
        break missingId;
      }

      id = R.id.vehicleWrapper;
      LinearLayout vehicleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWrapper == null) {
        break missingId;
      }

      // The fiftieth and last lookup. Getting past this check means all 50 required views were
      // found, so the constructor call below cannot receive a null.
      id = R.id.wrapperDetailCar;
      LinearLayout wrapperDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDetailCar == null) {
        break missingId;
      }

      // The cast is the only check that the root's type matches the field. The arguments follow
      // the constructor's parameter order one for one.
      return new FragmentFuelOrderVehicleBinding((RelativeLayout) rootView, addVehicle, appBarLayout,
          backButton, changeOrder, contractorDataLinear, dateLayout, deliveryDateOrder,
          deliveryDateOrderInputLayout, driverDataLinear, editOwnershipType, errorLinearLayout,
          helpTextView, horizontalScroll, licenseCheckBox, licenseLayout, licenseText, linearModel,
          linearNumber, linearOwnershipType, linearTrailerModel, linearTrailerNumber, nextButton,
          orderCostText, orderQuantity, orderQuantityLabel, priceLayout, progressBar,
          quantityWarning, remainVolumeText, sectionRecyclerView, sectionWrapper, selfStepsLinear,
          spinnerLabel, spinnerVehicle, switchButtonVehicle, taraHint, taraLinear, textModel,
          textNumber, textOwnershipType, textOwnershipTypeHint, textTrailerModel,
          textTrailerNumber, textView6, toolbar, truckTankIcon, vehicleBaseWrapper,
          vehicleLinearLayout, vehicleWrapper, wrapperDetailCar);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view by
    // name instead of by an opaque integer. This runs only after a break, when id holds the id of
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an exception instead of returning null or a partly filled binding. Callers
    // never see a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
