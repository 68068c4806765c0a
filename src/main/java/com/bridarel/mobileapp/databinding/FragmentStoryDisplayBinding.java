/*
 * Holds typed references to the eight required children of fragment_story_display under a
 * ConstraintLayout root. These are three plain Views (next, previous, view), a
 * StoriesProgressView, an AppCompatImageView, a nested ConstraintLayout and two TextViews. Callers
 * get an instance from either inflate overload, or from bind on a tree that already exists. bind
 * checks the children in declaration order and stops at the first absent one, so a binding either
 * has all eight fields set or is never built.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;
import com.bridarel.mobileapp.customview.StoriesProgressView;

public final class FragmentStoryDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * next, previous and view are typed only as View, so subtype-specific methods are not reachable
   * through these fields without a cast.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  /**
   * storyOverlay and the root share the ConstraintLayout type, so passing one where the other is
   * meant still compiles.
   */
  @NonNull
  public final ConstraintLayout storyOverlay;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final View view;

  private FragmentStoryDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull View next,
      @NonNull View previous, @NonNull StoriesProgressView storiesProgressView,
      @NonNull AppCompatImageView storyDisplayImage, @NonNull ConstraintLayout storyOverlay,
      @NonNull TextView storyText, @NonNull TextView storyTitle, @NonNull View view) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayImage = storyDisplayImage;
    this.storyOverlay = storyOverlay;
    this.storyText = storyText;
    this.storyTitle = storyTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent; attaching, if
    // asked for, happens next, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_story_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the tree lacks the storyTitle view, the first six lookups succeed and the
    // seventh returns null. id keeps that value, the exception names it, and the lookup for view
    // never runs.
    missingId: {
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyDisplayImage;
      AppCompatImageView storyDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImage == null) {
        break missingId;
      }

      id = R.id.storyOverlay;
      ConstraintLayout storyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storyOverlay == null) {
        break missingId;
      }

      id = R.id.storyText;
      TextView storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException even
      // after all eight lookups have passed.
      return new FragmentStoryDisplayBinding((ConstraintLayout) rootView, next, previous,
          storiesProgressView, storyDisplayImage, storyOverlay, storyText, storyTitle, view);
    }
    // getResourceName gives the full resource name of the failed id for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
