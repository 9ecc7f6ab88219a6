/*
 * Checks under Robolectric that every layout in the table inflates to exactly its generated
 * binding class and completes its binding pass. It also checks that a landscape configuration
 * selects a different binding class for the scientist screen. Finally, it checks that the binder
 * mapper rejects a root view whose tag names another layout.
 */
package com.synorio.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.*;
import binding.ActivityAboutBinding;
import binding.ConstraintBaseBindingImpl;
import binding.FragmentElementsBinding;
import binding.FragmentHomeBinding;

/**
 * A plain Application replaces the app's own application class for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutsTest {

    /** activity_main holds the nav host fragment, so only an activity binds it (MainActivityTest). */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_about, ActivityAboutBinding.class},
        {R.layout.activity_definition_view, ScrollDefinitionBinding.class},
        {R.layout.activity_element_view, ElementAppBarBinding.class},
        {R.layout.activity_pro_version, ProVersionBinding.class},
        {R.layout.activity_scientist_view, ContentScientistBinding.class},
        {R.layout.activity_settings, SettingsBinding.class},
        {R.layout.activity_topics_view, TopicsActivityBinding.class},
        {R.layout.content_element_view, ElementDetailBindingImpl.class},
        {R.layout.content_scientist_view, SctDetailBindingImpl.class},
        {R.layout.content_topics_view, TopicsBindingImpl.class},
        {R.layout.fragment_defintion, FastScrollBindingImpl.class},
        {R.layout.fragment_elements, FragmentElementsBinding.class},
        {R.layout.fragment_home, FragmentHomeBinding.class},
        {R.layout.fragment_scientist, ScientistListBinding.class},
        {R.layout.fragment_search, SearchLayoutBinding.class},
        {R.layout.fragment_topics, TopicsBinding.class},
        {R.layout.layout_search, SearchListsBinding.class},
        {R.layout.layout_search_empty, SearchEmptyBinding.class},
        {R.layout.layout_search_recent, RecentListBinding.class},
        {R.layout.navigation_header, ConstraintBaseBindingImpl.class},
    };

    /**
     * The base context decides the configuration (for example landscape), and the wrapper adds
     * AppTheme so theme attributes in the layouts resolve.
     */
    private static LayoutInflater inflater(Context base) {
        return LayoutInflater.from(new ContextThemeWrapper(base, R.style.AppTheme));
    }

    private static void assertBinds(LayoutInflater inflater, int layout, Class<?> bindingClass) {
        // DataBindingUtil chooses the binding class from the layout id and the root's tag, so a
        // layout variant yields its own class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // Exact class equality: a subclass or a sibling variant's class fails.
        assertEquals(bindingClass, binding.getClass());
        // A pass runs the includes' passes too, and leaves nothing pending.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void everyBindingLayoutInflatesToItsBinding() {
        Context app = RuntimeEnvironment.getApplication();
        // Each row is {layout id, binding class}, and each row gets a fresh inflater.
        for (Object[] row : LAYOUTS) {
            assertBinds(inflater(app), (Integer) row[0], (Class<?>) row[1]);
        }
        // A copy of the app configuration with only the orientation changed, so
        // activity_scientist_view resolves to its landscape variant and ScientistActivityBinding
        // instead of ContentScientistBinding.
        Configuration land = new Configuration(app.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        assertBinds(inflater(app.createConfigurationContext(land)), R.layout.activity_scientist_view,
                ScientistActivityBinding.class);
    }

    @Test
    public void aRootTaggedForAnotherLayoutIsRejected() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names fragment_topics while the requested layout is fragment_home; the mapper
        // compares the two and throws.
        view.setTag("layout/fragment_topics_0");
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_home));
        // The message gives the requested layout's name and the tag that was received.
        assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_topics_0", error.getMessage());
    }
}
