package hooks.startup;

import android.app.Activity;

import com.synorio.chemistry.R;

/** Runs first in MainActivity.onCreate: the launch (splash) theme gives way to the app theme. */
public final class StartupHook {
    public static void up(Activity activity) {
        activity.setTheme(R.style.AppTheme_NoActionBar);
    }
}
