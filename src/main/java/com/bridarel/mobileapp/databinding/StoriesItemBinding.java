/*
 * Wraps the stories_item layout, a constraint root with an image and a text preview. inflate
 * builds the layout and passes the root to bind, which finds storyImagePreview and then
 * storyTextPreview and throws naming the first absent one, or returns a binding exposing the root
 * and both previews.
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

/**
 * A layout that uses a different root type cannot be bound here, because bind casts the root it is
 * given to ConstraintLayout.
 */
public final class StoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyImagePreview;

  @NonNull
  public final TextView storyTextPreview;

  private StoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storyImagePreview, @NonNull TextView storyTextPreview) {
    this.rootView = rootView;
    this.storyImagePreview = storyImagePreview;
    this.storyTextPreview = storyTextPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the root's layout params without attaching it; the addView below attaches it
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.storyImagePreview;
      // The image is checked before the text, so if both are missing the message names
      // storyImagePreview.
      ImageView storyImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePreview == null) {
        break missingId;
      }

      id = R.id.storyTextPreview;
      TextView storyTextPreview = ViewBindings.findChildViewById(rootView, id);
      if (storyTextPreview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even with both previews
      // present.
      return new StoriesItemBinding((ConstraintLayout) rootView, storyImagePreview,
          storyTextPreview);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
