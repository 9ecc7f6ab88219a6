/*
 * Runs the search screen. When its view is created it loads word lists from string-array
 * resources, reloads saved recent searches from default SharedPreferences, and attaches listeners
 * to a MaterialSearchView owned by the host activity. Matches are held in paired ArrayLists:
 * clearResults empties them, the populate helpers build a list adapter for a section, and
 * updateResultVisibility shows or hides each section. The static helpers take the fragment as an
 * explicit argument and read its binding, so they need onCreateView to have run first. Hilt
 * support sets up a wrapped context and a lazily built component, and injects the analytics helper
 * once on attach, which must happen before onResume.
 */
package com.synorio.chemistry.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import app.binding.SearchBindingBase;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.definition.ActionClickListener;
import app.definition.DefinitionAdapter;
import guard.BackPressHandler;
import di.FragmentComponentImpl;
import com.synorio.chemistry.Model.Topics;
import app.search.ResultItemClickListener;
import search.SearchFragmentComponent;
import app.search.SearchResultAdapter;
import app.search.SearchStateListener;
import app.chemistry.ui.ClickRouter;
import app.chemistry.ui.ElementAdapter;
import checks.KotlinChecks;

import com.synorio.chemistry.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;

/**
 * Implements GeneratedComponentManager so Hilt can reach this fragment's component through
 * generatedComponent().
 */
