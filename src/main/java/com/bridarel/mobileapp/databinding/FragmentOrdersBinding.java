/*
 * Gives typed, final references to the views of the orders layout: a toolbar, a refreshable list,
 * a progress bar and an empty-state block. inflate creates the layout and passes its root to bind.
 * bind looks up ten child views by ID in alphabetical order and builds the binding only if every
 * one is found, otherwise it throws a NullPointerException naming the first missing ID. The root
 * is kept private and returned by getRoot as a CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridarel.mobileapp.R;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, after a cast that requires the layout's root to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialToolbar materialToolbarOrders;

  @NonNull
  public final TextView orderFilter;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only entry point. The constructor stores its eleven arguments as
   * given, in bind's lookup order.
   */
  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView, @NonNull TextView helpTextView,
      @NonNull LinearLayout linearLayout5, @NonNull MaterialToolbar materialToolbarOrders,
      @NonNull TextView orderFilter, @NonNull RecyclerView ordersRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
    this.helpTextView = helpTextView;
    this.linearLayout5 = linearLayout5;
    this.materialToolbarOrders = materialToolbarOrders;
    this.orderFilter = orderFilter;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent, and it returns the
    // layout's own root, which bind needs for its cast. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Every null check breaks to the error code after this block, and success returns from inside
    // it. As a result, id still names the failed lookup when the throw is reached.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.emptyDataTextView;
      TextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      // Required like the other nine views. If both emptyData and linearLayout5 are absent,
      // emptyData is checked first and is the one reported.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.materialToolbarOrders;
      MaterialToolbar materialToolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarOrders == null) {
        break missingId;
      }

      id = R.id.orderFilter;
      TextView orderFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderFilter == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded. A root of any class other than
      // CoordinatorLayout fails at this cast before a binding exists.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, appBarLayout, emptyData,
          emptyDataTextView, helpTextView, linearLayout5, materialToolbarOrders, orderFilter,
          ordersRecyclerView, progressBar, swipeRefresh);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, so the message
    // pinpoints the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
