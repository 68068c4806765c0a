/*
 * Wraps the fuel-order screen layout so callers reach each of its views through a typed field
 * instead of calling findViewById themselves. There are two ways in: inflate builds the view tree
 * from R.layout.fragment_fuel_order and passes its root to bind, while bind alone accepts a tree
 * that already exists. bind looks up all 80 child views by id in a fixed order and stops at the
 * first one it cannot find. If every view is found, it hands them all to the private constructor,
 * which stores them once. If any is missing, no binding is created and the missing id is reported
 * by its resource name.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Instances can only come from bind, directly or through inflate, so every instance holds a full
 * set of views resolved against one layout tree. The fields are final, so a binding never switches
 * to another tree; binding a newly inflated layout means calling inflate or bind again for a new
 * instance.
 */
public final class FragmentFuelOrderBinding implements ViewBinding {
  /**
   * The layout root, stored as a CoordinatorLayout because bind casts to that type. It stays
   * private, and getRoot is the only way out, so callers can read the root but not replace it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set exactly once in the constructor. Because bind returns
   * only after every lookup succeeds, none of them is null on a live binding, and callers can use
   * them without null checks.
   */
  @NonNull
  public final LinearLayout addContractorOrder;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a plain Button, unlike deliveryPriceButton and sendOrderButton, which are
   * MaterialButton. Callers therefore see only the Button API here unless they cast, and bind
   * fails with ClassCastException if the view with this id is not a Button.
   */
  @NonNull
  public final Button autoDelivery;

  @NonNull
  public final ImageView chartOrderScreen;

  /**
   * The TextInputEditText and the TextInputLayout in each pair are two separate views with their
   * own ids, each found by its own lookup. Code that reads text and code that sets error or hint
   * state on the layout work through different fields.
   */
  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ImageView currentDriverDelete;

  @NonNull
  public final ImageView currentDriverEdit;

  @NonNull
  public final LinearLayout currentDriverLinear;

  @NonNull
  public final TextView currentDriverText;

  @NonNull
  public final ImageView currentVehicleDelete;

  @NonNull
  public final ImageView currentVehicleEdit;

  @NonNull
  public final LinearLayout currentVehicleLinear;

  @NonNull
  public final TextView currentVehicleText;

  @NonNull
  public final LinearLayout deliveryAddressLinearLayout;

  @NonNull
  public final LinearLayout deliveryDataLinear;

  @NonNull
  public final TextInputEditText deliveryDateOrder;

  @NonNull
  public final TextInputLayout deliveryDateOrderInputLayout;

  @NonNull
  public final TextView deliveryDistance;

  @NonNull
  public final TextView deliveryDistancePlaceholder;

  @NonNull
  public final TextInputLayout deliveryInputLayout;

  @NonNull
  public final TextInputEditText deliveryOrderEditText;

  /**
   * Typed as MaterialButton, so the layout must place a MaterialButton, or a subclass, under this
   * id. A plain Button there would pass the null check in bind but fail the implicit cast when it
   * is assigned.
   */
  @NonNull
  public final MaterialButton deliveryPriceButton;

  @NonNull
  public final ProgressBar deliveryProgressBar;

  @NonNull
  public final TextView densityTextView;

  @NonNull
  public final LinearLayout driverLinearLayout;

  /**
   * Unlike the other text inputs, this one is an AppCompatAutoCompleteTextView, not a
   * TextInputEditText. Code that expects a TextInputEditText here would fail to compile, and
   * changing the widget type in the layout alone would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final ImageView fuelPassport;

  @NonNull
  public final ImageView fuelPhoto;

  /**
   * Both checkboxes, this one and licenseCheckBox, are MaterialCheckBox. Their checked state
   * belongs to the view objects, so it lasts only as long as the tree this binding wraps.
   */
  @NonNull
  public final MaterialCheckBox hasPumpCheckbox;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextInputEditText hoseLengthEditText;

  @NonNull
  public final TextInputLayout hoseLengthInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final MaterialCheckBox licenseCheckBox;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView orderCostText;

  @NonNull
  public final TextView orderLiter;

  @NonNull
  public final TextView orderTonne;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView preliminaryCostPricePerTonneText;

  @NonNull
  public final TextView preliminaryCostPricePerTonneTitleText;

  @NonNull
  public final TextView preliminaryCostText;

  @NonNull
  public final TextView priceDelivery;

  @NonNull
  public final TextView priceDeliveryPlaceholder;

