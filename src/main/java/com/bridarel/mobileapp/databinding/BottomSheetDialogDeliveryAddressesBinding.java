/*
 * Exposes the views of the bottom_sheet_dialog_delivery_addresses layout as typed fields on one
 * object. inflate creates the view tree, and bind then looks up seven required children under the
 * LinearLayout root. bind passes them to the private constructor only when every lookup succeeds.
 * Otherwise it stops at the first view it cannot find and throws, naming that view's id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

/**
 * Every field is final and non-null once built, because the only path to the constructor is
 * through bind's checks.
 */
public final class BottomSheetDialogDeliveryAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * Only the reference is bound; the adapter and the items shown are supplied by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView deliveryAddressesRecyclerView;

  @NonNull
  public final TextView emptyMyDeliveryAddressTextView;

  @NonNull
  public final TextView myDeliveryAddressTextView;

  @NonNull
  public final TextView otherDeliveryAddressTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Copies the arguments into the final fields without validation; bind guarantees that none of
   * them is null.
   */
  private BottomSheetDialogDeliveryAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull RecyclerView deliveryAddressesRecyclerView,
      @NonNull TextView emptyMyDeliveryAddressTextView,
      @NonNull TextView myDeliveryAddressTextView,
      @NonNull TextView otherDeliveryAddressTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.deliveryAddressesRecyclerView = deliveryAddressesRecyclerView;
    this.emptyMyDeliveryAddressTextView = emptyMyDeliveryAddressTextView;
    this.myDeliveryAddressTextView = myDeliveryAddressTextView;
    this.otherDeliveryAddressTextView = otherDeliveryAddressTextView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDeliveryAddressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDeliveryAddressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, while the parent still shapes the root's
    // layout params. With attachToParent true, parent must not be null or addView throws
    // NullPointerException; otherwise the caller attaches the root later.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_delivery_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDeliveryAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and each one stores its id before searching, so a break
    // leaves id set to the first view that could not be found.
    missingId: {
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.deliveryAddressesRecyclerView;
      RecyclerView deliveryAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyMyDeliveryAddressTextView;
      TextView emptyMyDeliveryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyDeliveryAddressTextView == null) {
        break missingId;
      }

      id = R.id.myDeliveryAddressTextView;
      TextView myDeliveryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeliveryAddressTextView == null) {
        break missingId;
      }

      id = R.id.otherDeliveryAddressTextView;
      TextView otherDeliveryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherDeliveryAddressTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven children were found. A root of
      // another type therefore throws ClassCastException here.
      return new BottomSheetDialogDeliveryAddressesBinding((LinearLayout) rootView, closeBackdrop,
          deliveryAddressesRecyclerView, emptyMyDeliveryAddressTextView, myDeliveryAddressTextView,
          otherDeliveryAddressTextView, progressBar, title);
    }
    // Turns the failing numeric id into its resource name. For example, if closeBackdrop and
    // deliveryAddressesRecyclerView are found but emptyMyDeliveryAddressTextView is not, the
    // message names the emptyMyDeliveryAddressTextView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
