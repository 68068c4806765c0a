/*
 * Binds the filters row layout. bind looks up the four filter text views, in order, under the root
 * and returns a binding with them, or throws naming the first one missing. The filters row itself
 * is the layout's root, so filtersLinear and the root are the same view.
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
import com.bridarel.mobileapp.R;

/**
 * Binds filters_wrapper, the row of offer filters that the price and filter screens include.
 */
public final class FiltersWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout filtersLinear;

  @NonNull
  public final TextView categoriesFilterTextView;

  @NonNull
  public final TextView deliveryMethodTextView;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final TextView volumeTextView;

  private FiltersWrapperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filtersLinear, @NonNull TextView categoriesFilterTextView, @NonNull TextView deliveryMethodTextView, @NonNull TextView regionTextView, @NonNull TextView volumeTextView) {
    this.rootView = rootView;
    this.filtersLinear = filtersLinear;
    this.categoriesFilterTextView = categoriesFilterTextView;
    this.deliveryMethodTextView = deliveryMethodTextView;
    this.regionTextView = regionTextView;
    this.volumeTextView = volumeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its own top view; the manual addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filters_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search only below the root, which is why the root view has no lookup of its
      // own here.
      id = R.id.categoriesFilterTextView;
      TextView categoriesFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterTextView == null) {
        break missingId;
      }

      id = R.id.deliveryMethodTextView;
      TextView deliveryMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTextView == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      TextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.volumeTextView;
      TextView volumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (volumeTextView == null) {
        break missingId;
      }

      // Taken from rootView with a cast rather than a lookup: findChildViewById skips the view it
      // is called on, so searching for the root's own id would find nothing.
      LinearLayout filtersLinear = (LinearLayout) rootView;
      return new FiltersWrapperBinding((LinearLayout) rootView, filtersLinear, categoriesFilterTextView, deliveryMethodTextView, regionTextView, volumeTextView);
    }
    // Reached only after a break, with id still holding the id whose lookup failed; for example,
    // if the first two views are found and the third is not, it names regionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
