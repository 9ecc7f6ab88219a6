/*
 * Shows one definition on the left and the following entry on the right as a preview. Tapping the
 * preview advances both panels by one. The initial pair comes from intent extras, and later pairs
 * are read from the name, description and color arrays of the static DefinitionAdapter.mDefintion.
 * The index walks through them in the static adapterPosition, which DefinitionActivity also reads
 * to restore its scroll position. A wiki panel opens the Wikipedia page of whichever name is on
 * the left. Banner and interstitial ads are set up 250 ms after creation unless the ad-free
 * preference is set; the banner follows the activity's pause, resume and destroy, and the
 * interstitial is shown when leaving.
 */
package com.synorio.chemistry;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.synorio.chemistry.Adapter.DefinitionAdapter;
import com.synorio.chemistry.Model.Defintion;

public class DefinitionViewActivity extends AppCompatActivity {

    public TextView definitionView;
    /**
     * Static, so it outlives this activity and is read by DefinitionActivity to scroll back to the
     * last entry shown. It holds the index of the left entry minus one for the arrays used in the
     * tap handler.
     */
    public static int adapterPosition;
    public TextView descriptionView;
    public TextView infoView;
    public String nextSymbol;
    public TextView rightDefinitionView;
    public TextView rightInfoView;
    public ImageView leftImageView;
    public ImageView rightImageView;
    public String rightInfoText;
    public String rightColor;
    public RelativeLayout rightLogoLayout;
    public String leftName;
    public String leftCategory = "";
    public String leftDescription;
    public String rightName;
    public String rightCategory;
    public String rightSymbol;
    /**
     * The name the wiki link uses; it starts as the intent's name and is replaced by the left name
     * on every advance.
     */
    public String currentName = "";
    public RelativeLayout wikiLayout;
    public SharedPreferences preferences;
    public boolean adFree;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_definition_view);

        definitionView = (TextView) findViewById(R.id.textDefinition);
        descriptionView = (TextView) findViewById(R.id.textDefDescription);
        infoView = (TextView) findViewById(R.id.InfoValView);

        rightDefinitionView = (TextView) findViewById(R.id.RtextDefinition);
        rightInfoView = (TextView) findViewById(R.id.RInfoDefView);

        leftImageView = (ImageView) findViewById(R.id.imageViewDef);
        rightImageView = (ImageView) findViewById(R.id.RimageViewDef);

        rightLogoLayout = (RelativeLayout) findViewById(R.id.RdefLogoandText);

        wikiLayout = (RelativeLayout) findViewById(R.id.wikiLayout);

        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_dark_mode), false)) {
            getSupportActionBar().setElevation(0.0F);
        }

        Intent intentElementViewActivity = getIntent();

        // The model must already be set on the adapter's static field before this screen starts,
        // or the getters below fail on null.
        Defintion data = DefinitionAdapter.mDefintion;

        String[] names = data.getDefintion();
        String[] descriptions = data.getDefintionDsrptn();
        // The entries of this array are passed to Color.parseColor, so each must be a color string
        // that method accepts.
        String[] symbols = data.getImgColorCode();

        String name = intentElementViewActivity.getStringExtra("defintion");
        String description = intentElementViewActivity.getStringExtra("defintionDsrptn");
        String info = intentElementViewActivity.getStringExtra("infoText");
        String rightDefinition = intentElementViewActivity.getStringExtra("Rdefintion");
        rightInfoText = intentElementViewActivity.getStringExtra("RinfoText");
        String color = intentElementViewActivity.getStringExtra("Color");
        rightColor = intentElementViewActivity.getStringExtra("RColor");
        // Defaults to 0 when the caller sets no position.
        adapterPosition = intentElementViewActivity.getIntExtra("adapterPosition", 0);

        showDefinition(name, description, info, rightDefinition, rightInfoText, color, rightColor);

        currentName = name;

        wikiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Spaces become underscores for the page path, so "Atomic mass" opens
                // ".../wiki/Atomic_mass".
                Uri uri = Uri.parse("https://en.wikipedia.org/wiki/" + currentName.replaceAll(" ", "_"));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Moves the "next" entry to the left and shows the one after it on the right
        rightLogoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rightLogoLayout.setVisibility(View.VISIBLE);
                // The right-hand entry (index adapterPosition + 1) moves to the left, and index
                // adapterPosition + 2 becomes the new preview.
                leftName = names[adapterPosition + 1];
                currentName = leftName;
                leftDescription = descriptions[adapterPosition + 1];

                // The short label is "XR" for "X-ray", otherwise the first two letters
                // upper-cased, e.g. "Acid" gives "AC". Names must have at least two characters.
                leftCategory = leftName.equals("X-ray") ? "XR" : leftName.substring(0, 2).toUpperCase();

                nextSymbol = symbols[adapterPosition + 1];

                // At 428 the new left entry is index 429. The position is pulled back to 427, so
                // index 429 also fills the right slot and the preview is hidden. The lines below
                // then repeat the same lookup, and the increment at the end leaves the position at
                // 428 again.
                if (adapterPosition == 428) {
                    adapterPosition = 427;

                    rightName = names[adapterPosition + 2];
                    rightCategory = rightName.equals("X-ray") ? "XR" : rightName.substring(0, 2).toUpperCase();
                    rightSymbol = symbols[adapterPosition + 2];
                    showDefinition(leftName, leftDescription, leftCategory, rightName, rightCategory, nextSymbol, rightSymbol);
                    rightLogoLayout.setVisibility(View.GONE);
                }

                // With the position at p, this reads index p + 2, so p + 2 must stay within the
                // arrays.
                rightName = names[adapterPosition + 2];

                rightCategory = rightName.equals("X-ray") ? "XR" : rightName.substring(0, 2).toUpperCase();

                rightSymbol = symbols[adapterPosition + 2];

                showDefinition(leftName, leftDescription, leftCategory, rightName, rightCategory, nextSymbol, rightSymbol);

                // The position advances only after both lookups, so the next tap reads one entry
                // further, e.g. p = 10 shows 11 and 12 and leaves p at 11.
                adapterPosition++;
            }
        });

        new Handler().postDelayed(() -> {
            // A screen left within the 250 ms gets no ads.
            if (isDestroyed()) {
                return;
            }

            // Ad-free state is read inside the delayed task, so until it runs adFree is false and
            // interstitialAd is null.
            preferences = PreferenceManager.getDefaultSharedPreferences(DefinitionViewActivity.this);
            adFree = preferences.getBoolean("ad_free_check", false);

            if (!adFree) {
                MobileAds.initialize(DefinitionViewActivity.this, status -> {});

                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                // Posting to the container defers the banner build until the container's message
                // queue reaches it.
                adContainer.post(DefinitionViewActivity.this::loadBannerAd);

                String unitId = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(DefinitionViewActivity.this);
                interstitialAd.setAdUnitId(unitId);

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }, 250);
    }

    /**
     * Left and right panels are filled from the arguments, and both icons are tinted with parsed
     * colors. An unparseable color string makes Color.parseColor throw.
     */
    public final void showDefinition(String name, String description, String info, String rightName, String rightInfoText, String color, String rightColor) {

        // No next entry after the last one
        if (adapterPosition == 429) {
            rightLogoLayout.setVisibility(View.GONE);
        }

        definitionView.setText(name);
        descriptionView.setText(description);
        infoView.setText(info);

        rightDefinitionView.setText(rightName);
        rightInfoView.setText(rightInfoText);

        // The info string reaches infoView unchanged; on advance it is the two-letter label built
        // in the tap handler.
        leftImageView.setColorFilter(Color.parseColor(color));
        rightImageView.setColorFilter(Color.parseColor(rightColor));
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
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
        // bannerAd stays null until loadBannerAd has run, so the null check covers screens closed
        // before the ads were set up.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            if (!adFree && interstitialAd != null) {
                interstitialAd.show();
            }

            finish();

            return true;
        }
        // Any item other than home is left to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        if (bannerAd != null) {
            // The banner is paused before the activity pauses and resumed after it resumes,
            // keeping it in step with the screen's lifecycle.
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

    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public final void loadBannerAd() {

        String bannerAdUnitId = getString(R.string.unit_id_banner);

        // A fresh AdView replaces whatever the container held, so a repeated call leaves only one
        // banner in it.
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

        // The screen width is converted from pixels to density-independent units for the adaptive
        // size, e.g. 1080 px / 2.625 = 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);
    }
}
