package topics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.synorio.chemistry.ui.topic.TopicsViewActivity;

/**
 * Animator listener of the topic screen's go-to-top FAB (kind 3): expands the app bar once the
 * scroll to the top has ended.
 */
public final class ExpandAppBarListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ExpandAppBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((TopicsViewActivity) target).binding.topicAppbar.setExpanded(true);
    }
}
