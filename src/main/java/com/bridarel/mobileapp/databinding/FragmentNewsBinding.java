/*
 * Wraps the inflated news screen and hands out typed references to its five required child views,
 * so callers never look them up by id. Both inflate overloads end in bind, which is also the entry
 * point for a view inflated elsewhere. bind checks each id in turn and either builds an instance
 * with every field set or throws, naming the first view that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds fragment_news: the news list with a search in its toolbar, refreshed by a pull.
 */
public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbarNews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyNewsData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView newsScreenRecyclerView;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarNews, @NonNull ProgressBar progressBar, @NonNull TextView emptyNewsData, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView newsScreenRecyclerView) {
    this.rootView = rootView;
    this.materialToolbarNews = materialToolbarNews;
    this.progressBar = progressBar;
    this.emptyNewsData = emptyNewsData;
    this.swipeRefresh = swipeRefresh;
    this.newsScreenRecyclerView = newsScreenRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML layout parameters of the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout parameters. The addView below does the attaching, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.materialToolbarNews;
      MaterialToolbar materialToolbarNews = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarNews == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.emptyNewsData;
      TextView emptyNewsData = ViewBindings.findChildViewById(rootView, id);
      if (emptyNewsData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.newsScreenRecyclerView;
      RecyclerView newsScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsScreenRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentNewsBinding((LinearLayout) rootView, materialToolbarNews, progressBar, emptyNewsData, swipeRefresh, newsScreenRecyclerView);
    }
    // For example, a layout lacking progressBar exits at that check, and the message ends with its
    // resource name in the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
