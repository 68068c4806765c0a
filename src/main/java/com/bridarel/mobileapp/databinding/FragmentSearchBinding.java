/*
 * Wraps the fragment_search view tree in an object with one typed, final field per required child:
 * a TextInputLayout and its TextInputEditText, four RecyclerViews, three MaterialButtons, four
 * ProgressBars, four LinearLayout containers, an AppBarLayout and a NestedScrollView. Both inflate
 * overloads create the tree and pass it to bind. bind finds each child by id, stops at the first
 * one absent, and otherwise hands them all to the private constructor. getRoot then returns the
 * LinearLayout root that bind received.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Instances are made only through bind, so every public field is non-null once a caller holds a
 * binding, and the final fields are never reassigned.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton faqMoreButton;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * llFaq, llNotFound, llOffers and llOrders are looked up under the ids ll_faq, ll_not_found,
   * ll_offers and ll_orders. The field names differ from the ids, so search the layout by the
   * underscore form.
   */
  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView offerHeaderRecyclerView;

  @NonNull
  public final MaterialButton offersMoreButton;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final MaterialButton ordersMoreButton;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarFaq;

  @NonNull
  public final ProgressBar progressBarOffers;

  @NonNull
  public final ProgressBar progressBarOrders;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Private, so only bind can build an instance, after every lookup has passed. Several arguments
   * share a type, such as the four RecyclerViews and the four ProgressBars, so a swapped argument
   * in the call from bind would still compile.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton faqMoreButton, @NonNull RecyclerView faqRecyclerView,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llNotFound, @NonNull LinearLayout llOffers,
      @NonNull LinearLayout llOrders, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView offerHeaderRecyclerView, @NonNull MaterialButton offersMoreButton,
      @NonNull RecyclerView offersRecyclerView, @NonNull MaterialButton ordersMoreButton,
      @NonNull RecyclerView ordersRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarFaq, @NonNull ProgressBar progressBarOffers,
      @NonNull ProgressBar progressBarOrders, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.faqMoreButton = faqMoreButton;
    this.faqRecyclerView = faqRecyclerView;
    this.llFaq = llFaq;
    this.llNotFound = llNotFound;
    this.llOffers = llOffers;
    this.llOrders = llOrders;
    this.nestedScrollView = nestedScrollView;
    this.offerHeaderRecyclerView = offerHeaderRecyclerView;
    this.offersMoreButton = offersMoreButton;
    this.offersRecyclerView = offersRecyclerView;
    this.ordersMoreButton = ordersMoreButton;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
    this.progressBarFaq = progressBarFaq;
    this.progressBarOffers = progressBarOffers;
    this.progressBarOrders = progressBarOrders;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so inflate creates no LayoutParams for the root and nothing is attached; the
   * caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, which bind
    // needs for its cast. A non-null parent is still used to build the root's LayoutParams, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 19 children in a fixed order. Example: if appBarLayout and faqMoreButton are found
   * but faqRecyclerView is not, control breaks out with id holding the faqRecyclerView id, the
   * remaining 16 lookups never run, and the exception names that id.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check skip the return and reach the shared error path
    // with a plain break; the code after the block runs only through such a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.faqMoreButton;
      MaterialButton faqMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (faqMoreButton == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.ll_offers;
      LinearLayout llOffers = ViewBindings.findChildViewById(rootView, id);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.ll_orders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offerHeaderRecyclerView;
      RecyclerView offerHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersMoreButton;
      MaterialButton offersMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (offersMoreButton == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordersMoreButton;
      MaterialButton ordersMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersMoreButton == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarFaq;
      ProgressBar progressBarFaq = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFaq == null) {
        break missingId;
      }

      id = R.id.progressBarOffers;
      ProgressBar progressBarOffers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOffers == null) {
        break missingId;
      }

      id = R.id.progressBarOrders;
      ProgressBar progressBarOrders = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrders == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, even when all 19 children were found.
      return new FragmentSearchBinding((LinearLayout) rootView, appBarLayout, faqMoreButton,
          faqRecyclerView, llFaq, llNotFound, llOffers, llOrders, nestedScrollView,
          offerHeaderRecyclerView, offersMoreButton, offersRecyclerView, ordersMoreButton,
          ordersRecyclerView, progressBar, progressBarFaq, progressBarOffers, progressBarOrders,
          searchEditText, searchInputLayout);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
