/*
 * Binds the current-organization layout under a CoordinatorLayout root. It exposes a floating
 * action button, an empty-data container with its text view, and a recycler view. Both inflate
 * overloads lead to bind, which checks the four ids in order and either builds the binding or
 * throws naming the first missing one. The constructor is private, so bind is the only path to an
 * instance.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridarel.mobileapp.R;

public final class FragmentCurrentOrganizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addContractorFab;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final RecyclerView organizationsRecyclerView;

  private FragmentCurrentOrganizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addContractorFab, @NonNull LinearLayout emptyData,
      @NonNull TextView emptyDataTextView, @NonNull RecyclerView organizationsRecyclerView) {
    this.rootView = rootView;
    this.addContractorFab = addContractorFab;
    this.emptyData = emptyData;
    this.emptyDataTextView = emptyDataTextView;
    this.organizationsRecyclerView = organizationsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; attachToRoot stays false so the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.fragment_current_organization, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup. If the button is found but emptyData is not, id is
      // left as R.id.emptyData and that name goes into the exception.
      id = R.id.addContractorFab;
      FloatingActionButton addContractorFab = ViewBindings.findChildViewById(rootView, id);
      if (addContractorFab == null) {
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

      id = R.id.organizationsRecyclerView;
      RecyclerView organizationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organizationsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCurrentOrganizationBinding((CoordinatorLayout) rootView, addContractorFab,
          emptyData, emptyDataTextView, organizationsRecyclerView);
    }
    // Reached only after a break; getResourceName converts the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
