/*
 * Binds the fragment_chart layout to typed fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up four required children by id and builds the binding only
 * when all are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binds fragment_chart: the price history of an offer over the chosen period.
 */
public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonPeriod;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LineChart mpLineChart;

  /**
   * Private, so only bind creates a binding, and only after every child has been found.
   */
  private FragmentChartBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull MaterialButtonToggleGroup toggleButtonPeriod, @NonNull ProgressBar progressBar, @NonNull LineChart mpLineChart) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.toggleButtonPeriod = toggleButtonPeriod;
    this.progressBar = progressBar;
    this.mpLineChart = mpLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by hand. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the view that was
    // not found. For example, a layout without toggleButtonPeriod leaves id equal to
    // R.id.toggleButtonPeriod, and the error names that id.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.toggleButtonPeriod;
      MaterialButtonToggleGroup toggleButtonPeriod = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonPeriod == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mpLineChart;
      LineChart mpLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mpLineChart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChartBinding((LinearLayout) rootView, materialToolbar, toggleButtonPeriod, progressBar, mpLineChart);
    }
    // Reached only through a break; getResourceName turns the id into its "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
