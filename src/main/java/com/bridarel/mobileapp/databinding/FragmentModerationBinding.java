/*
 * Binds the fragment_moderation layout. inflate builds the tree under a CoordinatorLayout root,
 * and bind looks up the app bar, toolbar, tab layout and view pager by id before handing them to
 * the private constructor. A binding exists only when all four were found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.bridarel.mobileapp.R;

public final class FragmentModerationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TabLayout moderationTabLayout;

  @NonNull
  public final ViewPager2 moderationViewPager;

  private FragmentModerationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar,
      @NonNull TabLayout moderationTabLayout, @NonNull ViewPager2 moderationViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.materialToolbar = materialToolbar;
    this.moderationTabLayout = moderationTabLayout;
    this.moderationViewPager = moderationViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout root that bind needs; any attaching
    // is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moderation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModerationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its id can be reported.
    int id;
    missingId: {
      // R.id values are shared across the app and this id is also used by other layouts; it counts
      // as found only if this rootView's tree contains it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.moderationTabLayout;
      TabLayout moderationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moderationTabLayout == null) {
        break missingId;
      }

      id = R.id.moderationViewPager;
      ViewPager2 moderationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moderationViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // even when all four children were found.
      return new FragmentModerationBinding((CoordinatorLayout) rootView, appBarLayout,
          materialToolbar, moderationTabLayout, moderationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
