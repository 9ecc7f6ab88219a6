package guard;

import androidx.activity.OnBackPressedCallback;

import com.synorio.chemistry.ui.search.SearchFragment;

/** Back on the search screen (kind 7): an open search is closed first, otherwise back goes on. */
public final class BackPressHandler {
    public final int kind;
    public final SearchFragment fragment;

    public BackPressHandler(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void invoke(OnBackPressedCallback callback) {
        if (fragment.searchView != null && fragment.searchView.isSearchOpen()) {
            fragment.searchView.closeSearch();
        } else {
            // Off, so the back press reaches the next callback (the navigation back stack).
            callback.setEnabled(false);
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
