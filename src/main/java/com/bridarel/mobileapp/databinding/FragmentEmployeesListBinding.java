/*
 * Binds a list screen made of a toolbar, a help text, a progress bar, a RecyclerView and a
 * floating action button inside a LinearLayout root. inflate loads
 * R.layout.fragment_employees_list and passes the root to bind. bind looks up the five children by
 * id and either builds the instance or throws for the first one missing. The toolbar and progress
 * bar fields have screen-specific names instead of the materialToolbar and progressBar used by
 * other bindings, so code shared across screens cannot reach them under one field name.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_employees_list: a contractor's employees and the button that adds one.
 */
public final class FragmentEmployeesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbarEmployeesList;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final ProgressBar employeesProgressBar;

  /**
   * Held as a plain reference; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView employeesRecyclerView;

  @NonNull
  public final FloatingActionButton addEmployeeFab;

  private FragmentEmployeesListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarEmployeesList, @NonNull TextView helpTextView, @NonNull ProgressBar employeesProgressBar, @NonNull RecyclerView employeesRecyclerView, @NonNull FloatingActionButton addEmployeeFab) {
    this.rootView = rootView;
    this.materialToolbarEmployeesList = materialToolbarEmployeesList;
    this.helpTextView = helpTextView;
    this.employeesProgressBar = employeesProgressBar;
    this.employeesRecyclerView = employeesRecyclerView;
    this.addEmployeeFab = addEmployeeFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesListBinding bind(@NonNull View rootView) {
    int id;
    // Searched in the order toolbar, help text, progress bar, list, button; the first absent view
    // stops the search and is the only one named.
    missingId: {
      id = R.id.materialToolbarEmployeesList;
      MaterialToolbar materialToolbarEmployeesList = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarEmployeesList == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.employeesProgressBar;
      ProgressBar employeesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (employeesProgressBar == null) {
        break missingId;
      }

      id = R.id.employeesRecyclerView;
      RecyclerView employeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (employeesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addEmployeeFab;
      FloatingActionButton addEmployeeFab = ViewBindings.findChildViewById(rootView, id);
      if (addEmployeeFab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEmployeesListBinding((LinearLayout) rootView, materialToolbarEmployeesList, helpTextView, employeesProgressBar, employeesRecyclerView, addEmployeeFab);
    }
    // Yields, for example, package:id/addEmployeeFab when that button is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
