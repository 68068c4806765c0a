/*
 * Holds typed references to the four required views of the news detail screen: toolbar, image,
 * title and a WebView for the body. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks the views up in order and throws on the first one that is absent.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds fragment_news_detail: one news item, its picture, header and text.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView textTitle;

  /**
   * The body is a WebView rather than a TextView, so callers fill it through WebView loading
   * methods, not setText.
   */
  @NonNull
  public final WebView fullText;

  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ImageView newsImage, @NonNull TextView textTitle, @NonNull WebView fullText) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.newsImage = newsImage;
    this.textTitle = textTitle;
    this.fullText = fullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind expects. A given parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, image, title, then body. id always holds the one being tried, so a
    // break carries it to the error below.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.fullText;
      WebView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      return new FragmentNewsDetailBinding((LinearLayout) rootView, materialToolbar, newsImage, textTitle, fullText);
    }
    // getResourceName turns the numeric id into a readable name for the message. For a missing
    // fullText, the exception text is the fixed prefix followed by a name ending in id/fullText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
