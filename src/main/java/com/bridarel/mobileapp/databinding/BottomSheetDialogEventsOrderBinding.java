/*
 * Wraps the bottom_sheet_dialog_events_order layout. inflate builds the tree, and bind finds the
 * close image, event list, progress bar and title under its root before it constructs the binding.
 * If an id cannot be found, bind throws a NullPointerException that names the first missing one.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class BottomSheetDialogEventsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final RecyclerView eventsOrderRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so every field is known to be non-null once bind has returned.
   */
  private BottomSheetDialogEventsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull RecyclerView eventsOrderRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.eventsOrderRecyclerView = eventsOrderRecyclerView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogEventsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the result is the layout root, then adds it to parent when
   * asked; a true flag with a null parent throws on addView.
   */
  @NonNull
  public static BottomSheetDialogEventsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_events_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in the order closeBackdrop, eventsOrderRecyclerView, progressBar, title.
   * For example, with only progressBar missing, the break leaves id at R.id.progressBar and title
   * is never looked up.
   */
  @NonNull
  public static BottomSheetDialogEventsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.eventsOrderRecyclerView;
      RecyclerView eventsOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when every child
      // exists.
      return new BottomSheetDialogEventsOrderBinding((LinearLayout) rootView, closeBackdrop,
          eventsOrderRecyclerView, progressBar, title);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
