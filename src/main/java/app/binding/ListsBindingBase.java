package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListsBindingBase extends ViewDataBinding {
    /**
     * listFour comes last, after the four TextViews. Swapping two ListView or two TextView
     * arguments still compiles, so callers must keep this order.
     */
    public ListsBindingBase(Object _bindingComponent, View _root, final ListView listOne,
                               final ListView listTwo, final ListView listThree,
                               final TextView textOne, final TextView textTwo, final TextView textThree,
                               final TextView textFour, final ListView listFour) {
        super(_bindingComponent, _root, 0);
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.listFour = listFour;
    }
    public final ListView listOne;
    public final ListView listTwo;
    public final ListView listThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final ListView listFour;
}
