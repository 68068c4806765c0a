/*
 * Binds the views of the bottom_sheet_dialog__order_driver layout to typed final fields: an
 * add-driver image, a title, a LinearLayout container, two plain views, a ViewPager2, and the
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the six children by ID in a fixed order and constructs the binding only when all of them
 * exist. When one is missing, bind throws with the name of the first one absent. The constructor
 * is private and sets each field once.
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

public final class BottomSheetDialogOrderDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDriverButton;

  @NonNull
  public final TextView title;

  /**
   * Declared as a LinearLayout, so the view under this ID in the layout must be a LinearLayout for
   * binding to succeed.
   */
  @NonNull
  public final LinearLayout titleConstraintLayout;

  /**
   * Plain View fields accept any view type with the matching ID. The same applies to view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPagerDriver;

  private BottomSheetDialogOrderDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addDriverButton, @NonNull TextView title,
      @NonNull LinearLayout titleConstraintLayout, @NonNull View view, @NonNull View view2,
      @NonNull ViewPager2 viewPagerDriver) {
    this.rootView = rootView;
    this.addDriverButton = addDriverButton;
    this.title = title;
    this.titleConstraintLayout = titleConstraintLayout;
    this.view = view;
    this.view2 = view2;
    this.viewPagerDriver = viewPagerDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogOrderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogOrderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward keeps the returned root as the layout's own
    // root. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog__order_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogOrderDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order and the first null ends the block with id still set to that
    // view's ID. For example, if title is missing, the exception names title, and
    // titleConstraintLayout, view, view2 and viewPagerDriver are never searched.
    missingId: {
      id = R.id.addDriverButton;
      ImageView addDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addDriverButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleConstraintLayout;
      // Assigning the found view to a LinearLayout variable casts it. A view of another type under
      // this ID throws a ClassCastException instead of the missing-view exception.
      LinearLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPagerDriver;
      ViewPager2 viewPagerDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDriver == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
      // another type throws a ClassCastException at this point.
      return new BottomSheetDialogOrderDriverBinding((LinearLayout) rootView, addDriverButton, title,
          titleConstraintLayout, view, view2, viewPagerDriver);
    }
    // Resolves the ID left in id to its resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
