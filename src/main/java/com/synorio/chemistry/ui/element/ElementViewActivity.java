/*
 * Shows the detail screen for one chemical element, picked by the "position" int extra that
 * arrives with the launching intent. onCreate binds the layout and sets the header image and icon
 * tint from two arrays indexed by that position. It then reads the element.json asset, takes the
 * JSON object at the same index and fills the bound text views with its fields. After that it
 * wires click, app-bar offset and scroll listeners. It also shows or hides a card depending on
 * whether another package has a launch intent, and observes premium status so a callback can
 * configure two lazily built ad handlers. Back and Up both show the back handler's ad and then
 * finish; capitalizeWords formats the category label.
 */
package com.synorio.chemistry.ui.element;

import app.wiring.CreationExtrasProvider;
import app.wiring.HiltActivityBase;
import app.wiring.ViewModelProviderLambda;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.ActionBar;

import ads.AdLoader;

import analytics.AnalyticsHelper;

import app.binding.AppBarBindingBase;
import app.binding.DetailBaseBinding;

import callbacks.PremiumCallback;

import app.chemistry.ui.AdViewLazyInit;
import app.chemistry.ui.AppBarColorListener;
import app.chemistry.ui.ClickRouter;
import app.chemistry.ui.ElementAdapter;
import app.chemistry.ui.ElementLinkClickListener;
import app.chemistry.ui.ToolbarTitleListener;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.PremiumViewModel;

import kotlin.jvm.internal.Reflection;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import checks.KotlinChecks;

import observers.CallbackObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Every use of the two binding fields below is preceded by a null check that throws an
 * uninitialized-property exception, so they must be assigned in onCreate before any other step
 * reads them.
 */
public final class ElementViewActivity extends HiltActivityBase {
    /**
     * Header images indexed by elementPosition, so position 0 gets el_1; the 118 entries allow
     * positions 0 to 117, and any other position throws ArrayIndexOutOfBoundsException when the
     * image is set.
     */
    public static final int[] elementImageIds = {
            R.drawable.el_1,   R.drawable.el_2,   R.drawable.el_3,   R.drawable.el_4,   R.drawable.el_5,
            R.drawable.el_6,   R.drawable.el_7,   R.drawable.el_8,   R.drawable.el_9,   R.drawable.el_10,
            R.drawable.el_11,  R.drawable.el_12,  R.drawable.el_13,  R.drawable.el_14,  R.drawable.el_15,
            R.drawable.el_16,  R.drawable.el_17,  R.drawable.el_18,  R.drawable.el_19,  R.drawable.el_20,
            R.drawable.el_21,  R.drawable.el_22,  R.drawable.el_23,  R.drawable.el_24,  R.drawable.el_25,
            R.drawable.el_26,  R.drawable.el_27,  R.drawable.el_28,  R.drawable.el_29,  R.drawable.el_30,
            R.drawable.el_31,  R.drawable.el_32,  R.drawable.el_33,  R.drawable.el_34,  R.drawable.el_35,
            R.drawable.el_36,  R.drawable.el_37,  R.drawable.el_38,  R.drawable.el_39,  R.drawable.el_40,
            R.drawable.el_41,  R.drawable.el_42,  R.drawable.el_43,  R.drawable.el_44,  R.drawable.el_45,
            R.drawable.el_46,  R.drawable.el_47,  R.drawable.el_48,  R.drawable.el_49,  R.drawable.el_50,
            R.drawable.el_51,  R.drawable.el_52,  R.drawable.el_53,  R.drawable.el_54,  R.drawable.el_55,
            R.drawable.el_56,  R.drawable.el_57,  R.drawable.el_58,  R.drawable.el_59,  R.drawable.el_60,
            R.drawable.el_61,  R.drawable.el_62,  R.drawable.el_63,  R.drawable.el_64,  R.drawable.el_65,
            R.drawable.el_66,  R.drawable.el_67,  R.drawable.el_68,  R.drawable.el_69,  R.drawable.el_70,
            R.drawable.el_71,  R.drawable.el_72,  R.drawable.el_73,  R.drawable.el_74,  R.drawable.el_75,
            R.drawable.el_76,  R.drawable.el_77,  R.drawable.el_78,  R.drawable.el_79,  R.drawable.el_80,
            R.drawable.el_81,  R.drawable.el_82,  R.drawable.el_83,  R.drawable.el_84,  R.drawable.el_85,
            R.drawable.el_86,  R.drawable.el_87,  R.drawable.el_88,  R.drawable.el_89,  R.drawable.el_90,
            R.drawable.el_91,  R.drawable.el_92,  R.drawable.el_93,  R.drawable.el_94,  R.drawable.el_95,
            R.drawable.el_96,  R.drawable.el_97,  R.drawable.el_98,  R.drawable.el_99,  R.drawable.el_100,
            R.drawable.el_101, R.drawable.el_102, R.drawable.el_103, R.drawable.el_104, R.drawable.el_105,
            R.drawable.el_106, R.drawable.el_107, R.drawable.el_108, R.drawable.el_109, R.drawable.el_110,
            R.drawable.el_111, R.drawable.el_112, R.drawable.el_113, R.drawable.el_114, R.drawable.el_115,
            R.drawable.el_116, R.drawable.el_117, R.drawable.el_118,
    };

