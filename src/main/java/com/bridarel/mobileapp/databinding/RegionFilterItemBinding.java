/*
 * Binds the region_filter_item layout, which holds a checkbox and a linear container under a
 * linear root. inflate builds the layout and calls bind on the root. bind finds regionCheckbox and
 * then regionLinear, and throws naming the first missing one, or returns a binding holding both.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bridarel.mobileapp.R;

public final class RegionFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCheckBox, so the layout must put a view of that type at regionCheckbox for
   * callers to use it through this field.
   */
  @NonNull
  public final MaterialCheckBox regionCheckbox;

  @NonNull
  public final LinearLayout regionLinear;

  private RegionFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox regionCheckbox, @NonNull LinearLayout regionLinear) {
    this.rootView = rootView;
    this.regionCheckbox = regionCheckbox;
    this.regionLinear = regionLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params here, while attaching waits for the addView below,
    // which is called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.region_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionFilterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.regionCheckbox;
      // The checkbox is checked first, so if both IDs are absent the message names regionCheckbox,
      // not regionLinear.
      MaterialCheckBox regionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (regionCheckbox == null) {
        break missingId;
      }

      id = R.id.regionLinear;
      LinearLayout regionLinear = ViewBindings.findChildViewById(rootView, id);
      if (regionLinear == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new RegionFilterItemBinding((LinearLayout) rootView, regionCheckbox, regionLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
