/*
 * Shows a scrolling list of chemistry chapters, one row per Chapter held by a Topics instance,
 * with the heading text, a comma-joined summary of its headers and an image picked by row index.
 * Binding reads string and array resources through the Context given to the constructor. A tap
 * stores the row position in the static chPosition and starts TopicsViewActivity with it as the
 * "position" extra. A long press builds a TopDailogFragment from the summary, a colour from the
 * static palette table and the position, then shows it. That Context must be an Activity, because
 * the long-press path casts it to get a FragmentManager.
 */
package com.synorio.chemistry.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopViewHolder> {

    private Context mContext;
    private Topics mTopics;
    /**
     * Filled once, when the class loads, by getColorArray. Long presses read it by row position,
     * so it needs an entry for every row that reaches the palette branch.
     */
    public static String[] color = getColorArray();
    /**
     * Holds nineteen drawables, one for each chapter in Topics. bindData indexes this array by row
     * position, so adding a chapter without adding an image here throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] topicImages = {R.drawable.ic_top_1,R.drawable.ic_top_2,R.drawable.ic_top_3,R.drawable.ic_top_4,
            R.drawable.ic_top_5,R.drawable.ic_top_6,R.drawable.ic_top_7,R.drawable.ic_top_8,R.drawable.ic_top_9,R.drawable.ic_top_10,
            R.drawable.ic_top_11,R.drawable.ic_top_12,R.drawable.ic_top_13,R.drawable.ic_top_14,R.drawable.ic_top_15,
            R.drawable.ic_top_16,R.drawable.ic_top_17,R.drawable.ic_top_18,R.drawable.ic_top_19};
    /**
     * This field is static, so the last tapped position is shared by every adapter instance. The
     * intent started in onClick carries it as the "position" extra.
     */
    public static int chPosition ;
     /**
      * Each adapter builds its own Topics, so the row order follows that class's array.
      */
     public TopicAdapter(Context mContext) {
        this.mContext = mContext;
        mTopics = new Topics();

    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_topic,parent,false);

        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, final int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mTopics.getChapterLength();
    }


    public class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView mTitleView;
        public ImageView mImageView;
        public TextView mDescriptionView;
        public CardView mCardView;
        public LinearLayout mLinearLayout;
        public ImageView DropImageView;

        Chapter mChapters;

        public TopViewHolder(View itemView) {
            super(itemView);

            mCardView = (CardView) itemView.findViewById(R.id.card_topic_list);
            mImageView = (ImageView)itemView.findViewById(R.id.imageView3);
            mTitleView = (TextView) itemView.findViewById(R.id.heading);
            mDescriptionView = (TextView) itemView.findViewById(R.id.descrpition);
            DropImageView = (ImageView) itemView.findViewById(R.id.drop_down);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindData(int position)
        {
            // Keeps the chapter for this position in mChapters, replacing the one from any earlier
            // bind of this recycled holder.
            mChapters = mTopics.getChapter(position);
            mTitleView.setText(mContext.getResources().getString(mChapters.getChapterHeadingId()));
            mDescriptionView.setText(getDescription(mChapters));
            mImageView.setImageResource(topicImages[position]);
    }


        @Override
        public void onClick(View v)
        {
            // The position is read when the tap happens, not when the row was bound, so it
            // reflects where the row sits now.
            chPosition = getAdapterPosition();
            Intent intent = new Intent(mContext,TopicsViewActivity.class);
            intent.putExtra("position", chPosition);
            mContext.startActivity(intent);

        }

        @Override
        public boolean onLongClick(View v)
        {
            TopDailogFragment mdailogFragment = new TopDailogFragment();
            String mcolor;
            // Positions 23 and 24 get fixed colours, and every other position indexes the palette
            // table. For example, position 7 gives color[7], which is palette entry 7 mod 6 = 1,
            // "#428AFF".
            if (getAdapterPosition() == 23)
                mcolor = "#428AFF";
            else if ((getAdapterPosition() == 24))
                mcolor = "#FFB200";
            else
                mcolor = color[getAdapterPosition()];
            mdailogFragment.setValues(getDescription(mTopics.getChapter(getAdapterPosition())),mcolor,getAdapterPosition());
            mdailogFragment.show(((Activity) mContext).getFragmentManager(),"");
            // Returning true consumes the long press, so onClick does not also fire.
            return true;
        }
    }

    // Joins the chapter's header strings with ", "
    private String getDescription(Chapter chapter)
    {
        // A ", " is added after every entry except the last. So ["a","b","c"] gives "a, b, c", and
        // an empty array gives an empty string.
        String description ="";
        String[] header = mContext.getResources().getStringArray(chapter.getHeaderId());
        for (int h=0;h < header.length;h++)
        {
            if (h == header.length-1) {
                description += header[h];
            }
            else {
                description += header[h] + ", ";
            }
        }
        return description;
    }

    // Fills 25 slots by cycling through the six palette colours
    public static String[] getColorArray()
    {
        String[] colorArray = new String[25];
        String[] color = {"#00CA52","#428AFF","#7E57C2","#F93240","#E24A9B","#FFB200"};
        int m = 0;
        // m runs alongside k and resets to 0 when it reaches 6, so colorArray[k] equals color[k %
        // 6]. For example, k = 24 gives m = 0 and "#00CA52".
        for (int k = 0;k < colorArray.length;k++,m++)
        {
            if (m==color.length) {
                m=0;
            }
            colorArray[k] = color[m];
        }
        return colorArray;
    }


}
