/*
 * Exposes a toolbar, a progress bar and an ExpandableListView under a LinearLayout root. inflate
 * builds the tree from R.layout.fragment_faq_header, and bind finds the three children by id
 * before storing them in final fields. If any child is missing, bind throws with that child's
 * resource name, stopping at the first one absent. The binding attaches no adapter, so the list
 * stays empty until a caller supplies an ExpandableListAdapter.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.fragment_faq_header: the FAQ sections, each opening its questions.
 */
public final class FragmentFaqHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as the framework widget type, so callers work through setAdapter with an
   * ExpandableListAdapter and group and child positions, not a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView faqExpandableListView;

  private FragmentFaqHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar, @NonNull ExpandableListView faqExpandableListView) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.faqExpandableListView = faqExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Toolbar first, then progress bar, then the list; the first null leaves the block with id
    // naming that view.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.faqExpandableListView;
      ExpandableListView faqExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (faqExpandableListView == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentFaqHeaderBinding((LinearLayout) rootView, materialToolbar, progressBar, faqExpandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
