/*
 * Lists scientists with a portrait, name, country and period. The text comes from three parallel
 * string-array resources and the portrait from a static drawable table, all read by the same
 * position. The item count follows the names array, so the other arrays and the image table must
 * be at least that long. Portraits load through Glide. A click sends the position and the
 * portrait's drawable id to ScientistViewActivity.
 */
package com.synorio.chemistry.Adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;

public class ScientistAdapter extends RecyclerView.Adapter<ScientistAdapter.SciViewHolder> {

    /**
     * Holds 50 drawables in display order. Because sct_7a sits at position 8, from there on sct_N
     * is at position N + 1, so position 9 holds sct_8.
     */
    public static int[] Sctitent_image = new int[]{
            R.drawable.sct_0,R.drawable.sct_1,R.drawable.sct_2,R.drawable.sct_3,R.drawable.sct_4,
            R.drawable.sct_5,R.drawable.sct_6,R.drawable.sct_7,R.drawable.sct_7a,R.drawable.sct_8,
            R.drawable.sct_9,R.drawable.sct_10,R.drawable.sct_11,R.drawable.sct_12,R.drawable.sct_13,
            R.drawable.sct_14,R.drawable.sct_15,R.drawable.sct_16,R.drawable.sct_17,R.drawable.sct_18,
            R.drawable.sct_19,R.drawable.sct_20,R.drawable.sct_21,R.drawable.sct_22,R.drawable.sct_23,
            R.drawable.sct_24,R.drawable.sct_25,R.drawable.sct_26,R.drawable.sct_27,R.drawable.sct_28,
            R.drawable.sct_29,R.drawable.sct_30,R.drawable.sct_31,R.drawable.sct_32,R.drawable.sct_33,
            R.drawable.sct_34,R.drawable.sct_35,R.drawable.sct_36,R.drawable.sct_37,R.drawable.sct_38,
            R.drawable.sct_39,R.drawable.sct_40,R.drawable.sct_41,R.drawable.sct_42,R.drawable.sct_43,
            R.drawable.sct_44,R.drawable.sct_45,R.drawable.sct_46,R.drawable.sct_47,R.drawable.sct_48
    };

    private Context mContext;
    public ScientistAdapter(Context context){
        mContext = context;
    }

    @Override
    public SciViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_scientist,viewGroup,false);
        return new SciViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SciViewHolder holder, int i) {
        holder.bindData(i);
    }

    @Override
    public int getItemCount() {
        // The names resource is read on every call, and its length alone sets the row count.
        return mContext.getResources().getStringArray(R.array.Scitentist_names).length;
    }


    public class SciViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mTextView, mCountry, mPeriod;
        public ImageView mImage;
        String[] Names, CN, Peroid;

        public SciViewHolder(View itemView) {
            super(itemView);
            // Each holder loads its own copies of the three arrays once, when it is created, so
            // binding only indexes into them.
            Names = mContext.getResources().getStringArray(R.array.Scitentist_names);
            CN = mContext.getResources().getStringArray(R.array.Scitentist_Country);
            Peroid = mContext.getResources().getStringArray(R.array.Scitentist_Period);
            mTextView = (TextView) itemView.findViewById(R.id.sctHeading);
            mCountry = (TextView) itemView.findViewById(R.id.country);
            mPeriod = (TextView) itemView.findViewById(R.id.born);
            mImage = (ImageView) itemView.findViewById(R.id.sctImage);
            itemView.setOnClickListener(this);
        }

        public void bindData(int pos){
            mTextView.setText(Names[pos]);
            mCountry.setText(CN[pos]);
            mPeriod.setText(Peroid[pos]);
            // fitCenter scales the whole portrait to fit inside the view without cropping it.
            Glide.with(mContext).load(Sctitent_image[pos]).fitCenter().into(mImage);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, ScientistViewActivity.class);
            intent.putExtra("position",getAdapterPosition());
            // The drawable id is sent along with the position, so the view activity gets the
            // portrait directly.
            intent.putExtra("image",Sctitent_image[getAdapterPosition()]);
            mContext.startActivity(intent);
        }
    }


}
