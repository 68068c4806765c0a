/*
 * Wraps the bottom_sheet_dialog_filter_categories layout as typed view references: apply and reset
 * buttons, a close image, a category list, a progress bar and a title. Inflation goes through the
 * three-argument inflate to bind, which must find all six ids under the root before the private
 * constructor runs. Otherwise bind throws a NullPointerException naming the missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

/**
 * Instances hold only final view references, so each one stays tied to the single tree it was
 * bound from.
 */
public final class BottomSheetDialogFilterCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * Only the reference is kept; this class gives the list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView filterCategoriesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView title;

  private BottomSheetDialogFilterCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeBackdrop,
      @NonNull RecyclerView filterCategoriesRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton resetButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeBackdrop = closeBackdrop;
    this.filterCategoriesRecyclerView = filterCategoriesRecyclerView;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the layout root as the returned view. When parent is
   * given, it still supplies the root's layout parameters, and attaching happens only after
   * inflation.
   */
  @NonNull
  public static BottomSheetDialogFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_filter_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in declaration order, and the first null result breaks out with id set to that
   * view's id. A view that has the right id but another class throws ClassCastException on
   * assignment instead.
   */
  @NonNull
  public static BottomSheetDialogFilterCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.filterCategoriesRecyclerView;
      RecyclerView filterCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast then requires the layout root itself to be
      // a LinearLayout.
      return new BottomSheetDialogFilterCategoriesBinding((LinearLayout) rootView, applyButton,
          closeBackdrop, filterCategoriesRecyclerView, progressBar, resetButton, title);
    }
    // Runs only after a break, so the message names the view that ended the lookups, not any later
    // one that might also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
