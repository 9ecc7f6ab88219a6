/*
 * Abstract binding base that holds typed references to the views of a detail screen: two material
 * cards, a NestedScrollView, a header, an icon, date and label texts, a line view, five plain
 * views named e036 to e264, and the numbered TextViews text1 through text27. The constructor takes
 * each view from a concrete subclass and stores it in a public final field, so callers reach views
 * directly with no lookup. Nothing here binds data, and the base sets up no observed fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public final android.widget.TextView date;
    public final android.widget.TextView dateText;
    /**
     * detailCardView and detailLayout2 share the MaterialCardView type, so two swapped arguments
     * still compile.
     */
    public final com.google.android.material.card.MaterialCardView detailCardView;
    public final com.google.android.material.card.MaterialCardView detailLayout2;
    /**
     * The e-prefixed fields, like line below, are typed as plain View, so a caller must cast
     * before using any method of a View subclass.
     */
    public final android.view.View e036;
    public final android.view.View e050;
    public final android.view.View e074;
    public final android.view.View e115;
    public final android.view.View e264;
    public final android.widget.TextView headerText;
    public final android.widget.ImageView iconImg;
    public final android.widget.TextView labelA;
    public final android.widget.TextView labelB;
    public final android.widget.TextView labelC;
    public final androidx.core.widget.NestedScrollView layout;
    public final android.view.View line;
    /**
     * text1 through text27 share one type, so the compiler cannot catch two swapped at a call
     * site; a subclass must pass each numbered view in the parameter position with the same
     * number.
     */
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final android.widget.TextView text5;
    public final android.widget.TextView text6;
    public final android.widget.TextView text7;
    public final android.widget.TextView text8;
    public final android.widget.TextView text9;
    public final android.widget.TextView text10;
    public final android.widget.TextView text11;
    public final android.widget.TextView text12;
    public final android.widget.TextView text13;
    public final android.widget.TextView text14;
    public final android.widget.TextView text15;
    public final android.widget.TextView text16;
    public final android.widget.TextView text17;
    public final android.widget.TextView text18;
    public final android.widget.TextView text19;
    public final android.widget.TextView text20;
    public final android.widget.TextView text21;
    public final android.widget.TextView text22;
    public final android.widget.TextView text23;
    public final android.widget.TextView text24;
    public final android.widget.TextView text25;
    public final android.widget.TextView text26;
    public final android.widget.TextView text27;

    /**
     * Every argument is stored as given with no null check, so a view absent from the layout
     * leaves its field null, and this shows only when that field is dereferenced.
     */
    public DetailBaseBinding(Object bindingComponent, android.view.View root
        , android.widget.TextView date
        , android.widget.TextView dateText
        , com.google.android.material.card.MaterialCardView detailCardView
        , com.google.android.material.card.MaterialCardView detailLayout2
        , android.view.View e036
        , android.view.View e050
        , android.view.View e074
        , android.view.View e115
        , android.view.View e264
        , android.widget.TextView headerText
        , android.widget.ImageView iconImg
        , android.widget.TextView labelA
        , android.widget.TextView labelB
        , android.widget.TextView labelC
        , androidx.core.widget.NestedScrollView layout
        , android.view.View line
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
        , android.widget.TextView text6
        , android.widget.TextView text7
        , android.widget.TextView text8
        , android.widget.TextView text9
        , android.widget.TextView text10
        , android.widget.TextView text11
        , android.widget.TextView text12
        , android.widget.TextView text13
        , android.widget.TextView text14
        , android.widget.TextView text15
        , android.widget.TextView text16
        , android.widget.TextView text17
        , android.widget.TextView text18
        , android.widget.TextView text19
        , android.widget.TextView text20
        , android.widget.TextView text21
        , android.widget.TextView text22
        , android.widget.TextView text23
        , android.widget.TextView text24
        , android.widget.TextView text25
        , android.widget.TextView text26
        , android.widget.TextView text27
    ) {
        // The third argument is the number of observable local fields the binding tracks; with
        // zero, no field observers exist, so no model change can trigger a rebind through this
        // base.
        super(bindingComponent, root, 0);
        // Assignments follow the parameter order one for one; adding a view needs a field, a
        // parameter and an assignment together, plus a change to every subclass constructor call.
        this.date = date;
        this.dateText = dateText;
        this.detailCardView = detailCardView;
        this.detailLayout2 = detailLayout2;
        this.e036 = e036;
        this.e050 = e050;
        this.e074 = e074;
        this.e115 = e115;
        this.e264 = e264;
        this.headerText = headerText;
        this.iconImg = iconImg;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.layout = layout;
        this.line = line;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
    }
}
