/*
 * Gives the contractors screen typed access to six required views: toolbar, tab strip, help text,
 * progress bar, pull-to-refresh container and the ViewPager2 that holds the pages. Callers either
 * use an inflate overload or pass an already inflated root to bind. On both paths, bind is the
 * only place where views are found and checked. An instance exists only when all six were found,
 * so each public field is non-null for its lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_organizations: the active and archived contractors in two tabs, with a search in the toolbar.
 */
public final class FragmentOrganizationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Tab strip for the pages. Nothing in this class connects it to organizationsViewPager.
   */
  @NonNull
  public final TabLayout contractsTabLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 organizationsViewPager;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentOrganizationsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TabLayout contractsTabLayout, @NonNull TextView helpTextView, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 organizationsViewPager) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.contractsTabLayout = contractsTabLayout;
    this.helpTextView = helpTextView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.organizationsViewPager = organizationsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than the parent, and
    // bind must receive that root.
    View root = inflater.inflate(R.layout.fragment_organizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor. It jumps to the error path with
    // id left at the failed lookup.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.contractsTabLayout;
      TabLayout contractsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractsTabLayout == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      // The order matters only for reporting: if several ids are missing, the message names the
      // earliest one in this sequence.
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

      id = R.id.organizationsViewPager;
      ViewPager2 organizationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (organizationsViewPager == null) {
        break missingId;
      }

      return new FragmentOrganizationsBinding((LinearLayout) rootView, materialToolbar, contractsTabLayout, helpTextView, progressBar, swipeRefresh, organizationsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a layout missing a required id fails at the
    // first bind instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
