/*
 * Inflates the bottom_sheet_dialog_filter_order layout, or binds a copy that is already inflated,
 * and exposes its LinearLayout root and four child views as final fields: an apply button, an
 * image, a RecyclerView and a title. Both inflate overloads go through bind, which is the only
 * caller of the private constructor. bind checks each id in a fixed order and throws on the first
 * one that is absent, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogFilterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final RecyclerView ordersFilterRecyclerView;

  @NonNull
  public final TextView title;

  private BottomSheetDialogFilterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeBackdrop,
      @NonNull RecyclerView ordersFilterRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeBackdrop = closeBackdrop;
    this.ordersFilterRecyclerView = ordersFilterRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and its XML layout params are not applied;
    // the caller adds getRoot() to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. If attachToParent is true with a null
    // parent, the code fails at addView with NullPointerException before any binding happens.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_filter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFilterOrderBinding bind(@NonNull View rootView) {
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

      // The RecyclerView is only located here; this class sets no adapter and no layout manager on
      // it.
      id = R.id.ordersFilterRecyclerView;
      RecyclerView ordersFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException after
      // all four lookups have succeeded.
      return new BottomSheetDialogFilterOrderBinding((LinearLayout) rootView, applyButton,
          closeBackdrop, ordersFilterRecyclerView, title);
    }
    // id holds whichever of the four lookups failed first. For example, a layout without a title
    // makes getResourceName return "com.bridarel.mobileapp:id/title", and that string is appended
    // to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
