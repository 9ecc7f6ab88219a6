// Stand-in for com.miguelcatalan:materialsearchview (MaterialSearchView), which is not on Maven
// Central: a query field over the toolbar that shows, closes, holds a query and calls its
// listeners. Written from the app's callers.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText searchText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setHint("Search");
        // Dark on the white field, whatever text colour the app bar's theme hands down.
        searchText.setTextColor(Color.BLACK);
        searchText.setHintTextColor(Color.GRAY);
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
        // Opaque, so the open search covers the toolbar under it.
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    /**
     * The callers open the search and then start the screen that listens, so a listener set while
     * the search is open is told at once that it is shown.
     */
    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
        if (searchOpen && listener != null) {
            listener.onSearchViewShown();
        }
    }

    public void setVoiceSearch(boolean voiceSearch) {
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch() {
        showSearch(true);
    }

    public void showSearch(boolean animate) {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        searchText.setText(null);
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        searchText.setText(null);
        clearFocus();
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    /** The menu item that opens the search: a tap on it shows the search. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    /** The query in the field. */
    public CharSequence getQuery() {
        return searchText.getText();
    }

    /** Puts the query in the field; with submit the query listener gets it as submitted. */
    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null) {
            searchText.setSelection(query.length());
        }
        if (submit) {
            submitQuery();
        }
    }

    private void submitQuery() {
        CharSequence query = searchText.getText();
        if (query != null && query.length() > 0 && queryTextListener != null) {
            queryTextListener.onQueryTextSubmit(query.toString());
        }
    }
}
