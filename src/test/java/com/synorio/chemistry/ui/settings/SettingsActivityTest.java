/*
 * Robolectric tests for the settings screen: the theme choice, the rows that open other screens or
 * send intents, and the remove-ads row that follows the stored premium status. The theme test
 * writes dark_theme to default preferences and checks AppCompatDelegate's global night mode, which
 * tearDown resets. The premium tests call settle because the status comes from the database on
 * another thread. The pro case first inserts a PremiumVersion row through the application's
 * generated component.
 */
package com.synorio.chemistry.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import base.BaseApplication;

import com.synorio.chemistry.R;
import com.synorio.chemistry.billing.localdb.PremiumVersion;
import com.synorio.chemistry.ui.about.AboutActivity;
import com.synorio.chemistry.ui.proversion.ProVersionActivity;

import di.SingletonComponentImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void tearDown() {
        // The default night mode is static and outlives a test's application, so without this
        // reset a later test would start in the mode chosen here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Waits until the user's status from the database has reached the screen. */
    private static void settle() throws InterruptedException {
        // 50 rounds of 20 ms, about one second, with no early exit; each idle of the main looper
        // lets posted status results reach the views.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheStoredThemeAndAChoiceStoresAndAppliesIt() {
        // commit writes synchronously, so the screen reads 0 when it is created; 0 is shown as
        // Light and maps to MODE_NIGHT_NO.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("dark_theme", 0).commit();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Light", activity.binding.darkThemeSum.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity.binding.darkTheme.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "System default": the recreated screen applies it.
        dialog.getListView().performItemClick(null, 2, 2);
        // The list index is stored as is: choosing item 2 saves 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("dark_theme", 0));
        assertEquals("System default", activity.binding.darkThemeSum.getText().toString());
        // The new mode only takes effect after the main looper runs the queued work.
        ShadowLooper.idleMainLooper();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void eachRowOpensItsTarget() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // Rows and target screens are paired by index; each getNextStartedActivity call removes
        // its intent, so every check sees only the intent from its own row.
        View[] rows = {activity.binding.requestFeature, activity.binding.reportIssue, activity.binding.removeAds, activity.binding.about};
        Class<?>[] screens = {RequestFeatureActivity.class, ReportIssueActivity.class, ProVersionActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.binding.rate.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row opens the store link from resources with ACTION_VIEW.
        assertEquals(activity.getString(R.string.app_playstore_link), rate.getDataString());
        activity.binding.share.performClick();
        // Share starts a chooser, and the SEND intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void removeAdsRowShownForAnUnpaidUser() throws InterruptedException {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        settle();
        assertEquals(View.VISIBLE, activity.binding.removeAds.getVisibility());
    }

    @Test
    public void removeAdsRowHiddenForAProUser() throws InterruptedException {
        // The application's generated component exposes the database provider, the one the screens
        // are given.
        SingletonComponentImpl app = (SingletonComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The insert runs off the main thread and is joined before the screen starts, so the row
        // already exists when the screen reads the status.
        Thread insert = new Thread(() -> app.databaseProvider.get().getPremiumDao().insert(new PremiumVersion(true)));
        insert.start();
        insert.join();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        settle();
        assertEquals(View.GONE, activity.binding.removeAds.getVisibility());
    }
}
