/*
 * Lists the chapters of its own Topics instance in a RecyclerView: each row shows the chapter
 * heading, the chapter's subtitle strings joined by commas, and the icon at the same position in
 * ICONS. Rows are inflated from list_item_topic and wrapped in TopicViewHolder. The static ICONS
 * table is also read by TopicDescriptionDialog.
 */
package topics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;

import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;

public final class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	public final Topics topicRepository;
	public final TopicFragmentHolder fragmentHolder;
	public static final String[] COLORS;
	public static final int[] ICONS;

	public TopicsAdapter(Context context, TopicFragmentHolder fragmentHolder) {
		this.context = context;
		this.fragmentHolder = fragmentHolder;
		this.topicRepository = new Topics();
	}

	@Override
	public final int getItemCount() {
		// ICONS holds 19 entries and onBindViewHolder indexes it by position, so this count must
		// not exceed 19.
		return this.topicRepository.getChapterLength();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only TopicViewHolder instances come from onCreateViewHolder, so the cast holds for rows
		// this adapter created.
		TopicViewHolder viewHolder = (TopicViewHolder) (holder);
		TopicsAdapter adapter = viewHolder.adapter;
		Chapter chapter = adapter.topicRepository.getChapter(position);
		Resources resources = adapter.context.getResources();
		String title = resources.getString(chapter.getChapterHeadingId());
		viewHolder.headingView.setText(title);
		viewHolder.descriptionView.setText(buildSubtitle(adapter, chapter));
		int icon = ICONS[position];
		viewHolder.iconView.setImageResource(icon);
	}

	// joins the chapter's subtitles with commas
	public static String buildSubtitle(TopicsAdapter adapter, Chapter chapter) {
		String[] subtitles = adapter.context.getResources().getStringArray(chapter.getHeaderId());
		int count = subtitles.length;
		StringBuilder b = new StringBuilder();

		for (int index = 0; index < count; ++index) {
			String part;
			// For ["Atoms", "Ions", "Bonds"], indexes 0 and 1 append the word and then ", ", and
			// the last appends only the word, giving "Atoms, Ions, Bonds"; an empty array yields
			// "".
			if (index == subtitles.length - 1) {
				part = subtitles[index];
			} else {
				b.append(subtitles[index]);
				part = ", ";
			}

			b.append(part);
		}

		String result = b.toString();
		return result;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_item_topic, parent, false);
		return new TopicViewHolder(this, view);
	}

	static {
		// cycles the six colours over 25 slots
		String[] colors = new String[25];
		String[] palette = new String[] { "#00CA52", "#428AFF", "#7E57C2", "#F93240", "#E24A9B", "#FFB200" };
		int paletteIndex = 0;

		for (int slot = 0; slot < 25; ++slot) {
			// Wrapping at 6 makes slot 6 reuse palette[0]; slot 24 gets palette[0] too, since 24
			// is a multiple of 6.
			if (paletteIndex == 6) {
				paletteIndex = 0;
			}

			colors[slot] = palette[paletteIndex];
			++paletteIndex;
		}

		COLORS = colors;
		// Nineteen icons, one per chapter position, so valid indexes run 0 to 18.
		ICONS = new int[] { R.drawable.ic_top_1, R.drawable.ic_top_2, R.drawable.ic_top_3, R.drawable.ic_top_4,
				R.drawable.ic_top_5, R.drawable.ic_top_6, R.drawable.ic_top_7, R.drawable.ic_top_8, R.drawable.ic_top_9,
				R.drawable.ic_top_10, R.drawable.ic_top_11, R.drawable.ic_top_12, R.drawable.ic_top_13,
				R.drawable.ic_top_14, R.drawable.ic_top_15, R.drawable.ic_top_16, R.drawable.ic_top_17,
				R.drawable.ic_top_18, R.drawable.ic_top_19 };
	}
}
