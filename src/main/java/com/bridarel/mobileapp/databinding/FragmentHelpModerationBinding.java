/*
 * Wraps one inflated layout with a LinearLayout root, a toolbar and a ViewPager2, so a screen can
 * reach both children without searching for them. Construction goes only through bind, reached
 * directly or from inflate, and every binding it returns has both fields non-null.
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
 * Binding for R.layout.fragment_help_moderation: the guide's pictures, page by page.
 */
public final class FragmentHelpModerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ViewPager2 helpModerationViewPager;

  /**
   * Private, so a binding cannot exist with unchecked views.
   */
  private FragmentHelpModerationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ViewPager2 helpModerationViewPager) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.helpModerationViewPager = helpModerationViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpModerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_moderation, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the parent gets exactly the view that bind then
      // checks.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpModerationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // This is the second and last lookup. Because of this ordering, a layout missing both
      // children reports the toolbar.
      id = R.id.helpModerationViewPager;
      ViewPager2 helpModerationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (helpModerationViewPager == null) {
        break missingId;
      }

      return new FragmentHelpModerationBinding((LinearLayout) rootView, materialToolbar, helpModerationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; if only the pager is absent, the message ends in
    // id/helpModerationViewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
