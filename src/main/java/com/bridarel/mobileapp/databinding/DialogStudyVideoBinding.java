/*
 * Binds the tutorial video dialog's layout. bind looks up the player view and then the close
 * button, and returns a binding holding both with the root, or throws for the first id it cannot
 * find. inflate only builds the view tree and hands its root to bind.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds dialog_study_video: the tutorial video and a button that closes it.
 */
public final class DialogStudyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialButton closeButton;

  private DialogStudyVideoBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's root; any attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_study_video, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the id of the view that
      // was not found.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      // When the player is found but the button is missing, the break leaves id set to
      // closeButton, so the message names that id.
      if (closeButton == null) {
        break missingId;
      }

      return new DialogStudyVideoBinding((LinearLayout) rootView, playerView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
