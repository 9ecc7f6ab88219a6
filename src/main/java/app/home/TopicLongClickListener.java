/*
 * Long-press handler for topic rows in two lists, the home screen's topic list and the topic
 * screen's list. It reads the chapter at the holder's current adapter position, builds a
 * description, and shows a TopicDescriptionDialog coloured by TopicsAdapter.COLORS at that same
 * position. Analytics go through the fragment that owns the adapter.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.synorio.chemistry.Adapter.MainTopicAdapter;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.topic.TopicFragment;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperImpl;
import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import topics.TopicDescriptionDialog;
import topics.TopicFragmentHolder;
import topics.TopicViewHolder;
import topics.TopicsAdapter;

/**
 * Type 0 expects a MainTopicAdapter.MTopicViewHolder and any other type a TopicViewHolder. Both show a
 * TopicDescriptionDialog and return true, which consumes the long press.
 */
public final class TopicLongClickListener implements View.OnLongClickListener {
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    /**
     * Set at construction, so each listener always casts the holder to the same type.
     */
    public final int type;

    public TopicLongClickListener(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            case 0: {
                MainTopicAdapter.MTopicViewHolder homeTopicViewHolder = (MainTopicAdapter.MTopicViewHolder) holder;
                MainTopicAdapter adapter;
                adapter = homeTopicViewHolder.adapter;
                HomeFragmentHolder fragmentHolder = adapter.fragmentHolder;
                // One position indexes both the repository and TopicsAdapter.COLORS, so both must
                // cover it.
                int position = homeTopicViewHolder.getAdapterPosition();
                Context context = adapter.mContext;
                Resources resources = context.getResources();
                Topics chapters = adapter.mTopics;
                int topicName = chapters.getChapter(homeTopicViewHolder.getAdapterPosition()).getChapterHeadingId();
                String topicTitle = resources.getString(topicName);
                Chapter chapter = chapters.getChapter(homeTopicViewHolder.getAdapterPosition());
                String[] definitions = context.getResources().getStringArray(chapter.getHeaderId());
                StringBuilder builder = new StringBuilder();
                // This joins the chapter's header strings with ", " and adds no trailing
                // separator. For example, {"Atoms", "Ions", "Bonds"} becomes "Atoms, Ions, Bonds",
                // and an empty array gives "".
                for (int i = 0; i < definitions.length; i++) {
                    if (i == definitions.length - 1) {
                        builder.append(definitions[i]);
                    } else {
                        builder.append(definitions[i]).append(", ");
                    }
                }
                String description = builder.toString();
                TopicDescriptionDialog dialog = new TopicDescriptionDialog();
                dialog.backgroundColor = TopicsAdapter.COLORS[position];
                dialog.description = description;
                dialog.topicIndex = position;
                HomeFragment fragment = fragmentHolder.homeFragment;
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackClickEvent("Topics", "Long Click");
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackContentEvent(topicTitle, "Dialog");
                dialog.show(fragment.getParentFragmentManager(), "");
                return true;
            }
            default: {
                TopicViewHolder viewHolder = (TopicViewHolder) holder;
                TopicsAdapter adapter2;
                adapter2 = viewHolder.adapter;
                TopicFragmentHolder fragmentHolder2 = adapter2.fragmentHolder;
                int position2 = viewHolder.getAdapterPosition();
                Resources resources2 = adapter2.context.getResources();
                Topics chapters2 = adapter2.topicRepository;
                int titleId2 = chapters2.getChapter(viewHolder.getAdapterPosition()).getChapterHeadingId();
                String topicTitle2 = resources2.getString(titleId2);
                // On the topic screen the description comes from TopicsAdapter.buildSubtitle
                // rather than from joining the header array here.
                String subtitle = TopicsAdapter.buildSubtitle(adapter2, chapters2.getChapter(viewHolder.getAdapterPosition()));
                TopicDescriptionDialog dialog2 = new TopicDescriptionDialog();
                dialog2.backgroundColor = TopicsAdapter.COLORS[position2];
                dialog2.description = subtitle;
                dialog2.topicIndex = position2;
                // The fragment is reached through the adapter's TopicFragmentHolder, which mirrors
                // HomeFragmentHolder on the home path.
                TopicFragment fragment2 = fragmentHolder2.fragment;
                AnalyticsHelper analyticsHelper = fragment2.analyticsHelper;
                ((AnalyticsHelperImpl) analyticsHelper).trackContentEvent(topicTitle2, "Dialog");
                dialog2.show(fragment2.getParentFragmentManager(), "");
                return true;
            }
        }
    }
}
