/*
 * Binds a LinearLayout root holding a toolbar, an address TextView, a ProgressBar, a save
 * MaterialButton and a MapKit MapView. The inflate overloads pass the inflated tree to bind, which
 * finds the five views in that order. It builds the binding only when all five exist; otherwise it
 * throws a NullPointerException with the resource name of the first absent id. This class only
 * locates the views: it does not start the map or set any text.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;

/**
 * Binds fragment_my_address_map: a map to tap a point on, the address found there and the button that saves it.
 */
public final class FragmentMyAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Looked up last, so a missing map is reported only when the four views before it were found.
   */
  @NonNull
  public final MapView mapView;

  private FragmentMyAddressMapBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextView addressTextView, @NonNull ProgressBar progressBar, @NonNull MaterialButton saveButton, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.addressTextView = addressTextView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_address_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // If this lookup fails, the toolbar and address view have already been found, while
      // saveButton and mapView are never searched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentMyAddressMapBinding((LinearLayout) rootView, materialToolbar, addressTextView, progressBar, saveButton, mapView);
    }
    // Turns the remaining id into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