  @NonNull
  public final TextView priceForTons;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView pricePerLitre;

  @NonNull
  public final TextView pricePerLitreChange;

  @NonNull
  public final TextView pricePerTonChange;

  @NonNull
  public final TextInputEditText quantityOrder;

  @NonNull
  public final TextInputLayout quantityOrderInputLayout;

  @NonNull
  public final TextView quantityWarning;

  @NonNull
  public final TextView rowSecondText;

  @NonNull
  public final Button selfDelivery;

  @NonNull
  public final MaterialButton sendOrderButton;

  /**
   * spinnerContractors and spinnerHoseThickness are both Spinner. Nothing here sets an adapter or
   * a selection, so whoever uses the binding has to supply both.
   */
  @NonNull
  public final Spinner spinnerContractors;

  @NonNull
  public final Spinner spinnerHoseThickness;

  /**
   * Held as a ListView. Like the spinners, it has no adapter set here, so its contents come
   * entirely from code outside this class.
   */
  @NonNull
  public final ListView suggestResultView;

  @NonNull
  public final TextView supplierTitle;

  /**
   * switchButtonDriver and switchButtonVehicle are SwitchCompat views. This class registers no
   * listeners, so any toggle handling must be attached after bind returns.
   */
  @NonNull
  public final SwitchCompat switchButtonDriver;

  @NonNull
  public final SwitchCompat switchButtonVehicle;

