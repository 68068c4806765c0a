/*
 * Gives typed access to the order_item layout: a MaterialCardView root with two Buttons, a copy
 * hint and order-detail TextViews, twelve of which have a companion LinearLayout field named with
 * a Linear suffix. inflate creates the tree and calls bind, which resolves all 29 child views by
 * ID in the order the fields are declared and then hands them to the private constructor. An
 * instance stores nothing but these final references, so every field is non-null once bind returns
 * and stays bound to the same views.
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

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * buttonCopy and cancelButton are typed as Button, so the layout views with these IDs must be
   * Buttons or subclasses.
   */
  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final Button cancelButton;

  /**
   * copyHint, textContractStatus and textCredit are the only TextViews here without a matching
   * Linear field.
   */
  @NonNull
  public final TextView copyHint;

  @NonNull
  public final TextView textContractStatus;

  @NonNull
  public final TextView textContractorName;

  /**
   * Each Linear field is a separate view with its own ID, looked up independently of the TextView
   * it is named after, so the layout must define both.
   */
  @NonNull
  public final LinearLayout textContractorNameLinear;

  @NonNull
  public final TextView textCreatedDate;

  @NonNull
  public final LinearLayout textCreatedDateLinear;

  @NonNull
  public final TextView textCredit;

  @NonNull
  public final TextView textDeliveryDate;

  @NonNull
  public final LinearLayout textDeliveryDateLinear;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final LinearLayout textOrderNumberLinear;

  @NonNull
  public final TextView textPaymentDeadline;

  @NonNull
  public final LinearLayout textPaymentDeadlineLinear;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final LinearLayout textPriceLinear;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final LinearLayout textProductLinear;

  @NonNull
  public final TextView textProductVolume;

  @NonNull
  public final LinearLayout textProductVolumeLinear;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final LinearLayout textReasonLinear;

  @NonNull
  public final TextView textShipmentDeadline;

  @NonNull
  public final LinearLayout textShipmentDeadlineLinear;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final LinearLayout textSortLinear;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final LinearLayout textTotalPriceLinear;

  /**
   * Takes the 29 views positionally in field order. Many neighbouring parameters share the types
   * TextView or LinearLayout, so swapping two arguments here or in bind still compiles but puts a
   * view in the wrong field; keep the order in step with the declarations.
   */
  private OrderItemBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonCopy,
      @NonNull Button cancelButton, @NonNull TextView copyHint,
      @NonNull TextView textContractStatus, @NonNull TextView textContractorName,
      @NonNull LinearLayout textContractorNameLinear, @NonNull TextView textCreatedDate,
      @NonNull LinearLayout textCreatedDateLinear, @NonNull TextView textCredit,
      @NonNull TextView textDeliveryDate, @NonNull LinearLayout textDeliveryDateLinear,
      @NonNull TextView textOrderNumber, @NonNull LinearLayout textOrderNumberLinear,
      @NonNull TextView textPaymentDeadline, @NonNull LinearLayout textPaymentDeadlineLinear,
      @NonNull TextView textPrice, @NonNull LinearLayout textPriceLinear,
      @NonNull TextView textProduct, @NonNull LinearLayout textProductLinear,
      @NonNull TextView textProductVolume, @NonNull LinearLayout textProductVolumeLinear,
      @NonNull TextView textReason, @NonNull LinearLayout textReasonLinear,
      @NonNull TextView textShipmentDeadline, @NonNull LinearLayout textShipmentDeadlineLinear,
      @NonNull TextView textSort, @NonNull LinearLayout textSortLinear,
      @NonNull TextView textTotalPrice, @NonNull LinearLayout textTotalPriceLinear) {
    // Assignment only; every argument was null-checked in bind before this runs.
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.cancelButton = cancelButton;
    this.copyHint = copyHint;
    this.textContractStatus = textContractStatus;
    this.textContractorName = textContractorName;
    this.textContractorNameLinear = textContractorNameLinear;
    this.textCreatedDate = textCreatedDate;
    this.textCreatedDateLinear = textCreatedDateLinear;
    this.textCredit = textCredit;
    this.textDeliveryDate = textDeliveryDate;
    this.textDeliveryDateLinear = textDeliveryDateLinear;
    this.textOrderNumber = textOrderNumber;
    this.textOrderNumberLinear = textOrderNumberLinear;
    this.textPaymentDeadline = textPaymentDeadline;
    this.textPaymentDeadlineLinear = textPaymentDeadlineLinear;
    this.textPrice = textPrice;
    this.textPriceLinear = textPriceLinear;
    this.textProduct = textProduct;
    this.textProductLinear = textProductLinear;
    this.textProductVolume = textProductVolume;
    this.textProductVolumeLinear = textProductVolumeLinear;
    this.textReason = textReason;
    this.textReasonLinear = textReasonLinear;
    this.textShipmentDeadline = textShipmentDeadline;
    this.textShipmentDeadlineLinear = textShipmentDeadlineLinear;
    this.textSort = textSort;
    this.textSortLinear = textSortLinear;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceLinear = textTotalPriceLinear;
  }

  /**
   * Returns the card that bind received, the view a caller adds to a parent when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout parameters and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout parameters, and attaching
    // is left to addView.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    // bind performs the lookups, so a layout missing any required ID fails here right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is a shared exit: each lookup first stores its ID in id, so a break leaves
    // id naming the view that was not found. Example: if textCredit is missing, buttonCopy through
    // textCreatedDateLinear are found and the break happens with id equal to R.id.textCredit. The
    // views after it are never searched, and the exception names textCredit.
    missingId: {
      id = R.id.buttonCopy;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this ID of another type throws ClassCastException instead of taking the missing-ID
      // path.
      Button buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // copyHint is a TextView with no Linear companion, checked straight after the two Buttons.
      id = R.id.copyHint;
      TextView copyHint = ViewBindings.findChildViewById(rootView, id);
      if (copyHint == null) {
        break missingId;
      }

      // textContractStatus has no companion Linear field, so only the TextView itself is required.
      id = R.id.textContractStatus;
      TextView textContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (textContractStatus == null) {
        break missingId;
      }

      id = R.id.textContractorName;
      TextView textContractorName = ViewBindings.findChildViewById(rootView, id);
      if (textContractorName == null) {
        break missingId;
      }

      // Each Linear container is checked right after its TextView; a missing one stops the lookup
      // before the next pair is tried.
      id = R.id.textContractorNameLinear;
      LinearLayout textContractorNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractorNameLinear == null) {
        break missingId;
      }

      id = R.id.textCreatedDate;
      TextView textCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDate == null) {
        break missingId;
      }

      id = R.id.textCreatedDateLinear;
      LinearLayout textCreatedDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDateLinear == null) {
        break missingId;
      }

      // textCredit is required on its own, with no Linear field after it.
      id = R.id.textCredit;
      TextView textCredit = ViewBindings.findChildViewById(rootView, id);
      if (textCredit == null) {
        break missingId;
      }

      id = R.id.textDeliveryDate;
      TextView textDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDate == null) {
        break missingId;
      }

      id = R.id.textDeliveryDateLinear;
      LinearLayout textDeliveryDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDateLinear == null) {
        break missingId;
      }

      id = R.id.textOrderNumber;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textOrderNumberLinear;
      LinearLayout textOrderNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumberLinear == null) {
        break missingId;
      }

      id = R.id.textPaymentDeadline;
      TextView textPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDeadline == null) {
        break missingId;
      }

      id = R.id.textPaymentDeadlineLinear;
      LinearLayout textPaymentDeadlineLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDeadlineLinear == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceLinear;
      LinearLayout textPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLinear == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textProductLinear;
      LinearLayout textProductLinear = ViewBindings.findChildViewById(rootView, id);
      if (textProductLinear == null) {
        break missingId;
      }

      id = R.id.textProductVolume;
      TextView textProductVolume = ViewBindings.findChildViewById(rootView, id);
      if (textProductVolume == null) {
        break missingId;
      }

      id = R.id.textProductVolumeLinear;
      LinearLayout textProductVolumeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textProductVolumeLinear == null) {
        break missingId;
      }

      // textReason and textReasonLinear are required like every other pair; bind never treats any
      // view as optional.
      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textReasonLinear;
      LinearLayout textReasonLinear = ViewBindings.findChildViewById(rootView, id);
      if (textReasonLinear == null) {
        break missingId;
      }

      id = R.id.textShipmentDeadline;
      TextView textShipmentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textShipmentDeadline == null) {
        break missingId;
      }

      id = R.id.textShipmentDeadlineLinear;
      LinearLayout textShipmentDeadlineLinear = ViewBindings.findChildViewById(rootView, id);
      if (textShipmentDeadlineLinear == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.textSortLinear;
      LinearLayout textSortLinear = ViewBindings.findChildViewById(rootView, id);
      if (textSortLinear == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // textTotalPriceLinear is the last lookup, so the constructor below is reached only after
      // all 29 checks pass.
      id = R.id.textTotalPriceLinear;
      LinearLayout textTotalPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceLinear == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child is found, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing view.
      return new OrderItemBinding((MaterialCardView) rootView, buttonCopy, cancelButton, copyHint,
          textContractStatus, textContractorName, textContractorNameLinear, textCreatedDate,
          textCreatedDateLinear, textCredit, textDeliveryDate, textDeliveryDateLinear,
          textOrderNumber, textOrderNumberLinear, textPaymentDeadline, textPaymentDeadlineLinear,
          textPrice, textPriceLinear, textProduct, textProductLinear, textProductVolume,
          textProductVolumeLinear, textReason, textReasonLinear, textShipmentDeadline,
          textShipmentDeadlineLinear, textSort, textSortLinear, textTotalPrice,
          textTotalPriceLinear);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
