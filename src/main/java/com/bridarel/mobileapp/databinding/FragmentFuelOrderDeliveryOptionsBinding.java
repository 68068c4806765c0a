/*
 * Gives typed access to the views of the fragment_fuel_order_delivery_options layout, replacing
 * per-view lookups in calling code. Data flows one way: inflate creates the tree, bind looks up
 * each of the 22 required child views by ID, and the private constructor stores them together with
 * the root. bind does not return a partly filled binding, because a single missing ID makes it
 * throw before the constructor runs. Callers that already hold the view tree skip inflation and
 * call bind directly. getRoot then gives the same RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Each public field is final and refers to one view in the tree; the binding stores references
 * only and sets no text, listeners or visibility.
 */
public final class FragmentFuelOrderDeliveryOptionsBinding implements ViewBinding {
  /**
   * Top view of the layout, private and returned by getRoot with the RelativeLayout type instead
   * of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton backButton;

  /**
   * The edit text and its TextInputLayout are separate fields with separate IDs, and bind requires
   * both; the same holds for the delivery date, delivery and hose length pairs.
   */
  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final LinearLayout contractorDataLinear;

  @NonNull
  public final LinearLayout deliveryAddressLinearLayout;

  @NonNull
  public final TextInputEditText deliveryDateOrder;

  @NonNull
  public final TextInputLayout deliveryDateOrderInputLayout;

  @NonNull
  public final TextInputLayout deliveryInputLayout;

  @NonNull
  public final TextInputEditText deliveryOrderEditText;

  @NonNull
  public final LinearLayout deliveryStepsLinear;

  /**
   * The view with this ID must be a MaterialCheckBox or a subclass, or the assignment in bind
   * throws ClassCastException.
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
  public final MaterialButton nextButton;

  @NonNull
  public final TextView preliminaryCostPricePerTonneText;

  @NonNull
  public final TextView preliminaryCostPricePerTonneTitleText;

  @NonNull
  public final TextView preliminaryCostText;

  /**
   * Required like every other field, so bind throws if the layout lacks it, although nothing here
   * shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter or selection is set here, so the spinner holds only what the layout itself provides
   * until a caller gives it an adapter.
   */
  @NonNull
  public final Spinner spinnerHoseThickness;

  /**
   * android.widget.Toolbar, the framework class; a view of an unrelated toolbar class under this
   * ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which passes references already checked for null, so every field is
   * non-null once construction finishes.
   */
  private FragmentFuelOrderDeliveryOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton backButton,
      @NonNull TextInputEditText commentEditText, @NonNull TextInputLayout commentInputLayout,
      @NonNull LinearLayout contractorDataLinear,
      @NonNull LinearLayout deliveryAddressLinearLayout,
      @NonNull TextInputEditText deliveryDateOrder,
      @NonNull TextInputLayout deliveryDateOrderInputLayout,
      @NonNull TextInputLayout deliveryInputLayout, @NonNull TextInputEditText deliveryOrderEditText,
      @NonNull LinearLayout deliveryStepsLinear, @NonNull MaterialCheckBox hasPumpCheckbox,
      @NonNull TextView helpTextView, @NonNull TextInputEditText hoseLengthEditText,
      @NonNull TextInputLayout hoseLengthInputLayout, @NonNull MaterialButton nextButton,
      @NonNull TextView preliminaryCostPricePerTonneText,
      @NonNull TextView preliminaryCostPricePerTonneTitleText,
      @NonNull TextView preliminaryCostText, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerHoseThickness, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.commentEditText = commentEditText;
    this.commentInputLayout = commentInputLayout;
    this.contractorDataLinear = contractorDataLinear;
    this.deliveryAddressLinearLayout = deliveryAddressLinearLayout;
    this.deliveryDateOrder = deliveryDateOrder;
    this.deliveryDateOrderInputLayout = deliveryDateOrderInputLayout;
    this.deliveryInputLayout = deliveryInputLayout;
    this.deliveryOrderEditText = deliveryOrderEditText;
    this.deliveryStepsLinear = deliveryStepsLinear;
    this.hasPumpCheckbox = hasPumpCheckbox;
    this.helpTextView = helpTextView;
    this.hoseLengthEditText = hoseLengthEditText;
    this.hoseLengthInputLayout = hoseLengthInputLayout;
    this.nextButton = nextButton;
    this.preliminaryCostPricePerTonneText = preliminaryCostPricePerTonneText;
    this.preliminaryCostPricePerTonneTitleText = preliminaryCostPricePerTonneTitleText;
    this.preliminaryCostText = preliminaryCostText;
    this.progressBar = progressBar;
    this.spinnerHoseThickness = spinnerHoseThickness;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same root instance on every call; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static FragmentFuelOrderDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, which leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelOrderDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root instead of parent, which bind
    // needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fuel_order_delivery_options, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent fails here with
    // NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFuelOrderDeliveryOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Every failed lookup breaks out of this block with id left at the failing ID; the success
    // path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById looks only beneath rootView and gives null for an absent ID; null is the
      // sole check, and a wrong view type shows up as ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.contractorDataLinear;
      LinearLayout contractorDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (contractorDataLinear == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLinearLayout;
      LinearLayout deliveryAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLinearLayout == null) {
        break missingId;
      }

      // The order of lookups follows the field order, which decides which ID is reported when more
      // than one is missing; with deliveryDateOrder and progressBar both absent, only
      // deliveryDateOrder is named.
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

      id = R.id.deliveryStepsLinear;
      LinearLayout deliveryStepsLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStepsLinear == null) {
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

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerHoseThickness;
      Spinner spinnerHoseThickness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoseThickness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the RelativeLayout cast is checked last and
      // throws ClassCastException for any other root type.
      return new FragmentFuelOrderDeliveryOptionsBinding((RelativeLayout) rootView, appBarLayout,
          backButton, commentEditText, commentInputLayout, contractorDataLinear,
          deliveryAddressLinearLayout, deliveryDateOrder, deliveryDateOrderInputLayout,
          deliveryInputLayout, deliveryOrderEditText, deliveryStepsLinear, hasPumpCheckbox,
          helpTextView, hoseLengthEditText, hoseLengthInputLayout, nextButton,
          preliminaryCostPricePerTonneText, preliminaryCostPricePerTonneTitleText,
          preliminaryCostText, progressBar, spinnerHoseThickness, toolbar);
    }
    // Turns the int ID into its package:type/entry name, such as
    // com.bridarel.mobileapp:id/progressBar, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name, so the caller sees which required view was
    // absent instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
