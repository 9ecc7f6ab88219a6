/*
 * Builds a topic page from the index in the "position" extra. onCreate picks a theme by that index
 * before inflating the data-bound layout, then takes the chapter from Topics and fills the title,
 * icon and intro. It rewrites each content entry's markup into HTML for its own body card. Next it
 * wires the wiki card, the side list and the scroll and click listeners. The chapter stays in
 * currentTopic, which getHeaderTitle and the inner side adapter read later. Premium status,
 * de-duplicated, goes to a callback holding the lazy banner and ad loader; back and home show the
 * loader's ad before finishing.
 */
package com.synorio.chemistry.ui.topic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;

import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.PremiumViewModel;

import ads.AdLoader;
import analytics.AnalyticsHelper;
import app.binding.DrawerBaseBinding;
import app.chemistry.ui.ClickRouter;
import app.chemistry.ui.ToolbarTitleListener;
import app.search.ResultItemClickListener;
import app.wiring.HiltActivityBase;
import callbacks.PremiumCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import observers.CallbackObserver;
import topics.TopSideAdapter;
import topics.TopicClickListener;
import topics.TopicsAdapter;
import topics.ViewProvider;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Shows the topic picked by the "position" extra. It has a themed header, an intro, one
 * body card per content entry, and a side drawer listing the section headers. Unpaid users get
 * the banner and the interstitial.
 */
@SuppressWarnings({"ConstantConditions", "FieldCanBeLocal"})
public class TopicsViewActivity extends HiltActivityBase {

    // Used when the launching intent has no "position" extra.
    public static final int DEFAULT_POSITION = 0;

    public AnalyticsHelper analyticsHelper;
    public DrawerBaseBinding binding;
    public String[] headers;
    public int position;
    public String title;
    // Each is built by a ViewProvider only when its value is first read; adLoaderLazy's value is
    // cast to AdLoader on back and home.
    public Lazy bannerLazy, adLoaderLazy;

    public TopicsViewActivity() {
        super(7);
    }

    public Topics topicList;
    public Chapter currentTopic;

    // Always equals position; it indexes the chapter list, TopicsAdapter.ICONS and the
    // topicIntroduction array, so each must have an entry for every index passed in.
    public int topicIndex;

    public DrawerLayout drawerLayout;

    public AppBarLayout appBar;
    public TextView titleView;
    public TextView sideTitleView;
    public TextView introView;
    public ImageView iconView;
    public CardView wikiCard;

    public NestedScrollView scrollView;
    public LinearLayout bodyLayout;
    public ListView sideList;

    public InterstitialAd interstitialAd;
    public boolean adFree;
    public SharedPreferences prefs;

    public AdView bannerAd;
    public FrameLayout adContainer;

    // Reads the current chapter's header array on every call, so currentTopic must be set and i
    // must lie inside that array.
    public static String getHeaderTitle(TopicsViewActivity context, int i) {

        return context.getResources().getStringArray(context.currentTopic.getHeaderId())[i];

    }

    // Replaces anything in adContainer with a fresh banner sized to the screen width in
    // density-independent pixels, e.g. 1080 px / 2.75 = 392.7, cut to 392.
    public final void loadBannerAd() {

        String idBanner = getString(R.string.unit_id_banner);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(idBanner);
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // Asks the ads library for an anchored adaptive height for that width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Read before setTheme, since the index chooses the theme.
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);

        // The styles repeat with period 6 (5,1,2,3,4,6) across 25 entries, so position must
        // lie in 0–24 or the lookup throws.
        int[] colors = new int[]{ R.style.TopicView5, R.style.TopicView1, R.style.TopicView2, R.style.TopicView3, R.style.TopicView4, R.style.TopicView6, R.style.TopicView5,
                R.style.TopicView1, R.style.TopicView2, R.style.TopicView3, R.style.TopicView4, R.style.TopicView6, R.style.TopicView5, R.style.TopicView1, R.style.TopicView2,
                R.style.TopicView3, R.style.TopicView4, R.style.TopicView6, R.style.TopicView5, R.style.TopicView1, R.style.TopicView2,
                R.style.TopicView3, R.style.TopicView4, R.style.TopicView6, R.style.TopicView5};

