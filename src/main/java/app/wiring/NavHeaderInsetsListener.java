package app.wiring;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.synorio.chemistry.ui.MainActivity;

import java.util.LinkedHashSet;

import app.binding.ConstraintBaseBinding;
import binding.ConstraintBaseBindingImpl;

import checks.KotlinChecks;

/** Passes the top system-bar inset to the navigation header binding of {@link MainActivity}. */
public final class NavHeaderInsetsListener implements View.OnApplyWindowInsetsListener {
    /** Activity whose navigation header receives the inset. */
    public final MainActivity activity;

    /**
     * Creates the listener for the given activity.
     */
    public NavHeaderInsetsListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the top system-bar inset in the navigation header binding and requests a rebind.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        MainActivity activity = this.activity;
        LinkedHashSet topLevelDestinationIds = MainActivity.topLevelDestinationIds;
        KotlinChecks.checkNotNullParameter(activity, "this$0");
        KotlinChecks.checkNotNullParameter(view, "<anonymous parameter 0>");
        KotlinChecks.checkNotNullParameter(insets, "insets");
        int top;
        // WindowInsets.Type arrived in API 30. Older releases use the system-window top inset
        // instead.
        if (Build.VERSION.SDK_INT >= 30) {
            top = insets.getInsets(WindowInsets.Type.systemBars()).top;
        } else {
            top = insets.getSystemWindowInsetTop();
        }
        ConstraintBaseBinding navHeaderBinding = activity.navHeaderBinding;
        if (navHeaderBinding != null) {
            Integer integer = top;
            ConstraintBaseBindingImpl binding = (ConstraintBaseBindingImpl)navHeaderBinding;
            binding.mDefaultId = integer;
            // dirtyFlags is changed while holding the binding's monitor. OR-ing 0x1 keeps any
            // other pending bits.
            synchronized(binding) {
                binding.dirtyFlags |= 0x1;
            }
            binding.notifyChange();
            binding.requestRebind();
            // The insets are returned unconsumed, so later handlers still receive them.
            return insets;
        }
        // Reached only when navHeaderBinding is unset; this path always throws.
        KotlinChecks.throwUninitializedProperty("navHeaderBinding");
        throw null;
    }
}
