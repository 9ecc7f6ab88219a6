/*
 * A JUnit test that serves as a launcher. It starts MainActivity under Robolectric and may move on
 * to a navigation destination or another activity chosen by system properties. It then prints
 * every visible non-empty text and writes a PNG of the shown window. With a navigation_ screen and
 * a tap, it finds the first visible RecyclerView under the nav host, lays it out and clicks the
 * row. It then builds whatever activity that click started.
 */
package com.synorio.chemistry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.ui.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app's launcher activity and prints what is on screen, with a PNG of it.
 * mvn -Dtest=Launcher [-Dscreen=navigation_topics [-Dtap=N] | -Dscreen=ui.settings.SettingsActivity] [-Dpng=FILE] test
 * -Dtap=N taps row N of the destination's list and shows the screen that the tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void run() throws Exception {
        // Empty keeps MainActivity. A value starting with navigation_ is an id resource name;
        // anything else is a class name relative to com.synorio.chemistry.
        String screen = System.getProperty("screen", "");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Activity shown = main;
        if (screen.startsWith("navigation_")) {
            // The destination id is looked up by name at run time; an unknown name yields 0.
            main.navController.navigate(main.getResources().getIdentifier(screen, "id", main.getPackageName()));
            if (System.getProperty("tap") != null) {
                // Idling lets the navigation's fragment work finish, so the destination's list
                // exists before it is searched.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView list = find(main.getWindow().getDecorView().findViewById(R.id.nav_host_fragment));
                list.scrollToPosition(Integer.parseInt(System.getProperty("tap")));
                // The list is measured and laid out by hand at 1080x1920, so the scrolled-to row
                // gets a view holder; otherwise findViewHolderForAdapterPosition can return null.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                list.findViewHolderForAdapterPosition(Integer.parseInt(System.getProperty("tap"))).itemView.performClick();
                // If the click started no activity, next is null.
                Intent next = shadowOf(main).getNextStartedActivity();
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } else if (!screen.isEmpty()) {
            Class<? extends Activity> type = Class.forName("com.synorio.chemistry." + screen).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, new Intent(main, type)).setup().get();
        }
        // Two seconds of main-looper time let posted work and animations run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = shown.getWindow().getDecorView();
        System.out.println("=== " + shown.getClass().getName() + " " + screen);
        print(root);
        java.io.File png = new java.io.File(System.getProperty("png", "target/screen.png"));
        try {
            png.getAbsoluteFile().getParentFile().mkdirs();
            // The bitmap takes the decor view's laid-out size; drawing real pixels relies on the
            // NATIVE graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("=== no screenshot: " + e);
        }
    }

    private static RecyclerView find(View view) {
        // Depth-first, parent before children: the first shown RecyclerView found wins.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static void print(View view) {
        // isShown also checks ancestors, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
