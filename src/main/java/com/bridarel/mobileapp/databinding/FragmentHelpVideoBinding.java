/*
 * Binds the layout whose LinearLayout root holds a toolbar, an ExoPlayer PlayerView and a
 * MaterialButton. The inflate overloads produce the view tree, and bind checks the three views in
 * order. A caller gets a binding with all three set, or a NullPointerException naming the first
 * absent id. Nothing here creates a player or attaches one to the view.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_help_video: the tutorial video's player and the way to the channel.
 */
public final class FragmentHelpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final PlayerView playerView;

  /**
   * Found third, after the toolbar and player view, so it is reported missing only when both of
   * those exist.
   */
  @NonNull
  public final MaterialButton visitYouTubeButton;

  private FragmentHelpVideoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull PlayerView playerView, @NonNull MaterialButton visitYouTubeButton) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.playerView = playerView;
    this.visitYouTubeButton = visitYouTubeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attaching is the separate step below.
    View root = inflater.inflate(R.layout.fragment_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.visitYouTubeButton;
      MaterialButton visitYouTubeButton = ViewBindings.findChildViewById(rootView, id);
      if (visitYouTubeButton == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root, matching the return type of getRoot.
      return new FragmentHelpVideoBinding((LinearLayout) rootView, materialToolbar, playerView, visitYouTubeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
