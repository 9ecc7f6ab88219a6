/*
 * Builds up to seven rows for one of the four search result lists in SearchFragment, with type
 * choosing the list: 't' for chapters, 'd' for definitions, 'e' for elements and 's' for
 * scientists. Each row shows the i-th name from a result list and uses the matching entry of the
 * parallel position list to look up icons, colours, symbols or pictures in the fragment's arrays.
 */
package app.search;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.search.SearchFragment;

import checks.KotlinChecks;

import java.util.ArrayList;
import java.util.Locale;

import com.synorio.chemistry.Adapter.ScientistAdapter;

import topics.TopicsAdapter;

public final class SearchResultAdapter extends BaseAdapter {
    /**
     * Row count; getCount lowers it to 7 when it is larger and keeps that value.
     */
    public int count;
    public final SearchFragment fragment;
    public final char type;

    public SearchResultAdapter(SearchFragment fragment, char type, int count) {
        this.fragment = fragment;
        this.type = type;
        this.count = count;
    }

    @Override
    public final int getCount() {
        // A count of 12 is stored back as 7, so only the first seven results show; a count of 5
        // stays 5. The count must not exceed the result list's size, since getView reads entry i
        // directly.
        if (this.count > 7) {
            this.count = 7;
        }
        return this.count;
    }

    @Override
    public final Object getItem(int i) {
        // No item object is exposed, so rows are identified only by their position.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        KotlinChecks.checkParameterNotNull(viewGroup, "parent");
        SearchFragment searchFragment = this.fragment;
        LayoutInflater layoutInflater = searchFragment.getLayoutInflater();
        // A new row is inflated on every call and view is ignored; with a null root, no layout
        // params from viewGroup are applied to the row.
        View inflate = layoutInflater.inflate(R.layout.list_item_search, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.topImgSearch);
        ImageView circleImageView = (ImageView) inflate.findViewById(R.id.topImgSearchCir);
        TextView titleView = (TextView) inflate.findViewById(R.id.topTextSearch);
        TextView infoView = (TextView) inflate.findViewById(R.id.toInfoSearch);
        char type = this.type;
        if (type == 't') {
            KotlinChecks.checkExpressionNotNull(imageView, "mImageView");
            KotlinChecks.checkExpressionNotNull(titleView, "mTitleView");
            // Chapter rows show the heading text and an icon from TopicsAdapter.ICONS at the
            // chapter index.
            titleView.setText((CharSequence) searchFragment.definitionResults.get(i));
            imageView.setImageResource(TopicsAdapter.ICONS[((Number) searchFragment.definitionDescriptionResults.get(i)).intValue()]);
        } else if (type == 'd') {
            KotlinChecks.checkExpressionNotNull(imageView, "mImageView");
            KotlinChecks.checkExpressionNotNull(infoView, "mInfoText");
            KotlinChecks.checkExpressionNotNull(titleView, "mTitleView");
            ArrayList results = searchFragment.elementResults;
            titleView.setText((CharSequence) results.get(i));
            String infoText;
            // The badge is the first two letters in upper case, so "Acid base" gives "AC";
            // "X-rays" is special-cased to "XR" because its first two characters are "X-". A name
            // shorter than two characters makes substring throw.
            if (KotlinChecks.areEqual(results.get(i), "X-rays")) {
                infoText = "XR";
            } else {
                String substring = ((String) results.get(i)).substring(0, 2);
                KotlinChecks.checkExpressionNotNull(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                infoText = substring.toUpperCase(Locale.ROOT);
                KotlinChecks.checkExpressionNotNull(infoText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }
            infoView.setText(infoText);
            // Color.parseColor throws IllegalArgumentException if the elementTitles entry is not a
            // colour string it recognises.
            imageView.setColorFilter(Color.parseColor(searchFragment.elementTitles[((Number) searchFragment.elementSymbolResults.get(i)).intValue()]));
        } else if (type == 'e') {
            KotlinChecks.checkExpressionNotNull(imageView, "mImageView");
            KotlinChecks.checkExpressionNotNull(infoView, "mInfoText");
            KotlinChecks.checkExpressionNotNull(titleView, "mTitleView");
            titleView.setText((CharSequence) searchFragment.scientistResults.get(i));
            String[] symbols = searchFragment.elementSymbols;
            if (symbols == null) {
                KotlinChecks.throwUninitialized("elementSysmbol");
                throw null;
            }
            // The symbol and tint come from elementSymbols and scientistTitles at the element
            // index; elementSymbols must be initialised, or the row throws.
            infoView.setText(symbols[((Number) searchFragment.scientistDetailResults.get(i)).intValue()]);
            imageView.setColorFilter(Color.parseColor(searchFragment.scientistTitles[((Number) searchFragment.scientistDetailResults.get(i)).intValue()]));
        } else if (type == 's') {
            KotlinChecks.checkExpressionNotNull(circleImageView, "mImageViewCir");
            KotlinChecks.checkExpressionNotNull(titleView, "mTitleView");
            titleView.setText((CharSequence) searchFragment.formulaResults.get(i));
            // The circular image is shown only for 's' rows.
            circleImageView.setVisibility(View.VISIBLE);
            circleImageView.setImageResource(ScientistAdapter.Sctitent_image[((Number) searchFragment.formulaDetailResults.get(i)).intValue()]);
        }
        // Any other type returns the inflated row with its layout defaults.
        return inflate;
    }
}
