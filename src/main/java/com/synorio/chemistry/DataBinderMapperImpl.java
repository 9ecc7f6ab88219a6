/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for the app's 21
 * layouts. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number, and that
 * number picks a case in getDataBinder. The case checks the root view's tag string, then builds
 * the binding class for that tag or throws. getLayoutId works the other way, from a tag back to a
 * layout id, through the map in InnerLayoutIdLookup. That map is filled the first time it is read.
 * collectDependencies names one more mapper, the data-binding library's base adapters mapper, as a
 * dependency.
 */
package com.synorio.chemistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityAboutBinding;
import app.binding.ScrollDefinitionBinding;
import app.binding.ElementAppBarBinding;
import app.binding.MainDrawerBinding;
import app.binding.ProVersionBinding;
import app.binding.ScientistActivityBinding;
import app.binding.ContentScientistBinding;
import app.binding.SettingsBinding;
import app.binding.TopicsActivityBinding;
import app.binding.ElementDetailBindingImpl;
import app.binding.SctDetailBindingImpl;
import app.binding.TopicsBindingImpl;
import app.binding.FastScrollBindingImpl;
import binding.FragmentElementsBinding;
import binding.FragmentHomeBinding;
import app.binding.ScientistListBinding;
import app.binding.SearchLayoutBinding;
import app.binding.TopicsBinding;
import app.binding.SearchListsBinding;
import app.binding.SearchEmptyBinding;
import app.binding.RecentListBinding;
import binding.ConstraintBaseBindingImpl;

