package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A MenuProvider made of three functions: create gets the menu and its inflater, select gets the
 * item id and returns null for ids it does not handle, prepare gets the menu.
 */
public final class OptionsMenuProvider implements MenuProvider {
    public final Function2 create;
    public final Function1 select;
    public final Function1 prepare;

    public OptionsMenuProvider(Function2 create, Function1 select, Function1 prepare) {
        this.create = create;
        this.select = select;
        this.prepare = prepare;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        create.invoke(menu, menuInflater);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return select.invoke(menuItem.getItemId()) != null;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        prepare.invoke(menu);
    }
}
