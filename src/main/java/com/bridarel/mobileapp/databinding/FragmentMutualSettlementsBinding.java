/*
 * Binds the fragment_mutual_settlements layout: the same kinds of views as the detail binding (app
 * bar, empty-data block, toolbar, progress bar, recycler), plus a SwipeRefreshLayout. inflate
 * produces the CoordinatorLayout tree, and bind looks up all seven children in turn. bind builds
 * the binding only if each child is present and otherwise throws a NullPointerException with the
 * first missing id. The binding stores references only; it sets no listeners and no state on the
 * views.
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

public final class FragmentMutualSettlementsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final MaterialToolbar materialToolbarMs;

  @NonNull
  public final RecyclerView msRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the root and the seven children exactly as bind found them.
   */
  private FragmentMutualSettlementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView, @NonNull MaterialToolbar materialToolbarMs,
      @NonNull RecyclerView msRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
    this.materialToolbarMs = materialToolbarMs;
    this.msRecyclerView = msRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutualSettlementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutualSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mutual_settlements, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after the
    // inflation above has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutualSettlementsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its id can be reported.
    int id;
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

      id = R.id.materialToolbarMs;
      MaterialToolbar materialToolbarMs = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarMs == null) {
        break missingId;
      }

      // The recycler id here is msRecyclerView, so a tree lacking it fails at this lookup even if
      // it holds msDetailRecyclerView.
      id = R.id.msRecyclerView;
      RecyclerView msRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // swipeRefresh is looked up last, so a layout missing both it and an earlier view reports
      // the earlier one.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the bound view is not a CoordinatorLayout.
      return new FragmentMutualSettlementsBinding((CoordinatorLayout) rootView, appBarLayout,
          emptyData, emptyDataTextView, materialToolbarMs, msRecyclerView, progressBar,
          swipeRefresh);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
