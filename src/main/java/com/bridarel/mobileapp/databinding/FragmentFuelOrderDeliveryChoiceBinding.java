/*
 * Binds the views of the fragment_fuel_order_delivery_choice layout to typed fields, so callers
 * reach each one without their own findViewById calls. A caller either calls inflate, which builds
 * the view tree and passes its root to bind, or calls bind on a tree that already exists. bind
 * resolves every field by ID under the root before it calls the private constructor. A returned
 * binding therefore has every field set, and if any ID is absent, bind throws instead of
 * returning. getRoot hands back that same root, which must be a RelativeLayout.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Holds one reference per view ID, each public, final and set once by the constructor; nothing
 * here refreshes them if the view tree changes later.
 */
public final class FragmentFuelOrderDeliveryChoiceBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button autoDelivery;

  @NonNull
  public final ImageView chartOrderScreen;

  @NonNull
  public final TextView choiceDeliveryText;

  @NonNull
  public final LinearLayout deliveryLinear;

  @NonNull
  public final TextView densityTextView;

  @NonNull
  public final ImageView fuelPassport;

  @NonNull
  public final ImageView fuelPhoto;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView priceForTons;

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
  public final TextView rowSecondText;

  @NonNull
  public final Button selfDelivery;

  @NonNull
  public final TextView supplierTitle;

  /**
   * The view under R.id.toggleButton must be a MaterialButtonToggleGroup or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Typed as the framework android.widget.Toolbar, so the view with this ID must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transport;

  @NonNull
  public final TextView warehouseCard;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is given
   * and does no lookups or checks of its own.
   */
  private FragmentFuelOrderDeliveryChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button autoDelivery,
      @NonNull ImageView chartOrderScreen, @NonNull TextView choiceDeliveryText,
      @NonNull LinearLayout deliveryLinear, @NonNull TextView densityTextView,
      @NonNull ImageView fuelPassport, @NonNull ImageView fuelPhoto, @NonNull TextView helpTextView,
      @NonNull MaterialButton nextButton, @NonNull TextView priceForTons,
      @NonNull TextView pricePerLitre, @NonNull TextView pricePerLitreChange,
      @NonNull TextView pricePerTonChange, @NonNull TextInputEditText quantityOrder,
      @NonNull TextInputLayout quantityOrderInputLayout, @NonNull TextView rowSecondText,
      @NonNull Button selfDelivery, @NonNull TextView supplierTitle,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull ImageView transport, @NonNull TextView warehouseCard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoDelivery = autoDelivery;
    this.chartOrderScreen = chartOrderScreen;
    this.choiceDeliveryText = choiceDeliveryText;
    this.deliveryLinear = deliveryLinear;
    this.densityTextView = densityTextView;
    this.fuelPassport = fuelPassport;
    this.fuelPhoto = fuelPhoto;
    this.helpTextView = helpTextView;
    this.nextButton = nextButton;
    this.priceForTons = priceForTons;
    this.pricePerLitre = pricePerLitre;
    this.pricePerLitreChange = pricePerLitreChange;
    this.pricePerTonChange = pricePerTonChange;
    this.quantityOrder = quantityOrder;
    this.quantityOrderInputLayout = quantityOrderInputLayout;
    this.rowSecondText = rowSecondText;
    this.selfDelivery = selfDelivery;
    this.supplierTitle = supplierTitle;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.transport = transport;
    this.warehouseCard = warehouseCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentFuelOrderDeliveryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root sits outside any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelOrderDeliveryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than parent; bind needs that root, and a non-null parent still lets the inflater
    // build layout params for it.
    View root = inflater.inflate(R.layout.fragment_fuel_order_delivery_choice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentFuelOrderDeliveryChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Labeled block: each break skips the return and lands on the error path with id still holding
    // the ID that failed, so one variable serves all 23 lookups.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoDelivery;
      Button autoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (autoDelivery == null) {
        break missingId;
      }

      id = R.id.chartOrderScreen;
      ImageView chartOrderScreen = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderScreen == null) {
        break missingId;
      }

      id = R.id.choiceDeliveryText;
      TextView choiceDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (choiceDeliveryText == null) {
        break missingId;
      }

      id = R.id.deliveryLinear;
      LinearLayout deliveryLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLinear == null) {
        break missingId;
      }

      id = R.id.densityTextView;
      TextView densityTextView = ViewBindings.findChildViewById(rootView, id);
      if (densityTextView == null) {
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

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.priceForTons;
      TextView priceForTons = ViewBindings.findChildViewById(rootView, id);
      if (priceForTons == null) {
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

      id = R.id.supplierTitle;
      TextView supplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitle == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transport;
      ImageView transport = ViewBindings.findChildViewById(rootView, id);
      if (transport == null) {
        break missingId;
      }

      id = R.id.warehouseCard;
      TextView warehouseCard = ViewBindings.findChildViewById(rootView, id);
      if (warehouseCard == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout, and because it comes last, a tree that lacks an ID reports that
      // ID first.
      return new FragmentFuelOrderDeliveryChoiceBinding((RelativeLayout) rootView, appBarLayout,
          autoDelivery, chartOrderScreen, choiceDeliveryText, deliveryLinear, densityTextView,
          fuelPassport, fuelPhoto, helpTextView, nextButton, priceForTons, pricePerLitre,
          pricePerLitreChange, pricePerTonChange, quantityOrder, quantityOrderInputLayout,
          rowSecondText, selfDelivery, supplierTitle, toggleButton, toolbar, transport,
          warehouseCard);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar is reported as
    // com.bridarel.mobileapp:id/toolbar; it throws Resources.NotFoundException for an ID these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing ID in field order; any further missing views stay unreported
    // until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