    public AnalyticsHelper analyticsHelper;
    /**
     * Root binding for the activity layout; it is null until onCreate assigns it from
     * setContentView.
     */
    public AppBarBindingBase binding;
    /**
     * Binding for the included detail layout, taken from the root binding's includedElement; it
     * holds every text view filled from JSON.
     */
    public DetailBaseBinding elementViewBinding;
    /**
     * One index shared by elementImageIds, elementColors and the JSON array, so all three must
     * list elements in the same order; it is 0 when the intent has no "position" extra.
     */
    public int elementPosition;
    /**
     * The view model is built only on the first getValue call, which happens when premium status
     * is observed at the end of onCreate.
     */
    public final ViewModelLazy premiumViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new ViewModelProviderLambda(this, 7), new ViewModelProviderLambda(this, 6), new CreationExtrasProvider(this, 3));
    /**
     * Set from the JSON "name" key and handed to the image click router; it stays null if parsing
     * fails before that key is read.
     */
    public String elementName;
    public String wikipediaLink;
    /**
     * Color strings indexed by elementPosition and parsed with Color.parseColor to tint the icon.
     */
    public final String[] elementColors = ElementAdapter.buildColors();
    /**
     * Both handlers are built on first access; backHandler is used as an AdLoader on back or Up,
     * and both are handed to the premium callback.
     */
    public final Lazy backHandler = LazyKt.lazy(new AdViewLazyInit(this, 1));
    public final Lazy optionsHandler = LazyKt.lazy(new AdViewLazyInit(this, 0));

    public ElementViewActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass onCreate runs first, before this activity inflates its own layout.
        super.onCreate(bundle);

        // Inflates the layout through data binding; the result is cast to the generated root
        // binding type.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_element_view);
        KotlinChecks.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…ut.activity_element_view)");
        AppBarBindingBase appBarBindingBase = (AppBarBindingBase) viewDataBinding;
        this.binding = appBarBindingBase;
        DetailBaseBinding detailBaseBinding = appBarBindingBase.includedElement;
        KotlinChecks.checkNotNullExpressionValue(detailBaseBinding, "binding.includeElementView");
        this.elementViewBinding = detailBaseBinding;
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return non-null and enable the Up arrow.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar2));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        elementPosition = getIntent().getIntExtra("position", 0);

        // Load image from drawable resource
        AppBarBindingBase appBarBinding = this.binding;
        if (appBarBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int idx = elementPosition;
        appBarBinding.imageView.setImageResource(elementImageIds[idx]);

        // Apply color tint to icon
        if (elementViewBinding == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
            throw null;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // elementColors must hold valid color strings.
        elementViewBinding.iconImg.setColorFilter(Color.parseColor(elementColors[elementPosition]));

        // Only JSONException is caught here; if parsing fails partway, the views and fields after
        // the failing key stay unset, but the listener setup below still runs.
        try {
            // Read element.json from assets
            String jsonString = null;
            try {
                InputStream inputStream = getAssets().open("element.json");
                KotlinChecks.checkNotNullExpressionValue(inputStream, "assets.open(name)");
                // The buffer is sized from available() and filled by a single read, and the bytes
                // are decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                Charset charset = StandardCharsets.UTF_8;
                KotlinChecks.checkNotNullExpressionValue(charset, "UTF_8");
                jsonString = new String(buffer, charset);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The asset must be a top-level JSON array whose order matches the image and color
            // arrays; getJSONObject throws JSONException if the index is outside it.
            JSONObject element1 = new JSONArray(jsonString).getJSONObject(elementPosition);
            double value = element1.getDouble("weight");
            int atomicNumber = element1.getInt("number");
            String melt = element1.getString("meltingPoint");
            String boil = element1.getString("boilingPoint");
            String ctemp = element1.getString("criticalPoint");

            DetailBaseBinding detailBaseBinding1 = this.elementViewBinding;
            if (detailBaseBinding1 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
                throw null;
            }

            detailBaseBinding1.text12.setText(String.valueOf(atomicNumber));
            // The atomic number is written to two separate views.
            detailBaseBinding1.text19.setText(String.valueOf(atomicNumber));
            // Rounded atomic weight minus atomic number
            if (Double.isNaN(value)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedWeight;
            if (value > Integer.MAX_VALUE) {
                roundedWeight = Integer.MAX_VALUE;
            } else if (value < Integer.MIN_VALUE) {
                roundedWeight = Integer.MIN_VALUE;
            } else {
                roundedWeight = (int) Math.round(value);
            }
            detailBaseBinding1.text16.setText(String.valueOf(roundedWeight - atomicNumber));
            detailBaseBinding1.text1.setText("Atomic Number: " + atomicNumber);
            detailBaseBinding1.text13.setText("Group: " + element1.getInt("group"));
            detailBaseBinding1.text18.setText("Peroid: " + element1.getInt("period"));
            detailBaseBinding1.text8.setText("Electron Config: " + element1.getString("electronConfiguration"));
            detailBaseBinding1.text17.setText("Oxidation states: " + element1.getString("oxidationStates"));
            detailBaseBinding1.text7.setText("Covalent Radius: " + element1.getString("covalentRadius"));
            detailBaseBinding1.text25.setText("Van der Waals Radius: " + element1.getString("vanDerWaalsRadius"));
            detailBaseBinding1.text22.setText("Room Temperature Phase: " + element1.getString("phase"));
            // Keeps the text up to and including the first "K", so "1234.5 K (961 C)" becomes
            // "1234.5 K"; a value with no "K" gives indexOf -1 and an empty substring. The two
            // lines below do the same.
            detailBaseBinding1.text14.setText("Melting Point: " + melt.substring(0, StringsKt.indexOf(melt, "K", 0, false) + 1));
            detailBaseBinding1.text4.setText("Boiling Point: " + boil.substring(0, StringsKt.indexOf(boil, "K", 0, false) + 1));
            detailBaseBinding1.text10.setText("Critical Temperature: " + ctemp.substring(0, StringsKt.indexOf(ctemp, "K", 0, false) + 1));
            detailBaseBinding1.text24.setText("Thermal Expansion: " + element1.getString("thermalExpansion"));
            detailBaseBinding1.text23.setText("Thermal Conductivity: " + element1.getString("thermalConductivity"));
            detailBaseBinding1.text11.setText("Density: " + element1.getString("density"));
            detailBaseBinding1.text5.setText("Brinell Hardness: " + element1.getString("brinellHardness"));
            detailBaseBinding1.text6.setText("Bulk Modulus: " + element1.getString("bulkModulus"));
            detailBaseBinding1.text15.setText("Mohs Hardness: " + element1.getString("mohsHardness"));
            detailBaseBinding1.text21.setText("Speed od Sound: " + element1.getString("speedOfSound"));
            detailBaseBinding1.text9.setText("Crystal Structure: " + element1.getString("crystalStructure"));
            detailBaseBinding1.text27.setText("Young's Modulus: " + element1.getString("youngsModulus"));
            detailBaseBinding1.text3.setText("Block: " + element1.getString("block") + " - block");

            String name = element1.getString("name");
            KotlinChecks.checkNotNullExpressionValue(name, "element1.getString(\"name\")");
            this.elementName = name;

            // Pattern "#.####" shows at most four decimals and drops trailing zeros, so 4.002602
            // becomes "4.0026" and 12.0 becomes "12".
            DecimalFormat decimalFormat = new DecimalFormat("#.####");
            detailBaseBinding1.dateText.setText(this.elementName);
            detailBaseBinding1.labelA.setText(element1.getString("symbol"));
            detailBaseBinding1.labelB.setText(String.valueOf(atomicNumber));
            String format = decimalFormat.format(value);
            KotlinChecks.checkNotNullExpressionValue(format, "numberFormat.format(value)");
            detailBaseBinding1.labelC.setText(format);
            String category = element1.getString("category");
            KotlinChecks.checkNotNullExpressionValue(category, "element1.getString(\"category\")");
            // The category is reformatted so that each word starts with an upper-case letter.
            detailBaseBinding1.date.setText(capitalizeWords(category));
            detailBaseBinding1.headerText.setText(element1.getString("summary"));
            detailBaseBinding1.text26.setText("Discovered by: " + element1.getString("discovered_by"));
            // The full unformatted double is shown here, unlike the four-decimal label above.
            detailBaseBinding1.text2.setText("Atomic Weight: " + value);
            JSONArray shells = element1.getJSONArray("shells");
            KotlinChecks.checkNotNullExpressionValue(shells, "element1.getJSONArray(\"shells\")");
            StringBuilder shellsBuilder = new StringBuilder();
            // Joins the shell counts with ", " and adds no separator after the last one, so [2, 8,
            // 1] gives "2, 8, 1"; an empty array gives an empty string.
            int j = shells.length();
            for (int i = 0; i < j; i++) {
                if (i != shells.length() - 1) {
                    shellsBuilder.append(shells.getInt(i)).append(", ");
                } else {
                    shellsBuilder.append(shells.getInt(i));
                }
            }
            String shellsStr = shellsBuilder.toString();
            KotlinChecks.checkNotNullExpressionValue(shellsStr, "shells.toString()");
            detailBaseBinding1.text20.setText("Electron Shell Config: " + shellsStr);

            String wikipediaLink = element1.getString("wikipediaLink");
            KotlinChecks.checkNotNullExpressionValue(wikipediaLink, "element1.getString(\"wikipediaLink\")");
            this.wikipediaLink = wikipediaLink;
            // elementName was assigned above from the non-null "name" value, so this check only
            // guards the field read.
            String str2 = this.elementName;
            if (str2 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            AppBarBindingBase appBarBinding2 = this.binding;
            if (appBarBinding2 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header image click hands this activity, mode 0 and the element name to the click
            // router.
            ClickRouter listener = new ClickRouter(this, 0, str2);
            appBarBinding2.imageView.setOnClickListener(listener);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Set up secondary card click listener
        DetailBaseBinding detailBaseBinding2 = this.elementViewBinding;
        if (detailBaseBinding2 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
            throw null;
        }
        // The second detail layout's click goes to ElementLinkClickListener in mode 0; mode 1
        // serves the card below.
        detailBaseBinding2.detailLayout2.setOnClickListener(new ElementLinkClickListener(this, 0));

        // Handle visibility of primary card based on whether periodictable app is installed
        DetailBaseBinding detailBaseBinding3;
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry; only then is the card visible.
        if (getPackageManager().getLaunchIntentForPackage("com.synorio.periodictable") == null) {
            detailBaseBinding3 = this.elementViewBinding;
            if (detailBaseBinding3 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
                throw null;
            }
            detailBaseBinding3.detailCardView.setVisibility(View.VISIBLE);
        } else {
            detailBaseBinding3 = this.elementViewBinding;
            if (detailBaseBinding3 == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
                throw null;
            }
            detailBaseBinding3.detailCardView.setVisibility(View.GONE);
        }

        DetailBaseBinding detailBaseBinding4 = this.elementViewBinding;
        if (detailBaseBinding4 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
            throw null;
        }
        // The click listener is attached even when the card is GONE, so it takes effect only while
        // the card is visible.
        detailBaseBinding4.detailCardView.setOnClickListener(new ElementLinkClickListener(this, 1));

        // Set up app bar listener
        AppBarBindingBase appBarBinding3 = this.binding;
        if (appBarBinding3 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The app bar color listener receives each offset change while the collapsing app bar
        // scrolls.
        appBarBinding3.appBarLayout.addOnOffsetChangedListener(new AppBarColorListener(this, 0));

        // Set up scroll listener
        DetailBaseBinding detailBaseBinding5 = this.elementViewBinding;
        if (detailBaseBinding5 == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("elementViewBinding");
            throw null;
        }
        // The listener is registered on the layout's view tree observer, so it fires on every
        // scroll change in that tree.
        detailBaseBinding5.layout.getViewTreeObserver().addOnScrollChangedListener(new ToolbarTitleListener(this, 0));

        // Observe premium status
        PremiumCallback listener2 = new PremiumCallback(optionsHandler, backHandler);
        // distinctUntilChanged passes on only values that differ from the last one, and observing
        // with this activity ties delivery to its lifecycle.
        Transformations.distinctUntilChanged(((PremiumViewModel) premiumViewModel.getValue()).premiumStatus).observe(this, new CallbackObserver(4, listener2));
    }

    /**
     * The interstitial (loaded by the premium callback for an unpaid user) is shown, and then the
     * activity finishes without calling super.
     */
    @Override
    public final void onBackPressed() {
        ((AdLoader) this.backHandler.getValue()).show();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        // The Up arrow does the same as back: it shows the ad and finishes, and it returns true to
        // consume the event.
        if (item.getItemId() == android.R.id.home) {
            ((AdLoader) this.backHandler.getValue()).show();
            finish();
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Splits on single whitespace characters, capitalizes the first character of each word with
     * the default locale, and joins the words with spaces. For example, "alkali metal" becomes
     * "Alkali Metal ", which is then trimmed to "Alkali Metal".
     */
    public static String capitalizeWords(String input) {
        List<String> words = new Regex("\\s").split(input, 0);
        List list = EmptyList.INSTANCE;
        // Walks back from the end to the last non-empty token and keeps words up to it, dropping
        // the trailing empty strings that split produces; if every token is empty, the list stays
        // empty and the result is "".
        if (!words.isEmpty()) {
            ListIterator listIterator = words.listIterator(words.size());
            while (listIterator.hasPrevious()) {
                if (!(((String) listIterator.previous()).length() == 0)) {
                    list = CollectionsKt.take(words, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] array = (String[]) ((Collection) list).toArray(new String[0]);
        StringBuilder sb = new StringBuilder();
        // Each kept word must be non-empty, since substring(0, 1) throws on an empty token such as
        // the one two adjacent spaces inside the input produce.
        for (String str : array) {
            String substring = str.substring(0, 1);
            KotlinChecks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring2 = str.substring(1);
            KotlinChecks.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            Locale locale = Locale.getDefault();
            KotlinChecks.checkNotNullExpressionValue(locale, "getDefault()");
            String substring3 = substring.toUpperCase(locale);
            KotlinChecks.checkNotNullExpressionValue(substring3, "this as java.lang.String).toUpperCase(locale)");
            sb.append(substring3).append(substring2).append(" ");
        }
        String string = sb.toString();
        KotlinChecks.checkNotNullExpressionValue(string, "capitalizeWord.toString()");
        // Trim leading and trailing characters up to and including space
        int length = string.length() - 1;
        boolean unresolved = false;
        int i = 0;
        while (i <= length) {
            char charAt = string.charAt(!unresolved ? i : length);
            int orEqual = charAt < ' ' ? -1 : charAt == ' ' ? 0 : 1;
            if (!unresolved) {
                if (orEqual > 0) {
                    unresolved = true;
                } else {
                    i++;
                }
            } else if (orEqual > 0) {
                break;
            } else {
                length--;
            }
        }
        // Returns the characters from i through length; when the whole string was spaces, i passes
        // length and the result is empty.
        return string.subSequence(i, length + 1).toString();
    }
}
