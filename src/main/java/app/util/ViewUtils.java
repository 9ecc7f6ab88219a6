package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.synorio.chemistry.R;

import java.util.Locale;

import kotlin.math.MathKt;

/** The view and intent helpers the screens share. */
public final class ViewUtils {
    /** Opens the link in whichever app handles it. */
    public static void openLink(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUrl(Context context, String url) {
        openLink(context, url);
    }

    /** Shares the app's store link as plain text. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_playstore_link));
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** The home screen's rate card stays hidden once this is stored. */
    public static void dismissRatePrompt(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("rate_close", false).apply();
    }

    /** The short badge text of a definition: "XR" for X-rays, else its first two letters. */
    public static String getInfoText(String definition) {
        if (definition.equals("X-rays")) {
            return "XR";
        }
        return definition.substring(0, 2).toUpperCase(Locale.ROOT);
    }

    public static String toInfoText(String definition) {
        return getInfoText(definition);
    }

    public static String buildInfoText(String definition) {
        return getInfoText(definition);
    }

    /** Whether any part of the view shows inside the scrolling parent. */
    public static boolean isViewVisible(View view, View scrollView) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        return view.getLocalVisibleRect(scrollBounds);
    }

    /** Applies the stored "dark_theme" choice: 0 light, 1 dark, 2 (default) as the system. */
    public static void applyTheme(Activity activity) {
        int theme = PreferenceManager.getDefaultSharedPreferences(activity).getInt("dark_theme", 2);
        if (theme == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** Opens a mail app with the feedback address, subject and text filled in. */
    public static void sendFeedback(Activity activity, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_email_client)));
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
