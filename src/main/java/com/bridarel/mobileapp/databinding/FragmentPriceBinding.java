/*
 * Typed access to the home screen's eleven required views, rooted in a NestedScrollView. The
 * filters area is an included layout: bind finds its root by id and wraps it in a nested
 * FiltersWrapperBinding, so its children are reached through filtersWrapper rather than directly.
 * Both inflate overloads reduce to bind, which runs the eleven lookups in a fixed order and throws
 * on the first gap; otherwise every field is set.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;

/**
 * Binds fragment_price, the home screen: search, stories, price categories with their filters, last orders and news.
 */
public final class FragmentPriceBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, so getRoot returns that type instead of a LinearLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as TextView, so EditText-specific methods are not reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final TextView priceTitle;

  /**
   * A nested binding for the included filters layout, not a plain view.
   */
  @NonNull
  public final FiltersWrapperBinding filtersWrapper;

  @NonNull
  public final RecyclerView offerHeaderRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView lastOrderText;

  @NonNull
  public final TextView noOrders;

  @NonNull
  public final RecyclerView lastOrdersRecyclerView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RecyclerView newsRecyclerView;

  private FragmentPriceBinding(@NonNull NestedScrollView rootView, @NonNull TextView searchEditText, @NonNull RecyclerView storiesRecyclerView, @NonNull TextView priceTitle, @NonNull FiltersWrapperBinding filtersWrapper, @NonNull RecyclerView offerHeaderRecyclerView, @NonNull ProgressBar progressBar, @NonNull TextView lastOrderText, @NonNull TextView noOrders, @NonNull RecyclerView lastOrdersRecyclerView, @NonNull TextView newsTitle, @NonNull RecyclerView newsRecyclerView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.storiesRecyclerView = storiesRecyclerView;
    this.priceTitle = priceTitle;
    this.filtersWrapper = filtersWrapper;
    this.offerHeaderRecyclerView = offerHeaderRecyclerView;
    this.progressBar = progressBar;
    this.lastOrderText = lastOrderText;
    this.noOrders = noOrders;
    this.lastOrdersRecyclerView = lastOrdersRecyclerView;
    this.newsTitle = newsTitle;
    this.newsRecyclerView = newsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the NestedScrollView itself. If attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchEditText;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.storiesRecyclerView;
      RecyclerView storiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.filtersWrapper;
      // Found as a plain View because only its id is known at this level. Typed access comes from
      // the nested binding built next.
      View filtersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersWrapper == null) {
        break missingId;
      }
      // Runs only after the null check above, so FiltersWrapperBinding.bind never receives null
      // from here.
      FiltersWrapperBinding binding_filtersWrapper = FiltersWrapperBinding.bind(filtersWrapper);

      id = R.id.offerHeaderRecyclerView;
      RecyclerView offerHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderRecyclerView == null) {
        break missingId;
      }

      // The earlier lookups have already succeeded by this point, including the nested filters
      // binding.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.lastOrderText;
      TextView lastOrderText = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderText == null) {
        break missingId;
      }

      id = R.id.noOrders;
      TextView noOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOrders == null) {
        break missingId;
      }

      id = R.id.lastOrdersRecyclerView;
      RecyclerView lastOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lastOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the filtersWrapper field.
      return new FragmentPriceBinding((NestedScrollView) rootView, searchEditText, storiesRecyclerView, priceTitle, binding_filtersWrapper, offerHeaderRecyclerView, progressBar, lastOrderText, noOrders, lastOrdersRecyclerView, newsTitle, newsRecyclerView);
    }
    // Reached by any break. For instance, if noOrders is absent, the seven lookups before it have
    // succeeded and the message names noOrders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
