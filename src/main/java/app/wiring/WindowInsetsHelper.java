/*
 * Static one-call wrappers over platform inset, inset-animation and SDK-extension APIs, plus an
 * empty noOp; each passes its arguments straight through.
 */
package app.wiring;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers around window-inset and SDK-extension APIs.
 */
public abstract class WindowInsetsHelper {
    /**
     * Intentionally empty.
     */
    public static void noOp() {
    }

    /**
     * Returns the extension version for platform level 30 (Android R); SdkExtensions itself exists
     * only from that level on, so callers must check the running version first.
     */
    public static int getSdkExtensionVersion() {
        // int android.os.ext.SdkExtensions.getExtensionVersion(int)
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setInsetsOnBuilder(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // android.view.WindowInsets$Builder android.view.WindowInsets$Builder.setInsets(int, android.graphics.Insets)
        builder.setInsets(typeMask, insets);
    }

    /**
     * WindowInsetsAnimation and WindowInsets.Builder.setInsets also need API level 30 or higher
     * and are not available to these wrappers on older platforms.
     */
    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // android.view.WindowInsetsAnimation android.view.WindowInsetsAnimation.<init>(int, android.view.animation.Interpolator, long)
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        // android.view.WindowInsetsAnimation.Bounds android.view.WindowInsetsAnimation$Bounds.<init>(android.graphics.Insets, android.graphics.Insets)
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