  /**
   * textView through textView4 keep the ids used in the layout exactly. Their field names mirror
   * those ids, and renaming an id in the layout changes the field name that callers must use.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tipContractorText;

  @NonNull
  public final TextView tipText;

  /**
   * A MaterialButtonToggleGroup typed as a group, not as a single button. The buttons inside it
   * may also have their own fields if they carry ids, for example autoDelivery and selfDelivery,
   * but this class does not link the two.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final ImageView transport;

  @NonNull
  public final LinearLayout vehicleLinearLayout;

  @NonNull
  public final TextView warehouseCard;

  @NonNull
  public final LinearLayout wrapperSelfDelivery;

  /**
   * Private, so bind is the only caller. The constructor does no checking of its own and trusts
   * that bind passed non-null views in this exact parameter order. Several parameters share a
   * type, such as the many TextViews, so swapping two of them would compile and silently bind the
   * wrong view to a field.
   */
  private FragmentFuelOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addContractorOrder, @NonNull AppBarLayout appBarLayout,
      @NonNull Button autoDelivery, @NonNull ImageView chartOrderScreen,
      @NonNull TextInputEditText commentEditText, @NonNull TextInputLayout commentInputLayout,
      @NonNull ImageView currentDriverDelete, @NonNull ImageView currentDriverEdit,
      @NonNull LinearLayout currentDriverLinear, @NonNull TextView currentDriverText,
      @NonNull ImageView currentVehicleDelete, @NonNull ImageView currentVehicleEdit,
      @NonNull LinearLayout currentVehicleLinear, @NonNull TextView currentVehicleText,
      @NonNull LinearLayout deliveryAddressLinearLayout, @NonNull LinearLayout deliveryDataLinear,
      @NonNull TextInputEditText deliveryDateOrder,
      @NonNull TextInputLayout deliveryDateOrderInputLayout, @NonNull TextView deliveryDistance,
      @NonNull TextView deliveryDistancePlaceholder, @NonNull TextInputLayout deliveryInputLayout,
      @NonNull TextInputEditText deliveryOrderEditText,
      @NonNull MaterialButton deliveryPriceButton, @NonNull ProgressBar deliveryProgressBar,
      @NonNull TextView densityTextView, @NonNull LinearLayout driverLinearLayout,
      @NonNull AppCompatAutoCompleteTextView emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout errorLinearLayout,
      @NonNull ImageView fuelPassport, @NonNull ImageView fuelPhoto,
      @NonNull MaterialCheckBox hasPumpCheckbox, @NonNull TextView helpTextView,
      @NonNull TextInputEditText hoseLengthEditText,
      @NonNull TextInputLayout hoseLengthInputLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull MaterialCheckBox licenseCheckBox, @NonNull TextView licenseText,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextView orderCostText,
      @NonNull TextView orderLiter, @NonNull TextView orderTonne,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView preliminaryCostPricePerTonneText,
      @NonNull TextView preliminaryCostPricePerTonneTitleText,
      @NonNull TextView preliminaryCostText, @NonNull TextView priceDelivery,
      @NonNull TextView priceDeliveryPlaceholder, @NonNull TextView priceForTons,
      @NonNull TextView priceHint, @NonNull TextView pricePerLitre,
      @NonNull TextView pricePerLitreChange, @NonNull TextView pricePerTonChange,
      @NonNull TextInputEditText quantityOrder, @NonNull TextInputLayout quantityOrderInputLayout,
      @NonNull TextView quantityWarning, @NonNull TextView rowSecondText,
      @NonNull Button selfDelivery, @NonNull MaterialButton sendOrderButton,
      @NonNull Spinner spinnerContractors, @NonNull Spinner spinnerHoseThickness,
      @NonNull ListView suggestResultView, @NonNull TextView supplierTitle,
      @NonNull SwitchCompat switchButtonDriver, @NonNull SwitchCompat switchButtonVehicle,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tipContractorText, @NonNull TextView tipText,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull ImageView transport,
      @NonNull LinearLayout vehicleLinearLayout, @NonNull TextView warehouseCard,
      @NonNull LinearLayout wrapperSelfDelivery) {
    // The assignments follow the parameter list in alphabetical field order, which is the same
    // order as the lookups in bind. Keeping that order makes it easy to check that each parameter
    // lands in the field with the matching name.
    this.rootView = rootView;
    this.addContractorOrder = addContractorOrder;
    this.appBarLayout = appBarLayout;
    this.autoDelivery = autoDelivery;
    this.chartOrderScreen = chartOrderScreen;
    this.commentEditText = commentEditText;
    this.commentInputLayout = commentInputLayout;
    this.currentDriverDelete = currentDriverDelete;
    this.currentDriverEdit = currentDriverEdit;
    this.currentDriverLinear = currentDriverLinear;
    this.currentDriverText = currentDriverText;
    this.currentVehicleDelete = currentVehicleDelete;
    this.currentVehicleEdit = currentVehicleEdit;
    this.currentVehicleLinear = currentVehicleLinear;
    this.currentVehicleText = currentVehicleText;
    this.deliveryAddressLinearLayout = deliveryAddressLinearLayout;
    this.deliveryDataLinear = deliveryDataLinear;
    this.deliveryDateOrder = deliveryDateOrder;
    this.deliveryDateOrderInputLayout = deliveryDateOrderInputLayout;
    this.deliveryDistance = deliveryDistance;
    this.deliveryDistancePlaceholder = deliveryDistancePlaceholder;
    this.deliveryInputLayout = deliveryInputLayout;
    this.deliveryOrderEditText = deliveryOrderEditText;
    this.deliveryPriceButton = deliveryPriceButton;
    this.deliveryProgressBar = deliveryProgressBar;
    this.densityTextView = densityTextView;
    this.driverLinearLayout = driverLinearLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorLinearLayout = errorLinearLayout;
    this.fuelPassport = fuelPassport;
    this.fuelPhoto = fuelPhoto;
    this.hasPumpCheckbox = hasPumpCheckbox;
    this.helpTextView = helpTextView;
    this.hoseLengthEditText = hoseLengthEditText;
    this.hoseLengthInputLayout = hoseLengthInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.licenseCheckBox = licenseCheckBox;
    this.licenseText = licenseText;
    this.materialToolbar = materialToolbar;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.orderCostText = orderCostText;
    this.orderLiter = orderLiter;
    this.orderTonne = orderTonne;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.preliminaryCostPricePerTonneText = preliminaryCostPricePerTonneText;
    this.preliminaryCostPricePerTonneTitleText = preliminaryCostPricePerTonneTitleText;
    this.preliminaryCostText = preliminaryCostText;
    this.priceDelivery = priceDelivery;
    this.priceDeliveryPlaceholder = priceDeliveryPlaceholder;
    this.priceForTons = priceForTons;
    this.priceHint = priceHint;
    this.pricePerLitre = pricePerLitre;
    this.pricePerLitreChange = pricePerLitreChange;
    this.pricePerTonChange = pricePerTonChange;
    this.quantityOrder = quantityOrder;
    this.quantityOrderInputLayout = quantityOrderInputLayout;
    this.quantityWarning = quantityWarning;
    this.rowSecondText = rowSecondText;
    this.selfDelivery = selfDelivery;
    this.sendOrderButton = sendOrderButton;
    this.spinnerContractors = spinnerContractors;
    this.spinnerHoseThickness = spinnerHoseThickness;
    this.suggestResultView = suggestResultView;
    this.supplierTitle = supplierTitle;
    this.switchButtonDriver = switchButtonDriver;
    this.switchButtonVehicle = switchButtonVehicle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tipContractorText = tipContractorText;
    this.tipText = tipText;
    this.toggleButton = toggleButton;
    this.transport = transport;
    this.vehicleLinearLayout = vehicleLinearLayout;
    this.warehouseCard = warehouseCard;
    this.wrapperSelfDelivery = wrapperSelfDelivery;
  }

  /**
   * Implements ViewBinding.getRoot by returning the same CoordinatorLayout on every call. This is
   * the view a fragment or activity would hand back as its content, and it is the ancestor that
   * every public field was found under.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching. With no parent, LayoutInflater
   * cannot resolve the root's layout parameters against a container, so any layout_ attributes on
   * the root element do not take effect until the caller adds the root to a parent.
   */
  @NonNull
  public static FragmentFuelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout parameters for the root, plus the optional
   * addView. Passing attachToParent as true requires a non-null parent, because a null one makes
   * the addView call throw NullPointerException before any view is bound.
   */
  @NonNull
  public static FragmentFuelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, even when the caller asks to
    // attach. With true, inflate would return the parent rather than the new layout root, and bind
    // would then search the parent and cast it to CoordinatorLayout. Attaching by hand afterwards
    // keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.fragment_fuel_order, parent, false);
    if (attachToParent) {
      // The root is added only after inflation and before binding. If bind then throws because a
      // view is missing, the root stays attached to the parent even though no binding is returned.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so both inflate overloads share the checks and
    // failure reporting in bind.
    return bind(root);
  }

  /**
   * Works with any view whose descendants carry the expected ids and whose root is a
   * CoordinatorLayout, such as a view a fragment already holds. Lookups happen one by one in a
   * fixed order; the first missing id ends the search, and views after it are never looked up.
   */
  @NonNull
  public static FragmentFuelOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it keeps its last value after a break. Each
    // lookup assigns id before searching, so when control leaves the block this variable holds
    // exactly the id that failed.
    int id;
    // Labeled block used as a single exit for failure. The successful path returns from inside the
    // block, so the code after it runs only when some break fires.
    missingId: {
      id = R.id.addContractorOrder;
      // ViewBindings.findChildViewById walks the children of rootView and calls findViewById on
      // each. It therefore matches descendants but never rootView itself. If two descendants share
      // an id, the first one met in traversal order wins.
      LinearLayout addContractorOrder = ViewBindings.findChildViewById(rootView, id);
      if (addContractorOrder == null) {
        // A null result means this id is absent from the tree, so later views are not looked up at
        // all. For example, if R.id.fuelPassport were missing, the 29 lookups before it would
        // succeed, the 30th would break here, and id would still hold R.id.fuelPassport for the
        // error message.
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoDelivery;
      // The result type comes from the variable being assigned, not from anything checked at
      // runtime inside findChildViewById. If the view under R.id.autoDelivery is not a Button,
      // this assignment throws ClassCastException, and that exception does not go through the
      // missing-id path.
      Button autoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (autoDelivery == null) {
        break missingId;
      }

      id = R.id.chartOrderScreen;
      ImageView chartOrderScreen = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderScreen == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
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

      id = R.id.currentVehicleDelete;
      ImageView currentVehicleDelete = ViewBindings.findChildViewById(rootView, id);
      if (currentVehicleDelete == null) {
        break missingId;
      }

      id = R.id.currentVehicleEdit;
      ImageView currentVehicleEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentVehicleEdit == null) {
        break missingId;
      }

      id = R.id.currentVehicleLinear;
      LinearLayout currentVehicleLinear = ViewBindings.findChildViewById(rootView, id);
      if (currentVehicleLinear == null) {
        break missingId;
      }

      id = R.id.currentVehicleText;
      TextView currentVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (currentVehicleText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLinearLayout;
      LinearLayout deliveryAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDataLinear;
      LinearLayout deliveryDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDataLinear == null) {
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

      id = R.id.deliveryDistance;
      TextView deliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDistance == null) {
        break missingId;
      }

      id = R.id.deliveryDistancePlaceholder;
      TextView deliveryDistancePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDistancePlaceholder == null) {
        break missingId;
      }

      id = R.id.deliveryInputLayout;
      TextInputLayout deliveryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInputLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOrderEditText;
      TextInputEditText deliveryOrderEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderEditText == null) {
        break missingId;
      }

      id = R.id.deliveryPriceButton;
      MaterialButton deliveryPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceButton == null) {
        break missingId;
      }

      id = R.id.deliveryProgressBar;
      ProgressBar deliveryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryProgressBar == null) {
        break missingId;
      }

      id = R.id.densityTextView;
      TextView densityTextView = ViewBindings.findChildViewById(rootView, id);
      if (densityTextView == null) {
        break missingId;
      }

      id = R.id.driverLinearLayout;
      LinearLayout driverLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLinearLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      // The target type here is AppCompatAutoCompleteTextView. As with every lookup, the view
      // under this id must be that class or a subclass, otherwise the assignment throws
      // ClassCastException before the null check is reached.
      AppCompatAutoCompleteTextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.fuelPassport;
      ImageView fuelPassport = ViewBindings.findChildViewById(rootView, id);
      if (fuelPassport == null) {
        break missingId;
      }

      id = R.id.fuelPhoto;
      ImageView fuelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fuelPhoto == null) {
        break missingId;
      }

      id = R.id.hasPumpCheckbox;
      MaterialCheckBox hasPumpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hasPumpCheckbox == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.hoseLengthEditText;
      TextInputEditText hoseLengthEditText = ViewBindings.findChildViewById(rootView, id);
      if (hoseLengthEditText == null) {
        break missingId;
      }

      id = R.id.hoseLengthInputLayout;
      TextInputLayout hoseLengthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoseLengthInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.licenseCheckBox;
      MaterialCheckBox licenseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (licenseCheckBox == null) {
        break missingId;
      }

      id = R.id.licenseText;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      // The toolbar is looked up like any other child. bind does not check whether it sits inside
      // appBarLayout; only its presence under rootView matters.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.orderCostText;
      TextView orderCostText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostText == null) {
        break missingId;
      }

      id = R.id.orderLiter;
      TextView orderLiter = ViewBindings.findChildViewById(rootView, id);
      if (orderLiter == null) {
        break missingId;
      }

      id = R.id.orderTonne;
      TextView orderTonne = ViewBindings.findChildViewById(rootView, id);
      if (orderTonne == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.preliminaryCostPricePerTonneText;
      TextView preliminaryCostPricePerTonneText = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryCostPricePerTonneText == null) {
        break missingId;
      }

      id = R.id.preliminaryCostPricePerTonneTitleText;
      TextView preliminaryCostPricePerTonneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryCostPricePerTonneTitleText == null) {
        break missingId;
      }

      id = R.id.preliminaryCostText;
      TextView preliminaryCostText = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryCostText == null) {
        break missingId;
      }

      id = R.id.priceDelivery;
      TextView priceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (priceDelivery == null) {
        break missingId;
      }

      id = R.id.priceDeliveryPlaceholder;
      TextView priceDeliveryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (priceDeliveryPlaceholder == null) {
        break missingId;
      }

      id = R.id.priceForTons;
      TextView priceForTons = ViewBindings.findChildViewById(rootView, id);
      if (priceForTons == null) {
        break missingId;
      }

      id = R.id.priceHint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.pricePerLitre;
      TextView pricePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (pricePerLitre == null) {
        break missingId;
      }

      id = R.id.pricePerLitreChange;
      TextView pricePerLitreChange = ViewBindings.findChildViewById(rootView, id);
      if (pricePerLitreChange == null) {
        break missingId;
      }

      id = R.id.pricePerTonChange;
      TextView pricePerTonChange = ViewBindings.findChildViewById(rootView, id);
      if (pricePerTonChange == null) {
        break missingId;
      }

      id = R.id.quantityOrder;
      TextInputEditText quantityOrder = ViewBindings.findChildViewById(rootView, id);
      if (quantityOrder == null) {
        break missingId;
      }

      id = R.id.quantityOrderInputLayout;
      TextInputLayout quantityOrderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityOrderInputLayout == null) {
        break missingId;
      }

      id = R.id.quantityWarning;
      TextView quantityWarning = ViewBindings.findChildViewById(rootView, id);
      if (quantityWarning == null) {
        break missingId;
      }

      id = R.id.rowSecondText;
      TextView rowSecondText = ViewBindings.findChildViewById(rootView, id);
      if (rowSecondText == null) {
        break missingId;
      }

      id = R.id.selfDelivery;
      Button selfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (selfDelivery == null) {
        break missingId;
      }

      id = R.id.sendOrderButton;
      MaterialButton sendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderButton == null) {
        break missingId;
      }

      id = R.id.spinnerContractors;
      // Spinner lookups follow the same pattern. A Spinner found here comes back exactly as the
      // layout configured it, with no adapter set by bind.
      Spinner spinnerContractors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContractors == null) {
        break missingId;
      }

      id = R.id.spinnerHoseThickness;
      Spinner spinnerHoseThickness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoseThickness == null) {
        break missingId;
      }

      id = R.id.suggestResultView;
      ListView suggestResultView = ViewBindings.findChildViewById(rootView, id);
      if (suggestResultView == null) {
        break missingId;
      }

      id = R.id.supplierTitle;
      TextView supplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitle == null) {
        break missingId;
      }

      id = R.id.switchButtonDriver;
      SwitchCompat switchButtonDriver = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonDriver == null) {
        break missingId;
      }

      id = R.id.switchButtonVehicle;
      SwitchCompat switchButtonVehicle = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonVehicle == null) {
        break missingId;
      }

      id = R.id.textView;
      // The ids textView through textView4 are looked up in this order. Because the search stops
      // at the first miss, a message naming textView3 means textView and textView2 were both
      // found.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tipContractorText;
      TextView tipContractorText = ViewBindings.findChildViewById(rootView, id);
      if (tipContractorText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.transport;
      ImageView transport = ViewBindings.findChildViewById(rootView, id);
      if (transport == null) {
        break missingId;
      }

      id = R.id.vehicleLinearLayout;
      LinearLayout vehicleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLinearLayout == null) {
        break missingId;
      }

      id = R.id.warehouseCard;
      TextView warehouseCard = ViewBindings.findChildViewById(rootView, id);
      if (warehouseCard == null) {
        break missingId;
      }

      id = R.id.wrapperSelfDelivery;
      // The last of the 80 lookups. Reaching the return below means every public field has a
      // non-null view.
      LinearLayout wrapperSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSelfDelivery == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all 80 lookups have succeeded. A root of
      // another type that does contain every id fails here with ClassCastException, not with the
      // missing-view NullPointerException below.
      return new FragmentFuelOrderBinding((CoordinatorLayout) rootView, addContractorOrder,
          appBarLayout, autoDelivery, chartOrderScreen, commentEditText, commentInputLayout,
          currentDriverDelete, currentDriverEdit, currentDriverLinear, currentDriverText,
          currentVehicleDelete, currentVehicleEdit, currentVehicleLinear, currentVehicleText,
          deliveryAddressLinearLayout, deliveryDataLinear, deliveryDateOrder,
          deliveryDateOrderInputLayout, deliveryDistance, deliveryDistancePlaceholder,
          deliveryInputLayout, deliveryOrderEditText, deliveryPriceButton, deliveryProgressBar,
          densityTextView, driverLinearLayout, emailEditText, emailInputLayout, errorLinearLayout,
          fuelPassport, fuelPhoto, hasPumpCheckbox, helpTextView, hoseLengthEditText,
          hoseLengthInputLayout, lastNameEditText, lastNameInputLayout, licenseCheckBox,
          licenseText, materialToolbar, nameEditText, nameInputLayout, orderCostText, orderLiter,
          orderTonne, phoneEditText, phoneInputLayout, preliminaryCostPricePerTonneText,
          preliminaryCostPricePerTonneTitleText, preliminaryCostText, priceDelivery,
          priceDeliveryPlaceholder, priceForTons, priceHint, pricePerLitre, pricePerLitreChange,
          pricePerTonChange, quantityOrder, quantityOrderInputLayout, quantityWarning,
          rowSecondText, selfDelivery, sendOrderButton, spinnerContractors, spinnerHoseThickness,
          suggestResultView, supplierTitle, switchButtonDriver, switchButtonVehicle, textView,
          textView2, textView3, textView4, tipContractorText, tipText, toggleButton, transport,
          vehicleLinearLayout, warehouseCard, wrapperSelfDelivery);
    }
    // getResourceName gives the full resource name in package:type/entry form. For example, a
    // missing appBarLayout is reported as "com.bridarel.mobileapp:id/appBarLayout" rather than as
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException carrying the resource name of the first
    // missing id. Later ids are not checked, so fixing one missing view can reveal the next one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