public final class SearchFragment extends Fragment implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_SEARCH_MODE = 0;
    public AnalyticsHelper analyticsHelper;

    /**
     * Created once in the constructor and kept for the fragment's whole life, unlike the arrays
     * below, which are reloaded in each onCreateView.
     */
    public final Topics searchInput;
    public String[] definitions;
    public String[] elementNames;
    public String[] elementSymbols;
    public String[] definitionDescriptions;
    public String[] scientistNames;
    /**
     * Result lists come in pairs (definition and description, element and symbol, scientist and
     * detail, formula and detail). clearResults empties all eight together, so the members of a
     * pair can stay index-aligned while they are refilled.
     */
    public final ArrayList definitionResults = new ArrayList();
    public final ArrayList definitionDescriptionResults = new ArrayList();
    public final ArrayList elementResults = new ArrayList();
    public final ArrayList elementSymbolResults = new ArrayList();
    public final ArrayList scientistResults = new ArrayList();
    public final ArrayList scientistDetailResults = new ArrayList();
    public final ArrayList formulaResults = new ArrayList();
    public final ArrayList formulaDetailResults = new ArrayList();
    /**
     * Filled from DefinitionAdapter.createColors() in the constructor, and the scientist array
     * from ElementAdapter.buildColors(). These are fixed for the fragment's lifetime.
     */
    public final String[] elementTitles;
    public final String[] scientistTitles;
    /**
     * Mirrors the "recent_list_i" entries in preferences. It is cleared and refilled in
     * onCreateView, and addRecentView reads it by position.
     */
    public final ArrayList recentSearches;
    public SearchBindingBase binding;
    public MaterialSearchView searchView;
    /**
     * Kept so later code can write recent searches back. It is taken from the same default
     * preferences that onCreateView reads from.
     */
    public SharedPreferences.Editor recentPrefEditor;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards injection. Both onAttach overloads can run for the same attach, and this flag makes
     * the helper lookup happen only once.
     */
    public boolean injected;
    public ContextWrapper injectionContext;
    /**
     * Records the FragmentGetContextFix setting when the wrapper is first made. getContext uses it
     * to decide whether to return null after detach.
     */
    public boolean contextFixDisabled;


    /**
     * Builds one recent-search row for the given index in recentSearches and puts it at the top of
     * the recent list. A position outside the list makes ArrayList.get throw before any view is
     * added.
     */
    public static final void addRecentView(SearchFragment fragment, int position) {
        LayoutInflater inflater = fragment.getLayoutInflater();
        // Inflating with a null parent means the row's root layout_ attributes get no parent
        // params. addView then gives the row default params from the container.
        View recentList = inflater.inflate(R.layout.list_item_search_recent, null);
        KotlinChecks.checkNotNullExpressionValue(recentList, "layoutInflater.inflate(R…item_search_recent, null)");
        TextView recentText = (TextView)recentList.findViewById(R.id.recentText);
        recentText.setText((CharSequence)fragment.recentSearches.get(position));
        // Clicks on the row go to ClickRouter together with this fragment and the row's TextView,
        // which holds the query text.
        recentList.setOnClickListener(new ClickRouter(fragment, 1, recentText));
        SearchBindingBase searchBinding = fragment.binding;
        if (searchBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        // Index 0 puts each new row above the existing ones. Calling this for positions 0, 1, 2 in
        // turn leaves them shown as 2, 1, 0.
        searchBinding.layoutSearchRecent.recentList.addView(recentList, 0);
    }

    /**
     * Empties every result list, including the detail lists, so a new query starts with no matches
     * left over from the last one.
     */
    public static final void clearResults(SearchFragment fragment) {
        fragment.definitionResults.clear();
        fragment.definitionDescriptionResults.clear();
        fragment.elementResults.clear();
        fragment.elementSymbolResults.clear();
        fragment.scientistResults.clear();
        fragment.scientistDetailResults.clear();
        fragment.formulaResults.clear();
        fragment.formulaDetailResults.clear();
    }

    // Shows each result section only when it has matches.
    public static final void updateResultVisibility(SearchFragment fragment) {
        SearchBindingBase searchBinding;
        // Only the four primary lists are checked; the detail lists never affect visibility. 8 is
        // View.GONE, so an empty section takes no space, and 0 is View.VISIBLE. If only
        // definitions have matches, only the definition header and list are shown.
        if (fragment.definitionResults.isEmpty()) {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.definitionHeader.setVisibility(8);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.definitionList.setVisibility(8);
        } else {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.definitionHeader.setVisibility(0);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.definitionList.setVisibility(0);
        }

        if (fragment.elementResults.isEmpty()) {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.elementHeader.setVisibility(8);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.elementList.setVisibility(8);
        } else {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.elementHeader.setVisibility(0);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.elementList.setVisibility(0);
        }

        if (fragment.scientistResults.isEmpty()) {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.scientistHeader.setVisibility(8);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.scientistList.setVisibility(8);
        } else {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.scientistHeader.setVisibility(0);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.scientistList.setVisibility(0);
        }

        if (fragment.formulaResults.isEmpty()) {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.formulaHeader.setVisibility(8);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.formulaList.setVisibility(8);
        } else {
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.formulaHeader.setVisibility(0);
            searchBinding = fragment.binding;
            if (searchBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
            }

            searchBinding.layoutSearchEmpty.formulaList.setVisibility(0);
        }

    }

    /**
     * The adapter receives the fragment, the search character and only the count of symbols. The
     * list is then resized so it can sit inside the scrolling layout.
     */
    public static final void populateSymbolList(SearchFragment fragment, ListView symbolList, ArrayList symbols, char searchChar) {
        symbolList.setAdapter(new SearchResultAdapter(fragment, searchChar, symbols.size()));
        fitListViewHeight(symbolList);
    }

    /**
     * Same as populateSymbolList, but for a name list. The row count comes from names.size().
     */
    public static final void populateNameList(SearchFragment fragment, ListView nameList, ArrayList names, char searchChar) {
        nameList.setAdapter(new SearchResultAdapter(fragment, searchChar, names.size()));
        fitListViewHeight(nameList);
    }

    // Sizes the list to the summed height of all its rows plus 16dp, so it does not scroll by itself.
    public static void fitListViewHeight(ListView listview) {
        // With no adapter set, the layout params are left as they are.
        Adapter adapter = listview.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            int sumHeight = adapter.getCount();

            for(int i = 0; i < sumHeight; ++i) {
                View each = adapter.getView(i, null, listview);
                // Measuring with 0, 0 passes an UNSPECIFIED spec, so each row reports its natural
                // height. Each row is a new view because convertView is null.
                each.measure(0, 0);
                totalHeight += each.getMeasuredHeight();
            }

            // Dividers fall only between rows. Three rows of 48px with a 2px divider give 144 + 2
            // × 2 = 148px. With zero rows the term is negative, giving minus one divider height.
            sumHeight = (sumHeight - 1) * listview.getDividerHeight() + totalHeight;
            ViewGroup.LayoutParams parent = listview.getLayoutParams();
            // The 16dp margin is converted using the system display metrics. At density 2.0 this
            // adds 32px, so the three-row example becomes 180px.
            parent.height = sumHeight + (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, Resources.getSystem().getDisplayMetrics());
            listview.setLayoutParams(parent);
            listview.requestLayout();
        }

    }

    /**
     * componentLock must exist before any call to generatedComponent. injected starts false so the
     * first onAttach performs the helper lookup.
     */
    public SearchFragment() {
        this.searchInput = new Topics();
        this.elementTitles = DefinitionAdapter.createColors();
        this.scientistTitles = ElementAdapter.buildColors();
        this.recentSearches = new ArrayList();
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The back handler is registered with this fragment as LifecycleOwner. It is therefore only
     * active while the fragment is started and is removed when the fragment is destroyed. The
     * handling itself is done by BackPressHandler, built with 7 and this fragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        KotlinChecks.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        final BackPressHandler backPressHandler = new BackPressHandler(7, this);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback passes itself in, so the handler can disable or remove it if it
                // needs to.
                backPressHandler.invoke(this);
            }
        };
        dispatcher.addCallback(this, callback);
    }

    /**
     * Rebuilds the binding, the search view reference, the recent list and the resource arrays
     * each time the view is created. It then wires up every result list and the clear button, and
     * returns the binding root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        SearchBindingBase inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
        KotlinChecks.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        // The search view is looked up in the activity's layout, not this fragment's. The host
        // activity must provide R.id.search_view as a MaterialSearchView, or the null check or the
        // cast fails.
        View searchViewHolder = this.requireActivity().findViewById(R.id.search_view);
        KotlinChecks.checkNotNullExpressionValue(searchViewHolder, "requireActivity().findViewById(R.id.search_view)");
        this.searchView = (MaterialSearchView)searchViewHolder;
        SharedPreferences recentPref = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
        SharedPreferences.Editor editor = recentPref.edit();
        KotlinChecks.checkNotNullExpressionValue(editor, "recentPref.edit()");
        this.recentPrefEditor = editor;
        // Recent searches are stored as a count plus indexed keys. A size of 2 reads recent_list_0
        // and recent_list_1. A missing key yields an empty string, and no saved size yields no
        // entries.
        int recentPrefSize = recentPref.getInt("recent_list_size", 0);
        // Clearing first prevents duplicate entries when the view is recreated and this loop runs
        // again.
        this.recentSearches.clear();
        for(int i = 0; i < recentPrefSize; ++i) {
            this.recentSearches.add(i, recentPref.getString("recent_list_" + i, ""));
        }

        // These arrays are read from resources on each view creation, so they follow the current
        // configuration.
        String[] stringArray = this.getResources().getStringArray(R.array.defintion);
        KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.defintion)");
        this.definitions = stringArray;
        stringArray = this.getResources().getStringArray(R.array.defintionDescpt);
        KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.defintionDescpt)");
        this.definitionDescriptions = stringArray;
        stringArray = this.getResources().getStringArray(R.array.Elements_Name);
        KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.Elements_Name)");
        this.elementNames = stringArray;
        stringArray = this.getResources().getStringArray(R.array.Elements_Sysmbol);
        KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.Elements_Sysmbol)");
        this.elementSymbols = stringArray;
        stringArray = this.getResources().getStringArray(R.array.Scitentist_names);
        KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.Scitentist_names)");
        this.scientistNames = stringArray;
        {
            MaterialSearchView stateView = this.searchView;
            if (stateView == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("searchView");
            }

            // Separate SearchStateListener instances handle the open/close events and the query
            // text events. Both hold this fragment.
            stateView.setOnSearchViewListener(new SearchStateListener(this));
        }

        {
            MaterialSearchView queryView = this.searchView;
            if (queryView == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("searchView");
            }

            queryView.setOnQueryTextListener(new SearchStateListener(this));
        }

        SearchBindingBase definitionBinding = this.binding;
        if (definitionBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        // Each section's list gets its own click listener. The index (0 definition, 1 element, 2
        // scientist, 3 formula) matches the section order used in updateResultVisibility.
        definitionBinding.layoutSearchEmpty.definitionList.setOnItemClickListener(new ResultItemClickListener(0, this));
        SearchBindingBase elementBinding = this.binding;
        if (elementBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        elementBinding.layoutSearchEmpty.elementList.setOnItemClickListener(new ResultItemClickListener(1, this));
        SearchBindingBase scientistBinding = this.binding;
        if (scientistBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        scientistBinding.layoutSearchEmpty.scientistList.setOnItemClickListener(new ResultItemClickListener(2, this));
        SearchBindingBase formulaBinding = this.binding;
        if (formulaBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        formulaBinding.layoutSearchEmpty.formulaList.setOnItemClickListener(new ResultItemClickListener(3, this));
        SearchBindingBase recentBinding = this.binding;
        if (recentBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        // The recent panel's clear button is handled by ActionClickListener with code 2 and this
        // fragment.
        recentBinding.layoutSearchRecent.clear.setOnClickListener(new ActionClickListener(2, this));

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
        }

        View root = rootBinding.getRoot();
        KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Logs the screen as "Search" on every resume, including returns from other screens.
     * analyticsHelper must already be set by onAttach, and it must be an AnalyticsHelperImpl for
     * the cast to succeed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHelper helper = this.analyticsHelper;
        if (helper == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
        }

        ((AnalyticsHelperImpl) helper).trackScreen("Search", "SearchFragment");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt-wrapped context, so views this fragment inflates see
        // that context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the first reading of
     * the context-fix flag.
     */
    public final void initInjectionContext() {
        if (this.injectionContext == null) {
            Context baseContext = super.getContext();
            this.injectionContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return KotlinChecks.createViewModelFactory(this, factory);
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Once detached, the base context is null, and null is returned unless the fix is
        // disabled. With the fix disabled, the existing wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            context = null;
        } else {
            this.initInjectionContext();
            context = this.injectionContext;
        }

        return context;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.injectionContext;
        boolean differentContext = false;
        // A wrapper built for an earlier activity that differs from the new one means the fragment
        // was kept across attaches. The state check below rejects that with the given message.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            differentContext = true;
        }

        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(!differentContext, message);
        this.initInjectionContext();
        // The helper is taken from the singleton component's provider through this fragment's
        // component. The flag makes later attaches reuse the same helper.
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (SearchFragmentComponent) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }

    }

    /**
     * androidx's onAttach(Context) also calls the Activity overload when an activity hosts the
     * fragment. That makes the injected flag necessary to avoid a second lookup. This overload
     * does not itself check that the context matches.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initInjectionContext();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (SearchFragmentComponent) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }

    }
}
