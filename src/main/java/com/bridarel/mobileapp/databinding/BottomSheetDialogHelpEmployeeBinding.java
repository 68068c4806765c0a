/*
 * Binds the views of the bottom_sheet_dialog_help_employee layout to typed final fields, so
 * callers can skip repeated view lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by ID and builds the instance. A caller that
 * already has an inflated root can call bind directly. The private constructor sets each field
 * once, and none of them changes afterward.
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

public final class BottomSheetDialogHelpEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final ViewPager2 helpViewPager;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView title;

  private BottomSheetDialogHelpEmployeeBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetDialogHelpEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogHelpEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // separately below, and if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_help_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogHelpEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that failed. For
    // example, if closeBackdrop is found but helpViewPager is not, the exception names
    // helpViewPager.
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

      // This step does no lookup and reuses the root, so binding fails with a ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetDialogHelpEmployeeBinding((LinearLayout) rootView, closeBackdrop,
          helpViewPager, llRoot, title);
    }
    // Converts the numeric ID into its resource name, so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
