/*
 * Shows the detail page of one chemical element, chosen by a "position" intent extra. The same
 * index selects a bundled drawable from elementImageResources and an object from the element.json
 * asset array. onCreate reads the whole asset, parses it, and writes each property into a bound
 * TextView, tidying some values with helper methods. A wiki card gets a WikiClickListener. Banner
 * and interstitial ads are set up 250 ms later unless the ad-free preference is set; the banner
 * follows the activity's pause, resume and destroy, and the interstitial is shown on back and up
 * navigation before finishing.
 */
package com.synorio.chemistry;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.chemistry.common.WikiClickListener;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElementViewActivity extends AppCompatActivity {

    /**
     * Each bound view is filled once in onCreate from the selected element's JSON object.
     */
    @BindView(R.id.textCategory)
    public TextView CatText;
    @BindView(R.id.textShortName)
    public TextView ShortText;
    @BindView(R.id.textElementName)
    public TextView NameText;
    @BindView(R.id.mCardView_wiki)
    public CardView mCardViewWiki;
    @BindView(R.id.imageView_element)
    public ImageView elementImage;
    @BindView(R.id.textDecription_elem)
    public TextView ElemDecription;

    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;

    public int position;
    /**
     * Set from the JSON "wikipediaLink" field. It stays null if parsing fails before that line.
     */
    public String wikipediaLink;

    /**
     * Index n holds drawable el_(n+1), so the 118 entries accept positions 0 to 117; the same
     * position also indexes the JSON array.
     */
    public static int[] elementImageResources = new int[]{

            R.drawable.el_1,   R.drawable.el_2,   R.drawable.el_3,
            R.drawable.el_4,   R.drawable.el_5,   R.drawable.el_6,
            R.drawable.el_7,   R.drawable.el_8,   R.drawable.el_9,
            R.drawable.el_10,  R.drawable.el_11,  R.drawable.el_12,
            R.drawable.el_13,  R.drawable.el_14,  R.drawable.el_15,
            R.drawable.el_16,  R.drawable.el_17,  R.drawable.el_18,
            R.drawable.el_19,  R.drawable.el_20,  R.drawable.el_21,
            R.drawable.el_22,  R.drawable.el_23,  R.drawable.el_24,
            R.drawable.el_25,  R.drawable.el_26,  R.drawable.el_27,
            R.drawable.el_28,  R.drawable.el_29,  R.drawable.el_30,
            R.drawable.el_31,  R.drawable.el_32,  R.drawable.el_33,
            R.drawable.el_34,  R.drawable.el_35,  R.drawable.el_36,
            R.drawable.el_37,  R.drawable.el_38,  R.drawable.el_39,
            R.drawable.el_40,  R.drawable.el_41,  R.drawable.el_42,
            R.drawable.el_43,  R.drawable.el_44,  R.drawable.el_45,
            R.drawable.el_46,  R.drawable.el_47,  R.drawable.el_48,
            R.drawable.el_49,  R.drawable.el_50,  R.drawable.el_51,
            R.drawable.el_52,  R.drawable.el_53,  R.drawable.el_54,
            R.drawable.el_55,  R.drawable.el_56,  R.drawable.el_57,
            R.drawable.el_58,  R.drawable.el_59,  R.drawable.el_60,
            R.drawable.el_61,  R.drawable.el_62,  R.drawable.el_63,
            R.drawable.el_64,  R.drawable.el_65,  R.drawable.el_66,
            R.drawable.el_67,  R.drawable.el_68,  R.drawable.el_69,
            R.drawable.el_70,  R.drawable.el_71,  R.drawable.el_72,
            R.drawable.el_73,  R.drawable.el_74,  R.drawable.el_75,
            R.drawable.el_76,  R.drawable.el_77,  R.drawable.el_78,
            R.drawable.el_79,  R.drawable.el_80,  R.drawable.el_81,
            R.drawable.el_82,  R.drawable.el_83,  R.drawable.el_84,
            R.drawable.el_85,  R.drawable.el_86,  R.drawable.el_87,
            R.drawable.el_88,  R.drawable.el_89,  R.drawable.el_90,
            R.drawable.el_91,  R.drawable.el_92,  R.drawable.el_93,
            R.drawable.el_94,  R.drawable.el_95,  R.drawable.el_96,
            R.drawable.el_97,  R.drawable.el_98,  R.drawable.el_99,
            R.drawable.el_100, R.drawable.el_101, R.drawable.el_102,
            R.drawable.el_103, R.drawable.el_104, R.drawable.el_105,
            R.drawable.el_106, R.drawable.el_107, R.drawable.el_108,
            R.drawable.el_109, R.drawable.el_110, R.drawable.el_111,
            R.drawable.el_112, R.drawable.el_113, R.drawable.el_114,
            R.drawable.el_115, R.drawable.el_116, R.drawable.el_117,
            R.drawable.el_118
    };

    @BindView(R.id.textShell)
    public TextView textShell;
    @BindView(R.id.textElectron)
    public TextView textElectron;
    @BindView(R.id.textProton)
    public TextView textProton;
    @BindView(R.id.textNetron)
    public TextView textNetron;
    @BindView(R.id.textAtomicWeight)
    public TextView textAtomicWeight;
    @BindView(R.id.textAtomic)
    public TextView textAtomic;
    @BindView(R.id.textGroup)
    public TextView textGroup;
    @BindView(R.id.textPeroid)
    public TextView textPeroid;
    @BindView(R.id.textConfig)
    public TextView textConfig;
    @BindView(R.id.textOxd)
    public TextView textOxd;
    @BindView(R.id.textCoRadius)
    public TextView textCoRadius;
    @BindView(R.id.textVanderWaal)
    public TextView textVanderWaal;
    @BindView(R.id.textTemp)
    public TextView textTemp;
    @BindView(R.id.textMelt)
    public TextView textMelt;
    @BindView(R.id.textBoil)
    public TextView textBoil;
    @BindView(R.id.textCtriTemp)
    public TextView textCtriTemp;
    @BindView(R.id.textThermEx)
    public TextView textThermEx;
    @BindView(R.id.textThermCond)
    public TextView textThermCond;
    @BindView(R.id.textDensity)
    public TextView textDensity;
    @BindView(R.id.textYear)
    public TextView textYear;
    @BindView(R.id.textBrinell)
    public TextView textBrinell;
    @BindView(R.id.textBulk)
    public TextView textBulk;
    @BindView(R.id.textMohs)
    public TextView textMohs;
    @BindView(R.id.textSpeed)
    public TextView textSpeed;
    @BindView(R.id.textCrystal)
    public TextView textCrystal;
    @BindView(R.id.textYoung)
    public TextView textYoung;
    @BindView(R.id.textBlock)
    public TextView textBlock;

    public SharedPreferences preferences;
    public boolean adFree;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_element_view_old);

        // Binding follows setContentView so every @BindView field resolves to a view in that
        // layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar2);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        appBar = findViewById(R.id.sct_Appbar);
        collapsingToolbar = findViewById(R.id.toolbar_layout);

        boolean dark_mode = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.key_dark_mode), false);

        // In dark mode, removing the state list animator drops the app bar's elevation change; the
        // API is only called on Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dark_mode) {
                appBar.setStateListAnimator(null);
            }
        }

        Intent intentElementAdapter = getIntent();

        // Without the extra, the position defaults to 0 and the first image and JSON entry are
        // shown.
        position = intentElementAdapter.getIntExtra("position", 0);

        elementImage.setImageResource(elementImageResources[position]);

        String json = null;
        try {
            InputStream inputStream = getAssets().open("element.json");
            // The buffer is sized from available() and filled with a single read, which is
            // expected to return the whole asset in one call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The asset bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Any missing key or wrong type stops the filling at that point and is only printed. Views
        // after the failing line keep their layout text, and wikipediaLink stays unset.
        try {
            JSONArray jsonArray = new JSONArray(json);
            JSONObject object = jsonArray.getJSONObject(position);

            double atomic_weights = object.getDouble("weight");
            int atomic_number = object.getInt("number");

            String melting_point = object.getString("meltingPoint");
            String boiling_point = object.getString("boilingPoint");
            String critical_point = object.getString("criticalPoint");

            // Electron and proton counts both show the atomic number.
            textElectron.setText("" + atomic_number);
            textProton.setText("" + atomic_number);
            // Neutrons are the rounded weight minus the atomic number, e.g. weight 12.011 and
            // number 6 give 12 - 6 = 6.
            textNetron.setText("" + (Math.round(atomic_weights) - atomic_number));

            textAtomic.setText("Atomic Number: " + atomic_number);
            textGroup.setText("Group: " + object.getInt("group"));
            textPeroid.setText("Peroid: " + object.getInt("period"));
            textConfig.setText("Electron Config: " + object.getString("electronConfiguration"));
            textOxd.setText("Oxidation states: " + object.getString("oxidationStates"));
            textCoRadius.setText("Covalent Radius: " + object.getString("covalentRadius"));
            textVanderWaal.setText("Van der Waals Radius: " + object.getString("vanDerWaalsRadius"));

            textTemp.setText("Room Temperature Phase: " + object.getString("phase"));
            // Only the text up to and including the first "K" is kept, e.g. "273.15 K (0 °C)"
            // becomes "273.15 K". A value with no "K" gives an empty string.
            textMelt.setText("Melting Point: " + melting_point.substring(0, melting_point.indexOf("K") + 1));
            textBoil.setText("Boiling Point: " + boiling_point.substring(0, boiling_point.indexOf("K") + 1));
            textCtriTemp.setText("Critical Temperature: " + critical_point.substring(0, critical_point.indexOf("K") + 1));

            textThermEx.setText("Thermal Expansion: " + object.getString("thermalExpansion"));
            textThermCond.setText("Thermal Conductivity: " + object.getString("thermalConductivity"));

            textDensity.setText("Density: " + object.getString("density"));
            textBrinell.setText("Brinell Hardness: " + object.getString("brinellHardness"));
            textBulk.setText("Bulk Modulus: " + object.getString("bulkModulus"));
            textMohs.setText("Mohs Hardness: " + object.getString("mohsHardness"));

            textSpeed.setText("Speed od Sound: " + object.getString("speedOfSound"));
            textCrystal.setText("Crystal Structure: " + object.getString("crystalStructure"));
            textYoung.setText("Young's Modulus: " + object.getString("youngsModulus"));
            // The "block" value gets a " - block" suffix, so "s" shows as "s - block".
            textBlock.setText("Block: " + object.getString("block") + " - block");

            NameText.setText(object.getString("name"));
            ShortText.setText(object.getString("symbol"));
            // The category is title-cased before display, e.g. "alkali metal" becomes "Alkali
            // Metal".
            CatText.setText(formatCategory(object.getString("category")));
            ElemDecription.setText(object.getString("summary"));

            textYear.setText("Discovered by: " + object.getString("discovered_by"));
            // The weight is shown as the parsed double, not the rounded value used for neutrons.
            textAtomicWeight.setText("Atomic Weight: " + atomic_weights);
            // The shells array becomes a comma list such as "2, 8, 1".
            textShell.setText("Electron Shell Config: " + formatShells(object.getJSONArray("shells")));

            wikipediaLink = object.getString("wikipediaLink");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener receives the activity itself and is attached whether or not parsing
        // succeeded.
        mCardViewWiki.setOnClickListener(new WikiClickListener(this));

        // Ads wait 250 ms so the element data is laid out first; a screen destroyed by then gets
        // none.
        new Handler().postDelayed(() -> {
            // A screen left within the 250 ms gets no ads.
            if (isDestroyed()) {
                return;
            }

            preferences = PreferenceManager.getDefaultSharedPreferences(ElementViewActivity.this);
            // Until this delayed task runs, adFree is false and interstitialAd is null, which the
            // navigation handlers check for.
            adFree = preferences.getBoolean("ad_free_check", false);

            if (!adFree) {
                MobileAds.initialize(ElementViewActivity.this, status -> {});

                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                // Posting to the container defers building the banner until the container's
                // message queue reaches it.
                adContainer.post(ElementViewActivity.this::loadBannerAd);

                String unitId = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(ElementViewActivity.this);
                // The interstitial starts loading now so it can be shown when the user leaves the
                // screen.
                interstitialAd.setAdUnitId(unitId);

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }, 250);
    }

    // Capitalizes the first letter of each word
    public final String formatCategory(String category) {

        // Words are split on single whitespace characters and rejoined with one space, then
        // trailing space is trimmed.
        String formatedCat = "";

        for (String s : category.split("\\s")) {
            // Every segment must be non-empty; a leading or doubled space yields an empty segment,
            // and substring(0, 1) then throws.
            formatedCat += s.substring(0, 1).toUpperCase() +
                    s.substring(1) + " ";
        }

        return formatedCat.trim();
    }

    /**
     * Joins the integers of the array with ", " between them but not after the last one, e.g. [2,
     * 8, 1] gives "2, 8, 1". An empty array gives an empty string.
     */
    public final String formatShells(JSONArray shells) throws JSONException {

        String shellText = "";

        for (int x = 0; x < shells.length(); x++) {

            // The index of the last entry decides where the separator is left off.
            int number = shells.length() - 1;

            if (x != number) {
                shellText += shells.getInt(x) + ", ";
            } else {
                shellText += shells.getInt(x);
            }
        }

        return shellText;
    }

    @Override
    public void onBackPressed() {

        // The interstitial is only tried once the delayed setup has created it, and never when the
        // ad-free preference was set.
        if (!adFree && interstitialAd != null) {
            interstitialAd.show();
        }

        finish();
    }

    @Override
    public void onDestroy() {
        // bannerAd is null until loadBannerAd has run, so screens closed before the ads were set
        // up skip this.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // The home (up) button behaves like back: it may show the interstitial, then finishes
            // and consumes the event.
            if (!adFree && interstitialAd != null) {
                interstitialAd.show();
            }

            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        // The banner is paused before the activity pauses and resumed after it resumes, keeping it
        // in step with the screen's lifecycle.
        if (bannerAd != null) {
            bannerAd.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    public final void loadBannerAd() {

        String bannerAdUnitId = getString(R.string.unit_id_banner);

        // A new AdView replaces any previous content of the container, so only one banner is ever
        // inside it.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(bannerAdUnitId);

        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The screen width in pixels is divided by density to get the width the adaptive size
        // needs, e.g. 1080 px / 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // The anchored adaptive size uses the current orientation, so it matches how the screen is
        // held when the banner is built.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);
    }
}
