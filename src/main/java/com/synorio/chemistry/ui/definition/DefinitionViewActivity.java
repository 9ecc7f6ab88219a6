/*
 * Displays one definition with its description, info text and color swatch, plus a related
 * definition, all read from the launching Intent's extras in onCreate. Tapping the related section
 * hands the arrays from DefinitionAdapter.STATE to a DefinitionClickListener, while the wiki row
 * gets an ActionClickListener. A distinct-until-changed premium status stream drives a
 * PremiumCallback holding both lazy helpers. Leaving through Up or Back calls show() on the lazily
 * built AdLoader before finishing.
 */
package com.synorio.chemistry.ui.definition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synorio.chemistry.Model.Defintion;
import app.wiring.HiltActivityBase;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ActivityDefinitionViewBinding;
import app.definition.ActionClickListener;
import app.definition.AdsInitializer;
import app.definition.DefinitionAdapter;
import app.definition.DefinitionClickListener;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.PremiumViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import ads.AdLoader;

import callbacks.PremiumCallback;

import observers.CallbackObserver;

import analytics.AnalyticsHelper;

@AndroidEntryPoint
public final class DefinitionViewActivity extends HiltActivityBase {

    /**
     * Used when the Intent carries no adapterPosition extra, so a missing extra gives position 0.
     */
    public static final int DEFAULT_ADAPTER_POSITION = 0;

    @Inject
    public AnalyticsHelper analyticsHelper;

    public ActivityDefinitionViewBinding binding;

    public String definition;

    public String infoValue;

    public String definitionDescription;

    public RelativeLayout relativeLayout;

    public TextView definitionText;

    public TextView definitionDescriptionText;

    public ImageView colorImageView;

    public ImageView relColorImageView;

    public TextView relDefinitionText;

    public TextView relInfoText;

    public String nextInfoText;

    public String nextDefinition;

    public String color;

    public TextView infoText;

    /**
     * Its value is cast to AdLoader; getValue() builds it once and returns that same instance on
     * later calls.
     */
    public final Lazy<Object> lazyRouter;

    public int adapterPosition;

    public final Lazy<Object> lazyAnalyticsSession;

    public DefinitionViewActivity() {
        super(2);
        // Neither helper is built until its first getValue(): the premium callback builds both for
        // an unpaid user, otherwise the router is only created on the first back or Up press.
        lazyRouter = LazyKt.lazy(new AdsInitializer(this, 1));
        lazyAnalyticsSession = LazyKt.lazy(new AdsInitializer(this, 0));
    }

    /**
     * Fills the main and related sections in one call; Color.parseColor throws
     * IllegalArgumentException for an unrecognised color string, so both color extras must be
     * valid color strings.
     */
    public final void showDefinition(String definitionValue, String definitionDescriptionValue, String infoValue,
                                     String relDefinitionValue, String relInfoValue, String definitionColor,
                                     String relDefinitionColor) {

        // Hide the related-definition section for this entry
        if (adapterPosition == 429) {
            relativeLayout.setVisibility(View.GONE);
        }
        definitionText.setText(definitionValue);
        definitionDescriptionText.setText(definitionDescriptionValue);
        infoText.setText(infoValue);
        relDefinitionText.setText(relDefinitionValue);
        relInfoText.setText(relInfoValue);
        colorImageView.setColorFilter(Color.parseColor(definitionColor));
        relColorImageView.setColorFilter(Color.parseColor(relDefinitionColor));
    }

    public String lastDefinition = "";
    public String lastRelDefinition = "";

    /**
     * Resolves the ViewModel from this activity's store on the first getValue(), so the same
     * PremiumViewModel is kept across configuration changes.
     */
    public final ViewModelLazy premiumViewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PremiumViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which look up views in the layout this
        // installs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_definition_view);
        definitionText = (TextView) findViewById(R.id.textDefinition);
        definitionDescriptionText = (TextView) findViewById(R.id.textDefDescription);
        infoText = (TextView) findViewById(R.id.InfoValView);

        relDefinitionText = (TextView) findViewById(R.id.RtextDefinition);
        relInfoText = (TextView) findViewById(R.id.RInfoDefView);

        colorImageView = (ImageView) findViewById(R.id.imageViewDef);
        relColorImageView = (ImageView) findViewById(R.id.RimageViewDef);

        relativeLayout = (RelativeLayout) findViewById(R.id.RdefLogoandText);
        RelativeLayout wikiLayout = (RelativeLayout) findViewById(R.id.wikiLayout);

        // These arrays come from the adapter's static state, not from the Intent, and are used
        // here only by the related-section click listener.
        Defintion state = DefinitionAdapter.STATE;
        String[] definition = state.getDefintion();
        String[] defintionDescpt = state.getDefintionDsrptn();
        String[] definitonColor = state.getImgColorCode();

        Intent intent = getIntent();
        String definitionValue = intent.getStringExtra("defintion");
        String definitionDescriptionValue = intent.getStringExtra("defintionDsrptn");
        String infoValue = intent.getStringExtra("infoText");

        String relDefinitionValue = intent.getStringExtra("Rdefintion");
        String relInfoValue = intent.getStringExtra("RinfoText");

        String definitionColor = intent.getStringExtra("Color");
        String relDefinitionColor = intent.getStringExtra("RColor");
        adapterPosition = intent.getIntExtra("adapterPosition", DEFAULT_ADAPTER_POSITION);

        showDefinition(definitionValue, definitionDescriptionValue, infoValue, relDefinitionValue, relInfoValue,
                definitionColor, relDefinitionColor);
        lastDefinition = definitionValue;

        wikiLayout.setOnClickListener(new ActionClickListener(0, this));

        relativeLayout.setOnClickListener(new DefinitionClickListener(this, definition, defintionDescpt, definitonColor));

        // React to premium status changes
        LiveData premiumStatus = Transformations.distinctUntilChanged(((PremiumViewModel) premiumViewModelLazy.getValue()).premiumStatus);
        // Because of distinctUntilChanged above, the callback runs only when the status differs
        // from the previous value, with the first value always delivered; observing with this
        // activity as owner stops delivery once it is destroyed.
        PremiumCallback premiumCallback = new PremiumCallback(lazyAnalyticsSession, lazyRouter);
        premiumStatus.observe(this, new CallbackObserver(3, premiumCallback));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is treated like Back: show() is called on the AdLoader, then the activity
        // finishes without the parent's handling.
        if (item.getItemId() == android.R.id.home) {
            ((AdLoader) lazyRouter.getValue()).show();
            finish();

            return true;
        }

        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        ((AdLoader) lazyRouter.getValue()).show();

        // finish() is called directly instead of super.onBackPressed(), so the activity ends right
        // after show().
        finish();
    }
}
