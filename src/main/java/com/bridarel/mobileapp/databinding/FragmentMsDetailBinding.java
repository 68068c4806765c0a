/*
 * Binds the fragment_ms_detail layout, holding its app bar, empty-data block with its text,
 * toolbar, recycler view and progress bar under a CoordinatorLayout root. inflate creates the tree
 * and passes it to bind. bind resolves the six children in field order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridarel.mobileapp.R;

public final class FragmentMsDetailBinding implements ViewBinding {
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
  public final RecyclerView msDetailRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to obtain an instance, and it receives only non-null views.
   */
  private FragmentMsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView, @NonNull MaterialToolbar materialToolbarMs,
      @NonNull RecyclerView msDetailRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
    this.materialToolbarMs = materialToolbarMs;
    this.msDetailRecyclerView = msDetailRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the CoordinatorLayout root itself;
    // parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its id can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it holds exactly the id that
      // failed.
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

      id = R.id.msDetailRecyclerView;
      // Assigning the generic result to RecyclerView casts it, so a different view class under
      // this id throws ClassCastException instead of reporting a missing view.
      RecyclerView msDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if the tree has every child but progressBar, five lookups succeed, the sixth
      // returns null, and this return is skipped.
      return new FragmentMsDetailBinding((CoordinatorLayout) rootView, appBarLayout, emptyData,
          emptyDataTextView, materialToolbarMs, msDetailRecyclerView, progressBar);
    }
    // getResourceName maps the failing id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
