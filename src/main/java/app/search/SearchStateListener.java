package app.search;

import app.binding.SearchBindingBase;

import callbacks.ResultListener;
import callbacks.StateListener;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.search.SearchFragment;

import intrinsics.KotlinChecks;

/**
 * Drives the recent-search area of the fragment. Every binding access throws if the binding was
 * never set.
 */
public final class SearchStateListener implements ResultListener, StateListener {
    public final SearchFragment fragment;

    public SearchStateListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    // Shows the empty-state message when there are no recent searches, otherwise lists them.
    public void updateEmptyState() {
        SearchFragment searchFragment = this.fragment;
        if (searchFragment.recentSearches.isEmpty()) {
            SearchBindingBase visibilityBinding = searchFragment.binding;
            if (visibilityBinding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            // 0 is View.VISIBLE. In this branch the empty layout is shown and the method returns
            // before the recent list is touched.
            visibilityBinding.layoutSearch.container.setVisibility(0);
            SearchBindingBase messageBinding = searchFragment.binding;
            if (messageBinding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            messageBinding.layoutSearch.messageText.setText("Search and explore the chemistry world");
            SearchBindingBase iconBinding = searchFragment.binding;
            if (iconBinding != null) {
                iconBinding.layoutSearch.iconImage.setImageResource(R.drawable.ic_empty_logo);
                return;
            } else {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
        }
        SearchBindingBase recentBinding = searchFragment.binding;
        if (recentBinding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        recentBinding.layoutSearchRecent.container.setVisibility(0);
        int size = searchFragment.recentSearches.size();
        // Size is read once, so searches added during the loop are not shown. One view is added
        // per index, in order from 0.
        for (int i = 0; i < size; i++) {
            SearchFragment.addRecentView(searchFragment, i);
        }
    }
}
