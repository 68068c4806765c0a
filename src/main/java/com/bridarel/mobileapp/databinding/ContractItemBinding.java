/*
 * Binds the contract_item layout: a MaterialCardView root holding a status LinearLayout, a status
 * ImageView and three TextViews for the contract date, number and status. Inflating through either
 * inflate overload and binding an existing view both pass through bind. bind finds all five
 * children once, in a fixed order, and stores them in public final fields. A binding is built only
 * when every child is found, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class ContractItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout coloredContractStatus;

    @NonNull
    public final ImageView imageContractStatus;

    @NonNull
    public final TextView textContractDate;

    @NonNull
    public final TextView textContractNumber;

    @NonNull
    public final TextView textContractStatus;

    /**
     * Private so every instance comes from bind, which only calls it after all five views were
     * found.
     */
    private ContractItemBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout coloredContractStatus, @NonNull ImageView imageContractStatus,
            @NonNull TextView textContractDate, @NonNull TextView textContractNumber,
            @NonNull TextView textContractStatus) {
        this.rootView = rootView;
        this.coloredContractStatus = coloredContractStatus;
        this.imageContractStatus = imageContractStatus;
        this.textContractDate = textContractDate;
        this.textContractNumber = textContractNumber;
        this.textContractStatus = textContractStatus;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the card the parent's layout
        // params while leaving attachment to the explicit addView.
        View root = inflater.inflate(R.layout.contract_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order coloredContractStatus, imageContractStatus, textContractDate,
        // textContractNumber, textContractStatus. id is overwritten before each lookup, so a miss
        // jumps out with id holding the failing ID. For example, if the first three exist but
        // textContractNumber does not, the message ends with id/textContractNumber and
        // textContractStatus is never searched.
        missingId: {
            id = R.id.coloredContractStatus;
            LinearLayout coloredContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (coloredContractStatus == null) {
                break missingId;
            }

            id = R.id.imageContractStatus;
            ImageView imageContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageContractStatus == null) {
                break missingId;
            }

            id = R.id.textContractDate;
            TextView textContractDate = ViewBindings.findChildViewById(rootView, id);
            if (textContractDate == null) {
                break missingId;
            }

            id = R.id.textContractNumber;
            TextView textContractNumber = ViewBindings.findChildViewById(rootView, id);
            if (textContractNumber == null) {
                break missingId;
            }

            id = R.id.textContractStatus;
            TextView textContractStatus = ViewBindings.findChildViewById(rootView, id);
            if (textContractStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // MaterialCardView.
            return new ContractItemBinding((MaterialCardView) rootView, coloredContractStatus,
                    imageContractStatus, textContractDate, textContractNumber, textContractStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
