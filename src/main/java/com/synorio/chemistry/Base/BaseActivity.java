/*
 * Activity that hosts the toolbar, navigation drawer and a search overlay that finds topics,
 * definitions, elements and scientists. onCreate restores the recent-search history from default
 * shared preferences, styles the window, wires the drawer and then builds the search lists and
 * their listeners. Each query change clears eight parallel name/position lists, refills them by
 * word-start matching against resource string arrays and the chapter array, and hands each list to
 * a count-only adapter whose rows read those lists back. Item clicks translate a row index through
 * the position lists into the source-array index passed to the detail screen. Recent searches are
 * kept in memory and written back to preferences when the search view closes.
 */
package com.synorio.chemistry.Base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synorio.chemistry.ui.about.AboutActivity;
import com.synorio.chemistry.Adapter.DefinitionAdapter;
import com.synorio.chemistry.Adapter.ElementAdapter;
import com.synorio.chemistry.Adapter.ScientistAdapter;
import com.synorio.chemistry.Adapter.TopicAdapter;
import com.synorio.chemistry.DefinitionActivity;
import com.synorio.chemistry.DefinitionViewActivity;
import com.synorio.chemistry.ElementViewActivity;
import com.synorio.chemistry.ui.MainActivity;
import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.synorio.chemistry.ui.settings.SettingsActivity;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    //Private Verible
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;
    private Toolbar mToolbar;
    private FrameLayout baseFrameLayout;
    private MaterialSearchView searchView;
    private RelativeLayout searchRelativeLayout, emptySearchLayout;
    private LinearLayout recentSearchLayout, recentList;
    private ImageView mRecentClear, emptyImageView;
    private TextView search_textTop, search_textDef, search_textElem, search_textSct, emptyTextView;
    private ListView topicsList, defintionList, elementList, scientistList;
    /**
     * "start" until the first empty-query pass has inflated every stored recent entry into
     * recentList, "null" afterwards.
     */
    private String ch;
    private SearchListcAdapter topAdapter, defAdapter, elemAdapter, sctAdapter;
    private SharedPreferences recentPref;
    private SharedPreferences.Editor editor;
    /**
     * Tracks the number of entries in listRecent: read from preferences in onCreate, incremented
     * on submit, reset on clear and decremented when a recent row is tapped.
     */
    private int size;
    private List<String> temp;
    private List<Integer> tempPos;
    private AppBarLayout mAppBarLayout;
    /**
     * Supplies the chapter array that topic matching walks; a chapter's index in that array is
     * what listTopicsPos records.
     */
    Topics mTopics = new Topics();
    String[] definition;
    String[] definitionDsrptn;
    String[] elementName;
    String[] elementSysmbol;
    String[] scientistName;
    //List View
    private List<String> listTopics = new ArrayList<String>();
    /**
     * Each *Pos list runs parallel to the name list declared just before it: entry i holds the
     * index in the source array of name i. A row position therefore maps back to the original
     * record, so every add or clear must touch both lists of a pair together.
     */
    private List<Integer> listTopicsPos = new ArrayList<Integer>();
    private List<String> listDefintion = new ArrayList<String>();
    private List<Integer> listDefintionPos = new ArrayList<Integer>();
    /**
     * Indexed by a definition's position in the definition array, never by its row in the search
     * results.
     */
    private String[] colorDef = DefinitionAdapter.getColorArray();
    private List<String> listElement = new ArrayList<String>();
    private List<Integer> listElementPos = new ArrayList<Integer>();
    private String[] colorElem = ElementAdapter.getColorArray();
    private List<String> listScientist = new ArrayList<String>();
    private List<Integer> listScientistPos = new ArrayList<Integer>();
    private List<String> listRecent = new ArrayList<String>();
    /**
     * Set to "submit" after a query is submitted, and back to "null" once the new entry's row has
     * been added to recentList.
     */
    private String ch1="null";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views looked up below all come from activity_base, so this layout must be set before
        // any findViewById call.
        setContentView(R.layout.activity_base);

        //Base Frame Layout Where Activity Change Only Change
        baseFrameLayout = findViewById(R.id.content_frame);
        searchView = findViewById(R.id.search_view);
        searchRelativeLayout = findViewById(R.id.searchRelativeLayout);
        recentSearchLayout = findViewById(R.id.searchRecentLayout);
        mRecentClear = findViewById(R.id.clear);
        emptySearchLayout = findViewById(R.id.search_empty_layout);
        search_textTop = findViewById(R.id.search_textTop);
        search_textDef = findViewById(R.id.search_textDef);
        search_textElem = findViewById(R.id.search_textCal);
        search_textSct = findViewById(R.id.search_textSct);
        emptyTextView = findViewById(R.id.search_empty_text);
        emptyImageView = findViewById(R.id.search_empty_image);

        //Set Recent Search Item Layout
        recentPref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = recentPref.edit();
        // History is stored as keys recent_list_0 to recent_list_(size-1) plus recent_list_size.
        // With a stored size of 3, indices 0, 1 and 2 are read in submission order, oldest first;
        // a missing key reads as an empty string.
        size = recentPref.getInt("recent_list_size", 0);
        for (int i = 0; i < size; i++) {
            listRecent.add(i, recentPref.getString("recent_list_" + i, ""));
        }
        ch = "start";

        /*UI Base Activity*/
        Window window = getWindow();
        // On API 21 and above, the translucent flag is cleared and the status bar color is set to
        // transparent.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mAppBarLayout = findViewById(R.id.base_Appbar);
        // Must run after mAppBarLayout is assigned on the line above, because NightMode
        // dereferences it.
        NightMode();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer indicator to mDrawerLayout; onPostCreate syncs its
        // state later.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open, R.string.close);
        mDrawerLayout.setDrawerListener(mToggle);
        setNavigation(navigationView);
        // Runs last so that the content frame and search layouts looked up earlier exist when the
        // listeners fire.
        setSearchIntialize();

    }

    /*SetUp List In Search Layout */
    private void setSearchIntialize() {
        //Intialize Defintion & Scientist List
        definition = getResources().getStringArray(R.array.defintion);
        definitionDsrptn = getResources().getStringArray(R.array.defintionDescpt);
        elementName = getResources().getStringArray(R.array.Elements_Name);
        elementSysmbol = getResources().getStringArray(R.array.Elements_Sysmbol);
        scientistName = getResources().getStringArray(R.array.Scitentist_names);
        topicsList = findViewById(R.id.topicsList);
        defintionList = findViewById(R.id.defintionList);
        elementList = findViewById(R.id.elementList);
        scientistList = findViewById(R.id.scientistList);
        recentList = findViewById(R.id.recentList);

        //Listener Under This Structure
        SearchViewListener();
        //Get Vodice Search
        searchView.setVoiceSearch(true);
        // Set OnItem On List Item Click OPen Next Item
        ListItemClick();
    }

    private void ListItemClick() {
        //Topic List Item Listener
        topicsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen chapter goes into the static TopicAdapter.chPosition and into the
                // "position" extra the topic screen reads.
                TopicAdapter.chPosition=listTopicsPos.get(position);
                Intent intent = new Intent(BaseActivity.this,TopicsViewActivity.class);
                intent.putExtra("position", TopicAdapter.chPosition);
                startActivity(intent);

            }
        });
        //Defintion List Item Listener
        defintionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String color = colorDef[listDefintionPos.get(position)];
                // Badge text for the definition: "X-rays" becomes "XR", any other name becomes its
                // first two characters in upper case, for example "Isotope" becomes "IS".
                String infoText = definition[listDefintionPos.get(position)].equals("X-rays")?"XR":definition[listDefintionPos.get(position)].substring(0, 2).toUpperCase();
                Intent i = new Intent(BaseActivity.this, DefinitionViewActivity.class);
                // Publishes the full definition, description and color arrays through the static
                // DefinitionAdapter.mDefintion object before launching, replacing whatever it
                // held.
                DefinitionAdapter.mDefintion.setDefintion(definition);
                DefinitionAdapter.mDefintion.setDefintionDsrptn(definitionDsrptn);
                DefinitionAdapter.mDefintion.setImgColorCode(colorDef);
                i.putExtra("defintion", definition[listDefintionPos.get(position)]);
                i.putExtra("defintionDsrptn", definitionDsrptn[listDefintionPos.get(position)]);
                i.putExtra("infoText", infoText);
                i.putExtra("Color", color);
                i.putExtra("adapterPosition", listDefintionPos.get(position));
                // The R* extras describe a neighbouring definition. Index 429 takes the previous
                // entry, so 429 sends 428; every other index takes the next, so 10 sends 11.
                if (listDefintionPos.get(position) == 429 ){
                    //Last Item
                    i.putExtra("Rdefintion", definition[listDefintionPos.get(position) - 1]);
                    i.putExtra("RinfoText", definition[listDefintionPos.get(position) - 1].equals("X-rays")?"XR":definition[listDefintionPos.get(position) - 1].substring(0, 2).toUpperCase());
                    i.putExtra("RColor", colorDef[listDefintionPos.get(position) - 1]);
                } else {
                    //First To Other Last Size
                    i.putExtra("Rdefintion", definition[listDefintionPos.get(position) + 1]);
                    i.putExtra("RinfoText", definition[listDefintionPos.get(position) + 1].equals("X-rays")?"XR":definition[listDefintionPos.get(position) + 1].substring(0, 2).toUpperCase());
                    i.putExtra("RColor", colorDef[listDefintionPos.get(position) + 1]);
                }
                startActivity(i);
            }
        });
        //element List Item Listener
        elementList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(BaseActivity.this, ElementViewActivity.class);
                // Sends the element's index in the element arrays, not the row index in the search
                // results.
                i.putExtra("position", listElementPos.get(position));
                startActivity(i);
            }
        });
        //Scientist List Item Listener
        scientistList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(BaseActivity.this, ScientistViewActivity.class);
                i.putExtra("position", listScientistPos.get(position));
                // The image resource is looked up by the scientist's array index, matching what
                // setScientistData drew in the row.
                i.putExtra("image", ScientistAdapter.Sctitent_image[listScientistPos.get(position)]);
                startActivity(i);
            }
        });
        mRecentClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setMessage("Do you want to clear your search history?");
                builder.setPositiveButton("CLEAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the in-memory history and its rows are cleared here; the stored
                        // preferences are overwritten when the search view next closes, since that
                        // writes recent_list_size as the now-zero list size.
                        listRecent.clear();
                        recentList.removeAllViews();
                        size=0;
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Search and explore the chemistry world");
                        emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });
    }

    private void SearchViewListener() {
        // Listener For Search Open Close
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Opening search hides the main content frame; with no history, the empty-state
                // prompt and logo show instead of the recent list.
                baseFrameLayout.setVisibility(View.GONE);
                searchRelativeLayout.setVisibility(View.VISIBLE);
                if (listRecent.isEmpty()) {
                    recentSearchLayout.setVisibility(View.GONE);
                    searchRelativeLayout.setVisibility(View.GONE);
                    emptySearchLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText("Search and explore the chemistry world");
                    emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                } else {
                    emptySearchLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSearchViewClosed() {
                // Closing restores the content frame and empties the result lists so that stale
                // matches are gone when search reopens.
                searchRelativeLayout.setVisibility(View.GONE);
                baseFrameLayout.setVisibility(View.VISIBLE);
                clearlist();
                // Writes each history entry under its index and then the count. apply() queues the
                // writes asynchronously. Keys left over from an earlier, longer history stay
                // stored but are never read, because loading stops at recent_list_size.
                for (int i = 0; i < listRecent.size(); i++) {
                    editor.putString("recent_list_" + i, listRecent.get(i));
                    editor.apply();
                }
                editor.putInt("recent_list_size", listRecent.size());
                editor.apply();
            }
        });
        //Listener For Search Query Text
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                baseFrameLayout.setVisibility(View.GONE);
                searchRelativeLayout.setVisibility(View.VISIBLE);
                searchView.clearFocus();
                // The raw query is appended without checking for duplicates, so the same text can
                // appear more than once in the history.
                listRecent.add(query);
                size++;
                //Recent Adapter
                ch1="submit";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //List Add Topics & Defintion
                clearlist();
                if (newText != null && !newText.isEmpty()) {
                    //Topics List
                    for (int i = 0; i < mTopics.getChapterArray().length; i++) {
                        Chapter chapter = mTopics.getChapterArray()[i];
                        String add=" "+ getString(chapter.getChapterHeadingId()).toLowerCase();
                        if (add.contains(" " + newText.toLowerCase())) {

                            listTopics.add(getString(chapter.getChapterHeadingId()));
                            listTopicsPos.add(i);
                        }
                    }
                    //Elements List
                    for (int i = 0; i < elementName.length; i++) {
                        String add=" "+  elementName[i].toLowerCase();
                        if (add.contains(" " + newText.toLowerCase())) {

                            listElement.add(elementName[i]);
                            listElementPos.add(i);
                        }
                    }
                    //Defintion List
                    for (int i = 0; i < definition.length; i++) {
                        String add=" "+  definition[i].toLowerCase();
                        if (add.contains(" " + newText.toLowerCase())) {

                            listDefintion.add(definition[i]);
                            listDefintionPos.add(i);
                        }
                    }
                    //new List Based on Upper Frist Char
                    temp=listDefintion;
                    tempPos=listDefintionPos;
                    for (int i=0; i<temp.size();i++){
                        String tempTxt=temp.get(i);
                        int tempPos2=tempPos.get(i);
                        if(tempTxt.toLowerCase().substring(0,1).equals(newText.toLowerCase().substring(0,1))){
                            Log.d("TAG_HELL" , listDefintion.get(i));
                            listDefintion.remove(i);
                            listDefintionPos.remove(i);
                            listDefintion.add(0,tempTxt);
                            listDefintionPos.add(0,tempPos2);
                        }
                    }
                    //Scientist List
                    for (int i = 0; i < scientistName.length; i++) {
                        String add=" "+  scientistName[i].toLowerCase();
                        if (add.contains(" " + newText.toLowerCase())) {

                            listScientist.add(scientistName[i]);
                            listScientistPos.add(i);
                        }
                    }
                    ///Adapter Set
                    setAdapter(topAdapter, topicsList, listTopics, 't');
                    setAdapter(defAdapter, defintionList, listDefintion, 'd');
                    setAdapter(elemAdapter, elementList, listElement, 'e');
                    setAdapter(sctAdapter, scientistList, listScientist, 's');
                    // Sections with no matches hide their header and list; if all four are empty,
                    // the "No results found" state replaces the result area.
                    ifListEmpty();
                    if(listTopics.isEmpty() && listDefintion.isEmpty() && listElement.isEmpty() && listScientist.isEmpty()){
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("No results found");
                        emptyImageView.setImageResource(R.drawable.ic_empty_search);
                    }else {
                        recentSearchLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty or null query rebuilds every section on empty lists, so all four
                    // sections hide and the recent history (or the empty prompt) shows instead.
                    clearlist();
                    setAdapterWithReinstal(topAdapter, topicsList, R.id.topicsList, listTopics, 't');
                    setAdapterWithReinstal(defAdapter, defintionList, R.id.defintionList, listDefintion, 'd');
                    setAdapterWithReinstal(elemAdapter, elementList, R.id.elementList, listElement, 'e');
                    setAdapterWithReinstal(sctAdapter, scientistList, R.id.scientistList, listScientist, 's');
                    ifListEmpty();
                    searchRelativeLayout.setVisibility(View.GONE);
                    recentSearchLayout.setVisibility(View.VISIBLE);
                    if(listRecent.isEmpty()){
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Search and explore the chemistry world");
                        emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                    } else {
                        emptySearchLayout.setVisibility(View.GONE);
                        // First pass after creation: each entry is added at index 0, so the newest
                        // appears on top. For example, history [a, b, c] shows c, b, a.
                        if (ch.equals("start")) {
                            for (int i = 0; i < listRecent.size(); i++) {
                                View view = getLayoutInflater().inflate(R.layout.list_item_search_recent, null);
                                TextView mAwardsText = view.findViewById(R.id.recentText);
                                mAwardsText.setText(listRecent.get(i));
                                recentList.addView(view, 0);
                                ch = "null";
                                ch1 = "null";
                            }
                        }else if(ch.equals("null")&&ch1.equals("submit")){
                            if(size!=0){
                                View view = getLayoutInflater().inflate(R.layout.list_item_search_recent, null);
                                TextView mAwardsText = view.findViewById(R.id.recentText);
                                mAwardsText.setText(listRecent.get(size-1));
                                recentList.addView(view, 0);
                                ch1="null";
                            }
                        }
                    }
                    if(!listRecent.isEmpty()) {
                        // findViewById returns the first matching view under recentList, which is
                        // the top row, so only that row gets this listener.
                        final TextView mAwardsText = recentList.findViewById(R.id.recentText);
                        mAwardsText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Re-runs the tapped text as a submitted query, then removes the
                                // last history entry and the top row of recentList.
                                searchView.setQuery(mAwardsText.getText(), true);
                                listRecent.remove(size-1);
                                size--;
                                recentList.removeViewAt(0);
                            }
                        });
                    }
                }
                return true;
            }
        });
    }

    /**
     * Clears every name list together with its position list, so the parallel-index rule holds on
     * the next fill.
     */
    private void clearlist() {
        listTopics.clear();
        listTopicsPos.clear();
        listDefintion.clear();
        listDefintionPos.clear();
        listElement.clear();
        listElementPos.clear();
        listScientist.clear();
        listScientistPos.clear();
    }

    /**
     * Each section's header and list are shown or hidden together, depending only on whether that
     * section's name list has entries.
     */
    private void ifListEmpty() {
        //List View Set UI
        if (listTopics.isEmpty()) {

            search_textTop.setVisibility(View.GONE);
            topicsList.setVisibility(View.GONE);
        } else {

            search_textTop.setVisibility(View.VISIBLE);
            topicsList.setVisibility(View.VISIBLE);
        }
        if (listDefintion.isEmpty()) {

            search_textDef.setVisibility(View.GONE);
            defintionList.setVisibility(View.GONE);
        } else {

            search_textDef.setVisibility(View.VISIBLE);
            defintionList.setVisibility(View.VISIBLE);
        }
        if (listElement.isEmpty()) {

            search_textElem.setVisibility(View.GONE);
            elementList.setVisibility(View.GONE);
        } else {

            search_textElem.setVisibility(View.VISIBLE);
            elementList.setVisibility(View.VISIBLE);
        }
        if (listScientist.isEmpty()) {

            search_textSct.setVisibility(View.GONE);
            scientistList.setVisibility(View.GONE);
        } else {

            search_textSct.setVisibility(View.VISIBLE);
            scientistList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter holding only the list's size and type letter, then resizes the ListView
     * to fit its rows.
     */
    private void setAdapter(SearchListcAdapter adapter, ListView listview, List<String> length, char ch) {
        adapter = new SearchListcAdapter(ch, length.size());
        listview.setAdapter(adapter);
        setListViewHeightBasedOnItems(listview);
    }

    private void setAdapterWithReinstal(SearchListcAdapter adapter, ListView listview, int id, List<String> length, char ch) {
        // Looks the ListView up again by its resource id and attaches the new adapter to that
        // view.
        ListView listView = findViewById(id);
        adapter = new SearchListcAdapter(ch, length.size());
        listView.setAdapter(adapter);
        setListViewHeightBasedOnItems(listView);
    }


    //Different ListView Adapter
    class SearchListcAdapter extends BaseAdapter {
        char type;
        int lenght;

        SearchListcAdapter(char type, int l) {
            this.lenght = l;
            this.type = type;
        }

        @Override
        public int getCount() {
            // The count is capped at seven. For example, twelve matches show seven rows; because
            // clicks index the lists by row position, rows 0 to 6 map to the first seven entries.
            if (lenght > 7) {
                lenght = 7;
            }
            return lenght;
        }

        @Override
        public Object getItem(int position) {
            // Null items and a zero id are returned here; the click handlers work from the row
            // position through the *Pos lists instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, with convertView ignored;
            // setListViewHeightBasedOnItems also calls this once per row to measure it.
            View view = getLayoutInflater().inflate(R.layout.list_item_search, null);
            ImageView mTopImage = view.findViewById(R.id.topImgSearch);
            ImageView mTopImageCir = view.findViewById(R.id.topImgSearchCir);
            TextView mTopText = view.findViewById(R.id.topTextSearch);
            TextView mInfoText = view.findViewById(R.id.toInfoSearch);
            if (type == 't') {
                setTopicsData(mTopImage, mTopText, position);
            } else if (type == 'd') {
                setDefintionData(mTopImage, mInfoText, mTopText, position);
            } else if (type == 'e') {
                setElementData(mTopImage, mInfoText, mTopText, position);
            } else if (type == 's') {
                // Scientist rows use the circular image view, which setScientistData makes
                // visible; other types use the square image.
                setScientistData(mTopImageCir, mTopText, position);
            }
            return view;
        }
    }

    /**
     * Sets the ListView height to the sum of its measured rows, plus dividers, plus 10dp. For
     * example, three 50px rows with 2px dividers give 150 + 2×2 = 154px, plus 10dp converted to
     * pixels. Returns false and changes nothing when no adapter is set.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int numberOfItems = listAdapter.getCount();
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }
            int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    //Set List Data
    private void setTopicsData(ImageView mTopImg, TextView mTopText, int i) {
        mTopText.setText(listTopics.get(i));
        // The image is chosen by the chapter's index in the chapter array, not by the row
        // position.
        mTopImg.setImageResource(TopicAdapter.topicImages[listTopicsPos.get(i)]);
    }

    private void setDefintionData(ImageView mTopImg, TextView mInfoText, TextView mTopText, int i) {

        mTopText.setText(listDefintion.get(i));
        // Uses the same badge rule as the definition click handler, so the row and the detail
        // screen show the same letters.
        mInfoText.setText(listDefintion.get(i).equals("X-rays")?"XR":listDefintion.get(i).substring(0, 2).toUpperCase());
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed.
        mTopImg.setColorFilter(Color.parseColor(colorDef[listDefintionPos.get(i)]));
    }

    private void setElementData(ImageView mTopImg, TextView mInfoText, TextView mTopText, int i) {
        mTopText.setText(listElement.get(i));
        // The symbol and the color are both read by the element's original index, so they stay
        // paired with the element name.
        mInfoText.setText(elementSysmbol[listElementPos.get(i)]);
        mTopImg.setColorFilter(Color.parseColor(colorElem[listElementPos.get(i)]));
    }

    private void setScientistData(ImageView mTopImg, TextView mTopText, int i) {
        mTopText.setText(listScientist.get(i));
        mTopImg.setVisibility(View.VISIBLE);
        mTopImg.setImageResource(ScientistAdapter.Sctitent_image[listScientistPos.get(i)]);
    }
    // Set Navigation Action
    private void setNavigation(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // The home, topics, elements and scientists items all open MainActivity,
                // definitions opens DefinitionActivity, and each handled item then closes the
                // drawer.
                switch (item.getItemId()) {
                    //Main Activity
                    case R.id.nav_home:
                        Intent intenth = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intenth);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Topics
                    case R.id.nav_topic:
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Definition
                    case R.id.nav_def:
                        Intent intentd = new Intent(getApplicationContext(), DefinitionActivity.class);
                        startActivity(intentd);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Elements
                    case R.id.nav_elem:
                        Intent intente = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intente);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Scientist
                    case R.id.nav_sct:
                        Intent intents = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intents);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Share App
                    case R.id.nav_share:
                        // Opens a plain-text chooser: the subject carries the short invitation
                        // line and the body carries the store link.
                        Intent ints = new Intent(Intent.ACTION_SEND);
                        ints.setType("text/plain");
                        String body = "Check out this chemistry app I've found!";
                        String sub = "Chemistry Pro 2018: https://play.google.com/store/apps/details?id=com.synorio.chemistry";
                        ints.putExtra(Intent.EXTRA_SUBJECT, body);
                        ints.putExtra(Intent.EXTRA_TEXT, sub);
                        startActivity(Intent.createChooser(ints, "Share using"));
                        mDrawerLayout.closeDrawers();
                        break;
                    //Settings
                    case R.id.nav_set:
                        Intent intentset = new Intent(getApplicationContext(), SettingsActivity.class);
                        startActivity(intentset);
                        mDrawerLayout.closeDrawers();
                        break;
                    //Open About
                    case R.id.nav_about:
                        Intent intentabt = new Intent(getApplicationContext(), AboutActivity.class);
                        startActivity(intentabt);
                        mDrawerLayout.closeDrawers();
                        break;
                    default:
                        break;
                }
                // Returning false means the tapped item is not shown as selected in the drawer.
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // While the search overlay is open, back closes it; only a press with search closed goes
        // to the default handling.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator with the drawer's open or closed state once creation,
        // including any state restore, has finished.
        mToggle.syncState();
    }
    //Default Method Of All

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    //// Animation////////////
    protected void overridePendingTransitionEnter() {
        // overridePendingTransition applies only to the next transition, so it must be called
        // right after startActivity or finish.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void NightMode() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the dark-mode switch from default preferences, defaulting to off. When it is on
        // and the device runs API 21 or above, the app bar's state-list animator (which drives its
        // elevation changes) is removed.
        boolean night = preference.getBoolean(getString(R.string.key_dark_mode), false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (night) {
                mAppBarLayout.setStateListAnimator(null);
            }
        }

    }

}
