/*
 * Holds direct references to the views of the news_item layout: a MaterialCardView root with an
 * ImageView, a title TextView and a ShimmerFrameLayout inside it. Both inflate overloads create
 * the view tree and end in bind, which can also wrap a tree inflated elsewhere. bind looks each
 * child up once by ID, so callers afterwards read the final fields instead of searching the
 * hierarchy.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView newsImageMain;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private NewsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView newsImageMain,
      @NonNull TextView newsTitle, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.newsImageMain = newsImageMain;
    this.newsTitle = newsTitle;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // Lookups run in field order, so with both newsTitle and shimmerViewContainer absent, only
    // newsTitle is reported.
    missingId: {
      id = R.id.newsImageMain;
      ImageView newsImageMain = ViewBindings.findChildViewById(rootView, id);
      if (newsImageMain == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new NewsItemBinding((MaterialCardView) rootView, newsImageMain, newsTitle,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
