/*
 * Binds the order_filter_item layout, whose root is itself a CheckBox. It is exposed both through
 * getRoot and as checkboxId, so both return the same object and there are no children to look up.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridarel.mobileapp.R;

public final class OrderFilterItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkboxId;

  private OrderFilterItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkboxId) {
    this.rootView = rootView;
    this.checkboxId = checkboxId;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterItemBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the only case bind checks, reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    CheckBox checkboxId = (CheckBox) rootView;

    return new OrderFilterItemBinding((CheckBox) rootView, checkboxId);
  }
}
