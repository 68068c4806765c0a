/*
 * Holds typed references to the views of the driver_item layout, whose root is a MaterialCardView.
 * Either inflate overload builds the view tree and passes it to bind. bind can also be called on a
 * tree inflated elsewhere; it finds the four required children by ID and builds the binding. The
 * fields are final, so they point at the same views for the life of the tree.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class DriverItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView driverLicense;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final LinearLayout linearDriverLicense;

  @NonNull
  public final LinearLayout linearName;

  private DriverItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView driverLicense,
      @NonNull TextView driverName, @NonNull LinearLayout linearDriverLicense,
      @NonNull LinearLayout linearName) {
    this.rootView = rootView;
    this.driverLicense = driverLicense;
    this.driverName = driverName;
    this.linearDriverLicense = linearDriverLicense;
    this.linearName = linearName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false here. Attachment
    // happens in the next step, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below. The constructor runs only when all four
    // views are found.
    missingId: {
      id = R.id.driver_license;
      TextView driverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverLicense == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.linear_driver_license;
      LinearLayout linearDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (linearDriverLicense == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
      return new DriverItemBinding((MaterialCardView) rootView, driverLicense, driverName,
          linearDriverLicense, linearName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
