/*
 * Gives typed access to a header text, a main text, a positive button and an updateNumber text
 * view under the LinearLayout root of dialog_custom_update. inflate builds the layout and calls
 * bind. bind looks up the four views by id in turn and returns a binding holding them, or throws
 * naming the first id it could not find.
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

import com.bridarel.mobileapp.R;

public final class DialogCustomUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final Button positiveButton;

  /**
   * updateNumber is the one view beyond the header, main text and button set, and bind checks it
   * last.
   */
  @NonNull
  public final TextView updateNumber;

  private DialogCustomUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextView, @NonNull TextView mainTextView,
      @NonNull Button positiveButton, @NonNull TextView updateNumber) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.mainTextView = mainTextView;
    this.positiveButton = positiveButton;
    this.updateNumber = updateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks to the code after this block, where id still holds that
    // lookup's id; if only updateNumber is absent, the other three succeed and the message names
    // updateNumber.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.updateNumber;
      TextView updateNumber = ViewBindings.findChildViewById(rootView, id);
      if (updateNumber == null) {
        break missingId;
      }

      return new DialogCustomUpdateBinding((LinearLayout) rootView, headerTextView, mainTextView,
          positiveButton, updateNumber);
    }
    // getResourceName maps the id back to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
