/*
 * Wraps fragment_thanks_for_order in typed final fields: a FrameLayout root with three required
 * children, one LinearLayout and two TextViews. inflate feeds the new tree to bind, which finds
 * each child by id. bind either builds the binding or throws an exception naming the first absent
 * child.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class FragmentThanksForOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backToPrice;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView orderNumberTextView;

  private FragmentThanksForOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backToPrice, @NonNull TextView helpTextView,
      @NonNull TextView orderNumberTextView) {
    this.rootView = rootView;
    this.backToPrice = backToPrice;
    this.helpTextView = helpTextView;
    this.orderNumberTextView = orderNumberTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThanksForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_thanks_for_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThanksForOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run backToPrice, then helpTextView, then orderNumberTextView. If only
    // orderNumberTextView is missing, the first two succeed and the exception names the
    // orderNumberTextView id.
    missingId: {
      id = R.id.backToPrice;
      LinearLayout backToPrice = ViewBindings.findChildViewById(rootView, id);
      if (backToPrice == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three children
      // were found.
      return new FragmentThanksForOrderBinding((FrameLayout) rootView, backToPrice, helpTextView,
          orderNumberTextView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
