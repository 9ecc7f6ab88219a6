/*
 * Declares an abstract binding whose one exposed view is a FastScrollRecyclerView; inflate
 * inflates fragment_defintion with no parent and without attaching it, then returns the binding
 * that inflateInternal creates.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class FastScrollBinding extends ViewDataBinding {

    public FastScrollBinding(Object bindingComponent, View root, FastScrollRecyclerView l4digitalRecyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = l4digitalRecyclerView;
    }

    public final FastScrollRecyclerView recyclerView;

    public static final int defaultFlag = 0;

    public static FastScrollBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.synorio.chemistry.R.layout.fragment_defintion, null, false, null);
    }
}
