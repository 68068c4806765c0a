/*
 * Holds typed references to the views of the R.layout.bottom_sheet_dialog__order_vehicle layout,
 * so callers can reach them without their own findViewById calls. Both inflate methods turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every required child
 * by id and either builds the holder or throws. Each field is final and is set once in the private
 * constructor, so a built instance never changes which views it points to. Callers reach the top
 * of the inflated tree through getRoot.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

/**
 * Every view listed here is required: bind refuses to build an instance unless all of them are
 * present under the root.
 */
public final class BottomSheetDialogOrderVehicleBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it is given to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are marked non-null because bind only calls the constructor after every
   * lookup has returned a view.
   */
  @NonNull
  public final TextView addVehicle;

  @NonNull
  public final MaterialButton changeOrder;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final ImageView editOwnershipType;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout identityDocument;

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
  public final TextView orderQuantity;

  @NonNull
  public final TextView orderQuantityLabel;

  @NonNull
  public final TextView remainVolumeText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final RelativeLayout sectionWrapper;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final Spinner spinnerVehicle;

  @NonNull
  public final TextView taraHint;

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

  /**
   * Bound like the others even though its id carries no descriptive name; renaming the id in the
   * layout changes this field's name too.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView truckTankIcon;

  /**
   * Private, so bind is the only way to create an instance, and that keeps the rule that no field
   * is null.
   */
  private BottomSheetDialogOrderVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addVehicle, @NonNull MaterialButton changeOrder,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout documentHeader,
      @NonNull ImageView editOwnershipType, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull LinearLayout identityDocument, @NonNull LinearLayout linearModel,
      @NonNull LinearLayout linearNumber, @NonNull ConstraintLayout linearOwnershipType,
      @NonNull LinearLayout linearTrailerModel, @NonNull LinearLayout linearTrailerNumber,
      @NonNull TextView orderQuantity, @NonNull TextView orderQuantityLabel,
      @NonNull TextView remainVolumeText, @NonNull MaterialButton saveButton,
      @NonNull RecyclerView sectionRecyclerView, @NonNull RelativeLayout sectionWrapper,
      @NonNull TextView spinnerLabel, @NonNull Spinner spinnerVehicle, @NonNull TextView taraHint,
      @NonNull TextView textModel, @NonNull TextView textNumber, @NonNull TextView textOwnershipType,
      @NonNull TextView textOwnershipTypeHint, @NonNull TextView textTrailerModel,
      @NonNull TextView textTrailerNumber, @NonNull TextView textView6,
      @NonNull ImageView truckTankIcon) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.changeOrder = changeOrder;
    this.closeBackdrop = closeBackdrop;
    this.documentHeader = documentHeader;
    this.editOwnershipType = editOwnershipType;
    this.horizontalScroll = horizontalScroll;
    this.identityDocument = identityDocument;
    this.linearModel = linearModel;
    this.linearNumber = linearNumber;
    this.linearOwnershipType = linearOwnershipType;
    this.linearTrailerModel = linearTrailerModel;
    this.linearTrailerNumber = linearTrailerNumber;
    this.orderQuantity = orderQuantity;
    this.orderQuantityLabel = orderQuantityLabel;
    this.remainVolumeText = remainVolumeText;
    this.saveButton = saveButton;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionWrapper = sectionWrapper;
    this.spinnerLabel = spinnerLabel;
    this.spinnerVehicle = spinnerVehicle;
    this.taraHint = taraHint;
    this.textModel = textModel;
    this.textNumber = textNumber;
    this.textOwnershipType = textOwnershipType;
    this.textOwnershipTypeHint = textOwnershipTypeHint;
    this.textTrailerModel = textTrailerModel;
    this.textTrailerNumber = textTrailerNumber;
    this.textView6 = textView6;
    this.truckTankIcon = truckTankIcon;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View that
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static BottomSheetDialogOrderVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the root; with
   * a null parent only false is usable.
   */
  @NonNull
  public static BottomSheetDialogOrderVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog__order_vehicle, parent, false);
    // Attaching here, after inflation, rather than through the inflater keeps root pointing at the
    // layout's root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the lookups search the descendants of rootView,
   * and the root must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static BottomSheetDialogOrderVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error report
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing view is
      // reported even if several are absent.
      id = R.id.addVehicle;
      TextView addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.changeOrder;
      // For example, if addVehicle is found but changeOrder is not, the break leaves id set to
      // R.id.changeOrder, and the exception names that resource.
      MaterialButton changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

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

      id = R.id.editOwnershipType;
      ImageView editOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (editOwnershipType == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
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

      id = R.id.remainVolumeText;
      TextView remainVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (remainVolumeText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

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

      id = R.id.spinnerLabel;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinnerVehicle;
      // Each result is assigned to the declared type, so a view with the right id but an
      // incompatible class fails with ClassCastException rather than the missing-view error.
      Spinner spinnerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      id = R.id.taraHint;
      TextView taraHint = ViewBindings.findChildViewById(rootView, id);
      if (taraHint == null) {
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

      // Last required lookup; reaching the return below means all of the required views were
      // found.
      id = R.id.truckTankIcon;
      ImageView truckTankIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckTankIcon == null) {
        break missingId;
      }

      // The cast is unchecked by the lookups above, so it is where a root of another type is
      // rejected.
      return new BottomSheetDialogOrderVehicleBinding((LinearLayout) rootView, addVehicle,
          changeOrder, closeBackdrop, documentHeader, editOwnershipType, horizontalScroll,
          identityDocument, linearModel, linearNumber, linearOwnershipType, linearTrailerModel,
          linearTrailerNumber, orderQuantity, orderQuantityLabel, remainVolumeText, saveButton,
          sectionRecyclerView, sectionWrapper, spinnerLabel, spinnerVehicle, taraHint, textModel,
          textNumber, textOwnershipType, textOwnershipTypeHint, textTrailerModel, textTrailerNumber,
          textView6, truckTankIcon);
    }
    // Only reached by a break, so id is always the id that was not found; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null contract of the fields, with the
    // resource name of the single missing view appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
