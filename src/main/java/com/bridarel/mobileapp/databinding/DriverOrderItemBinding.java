/*
 * Binds the driver_order_item layout: a MaterialCardView root with one required TextView,
 * driverName. inflate builds the tree and hands it to bind, which checks for that view and wraps
 * it with the root.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class DriverOrderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView driverName;

  private DriverOrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView driverName) {
    this.rootView = rootView;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOrderItemBinding bind(@NonNull View rootView) {
    int id = R.id.driver_name;
    TextView driverName = ViewBindings.findChildViewById(rootView, id);
    // With a single required view, no labelled block is needed. A missing driver_name throws at
    // once, with its resource name in the message.
    if (driverName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a MaterialCardView.
    return new DriverOrderItemBinding((MaterialCardView) rootView, driverName);
  }
}
