/*
 * Typed access to the filtered-offers screen: back arrow, search field, the included filters
 * block, progress bar, count text, empty-state container and the offers list. bind looks up each
 * id and wraps the included filters root in FiltersWrapperBinding. It constructs an instance only
 * when all seven lookups return a view; otherwise a NullPointerException names the first missing
 * id. The inflate overloads end in bind, so every path gets the same checks.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;

/**
 * Binds fragment_price_filter: the filtered offers, their count and a search by name.
 */
public final class FragmentPriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Unlike the field of the same name in FragmentPriceBinding, this one is an EditText, so text
   * input methods are usable directly.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FiltersWrapperBinding filtersWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView suitableOffersTextView;

  /**
   * A container rather than a single text, so the whole empty state can be shown or hidden as one
   * view.
   */
  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final RecyclerView currentOffersRecyclerView;

  private FragmentPriceFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText searchEditText, @NonNull FiltersWrapperBinding filtersWrapper, @NonNull ProgressBar progressBar, @NonNull TextView suitableOffersTextView, @NonNull LinearLayout emptyData, @NonNull RecyclerView currentOffersRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.searchEditText = searchEditText;
    this.filtersWrapper = filtersWrapper;
    this.progressBar = progressBar;
    this.suitableOffersTextView = suitableOffersTextView;
    this.emptyData = emptyData;
    this.currentOffersRecyclerView = currentOffersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it resolve the root's layout parameters without adding
    // the root. addView below adds it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that was being searched
    // for.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // If a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.filtersWrapper;
      View filtersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersWrapper == null) {
        break missingId;
      }
      // Builds the nested binding as soon as its root is found, before the remaining four lookups
      // run.
      FiltersWrapperBinding binding_filtersWrapper = FiltersWrapperBinding.bind(filtersWrapper);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suitableOffersTextView;
      TextView suitableOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (suitableOffersTextView == null) {
        break missingId;
      }

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.currentOffersRecyclerView;
      RecyclerView currentOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currentOffersRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPriceFilterBinding((LinearLayout) rootView, back, searchEditText, binding_filtersWrapper, progressBar, suitableOffersTextView, emptyData, currentOffersRecyclerView);
    }
    // Example: a root with every view except emptyData breaks at the sixth check, and the message
    // ends in id/emptyData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
