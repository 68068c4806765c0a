/*
 * Holds typed references to five child views of the R.layout.ip_history_item tree and its
 * MaterialCardView root. The inflate overloads build the tree and pass it to bind. bind looks up
 * linearIpAddress, linearLastAction, textDevice, textIpAddress and textLastAction in that order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first one missing.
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

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class IpHistoryItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to MaterialCardView; getRoot returns this object.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final LinearLayout linearIpAddress;
    @NonNull
    public final LinearLayout linearLastAction;
    @NonNull
    public final TextView textDevice;
    @NonNull
    public final TextView textIpAddress;
    @NonNull
    public final TextView textLastAction;

    private IpHistoryItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout linearIpAddress,
            @NonNull LinearLayout linearLastAction, @NonNull TextView textDevice,
            @NonNull TextView textIpAddress, @NonNull TextView textLastAction) {
        this.rootView = rootView;
        this.linearIpAddress = linearIpAddress;
        this.linearLastAction = linearLastAction;
        this.textDevice = textDevice;
        this.textIpAddress = textIpAddress;
        this.textLastAction = textLastAction;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IpHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it, which adds
     * the root as the parent's last child.
     */
    @NonNull
    public static IpHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching, and keeps the
        // returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.ip_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpHistoryItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after the break it names the lookup that failed.
        int id;
        missingId: {
            id = R.id.linearIpAddress;
            LinearLayout linearIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearIpAddress != null) {
                id = R.id.linearLastAction;
                LinearLayout linearLastAction = ViewBindings.findChildViewById(rootView, id);
                if (linearLastAction != null) {
                    id = R.id.textDevice;
                    TextView textDevice = ViewBindings.findChildViewById(rootView, id);
                    if (textDevice != null) {
                        id = R.id.textIpAddress;
                        TextView textIpAddress = ViewBindings.findChildViewById(rootView, id);
                        if (textIpAddress != null) {
                            // Example: if the first four views are found and textLastAction is
                            // not, id is R.id.textLastAction at the break, and that name ends up
                            // in the message.
                            id = R.id.textLastAction;
                            TextView textLastAction = ViewBindings.findChildViewById(rootView, id);
                            if (textLastAction != null) {
                                // The cast throws ClassCastException if rootView is not a
                                // MaterialCardView.
                                return new IpHistoryItemBinding((MaterialCardView) rootView, linearIpAddress,
                                        linearLastAction, textDevice, textIpAddress, textLastAction);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