        // The branches override the cycle at the end: position 23 gets TopicView1 and 24 gets
        // TopicView6 instead of TopicView6 and TopicView5; e.g. position 7 reads colors[7],
        // TopicView1.
        if (position == 23) {
            setTheme(colors[1]);
        } else if (position == 24) {
            setTheme(colors[5]);
        } else {
            // setTheme must run before the layout is inflated on the next line, or the views keep
            // the manifest theme.
            setTheme(colors[position]);
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_topics_view);
        topicIndex = position;

        /* Link the Toolbar of the Activity */
        Toolbar toolbar = findViewById(R.id.toolbarTopic);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The up arrow this shows arrives as android.R.id.home in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        /* Link the views */
        appBar = findViewById(R.id.topic_Appbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String themeKey = getString(R.string.key_dark_mode);

        // The preference defaults to off; with dark mode on, Lollipop and later drop the app bar's
        // elevation state animator.
        boolean darkModeOn = sharedPref.getBoolean(themeKey, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && darkModeOn)
            appBar.setStateListAnimator(null);

        titleView = findViewById(R.id.TopicsTiltle);
        sideTitleView = findViewById(R.id.topSideTitle);
        iconView = findViewById(R.id.iconTopic);
        introView = findViewById(R.id.topicIntro);
        wikiCard = findViewById(R.id.card_top_wiki);
        sideList = findViewById(R.id.topSideList);
        bodyLayout = findViewById(R.id.bodyTopics);
        scrollView = findViewById(R.id.topNestedScroll);

        /* Initialising the Topics List */
        topicList = new Topics();

        /* Getting data from TopicList object */
        currentTopic = topicList.getChapter(topicIndex);

        // The same title goes to the toolbar title view and the side drawer title.
        title = getResources().getString(currentTopic.getChapterHeadingId());
        titleView.setText(title);
        iconView.setImageResource(TopicsAdapter.ICONS[topicIndex]);
        introView.setText(getResources().getStringArray(R.array.topicIntroduction)[topicIndex]);

        LinearLayout layout = findViewById(R.id.bodyTopics);

        // The loop indexes topicsTitles by the content index, so the header array must be at least
        // as long as the content array.
        String[] topicsTitles = getResources().getStringArray(currentTopic.getHeaderId());
        headers = topicsTitles;
        String[] topicsContent = getResources().getStringArray(currentTopic.getContentId());

        for (int ii=0; ii < topicsContent.length; ii++) {

            // Inflated with no parent, so the root's XML layout params are dropped and addView
            // applies the layout's defaults.
            View child = getLayoutInflater().inflate(R.layout.list_item_topics_body, null);
            TextView headerView = child.findViewById(R.id.HeaderTopic);
            HtmlTextView contentView = child.findViewById(R.id.ContentTopic);

            headerView.setText(topicsTitles[ii]);

            // Order matters: markers first become "@lt…" tokens, and only the final replace turns
            // each "@lt" into "<". For example "@/Hi/@" becomes "@ltcenter>Hi@lt/center>", then
            // "<center>Hi</center>"; "@IMG x #@" ends as "<img src= x align="middle"/>". Any
            // literal "@lt" in content also turns into "<".
            topicsContent[ii] = topicsContent[ii].replace("@/", "@ltcenter>");
            topicsContent[ii] = topicsContent[ii].replace("/@", "@lt/center>");
            topicsContent[ii] = topicsContent[ii].replace("@IMG", "@ltimg src=");
            topicsContent[ii] = topicsContent[ii].replace("#@", "align=\"middle\"/>");
            topicsContent[ii] = topicsContent[ii].replace("$IMG", "@ltcenter> @ltimg src=");
            topicsContent[ii] = topicsContent[ii].replace("#$", "align=\"middle\"/> ");
            topicsContent[ii] = topicsContent[ii].replace("@nw","<br>");
            topicsContent[ii] = topicsContent[ii].replace("@np","<br><br>");
            topicsContent[ii] = topicsContent[ii].replace("@lt", "<");

            // HtmlResImageGetter resolves each img src as a drawable resource name.
            contentView.setHtml(topicsContent[ii], new HtmlResImageGetter(contentView));

            layout.addView(child);
        }


        /* Set listeners to the wiki button */
        final String[] wikiLinks = getResources().getStringArray(R.array.Topics_WikiLinks);

        // Only the last topic hides the wiki card; its click listener is still attached below.
        if (position == 24)
            wikiCard.setVisibility(View.GONE);

        wikiCard.setOnClickListener(new ClickRouter(wikiLinks, 3, this));

        sideTitleView.setText(title);

        TopSideAdapter topicSideAdapter = new TopSideAdapter(this);
        sideList.setAdapter(topicSideAdapter);
        sideList.setOnItemClickListener(new ResultItemClickListener(4, TopicsViewActivity.this));

        sideTitleView.setOnClickListener(new TopicClickListener(this, 0));
        binding.topicFab.setOnClickListener(new TopicClickListener(this, 1));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarTitleListener(this, 2));

