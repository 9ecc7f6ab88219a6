/*
 * Shows ten chapter cards from the Topics model. Each card's title comes from the chapter's
 * heading string resource, and its icon comes from TopicsAdapter.ICONS at the same index. Clicks
 * and long clicks are handed to new listener objects built around the view holder. The holder's
 * adapter field gives those listeners access to this adapter's context and fragment holder.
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
import android.widget.TextView;

import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import com.synorio.chemistry.R;

import app.definition.ActionClickListener;
import app.home.HomeFragmentHolder;
import app.home.TopicLongClickListener;
import topics.TopicsAdapter;

public class MainTopicAdapter extends RecyclerView.Adapter<MainTopicAdapter.MTopicViewHolder> {

    public Context mContext;
    public Topics mTopics;
    /**
     * Shared by all holders and overwritten on every bind, so it only ever holds the chapter bound
     * most recently.
     */
    private Chapter mChapters;
    /** The home screen the carousel sits on. */
    public final HomeFragmentHolder fragmentHolder;

    public MainTopicAdapter(Context context, HomeFragmentHolder fragmentHolder){
        mContext = context;
        this.fragmentHolder = fragmentHolder;
        mTopics = new Topics();

    }

    @Override
    public MTopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_main_topic, viewGroup, false);
        return new MTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MTopicViewHolder holder, int i) {
        holder.bindData(i);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten, so Topics and TopicsAdapter.ICONS must both have entries for
        // positions 0 to 9.
        return 10 ;
    }

    public class MTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Exposes the enclosing adapter so that code holding only the view holder, such as the
         * click listeners, can reach it.
         */
        public final MainTopicAdapter adapter = MainTopicAdapter.this;

        public ImageView imageView;
        public TextView mTextView;
        public CardView mCardView;

        public MTopicViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.MTopicImage);
            mTextView = (TextView) itemView.findViewById(R.id.MTopicText);
            mCardView = (CardView) itemView.findViewById(R.id.card_list_main);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindData(int pos){
            // The chapter is looked up by row position, and ICONS below is indexed the same way.
            mChapters = mTopics.getChapter(pos);
            mTextView.setText(mContext.getResources().getString(mChapters.getChapterHeadingId()));
            imageView.setImageResource(TopicsAdapter.ICONS[pos]);
        }

        @Override
        public void onClick(View view) {
            // Opens the chapter (TopicsViewActivity, extra "position").
            new ActionClickListener(1, this).onClick(view);
        }

        @Override
        public boolean onLongClick(View v) {
            // Shows the chapter dialog (TopicDescriptionDialog).
            new TopicLongClickListener(this, 0).onLongClick(v);
            // Returning true consumes the long press, so the normal click does not also fire.
            return true;
        }
    }

    /**
     * Joins the chapter's header strings with ", ", adding no separator after the last one. For
     * example, {"Atoms", "Ions"} gives "Atoms, Ions", and an empty array gives "".
     */
    private String getDescription(Chapter chapter){

        String[] header = mContext.getResources().getStringArray(chapter.getHeaderId());
        String s="";
        for (int i = 0; i < header.length; i++){
            if (i == header.length - 1){
                s += header[i];
            } else {
                s += header[i] + ", ";
            }
        }
        return s;
    }

}
