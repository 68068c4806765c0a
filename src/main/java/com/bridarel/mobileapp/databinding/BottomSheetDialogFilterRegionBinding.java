/*
 * Inflates the bottom_sheet_dialog_filter_region layout, or binds a copy that is already inflated,
 * and exposes its RelativeLayout root and fourteen child views as final fields. These include two
 * buttons, a search field with its input layout, an ExpandableListView, a progress bar, several
 * wrapper layouts and two plain views. bind is the only route to the private constructor; it
 * resolves each id in a fixed order and throws on the first one that is absent. The root is held
 * twice: as the private rootView that getRoot returns and as the public field root.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogFilterRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * emptyData and progressBar are only located; nothing in this class changes their visibility, so
   * they start in whatever state the layout declares.
   */
  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpandableListView regionExpandableListView;

  @NonNull
  public final LinearLayout regionLinear;

  @NonNull
  public final RelativeLayout regionWrapper;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * This is the root itself, not a child. bind fills it by casting rather than by an id lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView title;

  /**
   * view1 and view2 are held as plain View, so only View members can be reached through them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private BottomSheetDialogFilterRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeBackdrop,
      @NonNull LinearLayout emptyData, @NonNull ConstraintLayout headerWrapper,
      @NonNull ProgressBar progressBar, @NonNull ExpandableListView regionExpandableListView,
      @NonNull LinearLayout regionLinear, @NonNull RelativeLayout regionWrapper,
      @NonNull MaterialButton resetButton, @NonNull RelativeLayout root,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull TextView title, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeBackdrop = closeBackdrop;
    this.emptyData = emptyData;
    this.headerWrapper = headerWrapper;
    this.progressBar = progressBar;
    this.regionExpandableListView = regionExpandableListView;
    this.regionLinear = regionLinear;
    this.regionWrapper = regionWrapper;
    this.resetButton = resetButton;
    this.root = root;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFilterRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its XML layout params are not applied; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFilterRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true with a null parent,
    // addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_filter_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFilterRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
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

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      ConstraintLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regionExpandableListView;
      // The ExpandableListView is only found here; this class attaches no adapter and no listeners
      // to it.
      ExpandableListView regionExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (regionExpandableListView == null) {
        break missingId;
      }

      id = R.id.regionLinear;
      LinearLayout regionLinear = ViewBindings.findChildViewById(rootView, id);
      if (regionLinear == null) {
        break missingId;
      }

      id = R.id.regionWrapper;
      RelativeLayout regionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (regionWrapper == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, so a missing searchEditText or any later id is not
      // reported. A missing id that is checked earlier, such as resetButton, is still reported
      // through the NullPointerException path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.searchEditText;
      // searchEditText and searchInputLayout are looked up separately; bind does not check that
      // one is nested in the other.
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts rootView to the same type a second time. Because the earlier cast already succeeded,
      // this one cannot fail, so the rootView field and the root field end up holding the same
      // instance.
      return new BottomSheetDialogFilterRegionBinding((RelativeLayout) rootView, applyButton,
          closeBackdrop, emptyData, headerWrapper, progressBar, regionExpandableListView,
          regionLinear, regionWrapper, resetButton, root, searchEditText, searchInputLayout, title,
          view1, view2);
    }
    // getResourceName yields "package:type/entry", e.g. "com.bridarel.mobileapp:id/view2" when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
