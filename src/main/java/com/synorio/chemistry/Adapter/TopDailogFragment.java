/*
 * Builds a dialog for one chapter, showing its heading, a description text, a colored background
 * and the chapter image, with the view placed inside an AlertDialog. setValues stores the
 * description, color and position as fragment arguments. onCreateDialog reads them back to fill
 * the layout, using the position to find the chapter in Topics.
 */
package com.synorio.chemistry.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;
import com.synorio.chemistry.R;

public class TopDailogFragment extends DialogFragment {

    private Topics mTopics;
    private Chapter mChapters;
    private String descr,color;
    private int position;

    /**
     * setValues must run before show(). position indexes Topics and TopicAdapter.topicImages;
     * color must be a parseColor string such as "#FFB200". The values come back from the
     * arguments, so a dialog the system recreates (e.g. on rotation) has them too.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        descr = args.getString("descr");
        color = args.getString("color");
        position = args.getInt("position");
        // The layout is inflated with no parent because AlertDialog.Builder supplies the container
        // through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dailod_topics_descrption,null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.DailogTopicLayout);
        TextView textView = (TextView) view.findViewById(R.id.DailogTopTextView);
        TextView textDescription = (TextView) view.findViewById(R.id.DailogTopDesc);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        mTopics = new Topics();
        mChapters = mTopics.getChapter(position);
        textView.setText(getResources().getString(mChapters.getChapterHeadingId()));
        textDescription.setText(descr);
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        layout.setBackgroundColor(Color.parseColor(color));
        imageView.setImageResource(TopicAdapter.topicImages[position]);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    /**
     * Sets the fields and also writes a new arguments Bundle, which onCreateDialog relies on.
     * Android rejects setArguments once the fragment's state has been saved, so this must run
     * before the dialog is added.
     */
    public void setValues(String des, String col, int pos){
        color = col;
        descr = des;
        position = pos;
        Bundle args = new Bundle();
        args.putString("descr", des);
        args.putString("color", col);
        args.putInt("position", pos);
        setArguments(args);
    }
}
