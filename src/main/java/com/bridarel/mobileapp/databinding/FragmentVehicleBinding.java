/*
 * Holds typed references to nine views in the R.layout.fragment_vehicle tree, plus its
 * CoordinatorLayout root. Either inflate overload creates the tree and hands it to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when all nine
 * are found, so every instance has all fields filled. A missing view ends bind with a
 * NullPointerException naming the first id, in that order, that was not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridarel.mobileapp.R;

public final class FragmentVehicleBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FloatingActionButton addVehicleFab;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout emptyData;
    @NonNull
    public final TextView emptyDataTextView;
    @NonNull
    public final TextView helpTextView;
    @NonNull
    public final MaterialToolbar materialToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView vehiclesRecyclerView;

    private FragmentVehicleBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton addVehicleFab,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyData,
            @NonNull TextView emptyDataTextView, @NonNull TextView helpTextView,
            @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView vehiclesRecyclerView) {
        this.rootView = rootView;
        this.addVehicleFab = addVehicleFab;
        this.appBarLayout = appBarLayout;
        this.emptyData = emptyData;
        this.emptyDataTextView = emptyDataTextView;
        this.helpTextView = helpTextView;
        this.materialToolbar = materialToolbar;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.vehiclesRecyclerView = vehiclesRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A caller passing true must also pass a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here so that inflate returns the layout's own root rather than
        // the parent, while a given parent still supplies layout params; attaching is done by hand
        // below so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVehicleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after the break, it still holds the id whose
        // lookup just failed.
        int id;
        missingId: {
            // Each step stores the id before searching, and the nesting stops at the first null.
            // Example: if addVehicleFab and appBarLayout are found but emptyData is not, id equals
            // R.id.emptyData when control reaches the break.
            id = R.id.addVehicleFab;
            FloatingActionButton addVehicleFab = ViewBindings.findChildViewById(rootView, id);
            if (addVehicleFab != null) {
                id = R.id.appBarLayout;
                AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout != null) {
                    id = R.id.emptyData;
                    LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
                    if (emptyData != null) {
                        id = R.id.emptyDataTextView;
                        TextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
                        if (emptyDataTextView != null) {
                            id = R.id.helpTextView;
                            TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
                            if (helpTextView != null) {
                                id = R.id.materialToolbar;
                                MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
                                if (materialToolbar != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.swipeRefresh;
                                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                        if (swipeRefresh != null) {
                                            id = R.id.vehiclesRecyclerView;
                                            RecyclerView vehiclesRecyclerView = ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (vehiclesRecyclerView != null) {
                                                // Reached only after all nine lookups succeed; the
                                                // cast throws ClassCastException if the layout root
                                                // is not a CoordinatorLayout.
                                                return new FragmentVehicleBinding((CoordinatorLayout) rootView,
                                                        addVehicleFab, appBarLayout, emptyData, emptyDataTextView,
                                                        helpTextView, materialToolbar, progressBar, swipeRefresh,
                                                        vehiclesRecyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because the full-success path returns
            // from inside the nesting.
            break missingId;
        }
        // Turns the numeric id into a readable name such as
        // "com.bridarel.mobileapp:id/swipeRefresh" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so it passes out through both inflate overloads with no throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
