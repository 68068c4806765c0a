/*
 * Binds the views of the bottom_sheet_dialog_help_order layout to typed final fields. Each inflate
 * overload inflates the layout and hands the root to bind, which checks for every required child
 * in a fixed order and builds the instance only if all of them are present. bind can also be
 * called on a root inflated elsewhere. The private constructor sets each field once, and none of
 * them changes afterward.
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

public final class BottomSheetDialogHelpOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final ViewPager2 helpViewPager;

  /**
   * Points at the root itself, the same object returned by getRoot, and is not found by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView title;

  private BottomSheetDialogHelpOrderBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetDialogHelpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogHelpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the inflated root as the returned
    // view even when attaching. A null parent combined with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_help_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogHelpOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break skips the constructor call. id still holds the ID of
    // that lookup, so if title alone is missing, the exception names title.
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

      // The root is cast directly, so the root must be a LinearLayout or a ClassCastException is
      // thrown.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetDialogHelpOrderBinding((LinearLayout) rootView, closeBackdrop,
          helpViewPager, llRoot, title);
    }
    // Resolves the ID held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
