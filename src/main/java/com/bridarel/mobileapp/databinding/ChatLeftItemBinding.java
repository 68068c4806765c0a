/*
 * Binds the three child views of the chat_left_item layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class ChatLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView supportImage;

  private ChatLeftItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView message, @NonNull ImageView supportImage) {
    this.rootView = rootView;
    this.date = date;
    this.message = message;
    this.supportImage = supportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only shapes the root's LayoutParams, and the view
   * stays detached. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return throws ClassCastException after
   * all three lookups succeed.
   */
  @NonNull
  public static ChatLeftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name below.
    int id;
    missingId: {
      // Lookups run in the order date, message, supportImage. If message and supportImage were
      // both missing, the error would name only message.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.supportImage;
      ImageView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      return new ChatLeftItemBinding((ConstraintLayout) rootView, date, message, supportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
