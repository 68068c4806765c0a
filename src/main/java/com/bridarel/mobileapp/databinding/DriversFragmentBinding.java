/*
 * Binds the drivers_fragment layout, rooted at a CoordinatorLayout. It exposes the toolbar, app
 * bar, list, swipe-refresh container, progress bar, empty-state views and add button as typed
 * fields. A binding comes either from inflate, which creates the tree and delegates to bind, or
 * from bind on an existing tree. bind succeeds only if all eight child IDs resolve under the root.
 * getRoot returns the CoordinatorLayout itself, not one of the children.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridarel.mobileapp.R;

public final class DriversFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * These fields are public and final, so callers read the views directly without another
   * findViewById.
   */
  @NonNull
  public final FloatingActionButton addDriverFab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView driversRecyclerView;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DriversFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addDriverFab, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView driversRecyclerView, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView, @NonNull MaterialToolbar materialToolbar,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addDriverFab = addDriverFab;
    this.appBarLayout = appBarLayout;
    this.driversRecyclerView = driversRecyclerView;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root carries no layout params from a container. Use the three-argument overload
    // when the view will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater build params for that parent
    // while leaving the view detached. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.drivers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriversFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first ID that fails stops the search. For example, if
    // both progressBar and swipeRefresh are missing, only progressBar is reported.
    missingId: {
      id = R.id.addDriverFab;
      // The result type of findChildViewById is taken from the variable. A view of another class
      // under this ID therefore fails with ClassCastException at the assignment, not at the null
      // check.
      FloatingActionButton addDriverFab = ViewBindings.findChildViewById(rootView, id);
      if (addDriverFab == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.driversRecyclerView;
      RecyclerView driversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversRecyclerView == null) {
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

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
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

      // This is reached only after all eight lookups are non-null. The cast still fails if the
      // root is not a CoordinatorLayout.
      return new DriversFragmentBinding((CoordinatorLayout) rootView, addDriverFab, appBarLayout,
          driversRecyclerView, emptyData, emptyDataTextView, materialToolbar, progressBar,
          swipeRefresh);
    }
    // The ID left in id is the one that failed, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
