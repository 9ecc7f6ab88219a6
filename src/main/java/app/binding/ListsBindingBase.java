/*
 * Holds four lists and four header texts of a search results layout.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListsBindingBase extends ViewDataBinding {
    /**
     * Each parameter's field is set by its position alone (listOne to elementList, textOne to
     * scientistHeader, listFour to definitionList), so a caller's argument order decides which
     * view each field holds.
     */
    public ListsBindingBase(Object _bindingComponent, View _root, final ListView listOne,
                               final ListView listTwo, final ListView listThree,
                               final TextView textOne, final TextView textTwo, final TextView textThree,
                               final TextView textFour, final ListView listFour) {
        // Passes 0 local observable fields.
        super(_bindingComponent, _root, 0);
        this.elementList = listOne;
        this.scientistList = listTwo;
        this.formulaList = listThree;
        this.scientistHeader = textOne;
        this.elementHeader = textTwo;
        this.formulaHeader = textThree;
        this.definitionHeader = textFour;
        this.definitionList = listFour;
    }
    public final ListView elementList;
    public final ListView scientistList;
    public final ListView formulaList;
    public final TextView scientistHeader;
    public final TextView elementHeader;
    public final TextView formulaHeader;
    public final TextView definitionHeader;
    public final ListView definitionList;
}
