package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.topic.TopicFragment;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import app.data.TopicElement;
import app.platform.VersatileWrapper;
import topics.TopicDescriptionDialog;
import topics.TopicFragmentHolder;
import topics.TopicViewHolder;
import topics.TopicsAdapter;

/**
 * Type 0 expects a HomeTopicViewHolder and any other type a TopicViewHolder. Both show a
 * TopicDescriptionDialog and return true, which consumes the long press.
 */
public final class TopicLongClickListener implements View.OnLongClickListener {
    public final androidx.recyclerview.widget.e_2 holder;
    public final int type;

    public TopicLongClickListener(androidx.recyclerview.widget.e_2 holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            case 0: {
                HomeTopicViewHolder homeTopicViewHolder = (HomeTopicViewHolder) holder;
                HomeTopicsAdapter adapter;
                adapter = homeTopicViewHolder.adapter;
                HomeFragmentHolder fragmentHolder = adapter.fragmentHolder;
                // One position indexes both the repository and TopicsAdapter.IMAGES, so both must
                // cover it.
                int position = homeTopicViewHolder.c();
                Context context = adapter.context;
                Resources resources = context.getResources();
                VersatileWrapper versatileWrapper = adapter.topicRepository;
                int topicName = versatileWrapper.getElement(homeTopicViewHolder.c()).titleRes;
                String topicTitle = resources.getString(topicName);
                TopicElement element = versatileWrapper.getElement(homeTopicViewHolder.c());
                String[] definitions = context.getResources().getStringArray(element.descriptionRes);
                StringBuilder builder = new StringBuilder();
                // Joins entries with ", " and leaves no trailing separator, e.g. {"a","b","c"}
                // gives "a, b, c". An empty array gives "".
                for (int i = 0; i < definitions.length; i++) {
                    if (i == definitions.length - 1) {
                        builder.append(definitions[i]);
                    } else {
                        builder.append(definitions[i]).append(", ");
                    }
                }
                String description = builder.toString();
                TopicDescriptionDialog dialog = new TopicDescriptionDialog();
                dialog.image = TopicsAdapter.IMAGES[position];
                dialog.description = description;
                dialog.position = position;
                HomeFragment fragment = fragmentHolder.homeFragment;
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackClickEvent("Topics", "Long Click");
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackContentEvent(topicTitle, "Dialog");
                dialog.b0(fragment.n(), "");
                return true;
            }
            default: {
                TopicViewHolder viewHolder = (TopicViewHolder) holder;
                TopicsAdapter adapter2;
                adapter2 = viewHolder.adapter;
                TopicFragmentHolder fragmentHolder2 = adapter2.fragmentHolder;
                int position2 = viewHolder.c();
                Resources resources2 = adapter2.context.getResources();
                VersatileWrapper versatileWrapper2 = adapter2.topicRepository;
                int titleId2 = versatileWrapper2.getElement(viewHolder.c()).titleRes;
                String topicTitle2 = resources2.getString(titleId2);
                // This screen uses the adapter's subtitle instead of the joined description list,
                // and logs only the content event.
                String subtitle = TopicsAdapter.buildSubtitle(adapter2, versatileWrapper2.getElement(viewHolder.c()));
                TopicDescriptionDialog dialog2 = new TopicDescriptionDialog();
                dialog2.image = TopicsAdapter.IMAGES[position2];
                dialog2.description = subtitle;
                dialog2.position = position2;
                TopicFragment fragment2 = fragmentHolder2.topicFragment;
                AnalyticsHelper analyticsHelper = fragment2.analyticsHelper;
                ((AnalyticsHelperImpl) analyticsHelper).trackContentEvent(topicTitle2, "Dialog");
                dialog2.b0(fragment2.n(), "");
                return true;
            }
        }
    }
}
