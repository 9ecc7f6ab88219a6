package app.wiring;

import android.view.Gravity;

import androidx.activity.OnBackPressedCallback;

import com.synorio.chemistry.ui.MainActivity;

import app.binding.ConstraintBaseBinding;
import app.binding.DrawerBindingBase;

import checks.KotlinChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks for MainActivity: index 0 handles back presses via the drawer, other indices set the
 * navigation header text from a string resource id.
 */
public final class MainActivityCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int index;
    public final MainActivity activity;

    /**
     * Captures the activity and the behaviour index.
     *
     * @param activity Captured MainActivity receiver.
     */
    public MainActivityCallback(final MainActivity activity, final int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Runs the callback selected by the index.
     *
     * @param argument Callback argument.
     * @return {@link Unit#INSTANCE}.
     */
    @Override
    public final Unit invoke(final Object argument) {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final MainActivity activity = this.activity;
        // Index 0 expects the OnBackPressedCallback as its argument. Every other index expects an
        // Integer string resource id.
        switch (index) {
            default: {
                // A non-Integer argument throws ClassCastException. A null one fails the check
                // below before unboxing.
                final Integer integer = (Integer) argument;
                final ConstraintBaseBinding navHeaderBinding = activity.navHeaderBinding;
                if (navHeaderBinding != null) {
                    KotlinChecks.checkNotNullExpressionValue(integer, "it");
                    // getString throws Resources.NotFoundException for an id missing from the
                    // app's resources.
                    final String string = activity.getString(integer.intValue());
                    navHeaderBinding.titleText.setText(string);
                    break;
                }
                KotlinChecks.throwUninitializedProperty("navHeaderBinding");
                throw null;
            }
            case 0: {
                // The argument is only null-checked; the drawer call uses the activity's binding
                // instead.
                KotlinChecks.checkNotNullParameter((OnBackPressedCallback) argument, "$this$addCallback");
                final DrawerBindingBase binding = activity.binding;
                if (binding != null) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    break;
                }
                KotlinChecks.throwUninitializedProperty("binding");
                throw null;
            }
        }
        // Every path that does not throw returns the Unit singleton.
        return unit;
    }
}
