/*
 * Exposes the views of the bottom_sheet_dialog_contract layout, whose root is a LinearLayout, as
 * typed fields. inflate creates the view tree and passes its root to bind. bind resolves eleven
 * required children by id in a fixed order and then builds the binding through the private
 * constructor. The check order decides which id is reported when several are missing, because the
 * first failed lookup ends the search.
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

import com.bridarel.mobileapp.R;

/**
 * Holds one final reference per required child plus the root. It is built only by bind, so a
 * returned instance never has a null field.
 */
public final class BottomSheetDialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout contractBalanceLinear;

  @NonNull
  public final LinearLayout contractFiles;

  @NonNull
  public final LinearLayout documentHeader;

  /**
   * Only the list view itself is bound here; giving it an adapter and a layout manager is left to
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TextView textContractBalance;

  @NonNull
  public final TextView textContractDateBackDrop;

  @NonNull
  public final LinearLayout textContractDateLinear;

  @NonNull
  public final TextView textContractNumberBackDrop;

  @NonNull
  public final LinearLayout textContractNumberLinear;

  @NonNull
  public final TextView title;

  /**
   * Assigns each argument to its field unchanged. bind is the only caller and has already
   * confirmed that every argument is non-null.
   */
  private BottomSheetDialogContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout contractBalanceLinear,
      @NonNull LinearLayout contractFiles, @NonNull LinearLayout documentHeader,
      @NonNull RecyclerView fileRecyclerView, @NonNull TextView textContractBalance,
      @NonNull TextView textContractDateBackDrop, @NonNull LinearLayout textContractDateLinear,
      @NonNull TextView textContractNumberBackDrop,
      @NonNull LinearLayout textContractNumberLinear, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.contractBalanceLinear = contractBalanceLinear;
    this.contractFiles = contractFiles;
    this.documentHeader = documentHeader;
    this.fileRecyclerView = fileRecyclerView;
    this.textContractBalance = textContractBalance;
    this.textContractDateBackDrop = textContractDateBackDrop;
    this.textContractDateLinear = textContractDateLinear;
    this.textContractNumberBackDrop = textContractNumberBackDrop;
    this.textContractNumberLinear = textContractNumberLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to hand to a dialog or
    // container.
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attachment is done by hand below and only on request; a null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first stores the id it is about to look up, so that after a break the id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.contractBalanceLinear;
      LinearLayout contractBalanceLinear = ViewBindings.findChildViewById(rootView, id);
      if (contractBalanceLinear == null) {
        break missingId;
      }

      id = R.id.contractFiles;
      LinearLayout contractFiles = ViewBindings.findChildViewById(rootView, id);
      if (contractFiles == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.textContractBalance;
      TextView textContractBalance = ViewBindings.findChildViewById(rootView, id);
      if (textContractBalance == null) {
        break missingId;
      }

      id = R.id.textContractDateBackDrop;
      TextView textContractDateBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (textContractDateBackDrop == null) {
        break missingId;
      }

      id = R.id.textContractDateLinear;
      LinearLayout textContractDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractDateLinear == null) {
        break missingId;
      }

      id = R.id.textContractNumberBackDrop;
      TextView textContractNumberBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumberBackDrop == null) {
        break missingId;
      }

      id = R.id.textContractNumberLinear;
      LinearLayout textContractNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumberLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type fails with ClassCastException, not with the missing-view error.
      return new BottomSheetDialogContractBinding((LinearLayout) rootView, closeBackdrop,
          contractBalanceLinear, contractFiles, documentHeader, fileRecyclerView,
          textContractBalance, textContractDateBackDrop, textContractDateLinear,
          textContractNumberBackDrop, textContractNumberLinear, title);
    }
    // Converts the failing id into its resource name. For example, if the first five views resolve
    // but textContractBalance does not, the message names the textContractBalance id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
