/*
 * Binds the history event row. bind looks up nine views of the layout by id in a fixed order and
 * wraps them with the root. It stops at the first missing view and throws with its resource name.
 * The two inflate methods only create the view tree and pass its root to bind, so every instance
 * has all nine views set.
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

/**
 * Binding for R.layout.events_item: one event of an order's history, its title with the status icon, its time and the details of its payload.
 */
public final class EventsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView createDateTextView;

  /**
   * A container found by id like the text views; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout payloadLinear;

  @NonNull
  public final TextView confirmationRequiredTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView changeSetTextView;

  @NonNull
  public final TextView byTextView;

  @NonNull
  public final TextView reasonTextView;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private EventsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView createDateTextView, @NonNull LinearLayout payloadLinear, @NonNull TextView confirmationRequiredTextView, @NonNull TextView commentTextView, @NonNull TextView statusTextView, @NonNull TextView changeSetTextView, @NonNull TextView byTextView, @NonNull TextView reasonTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.createDateTextView = createDateTextView;
    this.payloadLinear = payloadLinear;
    this.confirmationRequiredTextView = confirmationRequiredTextView;
    this.commentTextView = commentTextView;
    this.statusTextView = statusTextView;
    this.changeSetTextView = changeSetTextView;
    this.byTextView = byTextView;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's root; when attachToParent is true
    // it is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, and the labelled block turns a failed
    // lookup into a jump to the throw.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        // The first missing view ends the search, so views after it are never looked up and only
        // its name appears in the error.
        break missingId;
      }

      id = R.id.createDateTextView;
      TextView createDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createDateTextView == null) {
        break missingId;
      }

      id = R.id.payloadLinear;
      LinearLayout payloadLinear = ViewBindings.findChildViewById(rootView, id);
      if (payloadLinear == null) {
        break missingId;
      }

      id = R.id.confirmationRequiredTextView;
      TextView confirmationRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRequiredTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.changeSetTextView;
      TextView changeSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeSetTextView == null) {
        break missingId;
      }

      id = R.id.byTextView;
      TextView byTextView = ViewBindings.findChildViewById(rootView, id);
      if (byTextView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        // The last check: getting past it means all nine views were found.
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new EventsItemBinding((LinearLayout) rootView, titleTextView, createDateTextView, payloadLinear, confirmationRequiredTextView, commentTextView, statusTextView, changeSetTextView, byTextView, reasonTextView);
    }
    // getResourceName turns the failing id into its full resource name for the message, in the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
