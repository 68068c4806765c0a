/*
 * Gives typed access to the news_screen_item layout, a MaterialCardView root holding a date
 * TextView, linearLayout4, an ImageView, a title TextView and a preview TextView. inflate builds
 * the tree and calls bind. bind resolves the five children by ID in a fixed order and creates the
 * holder only when every one is found; otherwise it throws.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class NewsScreenItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datePublished;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView previewText;

  /**
   * Private so instances come only through bind, which has already checked that each argument is
   * non-null.
   */
  private NewsScreenItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView datePublished, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView newsImage, @NonNull TextView newsTitle, @NonNull TextView previewText) {
    this.rootView = rootView;
    this.datePublished = datePublished;
    this.linearLayout4 = linearLayout4;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the root to it. addView then attaches it only on request, and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.news_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsScreenItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order is datePublished, linearLayout4, newsImage, newsTitle, previewText. The first
    // null breaks out with id naming that view, so a missing newsImage is reported even if
    // previewText is also absent.
    missingId: {
      id = R.id.datePublished;
      TextView datePublished = ViewBindings.findChildViewById(rootView, id);
      if (datePublished == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      return new NewsScreenItemBinding((MaterialCardView) rootView, datePublished, linearLayout4,
          newsImage, newsTitle, previewText);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
