/*
 * Binds the all-drivers layout: a button, a recycler view, a search EditText inside a LinearLayout
 * wrapper, and textView5. Callers go through inflate or bind. bind checks the five ids in
 * declaration order, stops at the first missing one and reports it by resource name. A returned
 * instance therefore carries five non-null views under a ConstraintLayout root.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class FragmentCurrentOrderAllDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button driverPreferredGroupsButton;

  @NonNull
  public final RecyclerView driversAllDriversRecyclerView;

  /**
   * Typed as EditText, and bind assigns the lookup to that type without a check. A view with this
   * id of another class would throw ClassCastException at that assignment.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final LinearLayout searchViewWrapper;

  @NonNull
  public final TextView textView5;

  private FragmentCurrentOrderAllDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button driverPreferredGroupsButton,
      @NonNull RecyclerView driversAllDriversRecyclerView, @NonNull EditText searchView,
      @NonNull LinearLayout searchViewWrapper, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.driverPreferredGroupsButton = driverPreferredGroupsButton;
    this.driversAllDriversRecyclerView = driversAllDriversRecyclerView;
    this.searchView = searchView;
    this.searchViewWrapper = searchViewWrapper;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrderAllDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrderAllDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is set, the root is added to
    // the parent by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_current_order_all_driver, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrderAllDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are absent. If both the
      // button and textView5 are missing, only the button's id reaches the message.
      id = R.id.driverPreferredGroupsButton;
      Button driverPreferredGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (driverPreferredGroupsButton == null) {
        break missingId;
      }

      id = R.id.driversAllDriversRecyclerView;
      RecyclerView driversAllDriversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversAllDriversRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewWrapper;
      LinearLayout searchViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchViewWrapper == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCurrentOrderAllDriverBinding((ConstraintLayout) rootView,
          driverPreferredGroupsButton, driversAllDriversRecyclerView, searchView, searchViewWrapper,
          textView5);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
