/*
 * Holds a delivery_address_item root LinearLayout and its one deliveryAddressTextView child, found
 * once by bind so callers can set the text without searching the tree. Both inflate overloads end
 * in bind.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class DeliveryAddressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deliveryAddressTextView;

    private DeliveryAddressItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deliveryAddressTextView) {
        this.rootView = rootView;
        this.deliveryAddressTextView = deliveryAddressTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent when one is given, but it is attached only by
        // the addView call and only when attachToParent is true.
        View root = inflater.inflate(R.layout.delivery_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryAddressItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A single lookup guards the constructor. If deliveryAddressTextView is absent, the
        // exception names it; if it exists, the root is cast to LinearLayout, which throws
        // ClassCastException for any other root type.
        missingId: {
            id = R.id.deliveryAddressTextView;
            TextView deliveryAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressTextView == null) {
                break missingId;
            }

            return new DeliveryAddressItemBinding((LinearLayout) rootView, deliveryAddressTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
