/*
 * Binds the views of the bottom_sheet_dialog_my_addresses layout to typed final fields: a close
 * image, a RecyclerView, four TextViews and a ProgressBar, along with the LinearLayout root. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up the seven
 * children in a fixed order and constructs the binding only when all seven are found. Otherwise it
 * throws naming the first missing one. A caller can also run bind on a root inflated elsewhere.
 * The private constructor sets each field once, and none of them changes afterward.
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

public final class BottomSheetDialogMyAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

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

  private BottomSheetDialogMyAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull RecyclerView deliveryAddressesRecyclerView,
      @NonNull TextView emptyMyDeliveryAddressTextView, @NonNull TextView myDeliveryAddressTextView,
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
  public static BottomSheetDialogMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the explicit addView below does it
    // instead. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogMyAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, and the first null breaks out of the
    // block. The exception therefore names only the earliest missing view in this order:
    // closeBackdrop, deliveryAddressesRecyclerView, emptyMyDeliveryAddressTextView,
    // myDeliveryAddressTextView, otherDeliveryAddressTextView, progressBar, title. For example, if
    // progressBar and title are both absent, only progressBar is reported.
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

      // A ProgressBar is required like the other views, so leaving it out of the layout makes bind
      // throw.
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

      // The root is cast only at this point, so a root that is not a LinearLayout causes a
      // ClassCastException once all seven lookups succeed.
      return new BottomSheetDialogMyAddressesBinding((LinearLayout) rootView, closeBackdrop,
          deliveryAddressesRecyclerView, emptyMyDeliveryAddressTextView, myDeliveryAddressTextView,
          otherDeliveryAddressTextView, progressBar, title);
    }
    // Converts the failing ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
