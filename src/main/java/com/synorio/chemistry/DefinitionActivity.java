/*
 * Shows a scrollable list of definitions. Two parallel string arrays of terms and descriptions are
 * handed to DefinitionAdapter, which fills a fast-scroll RecyclerView inside the content frame of
 * the base layout. On creation it marks a navigation entry as current, applies dark mode from the
 * default preferences, and scrolls to the position held in DefinitionViewActivity's static
 * adapterPosition. Returning from a detail screen therefore lands near the entry last shown there.
 */
package com.synorio.chemistry;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.synorio.chemistry.Adapter.DefinitionAdapter;
import com.synorio.chemistry.Base.BaseActivity;

public class DefinitionActivity extends BaseActivity {

    @BindView(R.id.searchView)
    public MaterialSearchView searchView;

    public DefinitionAdapter adapter;
    public FastScrollRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        // The screen's layout is added into content_frame instead of replacing the whole content
        // view. This keeps the base layout, including the navigation view looked up next, around
        // it.
        getLayoutInflater().inflate(R.layout.activity_defintion, contentFrameLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().getItem(3).setChecked(true);

        // Binding has to follow the inflation above. Before that, the search view is not in the
        // view tree and searchView would not resolve.
        ButterKnife.bind(this);

        Resources resources = getResources();

        // The arrays are paired by index, so description i belongs to term i.
        String[] definition = resources.getStringArray(R.array.defintion);
        String[] defintionDescpt = resources.getStringArray(R.array.defintionDescpt);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        if (preferences.getBoolean(getString(R.string.key_dark_mode), false)) {
            // 2: night mode on
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        recyclerView = (FastScrollRecyclerView) findViewById(R.id.recycler_view);

        adapter = new DefinitionAdapter(this, definition, defintionDescpt);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DefinitionActivity.this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);

        // Scroll to the position last shown in DefinitionViewActivity
        recyclerView.getLayoutManager().scrollToPosition(DefinitionViewActivity.adapterPosition);
    }

    @Override
    public void finish() {

        super.finish();

        // Leaving slides the screen out to the right, and startActivity below uses the mirrored
        // pair for forward navigation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.nav_search);

        // This relies on onCreate having already bound searchView, since the options menu is built
        // after onCreate.
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
