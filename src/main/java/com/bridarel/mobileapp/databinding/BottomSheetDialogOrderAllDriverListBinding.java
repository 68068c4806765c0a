/*
 * Binds the views of the bottom_sheet_dialog__order_all_driver_list layout to typed final fields:
 * an add-driver image, a RecyclerView, a title, two plain views, and the LinearLayout root.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind finds the
 * five children by ID in a fixed order and either builds the binding or throws naming the first
 * one missing. Fields are final and set only in the private constructor.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class BottomSheetDialogOrderAllDriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDriverButton;

  @NonNull
  public final RecyclerView driversRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view carrying this ID satisfies the binding. The same holds for
   * view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private BottomSheetDialogOrderAllDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addDriverButton, @NonNull RecyclerView driversRecyclerView,
      @NonNull TextView title, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.addDriverButton = addDriverButton;
    this.driversRecyclerView = driversRecyclerView;
    this.title = title;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogOrderAllDriverListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogOrderAllDriverListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView call below does that, and it throws
    // a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog__order_all_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogOrderAllDriverListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it. For example, if
    // addDriverButton, driversRecyclerView and title are found but view is not, the exception
    // names view, and view2 is never looked up.
    missingId: {
      id = R.id.addDriverButton;
      ImageView addDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addDriverButton == null) {
        break missingId;
      }

      id = R.id.driversRecyclerView;
      RecyclerView driversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookup adds no type check beyond View, so only a missing ID can make this step fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of the root runs only after all five lookups succeed. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new BottomSheetDialogOrderAllDriverListBinding((LinearLayout) rootView, addDriverButton,
          driversRecyclerView, title, view, view2);
    }
    // Converts the ID that failed into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
