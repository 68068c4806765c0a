/*
 * Binds the views of the bottom_sheet_dialog_help_organizations layout to typed final fields. Each
 * inflate overload inflates that layout and passes the root to bind. bind finds the close image,
 * the view pager and the title by ID, then uses the root as llRoot. The constructor is private, so
 * bind is the only way to get an instance, and it throws if any required view is absent.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridarel.mobileapp.R;

public final class BottomSheetDialogHelpOrganizationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final ViewPager2 helpViewPager;

  /**
   * Set from the root view by a cast instead of a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView title;

  private BottomSheetDialogHelpOrganizationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull ViewPager2 helpViewPager,
      @NonNull LinearLayout llRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.helpViewPager = helpViewPager;
    this.llRoot = llRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogHelpOrganizationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogHelpOrganizationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with false and attached by hand below, so the returned root is always
    // the layout's own root. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_help_organizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogHelpOrganizationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. The exception reports only that first
    // missing ID, so if helpViewPager and title are both absent, only helpViewPager is named.
    missingId: {
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.helpViewPager;
      ViewPager2 helpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (helpViewPager == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException before the title
      // lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetDialogHelpOrganizationsBinding((LinearLayout) rootView, closeBackdrop,
          helpViewPager, llRoot, title);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