        /* Ad Implementation */
        bannerLazy = LazyKt.lazy(new ViewProvider(this, 0));
        adLoaderLazy = LazyKt.lazy(new ViewProvider(this, 1));
        PremiumViewModel viewModel = new ViewModelProvider(this).get(PremiumViewModel.class);
        // distinctUntilChanged passes a premium value on only when it differs from the last one,
        // so the callback is not rerun for repeats.
        Transformations.distinctUntilChanged(viewModel.premiumStatus).observe(this, new CallbackObserver(7, new PremiumCallback(bannerLazy, adLoaderLazy)));
    }

    // Lists one row per content entry, titled via getHeaderTitle, so the header array must be at
    // least as long as the content array. Rows have no backing objects (null item, id 0), and a
    // new row is inflated on every call, ignoring the recycled view.
    @SuppressWarnings("InflateParams")
    public class TopicSideListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return getResources().getStringArray(currentTopic.getContentId()).length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            final View child = getLayoutInflater().inflate(R.layout.list_top_side, null);
            TextView chapterTitle = child.findViewById(R.id.topSideText);
            chapterTitle.setText(getHeaderTitle(TopicsViewActivity.this, i));

            return child;
        }
    }

    // Every launch from this screen slides in from the right; finish plays the reverse slide.
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish(){
        super.finish();

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_top, menu);
        // Tints the list icon white; tapping it opens the drawer in onOptionsItemSelected.
        menu.findItem(R.id.list).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home shows the ad loader's ad, which builds the loader if it does not exist yet, then
        // finishes. The list item opens the right-hand drawer and falls through to the superclass
        // result.
        switch (item.getItemId()) {
            case android.R.id.home:
                ((AdLoader) adLoaderLazy.getValue()).show();

                finish();
                return true;

            case R.id.list:
                drawerLayout.openDrawer(Gravity.RIGHT);
        }

        return super.onOptionsItemSelected(item);
    }

    // Does not call the superclass; the ad is shown first, then finish plays the closing slide.
    @Override
    public void onBackPressed() {
        ((AdLoader) adLoaderLazy.getValue()).show();

        finish();
    }

    @Override
    public void onPause() {
        // bannerAd stays null until loadBannerAd runs, hence the checks here and in onResume and
        // onDestroy; the banner pauses before the superclass and resumes after it.
        if (bannerAd != null)
            bannerAd.pause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();

        super.onDestroy();
    }
}
