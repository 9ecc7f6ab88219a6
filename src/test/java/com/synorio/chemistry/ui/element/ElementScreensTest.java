/*
 * Checks the element screens: the Elements list in MainActivity, the ElementViewActivity that a
 * row opens, its Wikipedia and picture cards, and the static capitalizeWords helper. open builds
 * the detail activity from a given intent, whether one captured from a tap or one built by hand
 * with a position extra. The last test installs ShadowJsonWithoutGroup so that JSON reading fails
 * on "group". It shows which labels are filled before that failure and that the cards still work.
 */
package com.synorio.chemistry.ui.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chemistry.ui.ElementAdapter;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;
import com.synorio.chemistry.ui.scientist.ImageViewActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class ElementScreensTest {

    private static ElementViewActivity open(Intent intent) {
        return Robolectric.buildActivity(ElementViewActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listHas118ElementsInOrderAndATapOpensThatElement() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.navController.navigate(R.id.navigation_elements);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.ElementRecyclerView);
        ElementAdapter adapter = (ElementAdapter) list.getAdapter();
        assertEquals(118, adapter.getItemCount());
        for (int i = 0; i < 118; i++) {
            // Each row is created and bound by hand instead of scrolled into view, so all 118
            // positions are checked; position i shows number i + 1, and getSectionText returns the
            // same number.
            var row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(String.valueOf(i + 1), ((TextView) row.itemView.findViewById(R.id.elementNumber)).getText().toString());
            assertEquals(String.valueOf(i + 1), adapter.getSectionText(i));
        }

        shadowOf(main).clickMenuItem(R.id.nav_search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_search, main.navController.getCurrentDestination().getId());
        main.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is looked up again after returning from search so the tap goes to the list now
        // on screen.
        list = main.findViewById(R.id.ElementRecyclerView);
        // Position 25 is atomic number 26, iron, matching the el_26 image checked below.
        list.scrollToPosition(25);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(25).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ElementViewActivity.class.getName(), intent.getComponent().getClassName());
        ElementViewActivity element = open(intent);
        assertEquals("Iron", text(element, R.id.NameText));
        assertEquals("Fe", text(element, R.id.elementName));
        assertEquals("55.845", text(element, R.id.elementSub));
        assertEquals("Transition Metal", text(element, R.id.CatText));
        assertEquals("30", text(element, R.id.textNetron));
        assertEquals("Group: 8", text(element, R.id.textGroup));
        assertEquals("Melting Point: 1811 K", text(element, R.id.textMelt));
        assertEquals("Boiling Point: 3134 K", text(element, R.id.textBoil));
        // The critical-temperature label ends with an empty value for iron.
        assertEquals("Critical Temperature: ", text(element, R.id.textCtriTemp));
        assertEquals("Block: d - block", text(element, R.id.textBlock));
        assertEquals("Electron Shell Config: 2, 8, 14, 2", text(element, R.id.textShell));

        element.findViewById(R.id.card_sct_wiki).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Iron", shadowOf(element).getNextStartedActivity().getDataString());

        element.findViewById(R.id.image_scrolling_top).performClick();
        Intent image = shadowOf(element).getNextStartedActivity();
        // The picture screen gets the drawable id as the image extra and shows the element name as
        // its title.
        assertEquals(R.drawable.el_26, image.getIntExtra("image", 0));
        ImageViewActivity picture = Robolectric.buildActivity(ImageViewActivity.class, image).setup().get();
        assertEquals("Iron", picture.getTitle().toString());
    }

    @Test
    public void capitalizeWordsUpperCasesEachWordAndDropsTrailingBlanks() {
        assertEquals("Alkali Metal", ElementViewActivity.capitalizeWords("alkali metal"));
        // Trailing blanks are dropped: "noble gas " becomes "Noble Gas", and an empty string stays
        // empty.
        assertEquals("Noble Gas", ElementViewActivity.capitalizeWords("noble gas "));
        assertEquals("", ElementViewActivity.capitalizeWords(""));
        // A leading blank makes the first word empty, and the call then throws
        // StringIndexOutOfBoundsException, which this test expects.
        try {
            ElementViewActivity.capitalizeWords(" metal");
            throw new AssertionError("a leading blank gives an empty first word");
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }

    /** An element.json entry without "group". */
    @Implements(JSONObject.class)
    public static class ShadowJsonWithoutGroup {
        /**
         * The JSONObject this shadow is attached to, passed to the reflector for every other key.
         */
        @RealObject JSONObject real;

        @Implementation
        protected int getInt(String name) throws JSONException {
            if (name.equals("group")) {
                throw new JSONException("No value for group");
            }
            // The reflector calls JSONObject's own getInt, not this shadow again, so keys other
            // than group read normally.
            return reflector(JsonReflector.class, real).getInt(name);
        }
    }

    @ForType(JSONObject.class)
    interface JsonReflector {
        @Direct
        int getInt(String name);
    }

    @Test
    @Config(shadows = ShadowJsonWithoutGroup.class)
    public void aJsonErrorLeavesTheLaterLabelsEmptyButTheCardsWork() {
        // Position 5 is carbon, atomic number 6.
        ElementViewActivity element = open(new Intent(RuntimeEnvironment.getApplication(), ElementViewActivity.class).putExtra("position", 5));
        assertEquals("6", text(element, R.id.textProton));
        assertEquals("Atomic Number: 6", text(element, R.id.textAtomic));
        // Labels filled before group is read keep their text, while the group label, the name
        // label and the elementName field stay empty or null.
        assertEquals("", text(element, R.id.textGroup));
        assertEquals("", text(element, R.id.NameText));
        assertNull(element.elementName);
        // The periodic-table card and back still work after the failed read.
        element.findViewById(R.id.card_pt).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.synorio.periodictable",
                shadowOf(element).getNextStartedActivity().getDataString());
        element.onBackPressed();
        assertTrue(element.isFinishing());
    }
}
