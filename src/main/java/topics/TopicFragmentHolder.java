/*
 * Wraps one TopicFragment in a final field set at construction; TopicsAdapter keeps an instance.
 */
package topics;

import com.synorio.chemistry.ui.topic.TopicFragment;

public final class TopicFragmentHolder {
   public final TopicFragment fragment;

   public TopicFragmentHolder(TopicFragment fragment) {
      this.fragment = fragment;
   }
}
