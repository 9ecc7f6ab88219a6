package hooks.startup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets MainActivity draw behind the system bars; the drawer header pads itself by their inset. */
public final class LaunchHook {
    public static void attach(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
