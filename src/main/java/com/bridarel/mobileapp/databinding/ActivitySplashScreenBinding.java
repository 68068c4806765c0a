/*
 * Binds the splash layout: inflate creates the view tree, and bind looks up the logo image by id.
 * bind returns a binding of the root and the image, or throws with the resource name of the id it
 * could not find.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;

/**
 * Binds activity_splash_screen: the logo in the middle of the screen.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView splashScreenImage;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashScreenImage) {
    this.rootView = rootView;
    this.splashScreenImage = splashScreenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root by hand keeps root pointing at the
    // inflated layout, even when it is attached to a parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashScreenImage;
      // findChildViewById searches below the root, so the image has to be a child in the layout,
      // not the root itself.
      ImageView splashScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySplashScreenBinding((FrameLayout) rootView, splashScreenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
