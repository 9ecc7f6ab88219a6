/*
 * Opens AboutActivity and checks its name and version text. It then taps each row and the privacy
 * menu item, comparing the intent each one starts with the expected link, mail address or share
 * action. target reduces a started intent to that one string.
 */
package com.synorio.chemistry.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synorio.chemistry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTheVersionAndEachRowReachesItsTarget() throws InterruptedException {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        TextView name = activity.findViewById(R.id.about_app_name);
        // The user's state comes from the database, off the main thread.
        for (int i = 0; i < 250 && name.length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Chemistry", name.getText().toString());
        assertEquals("V1.4.0 (211400)", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String store = activity.getString(R.string.app_playstore_link);
        // Rows 1 to 5: version, e-mail, share, rate, licences.
        String[] targets = {store, "mailto:", Intent.ACTION_SEND, store, activity.getString(R.string.about_licenses_link)};
        // row counts from 1, so targets[row - 1] holds its expected value; the version row and the
        // rate row both go to the store link.
        for (int row = 1; row <= 5; row++) {
            root.getChildAt(row).performClick();
            assertEquals(targets[row - 1], target(shadowOf(activity).getNextStartedActivity()));
        }
        shadowOf(activity).clickMenuItem(R.id.menu_privacy_policy);
        assertEquals(activity.getString(R.string.about_privacy_policy_link), target(shadowOf(activity).getNextStartedActivity()));
    }

    /** A link's address, a mail's "mailto:", or the action of a chooser's intent. */
    private static String target(Intent intent) {
        // A chooser wraps the real intent in EXTRA_INTENT: the e-mail row's inner intent carries
        // mailto: as data, and the share row's carries only ACTION_SEND.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return inner.getData() != null ? inner.getDataString() : inner.getAction();
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
