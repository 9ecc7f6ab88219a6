/*
 * Robolectric tests for the report-issue and request-feature screens, which share the send helper.
 * send picks a grid entry, fills the content field and clicks the send menu item. It then unwraps
 * the chooser, checks that the inner intent is a mailto: SENDTO with the expected subject, and
 * returns it. Each test then checks the mail body: a dashed device header first, a type line for
 * the chosen entry, and the typed text last after a blank line.
 */
package com.synorio.chemistry.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.synorio.chemistry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /** Picks the grid's entry at position, types the text, sends, and returns the mail intent. */
    private static Intent send(Activity activity, int gridId, int contentId, int position, String subject) {
        GridView grid = activity.findViewById(gridId);
        // Passing position as both position and id runs the grid's item listener, which selects
        // the type at that index; the view argument is not needed.
        grid.performItemClick(null, position, position);
        ((EditText) activity.findViewById(contentId)).setText("The text");
        shadowOf(activity).clickMenuItem(R.id.send);
        // The send action starts a chooser, and the mail itself travels in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // SENDTO with a bare mailto: URI offers only apps that handle email addresses.
        assertEquals("mailto:", mail.getDataString());
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail;
    }

    @Test
    public void reportIssueMailsTheChosenTypeAndText() {
        ReportIssueActivity activity = Robolectric.setupActivity(ReportIssueActivity.class);
        String body = send(activity, R.id.report_type, R.id.report_content, 2, "Chemistry - Report an Issue").getStringExtra(Intent.EXTRA_TEXT);
        // Entry 2 of the report grid is Bug; the version line must match the build's version name
        // and code exactly.
        assertTrue(body, body.contains("App Version: 1.4.0 (211400)\nType: Bug\n"));
        assertTrue(body, body.startsWith("----------------------------\nDevice: ") && body.endsWith("\n\nThe text"));
    }

    @Test
    public void requestFeatureMailsTheChosenTypeAndText() {
        RequestFeatureActivity activity = Robolectric.setupActivity(RequestFeatureActivity.class);
        String body = send(activity, R.id.request_type, R.id.request_content, 1, "Chemistry - Request a Feature").getStringExtra(Intent.EXTRA_TEXT);
        // Entry 1 of the request grid is Content.
        assertTrue(body, body.contains("\nType: Content\n") && body.endsWith("\n\nThe text"));
    }
}
