/*
 * Binds the driver-selection layout under a LinearLayout root. It exposes a button, two recycler
 * views and two title text views. inflate creates the view tree and delegates to bind. bind
 * resolves the five children in order and throws a NullPointerException naming the first one
 * absent. The final fields are set once in the private constructor, so a returned binding never
 * changes which views it refers to.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class FragmentCurrentOrderDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button driverButton;

  /**
   * One of two RecyclerView fields. Each is resolved from its own id, and
   * driverRecentlyAddedRecyclerView is looked up before driversRecyclerView.
   */
  @NonNull
  public final RecyclerView driverRecentlyAddedRecyclerView;

  @NonNull
  public final RecyclerView driversRecyclerView;

  @NonNull
  public final TextView mostUsedTitle;

  @NonNull
  public final TextView recentlyAddedTitle;

  private FragmentCurrentOrderDriverBinding(@NonNull LinearLayout rootView,
      @NonNull Button driverButton, @NonNull RecyclerView driverRecentlyAddedRecyclerView,
      @NonNull RecyclerView driversRecyclerView, @NonNull TextView mostUsedTitle,
      @NonNull TextView recentlyAddedTitle) {
    this.rootView = rootView;
    this.driverButton = driverButton;
    this.driverRecentlyAddedRecyclerView = driverRecentlyAddedRecyclerView;
    this.driversRecyclerView = driversRecyclerView;
    this.mostUsedTitle = mostUsedTitle;
    this.recentlyAddedTitle = recentlyAddedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching then happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_current_order_driver, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrderDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // After any break, id keeps the value set at the failed step. If the recently-added recycler
      // view is missing, for example, the message names R.id.driverRecentlyAddedRecyclerView.
      id = R.id.driverButton;
      Button driverButton = ViewBindings.findChildViewById(rootView, id);
      if (driverButton == null) {
        break missingId;
      }

      id = R.id.driverRecentlyAddedRecyclerView;
      RecyclerView driverRecentlyAddedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driverRecentlyAddedRecyclerView == null) {
        break missingId;
      }

      id = R.id.driversRecyclerView;
      RecyclerView driversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversRecyclerView == null) {
        break missingId;
      }

      id = R.id.mostUsedTitle;
      TextView mostUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostUsedTitle == null) {
        break missingId;
      }

      id = R.id.recentlyAddedTitle;
      TextView recentlyAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyAddedTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCurrentOrderDriverBinding((LinearLayout) rootView, driverButton,
          driverRecentlyAddedRecyclerView, driversRecyclerView, mostUsedTitle, recentlyAddedTitle);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
