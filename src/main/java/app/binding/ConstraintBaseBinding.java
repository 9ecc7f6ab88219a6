package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleText;
    public Integer mDefaultId;

    public ConstraintBaseBinding(Object bindingComponent, android.view.View root2
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView titleText
    ) {
        // root2 is the view given to the library as the binding root, separate from the
        // ConstraintLayout kept in the field named root.
        super(bindingComponent, root2, 0);
        this.root = root;
        this.titleText = titleText;
    }

    /**
     * Abstract binding base that holds a ConstraintLayout and its title TextView; the static
     * helper below creates an instance by inflating the navigation_header layout.
     */
    public static ConstraintBaseBinding inflate(android.view.LayoutInflater inflater) {
        // inflateInternal gets a null parent, attach false and a null binding component, so the
        // new view is not added to any view group.
        return inflateInternal(inflater, com.synorio.chemistry.R.layout.navigation_header, null, false, null);
    }
}
