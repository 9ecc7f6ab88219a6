/*
 * Abstract home-screen binding that keeps the views mapped by binding.FragmentHomeBinding as final
 * fields, so screen code reaches them without lookups. Each field is assigned once in the
 * constructor from the argument in the same position. The subclass supplies the binding pass and
 * the dirty-flag handling.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the home screen's binding: the topic carousel, today's scientist and definition, the
 * action cards and the promo cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The topic carousel list, from the recycler_view id.
     */
    public final RecyclerView recyclerView;
    public final TextView scientistName;
    public final TextView scientistDescription;
    public final TextView definitionTitle;
    public final TextView definitionDescription;
    /**
     * Scientist picture; the scientist's name and description sit in the two fields above.
     */
    public final ImageView scientistImage;
    /**
     * This and the card fields below are plain Views, so only View members such as click listeners
     * are available without a cast.
     */
    public final View mathsCard;
    public final View rateCard;
    public final View calcPromo;
    public final View periodicPromo;
    public final View actionCard0;
    public final View actionCard1;
    public final View actionCard3;
    public final View actionCard4;
    public final View actionCard5;
    public final View actionCard6;
    public final View actionCard7;
    public final View actionCard8;
    public final View actionCard9;
    public final View actionCard10;
    public final View actionCard11;
    public final View actionCard12;

    /**
     * The argument order must match the subclass's super call. Most parameters are plain Views, so
     * swapping two of them still compiles but puts a view in the wrong field.
     */
    public FragmentHomeBinding(Object bindingComponent, View root,
            RecyclerView recyclerView,
            TextView scientistName,
            TextView scientistDescription,
            TextView definitionTitle,
            TextView definitionDescription,
            ImageView scientistImage,
            View mathsCard,
            View rateCard,
            View calcPromo,
            View periodicPromo,
            View actionCard0,
            View actionCard1,
            View actionCard3,
            View actionCard4,
            View actionCard5,
            View actionCard6,
            View actionCard7,
            View actionCard8,
            View actionCard9,
            View actionCard10,
            View actionCard11,
            View actionCard12) {
        // 0 observed fields, so onFieldChange never receives a local field id.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.scientistName = scientistName;
        this.scientistDescription = scientistDescription;
        this.definitionTitle = definitionTitle;
        this.definitionDescription = definitionDescription;
        this.scientistImage = scientistImage;
        this.mathsCard = mathsCard;
        this.rateCard = rateCard;
        this.calcPromo = calcPromo;
        this.periodicPromo = periodicPromo;
        this.actionCard0 = actionCard0;
        this.actionCard1 = actionCard1;
        this.actionCard3 = actionCard3;
        this.actionCard4 = actionCard4;
        this.actionCard5 = actionCard5;
        this.actionCard6 = actionCard6;
        this.actionCard7 = actionCard7;
        this.actionCard8 = actionCard8;
        this.actionCard9 = actionCard9;
        this.actionCard10 = actionCard10;
        this.actionCard11 = actionCard11;
        this.actionCard12 = actionCard12;
    }
}
