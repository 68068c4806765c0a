/*
 * Gives typed access to a layout made of a LinearLayout root, a toolbar and a ViewPager2.
 * Inflating runs the view tree through bind, which finds the toolbar and then the pager. It either
 * returns both wrapped in a binding or throws with the resource name of whichever lookup failed
 * first.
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
import androidx.viewpager2.widget.ViewPager2;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.fragment_help_make_order: the guide's pictures, page by page.
 */
public final class FragmentHelpMakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Holds the paged content for this screen. This class only finds the pager and leaves its
   * adapter and current page to the caller.
   */
  @NonNull
  public final ViewPager2 helpMakeOrderViewPager;

  private FragmentHelpMakeOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ViewPager2 helpMakeOrderViewPager) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.helpMakeOrderViewPager = helpMakeOrderViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent, when given, only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_help_make_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpMakeOrderBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the R.id of the lookup that returned null, which the lines after the
    // block turn into a readable name.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.helpMakeOrderViewPager;
      ViewPager2 helpMakeOrderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (helpMakeOrderViewPager == null) {
        break missingId;
      }

      return new FragmentHelpMakeOrderBinding((LinearLayout) rootView, materialToolbar, helpMakeOrderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