/**
 * Each of the 21 internal ids has exactly one switch case in the single-view getDataBinder. The
 * binding class is picked here and often does not share the layout's name: activity_main gives
 * MainDrawerBinding, and navigation_header gives ConstraintBaseBindingImpl. Renaming a binding
 * class therefore means changing the matching case too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 21. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key, and both getDataBinder methods treat anything above zero as a known layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDEFINITIONVIEW = 2;

  private static final int LAYOUT_ACTIVITYELEMENTVIEW = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPROVERSION = 5;

  private static final int LAYOUT_ACTIVITYSCIENTISTVIEW = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYTOPICSVIEW = 8;

  private static final int LAYOUT_CONTENTELEMENTVIEW = 9;

  private static final int LAYOUT_CONTENTSCIENTISTVIEW = 10;

  private static final int LAYOUT_CONTENTTOPICSVIEW = 11;

  private static final int LAYOUT_FRAGMENTDEFINTION = 12;

  private static final int LAYOUT_FRAGMENTELEMENTS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTSCIENTIST = 15;

  private static final int LAYOUT_FRAGMENTSEARCH = 16;

  private static final int LAYOUT_FRAGMENTTOPICS = 17;

  private static final int LAYOUT_LAYOUTSEARCH = 18;

  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 19;

  private static final int LAYOUT_LAYOUTSEARCHRECENT = 20;

  private static final int LAYOUT_NAVIGATIONHEADER = 21;

  /**
   * The capacity of 21 matches the 21 puts below. Adding a layout needs a new constant, a put here
   * and a case in getDataBinder, or it silently returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // R.layout values are large, scattered ints. These puts map them into the dense range 1..21
    // that the switch cases use. SparseIntArray keeps its int keys sorted and finds them by binary
    // search, with no boxing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_definition_view, LAYOUT_ACTIVITYDEFINITIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_element_view, LAYOUT_ACTIVITYELEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scientist_view, LAYOUT_ACTIVITYSCIENTISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topics_view, LAYOUT_ACTIVITYTOPICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_element_view, LAYOUT_CONTENTELEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_scientist_view, LAYOUT_CONTENTSCIENTISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_topics_view, LAYOUT_CONTENTTOPICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_defintion, LAYOUT_FRAGMENTDEFINTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elements, LAYOUT_FRAGMENTELEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scientist, LAYOUT_FRAGMENTSCIENTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recent, LAYOUT_LAYOUTSEARCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
  }

  /**
   * Each call returns a new one-element list holding a new base adapters mapper. The list is
   * created with capacity 1 for that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in two steps: the layout id picks a case, then the tag must match that case's literal
   * exactly. Example: R.layout.fragment_home maps to 14, which is LAYOUT_FRAGMENTHOME. A tag of
   * "layout/fragment_home_0" returns a FragmentHomeBinding. Any other non-null tag, such as
   * "layout-land/fragment_home_0", throws IllegalArgumentException with the tag in the message. An
   * id that is not in the lookup returns null without reading the view at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. An untagged view with an unknown layout id
      // therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // just compares unequal and reaches the throw, with no ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFINITIONVIEW: {
          if ("layout/activity_definition_view_0".equals(tag)) {
            return new ScrollDefinitionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_definition_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEMENTVIEW: {
          if ("layout/activity_element_view_0".equals(tag)) {
            return new ElementAppBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_element_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ProVersionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        // This is the only layout with two tag variants, and both share one layout id. The tag
        // alone decides the class: "layout-land/activity_scientist_view_0" gives
        // ScientistActivityBinding, and "layout/activity_scientist_view_0" gives
        // ContentScientistBinding. The two literals differ, so the order of the checks does not
        // change the result.
        case  LAYOUT_ACTIVITYSCIENTISTVIEW: {
          if ("layout-land/activity_scientist_view_0".equals(tag)) {
            return new ScientistActivityBinding(view);
          }
          if ("layout/activity_scientist_view_0".equals(tag)) {
            return new ContentScientistBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_scientist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSVIEW: {
          if ("layout/activity_topics_view_0".equals(tag)) {
            return new TopicsActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_topics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTELEMENTVIEW: {
          if ("layout/content_element_view_0".equals(tag)) {
            return new ElementDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for content_element_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCIENTISTVIEW: {
          if ("layout/content_scientist_view_0".equals(tag)) {
            return new SctDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for content_scientist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOPICSVIEW: {
          if ("layout/content_topics_view_0".equals(tag)) {
            return new TopicsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for content_topics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFINTION: {
          if ("layout/fragment_defintion_0".equals(tag)) {
            return new FastScrollBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_defintion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEMENTS: {
          if ("layout/fragment_elements_0".equals(tag)) {
            return new FragmentElementsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_elements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCIENTIST: {
          if ("layout/fragment_scientist_0".equals(tag)) {
            return new ScientistListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_scientist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICS: {
          if ("layout/fragment_topics_0".equals(tag)) {
            return new TopicsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new SearchListsBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHEMPTY: {
          if ("layout/layout_search_empty_0".equals(tag)) {
            return new SearchEmptyBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHRECENT: {
          if ("layout/layout_search_recent_0".equals(tag)) {
            return new RecentListBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_search_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if ("layout/navigation_header_0".equals(tag)) {
            return new ConstraintBaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
      }
    }
    // Every case above returns or throws. This null is reached only when the lookup gave 0,
    // meaning the layout id is not one of the 21 put in the static block.
    return null;
  }

  /**
   * Returns null whenever it does not throw. That covers an empty array, an unknown layout id, and
   * a known layout whose first view carries a tag, because the switch below has no cases.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds multiple root views; only the tag is validated.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a root tag ("layout/NAME_0"), or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so it never triggers InnerLayoutIdLookup's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and runs its static block. Example:
    // both "layout-land/activity_scientist_view_0" and "layout/activity_scientist_view_0" return
    // R.layout.activity_scientist_view.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts declare no variables, so the only BR id is _all (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any nonzero id, for example 5, returns null rather than a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * A holder class: Java initialises it, and fills sKeys, only when sKeys is first read. Class
   * initialisation runs once, so concurrent first callers all see the complete map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 22 entries: one tag per layout, plus the landscape tag of activity_scientist_view.
     * A requested capacity of 22 rounds up to a 32-slot table with a resize threshold of 24 (0.75
     * × 32), so filling it never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_definition_view_0", R.layout.activity_definition_view);
      sKeys.put("layout/activity_element_view_0", R.layout.activity_element_view);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      // Two tags map to the same layout id, so getLayoutId cannot tell the portrait and landscape
      // variants apart.
      sKeys.put("layout-land/activity_scientist_view_0", R.layout.activity_scientist_view);
      sKeys.put("layout/activity_scientist_view_0", R.layout.activity_scientist_view);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_topics_view_0", R.layout.activity_topics_view);
      sKeys.put("layout/content_element_view_0", R.layout.content_element_view);
      sKeys.put("layout/content_scientist_view_0", R.layout.content_scientist_view);
      sKeys.put("layout/content_topics_view_0", R.layout.content_topics_view);
      sKeys.put("layout/fragment_defintion_0", R.layout.fragment_defintion);
      sKeys.put("layout/fragment_elements_0", R.layout.fragment_elements);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_scientist_0", R.layout.fragment_scientist);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_topics_0", R.layout.fragment_topics);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_search_empty_0", R.layout.layout_search_empty);
      sKeys.put("layout/layout_search_recent_0", R.layout.layout_search_recent);
      sKeys.put("layout/navigation_header_0", R.layout.navigation_header);
    }
  }
}
