/*
 * Binds the custom_spinner_layout layout, a ConstraintLayout with three TextViews named model,
 * number and value. The inflate overloads produce the root, and bind finds the three children once
 * and stores them in public final fields. If a child is missing, bind throws an exception naming
 * the first one missing rather than returning a partial binding.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView model;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView value;

    /**
     * Only bind calls this, after all three lookups succeed, which keeps every public field
     * non-null.
     */
    private CustomSpinnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView model,
            @NonNull TextView number, @NonNull TextView value) {
        this.rootView = rootView;
        this.model = model;
        this.number = number;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root. Passing false keeps
        // the inflater from attaching it, which addView does instead.
        View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinnerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is model, number, value. With model present and number missing, id still
        // holds R.id.number at the break, so the exception names number and value is never looked
        // up.
        missingId: {
            id = R.id.model;
            TextView model = ViewBindings.findChildViewById(rootView, id);
            if (model == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new CustomSpinnerLayoutBinding((ConstraintLayout) rootView, model, number,
                    value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
