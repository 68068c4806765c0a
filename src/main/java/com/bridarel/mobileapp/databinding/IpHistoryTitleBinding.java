/*
 * Wraps the single TextView that forms the whole R.layout.ip_history_title tree. The inflate
 * overloads build it, and bind stores it twice, as the root and as titleText, with no child
 * lookup.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridarel.mobileapp.R;

public final class IpHistoryTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView titleText;

    private IpHistoryTitleBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IpHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ip_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpHistoryTitleBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null rootView is rejected here instead of
        // producing a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // titleText and rootView are the same object; the cast throws ClassCastException for a
        // view that is not a TextView.
        TextView titleText = (TextView) rootView;
        return new IpHistoryTitleBinding((TextView) rootView, titleText);
    }
}
