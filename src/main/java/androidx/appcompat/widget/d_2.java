package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.synorio.chemistry.ui.topic.TopicsViewActivity;

/**
 * Animator listener under its shrunk name; kind 3 (the topic screen's go-to-top FAB) expands the
 * app bar once the scroll to the top has ended.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((TopicsViewActivity) target).binding.topicAppbar.setExpanded(true);
    }
}
