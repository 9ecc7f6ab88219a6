/*
 * Shared, stateless menu builder: invoke receives a menu and an inflater, inflates menu_home into
 * the menu and returns Unit.
 */
package defaults;

import android.view.Menu;
import android.view.MenuInflater;

import com.synorio.chemistry.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The home screen's options menu: inflates menu_home. */
public final class DefaultMenuAction extends Lambda implements Function2 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final DefaultMenuAction INSTANCE = new DefaultMenuAction();

    public DefaultMenuAction() {
        super(2);
    }

    /**
     * The arguments are the menu then the inflater; passing them the other way round fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object menu, Object menuInflater) {
        ((MenuInflater) menuInflater).inflate(R.menu.menu_home, (Menu) menu);
        return Unit.INSTANCE;
    }
}
