/*
 * Binds the dialog_add_email layout, a LinearLayout holding a TextInputEditText, a
 * TextInputLayout, a cancel TextView and a save Button. Either inflate overload creates the root
 * and passes it to bind. bind finds all four children once, in a fixed order, and keeps them in
 * public final fields. A missing child stops bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class DialogAddEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText addEmailEditText;

    @NonNull
    public final TextInputLayout addEmailInputLayout;

    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final Button saveButton;

    /**
     * Kept private so instances come only from bind, after every lookup has returned a view.
     */
    private DialogAddEmailBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText addEmailEditText,
            @NonNull TextInputLayout addEmailInputLayout, @NonNull TextView cancelTextView,
            @NonNull Button saveButton) {
        this.rootView = rootView;
        this.addEmailEditText = addEmailEditText;
        this.addEmailInputLayout = addEmailInputLayout;
        this.cancelTextView = cancelTextView;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because the addView below does the
        // attaching. parent is still used to build layout params.
        View root = inflater.inflate(R.layout.dialog_add_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddEmailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is addEmailEditText, addEmailInputLayout, cancelTextView, saveButton, and id
        // is set before each search. If the two input views exist but cancelTextView is missing,
        // the break leaves id at R.id.cancelTextView and saveButton is not searched.
        missingId: {
            id = R.id.addEmailEditText;
            TextInputEditText addEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (addEmailEditText == null) {
                break missingId;
            }

            id = R.id.addEmailInputLayout;
            TextInputLayout addEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addEmailInputLayout == null) {
                break missingId;
            }

            id = R.id.cancelTextView;
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new DialogAddEmailBinding((LinearLayout) rootView, addEmailEditText,
                    addEmailInputLayout, cancelTextView, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
