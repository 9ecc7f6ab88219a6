/*
 * Shows one scientist's detail page. The "position" intent extra indexes parallel string-array
 * resources for name, period, country, description and famous-for text, plus one award array
 * picked from awardArrayIds. The "image" extra gives the header drawable. onCreate binds every
 * view, fills the texts, scales the header image to the screen width, adds one award row per
 * entry, and wires click, app-bar offset and scroll listeners. It then observes PremiumViewModel's
 * premium status and passes both AdLoaderFactory-built lazies to PremiumCallback. Back and up
 * navigation both call show on the back handler and then finish.
 */
package com.synorio.chemistry.ui.scientist;

import app.wiring.CreationExtrasProvider;
import app.wiring.HiltActivityBase;
import app.wiring.ViewModelProviderLambda;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.PremiumViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.chemistry.ui.AppBarColorListener;
import app.chemistry.ui.ToolbarTitleListener;

import kotlin.jvm.internal.Reflection;

import app.scientist.AdLoaderFactory;
import app.scientist.ScientistClickListener;

import callbacks.PremiumCallback;

import ads.AdLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.ContentBindingBase;

import analytics.AnalyticsHelper;

import androidx.appcompat.app.ActionBar;
import checks.KotlinChecks;
import observers.CallbackObserver;

public final class ScientistViewActivity extends HiltActivityBase
{
    /**
     * Holds 50 award-array ids, one per position, so only positions 0 to 49 have an entry. A
     * larger position throws ArrayIndexOutOfBoundsException at the latest when this array is read.
     */
    public static final int[] awardArrayIds;
    /**
     * Each view field is set in onCreate from findViewById and is null before then.
     */
    public TextView nameText;
    public TextView periodText;
    public TextView famousText;
    public TextView descriptionText;
    public ImageView scrollingImage;
    public CollapsingToolbarLayout collapsingToolbar;
    public AnalyticsHelper analyticsHelper;
    public ContentBindingBase binding;
    public CardView awardCard;
    public CardView wikiCard;
    public AppBarLayout appBar;
    /**
     * The only text kept in a field; the other texts are locals inside onCreate.
     */
    public String scientistName;
    /**
     * Defaults to 0 when the intent has no "image". The same id is both shown in the header and
     * measured for scaling.
     */
    public int imageResId;
    /**
     * Defaults to 0 when the intent has no "position", which selects the first entry of every
     * array.
     */
    public int position;
    /**
     * Resolves the PremiumViewModel on the first getValue, which happens in onCreate when the
     * premium status is observed.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The back handler is built on first use: by the premium callback for an unpaid user, otherwise
     * on back or up navigation, when it has no ad to show.
     */
    public final Lazy backHandlerLazy;
    /**
     * Built by AdLoaderFactory with selector 0. It is passed to PremiumCallback still unresolved,
     * so it is built only if something calls getValue.
     */
    public final Lazy auxiliaryLazy;

