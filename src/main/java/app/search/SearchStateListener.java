/*
 * Drives the search screen from MaterialSearchView events. Opening it shows recent searches or an
 * empty-state message, typing fills four result lists, submitting records the query, and closing
 * saves the recents to preferences. Each keystroke matches the query against chapter headings,
 * definitions, element names and scientist names held by the SearchFragment. Each hit's name and
 * source index are stored in parallel lists, which the row adapter and click handler read by row.
 * showRecents and onQueryTextChange each switch the recent, results and empty layouts so that
 * exactly one ends up showing.
 */
package app.search;

import android.view.View;

import app.binding.SearchBindingBase;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.search.SearchFragment;

import checks.KotlinChecks;

import java.util.ArrayList;
import java.util.Locale;

public final class SearchStateListener implements MaterialSearchView.OnQueryTextListener, MaterialSearchView.SearchViewListener {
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
            // In this branch the empty layout is shown and the method returns
            // before the recent list is touched.
            visibilityBinding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
            SearchBindingBase messageBinding = searchFragment.binding;
            if (messageBinding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            messageBinding.layoutSearch.label.setText("Search and explore the chemistry world");
            SearchBindingBase iconBinding = searchFragment.binding;
            if (iconBinding != null) {
                iconBinding.layoutSearch.icon.setImageResource(R.drawable.ic_empty_logo);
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
        recentBinding.layoutSearchRecent.getRoot().setVisibility(View.VISIBLE);
        int size = searchFragment.recentSearches.size();
        for (int i = 0; i < size; i++) {
            SearchFragment.addRecentView(searchFragment, i);
        }
    }

    // Rows are rebuilt from recentSearches, so showing them again never doubles a row.
    public void showRecents() {
        SearchBindingBase binding = this.fragment.binding;
        // All three layouts are hidden first, so only the one that updateEmptyState chooses ends
        // up visible.
        binding.layoutSearch.getRoot().setVisibility(View.GONE);
        binding.layoutSearchEmpty.getRoot().setVisibility(View.GONE);
        binding.layoutSearchRecent.getRoot().setVisibility(View.GONE);
        binding.layoutSearchRecent.recentList.removeAllViews();
        updateEmptyState();
    }

    @Override
    public void onSearchViewShown() {
        showRecents();
    }

    // The recents are written as recent_list_size and recent_list_0 .. recent_list_<size-1>.
    @Override
    public void onSearchViewClosed() {
        SearchFragment searchFragment = this.fragment;
        int size = searchFragment.recentSearches.size();
        for (int i = 0; i < size; i++) {
            // Keys at or above the new size are left in place; recent_list_size tells a reader how
            // many entries to use.
            searchFragment.recentPrefEditor.putString("recent_list_" + i, (String) searchFragment.recentSearches.get(i));
        }
        searchFragment.recentPrefEditor.putInt("recent_list_size", size);
        searchFragment.recentPrefEditor.apply();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Every submitted query is appended, even a repeat, so the recent list can hold
        // duplicates.
        this.fragment.recentSearches.add(query);
        this.fragment.searchView.clearFocus();
        return true;
    }

    /**
     * A name matches when one of its words starts with the query, in any case: "acid" finds
     * "Amino acid" but not "Antacid". An empty query shows the recents again.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.clearResults(searchFragment);
        if (newText == null || newText.isEmpty()) {
            showRecents();
            return true;
        }
        // Both the query and each name get a leading space, so "am" becomes " am" and matches "
        // amino acid" at its start as well as after any inner space.
        String query = " " + newText.toLowerCase(Locale.ROOT);
        for (int i = 0; i < searchFragment.searchInput.getChapterLength(); i++) {
            String heading = searchFragment.getString(searchFragment.searchInput.getChapter(i).getChapterHeadingId());
            // Chapter hits store the chapter index, which the click handler sends as the chapter
            // position.
            match(heading, i, query, searchFragment.definitionResults, searchFragment.definitionDescriptionResults);
        }
        for (int i = 0; i < searchFragment.definitions.length; i++) {
            match(searchFragment.definitions[i], i, query, searchFragment.elementResults, searchFragment.elementSymbolResults);
        }
        // Definitions starting with the query's first letter come first, in their own order.
        int front = 0;
        // Moving an item from i down to front shifts only items already visited one place right,
        // so each item is checked once, and both lists move together to stay parallel. For the
        // query "ba", the hits [Acid base, Base] become [Base, Acid base].
        for (int i = 0; i < searchFragment.elementResults.size(); i++) {
            String definition = (String) searchFragment.elementResults.get(i);
            // Hits are never empty: an empty name becomes " ", which cannot contain a query of two
            // or more characters, so charAt(0) is safe, and query.charAt(1) is the first typed
            // letter.
            if (definition.toLowerCase(Locale.ROOT).charAt(0) == query.charAt(1)) {
                searchFragment.elementResults.add(front, searchFragment.elementResults.remove(i));
                searchFragment.elementSymbolResults.add(front++, searchFragment.elementSymbolResults.remove(i));
            }
        }
        for (int i = 0; i < searchFragment.elementNames.length; i++) {
            // Element and scientist hits go into the lists that the adapter shows as types 'e' and
            // 's'.
            match(searchFragment.elementNames[i], i, query, searchFragment.scientistResults, searchFragment.scientistDetailResults);
        }
        for (int i = 0; i < searchFragment.scientistNames.length; i++) {
            match(searchFragment.scientistNames[i], i, query, searchFragment.formulaResults, searchFragment.formulaDetailResults);
        }
        SearchBindingBase binding = searchFragment.binding;
        // Each list is filled with its own result names and the type letter that matches
        // SearchResultAdapter's cases for those rows.
        SearchFragment.populateNameList(searchFragment, binding.layoutSearchEmpty.definitionList, searchFragment.definitionResults, 't');
        SearchFragment.populateSymbolList(searchFragment, binding.layoutSearchEmpty.elementList, searchFragment.elementResults, 'd');
        SearchFragment.populateSymbolList(searchFragment, binding.layoutSearchEmpty.scientistList, searchFragment.scientistResults, 'e');
        SearchFragment.populateNameList(searchFragment, binding.layoutSearchEmpty.formulaList, searchFragment.formulaResults, 's');
        SearchFragment.updateResultVisibility(searchFragment);
        // none is true only when all four result lists are empty.
        boolean none = searchFragment.definitionResults.isEmpty() && searchFragment.elementResults.isEmpty()
                && searchFragment.scientistResults.isEmpty() && searchFragment.formulaResults.isEmpty();
        binding.layoutSearchRecent.getRoot().setVisibility(View.GONE);
        // layoutSearchEmpty holds the four result lists and shows when any list has hits;
        // otherwise layoutSearch shows as the "No results found" panel.
        binding.layoutSearchEmpty.getRoot().setVisibility(none ? View.GONE : View.VISIBLE);
        binding.layoutSearch.getRoot().setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            binding.layoutSearch.label.setText("No results found");
            binding.layoutSearch.icon.setImageResource(R.drawable.ic_empty_search);
        }
        return true;
    }

    /**
     * Adds the name and the index together, so names and positions keep the same length and entry
     * k of one matches entry k of the other. Only the name is lowercased here, so the query must
     * already be lowercase and carry its leading space.
     */
    public static void match(String name, int index, String query, ArrayList names, ArrayList positions) {
        if ((" " + name.toLowerCase(Locale.ROOT)).contains(query)) {
            names.add(name);
            positions.add(index);
        }
    }
}
