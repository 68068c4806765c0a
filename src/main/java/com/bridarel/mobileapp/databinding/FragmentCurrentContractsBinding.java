/*
 * Binds the current-contracts layout and exposes its recycler view, the empty-data container and
 * that container's text view as non-null fields. inflate builds the view tree and passes the root
 * to bind. bind resolves the three children in a fixed order and throws on the first one absent,
 * so every returned instance has all three fields set.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class FragmentCurrentContractsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contractsRecyclerView;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final TextView emptyDataTextView;

  private FragmentCurrentContractsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contractsRecyclerView, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView) {
    this.rootView = rootView;
    this.contractsRecyclerView = contractsRecyclerView;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root, which the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from it without
    // being added yet.
    View root = inflater.inflate(R.layout.fragment_current_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentContractsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // If the recycler view is missing, id stays R.id.contractsRecyclerView and the two later
      // lookups never run.
      id = R.id.contractsRecyclerView;
      RecyclerView contractsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.emptyDataTextView;
      TextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextView == null) {
        break missingId;
      }

      return new FragmentCurrentContractsBinding((CoordinatorLayout) rootView,
          contractsRecyclerView, emptyData, emptyDataTextView);
    }
    // Reached only through a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