    public ScientistViewActivity() {
        super(5);
        final ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 10);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new ViewModelProviderLambda(this, 11), factoryProducer, new CreationExtrasProvider(this, 5));
        final AdLoaderFactory backHandlerFactory = new AdLoaderFactory(this, 1);
        // Kotlin's lazy defaults to synchronized initialization, so this factory runs at most once
        // even if several threads request the value.
        this.backHandlerLazy = LazyKt.lazy(backHandlerFactory);
        final AdLoaderFactory auxiliaryFactory = new AdLoaderFactory(this, 0);
        this.auxiliaryLazy = LazyKt.lazy(auxiliaryFactory);
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_scientist_view);
        KotlinChecks.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026.activity_scientist_view)");
        this.binding = (ContentBindingBase)contentBinding;
        // toolbar2 becomes the support action bar. Its up button is then handled in
        // onOptionsItemSelected.
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar2));
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final View viewById = this.findViewById(R.id.Sct_decription);
        KotlinChecks.checkNotNullExpressionValue(viewById, "findViewById(R.id.Sct_decription)");
        this.descriptionText = (TextView)viewById;
        final View viewById2 = this.findViewById(R.id.name_text);
        KotlinChecks.checkNotNullExpressionValue(viewById2, "findViewById(R.id.name_text)");
        this.nameText = (TextView)viewById2;
        final View viewById3 = this.findViewById(R.id.peroid_text);
        KotlinChecks.checkNotNullExpressionValue(viewById3, "findViewById(R.id.peroid_text)");
        this.periodText = (TextView)viewById3;
        final View viewById4 = this.findViewById(R.id.FamousText);
        KotlinChecks.checkNotNullExpressionValue(viewById4, "findViewById(R.id.FamousText)");
        this.famousText = (TextView)viewById4;
        final View viewById5 = this.findViewById(R.id.card_sct_awrd);
        KotlinChecks.checkNotNullExpressionValue(viewById5, "findViewById(R.id.card_sct_awrd)");
        this.awardCard = (CardView)viewById5;
        final View viewById6 = this.findViewById(R.id.card_sct_wiki);
        KotlinChecks.checkNotNullExpressionValue(viewById6, "findViewById(R.id.card_sct_wiki)");
        this.wikiCard = (CardView)viewById6;
        final View viewById7 = this.findViewById(R.id.image_scrolling_top);
        KotlinChecks.checkNotNullExpressionValue(viewById7, "findViewById(R.id.image_scrolling_top)");
        this.scrollingImage = (ImageView)viewById7;
        final View viewById8 = this.findViewById(R.id.sct_Appbar);
        KotlinChecks.checkNotNullExpressionValue(viewById8, "findViewById(R.id.sct_Appbar)");
        this.appBar = (AppBarLayout)viewById8;
        final View viewById9 = this.findViewById(R.id.toolbar_layout);
        KotlinChecks.checkNotNullExpressionValue(viewById9, "findViewById(R.id.toolbar_layout)");
        this.collapsingToolbar = (CollapsingToolbarLayout)viewById9;
        final Intent intent = this.getIntent();
        // Every array read below is indexed by this value. It must be below each array's length,
        // and all arrays must list scientists in the same order.
        this.position = intent.getIntExtra("position", 0);
        this.imageResId = intent.getIntExtra("image", 0);
        // Each getStringArray call loads its whole array, and only the entry at position is kept.
        this.scientistName = this.getResources().getStringArray(R.array.Scitentist_names)[this.position];
        final String s = this.getResources().getStringArray(R.array.Scitentist_Period)[this.position];
        final String s2 = this.getResources().getStringArray(R.array.Scitentist_Country)[this.position];
        final String s3 = this.getResources().getStringArray(R.array.Scitentist_Description)[this.position];
        final String s4 = this.getResources().getStringArray(R.array.Scitentist_FamousOn)[this.position];
        KotlinChecks.checkNotNullExpressionValue(s3, "description");
        KotlinChecks.checkNotNullExpressionValue(s4, "famousOn");
        // The period line is the country and then the period, joined by a bullet. For example,
        // country "A" and period "B" give "A • B".
        final String string = s2 + " \u2022 " + s;
        final String s5 = this.scientistName;
        // The nested checks proceed only while each view field is set. The first null field ends
        // onCreate with an uninitialized-property exception carrying the name shown there.
        final TextView descriptionText = this.descriptionText;
        if (descriptionText != null) {
            descriptionText.setText(s3);
            final TextView nameText = this.nameText;
            if (nameText != null) {
                nameText.setText(s5);
                final TextView periodText = this.periodText;
                if (periodText != null) {
                    periodText.setText(string);
                    final TextView famousText = this.famousText;
                    if (famousText != null) {
                        famousText.setText(s4);
                        final ImageView scrollingImage = this.scrollingImage;
                        if (scrollingImage != null) {
                            scrollingImage.setImageResource(this.imageResId);
                            final ImageView scrollingImage2 = this.scrollingImage;
                            if (scrollingImage2 != null) {
                                // Scale the header image so it fills the screen width
                                final Matrix imageMatrix = scrollingImage2.getImageMatrix();
                                final float value = scrollingImage2.getDrawable().getIntrinsicWidth();
                                // Worked example: a 1080-pixel-wide screen and a 540-pixel
                                // intrinsic width give n = 2.0, so the image is doubled on both
                                // axes and keeps its aspect ratio. ImageView applies this matrix
                                // only when its scale type is MATRIX.
                                final float n = this.getResources().getDisplayMetrics().widthPixels / value;
                                imageMatrix.postScale(n, n);
                                scrollingImage2.setImageMatrix(imageMatrix);
                                final ImageView scrollingImage3 = this.scrollingImage;
                                if (scrollingImage3 != null) {
                                    scrollingImage3.setOnClickListener(new ScientistClickListener(this, 0));
                                    // Picks this position's award list. It relies on awardArrayIds
                                    // being in the same order as the other arrays.
                                    final String[] stringArray = this.getResources().getStringArray(ScientistViewActivity.awardArrayIds[this.position]);
                                    KotlinChecks.checkNotNullExpressionValue(stringArray, "resources.getStringArray(id[position])");
                                    final LinearLayout linearLayout = (LinearLayout)this.findViewById(R.id.awrdsListView);
                                    final int length = stringArray.length;
                                    for (int i = 0; i < length; i++) {
                                        final String s6 = stringArray[i];
                                        // Inflated without a parent, so the row root's layout_
                                        // attributes are ignored. addView then gives it the
                                        // LinearLayout's default params.
                                        final View inflate = this.getLayoutInflater().inflate(R.layout.list_item_sct_awrds, null);
                                        final TextView textView = (TextView)inflate.findViewById(R.id.textAwards);
                                        // "#####" marks a scientist without awards
                                        if (KotlinChecks.areEqual(s6, "#####")) {
                                            final CardView awardCard = this.awardCard;
                                            if (awardCard != null) {
                                                awardCard.setVisibility(View.GONE);
                                            }
                                            else {
                                                KotlinChecks.throwUninitializedPropertyAccessException("mCardViewAward");
                                                throw null;
                                            }
                                        }
                                        else {
                                            textView.setText(s6);
                                        }
                                        // The row is added even for the "#####" marker. It keeps
                                        // whatever text the row layout defines while the award
                                        // card is hidden.
                                        linearLayout.addView(inflate);
                                    }
                                    final CardView wikiCard = this.wikiCard;
                                    if (wikiCard != null) {
                                        wikiCard.setOnClickListener(new ScientistClickListener(this, 1));
                                        final AppBarLayout appBar = this.appBar;
                                        if (appBar != null) {
                                            appBar.addOnOffsetChangedListener(new AppBarColorListener(this, 1));
                                            final ContentBindingBase binding = this.binding;
                                            if (binding != null) {
                                                // An OnScrollChangedListener on the view tree
                                                // observer fires when anything in that tree scrolls,
                                                // not only the included scroll view.
                                                binding.includedContent.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarTitleListener(this, 1));
                                                // distinctUntilChanged makes PremiumCallback run on
                                                // the first status value and afterwards only when
                                                // the status changes. The callback receives the
                                                // lazies themselves, not their values.
                                                Transformations.distinctUntilChanged(((PremiumViewModel)this.viewModelLazy.getValue()).premiumStatus).observe(this, new CallbackObserver(7, new PremiumCallback(this.auxiliaryLazy, this.backHandlerLazy)));
                                                return;
                                            }
                                            KotlinChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        else {
                                            KotlinChecks.throwUninitializedPropertyAccessException("appbar");
                                            throw null;
                                        }
                                    }
                                    else {
                                        KotlinChecks.throwUninitializedPropertyAccessException("mCardViewWiki");
                                        throw null;
                                    }
                                }
                                else {
                                    KotlinChecks.throwUninitializedPropertyAccessException("mImage");
                                    throw null;
                                }
                            }
                            else {
                                KotlinChecks.throwUninitializedPropertyAccessException("mImage");
                                throw null;
                            }
                        }
                        else {
                            KotlinChecks.throwUninitializedPropertyAccessException("mImage");
                            throw null;
                        }
                    }
                    else {
                        KotlinChecks.throwUninitializedPropertyAccessException("mFamousText");
                        throw null;
                    }
                }
                else {
                    KotlinChecks.throwUninitializedPropertyAccessException("mPeriodText");
                    throw null;
                }
            }
            else {
                KotlinChecks.throwUninitializedPropertyAccessException("mNameText");
                throw null;
            }
        }
        else {
            KotlinChecks.throwUninitializedPropertyAccessException("mDescription");
            throw null;
        }
    }
    
    @Override
    public final void onBackPressed() {
        ((AdLoader)this.backHandlerLazy.getValue()).show();
        // The getValue call just before this builds the back handler if it was not built yet, and
        // show runs before finish. The base onBackPressed is not called.
        this.finish();
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        boolean b;
        if (item.getItemId() == android.R.id.home) {
            ((AdLoader)this.backHandlerLazy.getValue()).show();
            // Up behaves exactly like back: show the back handler, then finish, instead of the
            // base up handling.
            this.finish();
            b = true;
        }
        else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }
    
    static {
        // Positions map to these ids in order: position 0 to R.array._0, and so on up to position
        // 49 to R.array._49.
        awardArrayIds = new int[] { R.array._0, R.array._1, R.array._2, R.array._3, R.array._4, R.array._5, R.array._6, R.array._7, R.array._8, R.array._9, R.array._10, R.array._11, R.array._12, R.array._13, R.array._14, R.array._15, R.array._16, R.array._17, R.array._18, R.array._19, R.array._20, R.array._21, R.array._22, R.array._23, R.array._24, R.array._25, R.array._26, R.array._27, R.array._28, R.array._29, R.array._30, R.array._31, R.array._32, R.array._33, R.array._34, R.array._35, R.array._36, R.array._37, R.array._38, R.array._39, R.array._40, R.array._41, R.array._42, R.array._43, R.array._44, R.array._45, R.array._46, R.array._47, R.array._48, R.array._49 };
    }
}
