/*
 * Handles taps on search result rows and on a topics drawer list, with kind choosing the branch.
 * Kinds 0 to 3 expect target to be a SearchFragment. They turn the tapped row i into an index into
 * the fragment's source arrays by reading the position list that SearchStateListener.match filled
 * alongside the visible names, and that index picks the data sent in the Intent. Any other kind
 * expects a TopicsViewActivity and scrolls its content to the tapped section. A target of the
 * wrong type for the kind throws ClassCastException.
 */
package app.search;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.synorio.chemistry.Model.Defintion;
import androidx.core.widget.NestedScrollView;

import app.binding.DrawerBaseBinding;
import app.binding.TopicsContentBinding;
import app.definition.DefinitionAdapter;

import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.element.ElementViewActivity;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.synorio.chemistry.ui.search.SearchFragment;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import app.util.ViewUtils;

import checks.KotlinChecks;

import kotlin.math.MathKt;

import com.synorio.chemistry.Adapter.ScientistAdapter;

public final class ResultItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 opens a topic chapter, 1 a definition, 2 an element, 3
     * a scientist, and any other value handles a drawer entry in TopicsViewActivity.
     */
    public final int kind;
    /**
     * Either a SearchFragment or a TopicsViewActivity, depending on kind.
     */
    public final Object target;

    public ResultItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) this.target;
                int searchMode = SearchFragment.DEFAULT_SEARCH_MODE;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                // definitionDescriptionResults holds chapter indexes filled by the chapter loop in
                // onQueryTextChange, so row i maps to the chapter it names.
                int intValue = ((Number) fragment.definitionDescriptionResults.get(i)).intValue();
                Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
                intent.putExtra("position", intValue);
                // analyticsHelper must be set before the click; when it is null the method ends
                // with an exception before the activity starts, so no screen opens.
                AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
                if (analyticsHelper == null) {
                    KotlinChecks.throwUninitialized("analyticsHelper");
                    throw null;
                }
                String screenName = fragment.getString(fragment.searchInput.getChapter(intValue).getChapterHeadingId());
                KotlinChecks.checkExpressionNotNull(screenName, "getString(mTopics.getCha…sition).chapterHeadingId)");
                ((AnalyticsHelperImpl) analyticsHelper).logEvent(screenName, "Screen");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) this.target;
                int searchMode = SearchFragment.DEFAULT_SEARCH_MODE;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                // elementSymbolResults holds indexes into definitions. The same index is also used
                // to read elementTitles and definitionDescriptions, so the three arrays must be
                // parallel and in the same order.
                String color = fragment.elementTitles[((Number) fragment.elementSymbolResults.get(i)).intValue()];
                String[] definitions = fragment.definitions;
                if (definitions == null) {
                    KotlinChecks.throwUninitialized("definition");
                    throw null;
                }
                String infoText = ViewUtils.toInfoText(definitions[((Number) fragment.elementSymbolResults.get(i)).intValue()]);
                Intent intent = new Intent(fragment.requireContext(), DefinitionViewActivity.class);
                // DefinitionAdapter.STATE is a shared static object; the full arrays are stored
                // there as well as in the per-item extras, replacing whatever an earlier click
                // set.
                Defintion state = DefinitionAdapter.STATE;
                String[] allDefinitions = fragment.definitions;
                if (allDefinitions == null) {
                    KotlinChecks.throwUninitialized("definition");
                    throw null;
                }
                state.setDefintion(allDefinitions);
                String[] descriptions = fragment.definitionDescriptions;
                if (descriptions == null) {
                    KotlinChecks.throwUninitialized("definitionDsrptn");
                    throw null;
                }
                String[] colorDef = fragment.elementTitles;
                state.setDefintionDsrptn(descriptions);
                state.setImgColorCode(colorDef);
                intent.putExtra("defintion", allDefinitions[((Number) fragment.elementSymbolResults.get(i)).intValue()]);
                String[] extraDescriptions = fragment.definitionDescriptions;
                if (extraDescriptions == null) {
                    KotlinChecks.throwUninitialized("definitionDsrptn");
                    throw null;
                }
                intent.putExtra("defintionDsrptn", extraDescriptions[((Number) fragment.elementSymbolResults.get(i)).intValue()]);
                intent.putExtra("infoText", infoText);
                intent.putExtra("Color", color);
                // adapterPosition carries the definition index, not the tapped row i.
                intent.putExtra("adapterPosition", ((Number) fragment.elementSymbolResults.get(i)).intValue());
                // The related entry is normally the next index, so 10 gives 11. The last index,
                // 429, uses the previous one, so 429 gives 428. For any other index, index + 1 must stay
                // inside all three arrays.
                if (((Number) fragment.elementSymbolResults.get(i)).intValue() != 429) {
                    String[] relatedDefinitions = fragment.definitions;
                    if (relatedDefinitions == null) {
                        KotlinChecks.throwUninitialized("definition");
                        throw null;
                    }
                    intent.putExtra("Rdefintion", relatedDefinitions[((Number) fragment.elementSymbolResults.get(i)).intValue() + 1]);
                    String[] relatedInfo = fragment.definitions;
                    if (relatedInfo == null) {
                        KotlinChecks.throwUninitialized("definition");
                        throw null;
                    }
                    intent.putExtra("RinfoText", ViewUtils.toInfoText(relatedInfo[((Number) fragment.elementSymbolResults.get(i)).intValue() + 1]));
                    String relatedColor = fragment.elementTitles[((Number) fragment.elementSymbolResults.get(i)).intValue() + 1];
                    KotlinChecks.checkExpressionNotNull(relatedColor, "colorDef[listDefinitionPos[position] + 1]");
                    intent.putExtra("RColor", relatedColor);
                } else {
                    String[] relatedDefinitions = fragment.definitions;
                    if (relatedDefinitions == null) {
                        KotlinChecks.throwUninitialized("definition");
                        throw null;
                    }
                    intent.putExtra("Rdefintion", relatedDefinitions[((Number) fragment.elementSymbolResults.get(i)).intValue() - 1]);
                    String[] relatedInfo = fragment.definitions;
                    if (relatedInfo == null) {
                        KotlinChecks.throwUninitialized("definition");
                        throw null;
                    }
                    intent.putExtra("RinfoText", ViewUtils.toInfoText(relatedInfo[((Number) fragment.elementSymbolResults.get(i)).intValue() - 1]));
                    String relatedColor = fragment.elementTitles[((Number) fragment.elementSymbolResults.get(i)).intValue() - 1];
                    KotlinChecks.checkExpressionNotNull(relatedColor, "colorDef[listDefinitionPos[position] - 1]");
                    intent.putExtra("RColor", relatedColor);
                }
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                SearchFragment fragment = (SearchFragment) this.target;
                int searchMode = SearchFragment.DEFAULT_SEARCH_MODE;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), ElementViewActivity.class);
                // scientistDetailResults holds indexes into elementNames, so the element screen
                // receives that element index as position.
                intent.putExtra("position", ((Number) fragment.scientistDetailResults.get(i)).intValue());
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                SearchFragment fragment = (SearchFragment) this.target;
                int searchMode = SearchFragment.DEFAULT_SEARCH_MODE;
                KotlinChecks.checkParameterNotNull(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), ScientistViewActivity.class);
                // formulaDetailResults holds indexes into scientistNames; the same index picks the
                // picture from ScientistAdapter.Sctitent_image, so that array must cover every
                // scientist index.
                intent.putExtra("position", ((Number) fragment.formulaDetailResults.get(i)).intValue());
                intent.putExtra("image", ScientistAdapter.Sctitent_image[((Number) fragment.formulaDetailResults.get(i)).intValue()]);
                fragment.startActivity(intent);
                return;
            }
            default: {
                TopicsViewActivity topicsViewActivity = (TopicsViewActivity) this.target;
                int defaultPosition = TopicsViewActivity.DEFAULT_POSITION;
                KotlinChecks.checkParameterNotNull(topicsViewActivity, "this$0");
                // binding is re-read and checked before each use; a null binding ends the click
                // with an exception at the first check.
                DrawerBaseBinding appBarBinding = topicsViewActivity.binding;
                if (appBarBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                // The app bar is collapsed and the drawer closed before scrolling.
                appBarBinding.topicAppbar.setExpanded(false);
                DrawerBaseBinding drawerBinding = topicsViewActivity.binding;
                if (drawerBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                // The drawer is attached to the end edge, so Gravity.END is the side to close.
                drawerBinding.drawerLayout.closeDrawer(Gravity.END);
                DrawerBaseBinding contentBinding = topicsViewActivity.binding;
                if (contentBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                TopicsContentBinding content = contentBinding.contentTopics;
                NestedScrollView nestedScrollView = content.scrollView;
                // Row i of the clicked list is taken as child i of bodyLayout, so the list and the
                // body's children must have the same order and count.
                View childAt = content.bodyLayout.getChildAt(i);
                KotlinChecks.checkExpressionNotNull(childAt, "binding.content.bodyTopi…                        )");
                // Child coordinates are floats relative to bodyLayout and are rounded to whole
                // pixels: an x of 12.6 gives 13.
                int scrollX = MathKt.roundToInt(childAt.getX());
                DrawerBaseBinding scrollBinding = topicsViewActivity.binding;
                if (scrollBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                View targetChild = scrollBinding.contentTopics.bodyLayout.getChildAt(i);
                KotlinChecks.checkExpressionNotNull(targetChild, "binding.content.bodyTopics.getChildAt(i)");
                nestedScrollView.scrollTo(scrollX, MathKt.roundToInt(targetChild.getY()));
                return;
            }
        }
    }
}
