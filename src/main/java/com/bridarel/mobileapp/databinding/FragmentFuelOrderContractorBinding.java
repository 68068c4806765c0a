/*
 * Wraps the fuel-order contractor layout in one object holding typed references to its
 * RelativeLayout root and thirty-two named child views. The two-argument inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * each child by ID in alphabetical order of the field names and either builds the holder or throws
 * naming the first ID not found. The constructor is private and every field final, so instances
 * come only from bind and keep the same views for their whole life.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class FragmentFuelOrderContractorBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to RelativeLayout, so the layout's
   * top element must be one or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addContractorOrder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout deliveryDataLinear;

  @NonNull
  public final LinearLayout deliveryStepsLinear;

  @NonNull
  public final LinearLayout driverDataLinear;

  @NonNull
  public final TextView driverDataTextView;

  /**
   * Declared as plain View, so any view class carrying this ID in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View driverDataView;

  /**
   * Unlike the other entry fields this is an AppCompatAutoCompleteTextView, which can show a
   * suggestion dropdown once an adapter is set on it, rather than a TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * Typed as SwitchMaterial, so its on or off state is read and changed through the CompoundButton
   * methods such as isChecked and setChecked.
   */
  @NonNull
  public final SwitchMaterial licenseCheckBox;

  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView orderCostDeliveryText;

  @NonNull
  public final TextView orderCostProductText;

  @NonNull
  public final TextView orderCostText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout selfStepsLinear;

  /**
   * A Spinner shows no entries until an adapter is supplied, and this binding sets none.
   */
  @NonNull
  public final Spinner spinnerContractors;

  @NonNull
  public final TextView tipContractorText;

  /**
   * This is the platform android.widget.Toolbar, not the Material toolbar used in the
   * forgot-password layout; if the layout's element is not a platform Toolbar, assigning the
   * lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vehicleDataLinear;

  private FragmentFuelOrderContractorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addContractorOrder, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton backButton, @NonNull LinearLayout deliveryDataLinear,
      @NonNull LinearLayout deliveryStepsLinear, @NonNull LinearLayout driverDataLinear,
      @NonNull TextView driverDataTextView, @NonNull View driverDataView,
      @NonNull AppCompatAutoCompleteTextView emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout errorLinearLayout,
      @NonNull TextView helpTextView, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull SwitchMaterial licenseCheckBox,
      @NonNull ConstraintLayout licenseLayout, @NonNull TextView licenseText,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull MaterialButton nextButton, @NonNull TextView orderCostDeliveryText,
      @NonNull TextView orderCostProductText, @NonNull TextView orderCostText,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull LinearLayout priceLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout selfStepsLinear, @NonNull Spinner spinnerContractors,
      @NonNull TextView tipContractorText, @NonNull Toolbar toolbar,
      @NonNull LinearLayout vehicleDataLinear) {
    this.rootView = rootView;
    this.addContractorOrder = addContractorOrder;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.deliveryDataLinear = deliveryDataLinear;
    this.deliveryStepsLinear = deliveryStepsLinear;
    this.driverDataLinear = driverDataLinear;
    this.driverDataTextView = driverDataTextView;
    this.driverDataView = driverDataView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorLinearLayout = errorLinearLayout;
    this.helpTextView = helpTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.licenseCheckBox = licenseCheckBox;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nextButton = nextButton;
    this.orderCostDeliveryText = orderCostDeliveryText;
    this.orderCostProductText = orderCostProductText;
    this.orderCostText = orderCostText;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.priceLayout = priceLayout;
    this.progressBar = progressBar;
    this.selfStepsLinear = selfStepsLinear;
    this.spinnerContractors = spinnerContractors;
    this.tipContractorText = tipContractorText;
    this.toolbar = toolbar;
    this.vehicleDataLinear = vehicleDataLinear;
  }

  /**
   * The narrower return type lets callers use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelOrderContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelOrderContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the return value as the
    // inflated root while parent still supplies layout params; when attachToParent is true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fuel_order_contractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root itself, so its lookups search the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it comes from this layout; lookups search
   * only the descendants of rootView, so a root that is not a ViewGroup makes the very first
   * lookup fail.
   */
  @NonNull
  public static FragmentFuelOrderContractorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still holding
    // the failed ID; a full pass returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, so when several views
      // are missing only the first alphabetically is reported; for example, with both helpTextView
      // and toolbar absent the message names helpTextView, and toolbar is reported only after
      // helpTextView is restored.
      id = R.id.addContractorOrder;
      LinearLayout addContractorOrder = ViewBindings.findChildViewById(rootView, id);
      if (addContractorOrder == null) {
        break missingId;
      }

      // IDs with the same name share one value across the app's layouts, so appBarLayout,
      // emailInputLayout and progressBar here use the same numbers as in the forgot-password
      // layout; the search is scoped to rootView, so the two trees do not interfere.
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

      id = R.id.deliveryDataLinear;
      LinearLayout deliveryDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDataLinear == null) {
        break missingId;
      }

      id = R.id.deliveryStepsLinear;
      LinearLayout deliveryStepsLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStepsLinear == null) {
        break missingId;
      }

      id = R.id.driverDataLinear;
      LinearLayout driverDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverDataLinear == null) {
        break missingId;
      }

      id = R.id.driverDataTextView;
      TextView driverDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverDataTextView == null) {
        break missingId;
      }

      id = R.id.driverDataView;
      View driverDataView = ViewBindings.findChildViewById(rootView, id);
      if (driverDataView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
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

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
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

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orderCostDeliveryText;
      TextView orderCostDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostDeliveryText == null) {
        break missingId;
      }

      id = R.id.orderCostProductText;
      TextView orderCostProductText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostProductText == null) {
        break missingId;
      }

      id = R.id.orderCostText;
      TextView orderCostText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostText == null) {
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

      id = R.id.selfStepsLinear;
      LinearLayout selfStepsLinear = ViewBindings.findChildViewById(rootView, id);
      if (selfStepsLinear == null) {
        break missingId;
      }

      id = R.id.spinnerContractors;
      Spinner spinnerContractors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContractors == null) {
        break missingId;
      }

      id = R.id.tipContractorText;
      TextView tipContractorText = ViewBindings.findChildViewById(rootView, id);
      if (tipContractorText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this last check means thirty-one views were found; if only this one is absent, id
      // ends as R.id.vehicleDataLinear and the message names that entry.
      id = R.id.vehicleDataLinear;
      LinearLayout vehicleDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDataLinear == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentFuelOrderContractorBinding((RelativeLayout) rootView, addContractorOrder,
          appBarLayout, backButton, deliveryDataLinear, deliveryStepsLinear, driverDataLinear,
          driverDataTextView, driverDataView, emailEditText, emailInputLayout, errorLinearLayout,
          helpTextView, lastNameEditText, lastNameInputLayout, licenseCheckBox, licenseLayout,
          licenseText, nameEditText, nameInputLayout, nextButton, orderCostDeliveryText,
          orderCostProductText, orderCostText, phoneEditText, phoneInputLayout, priceLayout,
          progressBar, selfStepsLinear, spinnerContractors, tipContractorText, toolbar,
          vehicleDataLinear);
    }
    // The name has the form package:type/entry, for example
    // "com.bridarel.mobileapp:id/spinnerContractors".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers always get a binding with every field set,
    // or a failure naming the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
