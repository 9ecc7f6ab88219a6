/*
 * Listens for navigation changes and sets the activity's drawer lock mode: locked closed on the
 * search destination, unlocked on any other.
 */
package app.wiring;

import android.os.Bundle;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.MainActivity;

import java.util.LinkedHashSet;

import app.binding.DrawerBindingBase;

import checks.KotlinChecks;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** Locks the drawer closed on the search destination and unlocks it elsewhere. */
public final class DrawerLockListener implements NavController.OnDestinationChangedListener {
    /** Activity whose drawer is locked or unlocked. */
    public final MainActivity activity;

    /**
     * Creates the listener for the given activity.
     */
    public DrawerLockListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the drawer lock mode for the new destination.
     */
    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle arguments) {
        LinkedHashSet topLevelDestinationIds = MainActivity.topLevelDestinationIds;
        MainActivity activity = this.activity;
        KotlinChecks.checkNotNullParameter(activity, "this$0");
        KotlinChecks.checkNotNullParameter(controller, "<anonymous parameter 0>");
        KotlinChecks.checkNotNullParameter(destination, "destination");
        boolean statement = false;
        // Only the search destination id sets the flag; every other destination, top-level or not,
        // takes the unlock branch.
        if (destination.getId() == R.id.navigation_search) {
            statement = true;
        }
        if (!statement) {
            DrawerBindingBase binding = activity.binding;
            if (binding != null) {
                // Mode 0 is DrawerLayout's unlocked mode, so the drawer can be swiped open again
                // after leaving search.
                binding.drawerLayout.setDrawerLockMode(0);
            } else {
                // A null binding means a destination change arrived before the activity assigned
                // it; this path ends in an exception instead of changing the lock.
                KotlinChecks.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            DrawerBindingBase binding2 = activity.binding;
            if (binding2 != null) {
                // Mode 1 locks the drawer closed, closing it if it is open and blocking swipe
                // gestures while search is shown.
                binding2.drawerLayout.setDrawerLockMode(1);
            } else {
                KotlinChecks.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }
}
