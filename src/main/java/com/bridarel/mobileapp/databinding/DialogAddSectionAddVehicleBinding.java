/*
 * Binds the dialog_add_section_add_vehicle layout: a LinearLayout with cancelTextView and
 * dialogSectionNumber TextViews, a maxVolume TextInputEditText and TextInputLayout, and a save
 * Button. Inflating through either overload and passing an existing view to bind both lead to one
 * pass. That pass finds all five children in a fixed order and stores them in public final fields.
 * bind returns a binding only when every child is present; otherwise it throws an exception naming
 * the first missing view.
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

public final class DialogAddSectionAddVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final TextView dialogSectionNumber;

    @NonNull
    public final TextInputEditText maxVolumeEditText;

    @NonNull
    public final TextInputLayout maxVolumeInputLayout;

    @NonNull
    public final Button saveButton;

    /**
     * Argument order must match the call at the end of bind. cancelTextView and
     * dialogSectionNumber are both TextViews, so exchanging them would still compile but assign
     * each field to the other view.
     */
    private DialogAddSectionAddVehicleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelTextView, @NonNull TextView dialogSectionNumber,
            @NonNull TextInputEditText maxVolumeEditText,
            @NonNull TextInputLayout maxVolumeInputLayout, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.dialogSectionNumber = dialogSectionNumber;
        this.maxVolumeEditText = maxVolumeEditText;
        this.maxVolumeInputLayout = maxVolumeInputLayout;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSectionAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSectionAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false takes layout params from parent
        // without adding the view. The addView below adds it when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_section_add_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSectionAddVehicleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Searches run cancelTextView, dialogSectionNumber, maxVolumeEditText,
        // maxVolumeInputLayout, saveButton. If all exist except maxVolumeInputLayout, the fourth
        // lookup breaks with id equal to R.id.maxVolumeInputLayout and the message names that
        // view.
        missingId: {
            id = R.id.cancelTextView;
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.dialogSectionNumber;
            TextView dialogSectionNumber = ViewBindings.findChildViewById(rootView, id);
            if (dialogSectionNumber == null) {
                break missingId;
            }

            id = R.id.maxVolumeEditText;
            TextInputEditText maxVolumeEditText = ViewBindings.findChildViewById(rootView, id);
            if (maxVolumeEditText == null) {
                break missingId;
            }

            id = R.id.maxVolumeInputLayout;
            TextInputLayout maxVolumeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (maxVolumeInputLayout == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new DialogAddSectionAddVehicleBinding((LinearLayout) rootView, cancelTextView,
                    dialogSectionNumber, maxVolumeEditText, maxVolumeInputLayout, saveButton);
        }
        // The numeric ID is turned into its readable resource name before throwing, so the message
        // points at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
