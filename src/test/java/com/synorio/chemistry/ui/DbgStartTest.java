package com.synorio.chemistry.ui;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.synorio.chemistry.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class DbgStartTest {
    @Test public void dbg() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.action_card_0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("DBG dest " + a.getResources().getResourceEntryName(a.navController.getCurrentDestination().getId()));
        a.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("DBG dest " + a.getResources().getResourceEntryName(a.navController.getCurrentDestination().getId()) + " card4 " + a.findViewById(R.id.action_card_4));
        androidx.fragment.app.Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        System.out.println("DBG frags " + host.getChildFragmentManager().getFragments());
        android.view.ViewGroup c = (android.view.ViewGroup) host.getView();
        System.out.println("DBG container children " + c.getChildCount());
        for (int i=0;i<c.getChildCount();i++) System.out.println("DBG child " + c.getChildAt(i) + " vis " + c.getChildAt(i).getVisibility());
    }
}
