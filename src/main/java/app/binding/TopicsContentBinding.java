/*
 * Holds six views of a topics screen in final fields, each assigned once by the constructor, and
 * passes 0 to ViewDataBinding, so no observable fields are tracked. Parameter order, not field
 * order, decides where each view lands, so a subclass that swaps the two TextView arguments binds
 * them to the wrong fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TopicsContentBinding extends ViewDataBinding {


    public TopicsContentBinding(Object bindingComponent, View root, TextView textView,LinearLayout listB,
            MaterialCardView cardSctWiki,View mdivider, NestedScrollView scrollView,TextView textView1) {
        super(bindingComponent, root, 0);
        this.textView=textView;
        this.bodyLayout=listB;
        this.wikiCard=cardSctWiki;
        this.divider=mdivider;
        this.scrollView= scrollView;
        this.introText=textView1;
    }

    public final TextView textView;
    public final LinearLayout bodyLayout;
    public final MaterialCardView wikiCard;
    public final View divider;
    public final NestedScrollView scrollView;
    public final TextView introText;
}
