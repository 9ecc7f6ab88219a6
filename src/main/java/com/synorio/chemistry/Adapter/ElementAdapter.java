/*
 * Lists chemical elements from the Elements model, one row each. A row shows the name, number,
 * symbol and a title-cased category, plus a badge tinted from a 10-color cycle. The fast-scroll
 * bubble shows the element's number. A click passes only the row position to ElementViewActivity.
 * The public static color table is indexed by the same position.
 */
package com.synorio.chemistry.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synorio.chemistry.ElementViewActivity;
import com.synorio.chemistry.Model.Element;
import com.synorio.chemistry.Model.Elements;
import com.synorio.chemistry.R;
import com.l4digital.fastscroll.FastScroller;

public class ElementAdapter extends RecyclerView.Adapter<ElementAdapter.ElemViewHolder>
                            implements FastScroller.SectionIndexer{

    private Context mContext;
    private Element[] mElement;
    /**
     * Built once when the class loads and shared by every instance. It has 118 entries, one per
     * row.
     */
    public static String[] color = getColorArray();

    public ElementAdapter(Context context) {
        mContext = context;
        // getItemCount always returns 118, so this array must hold at least 118 elements in
        // display order.
        mElement = new Elements().getElementsArray();
    }

    @Override
    public ElemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_elements_old, viewGroup, false);
        return new ElemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElemViewHolder viewHolder, int i) {
        viewHolder.bindData(i);
    }

    @Override
    public int getItemCount() {
        return 118;
    }

    @Override
    public String getSectionText(int position) {
        return mElement[position].getNumber() + "";
    }

    /**
     * Splits on whitespace, upper-cases the first letter of each word and joins the words with
     * single spaces, so "noble gas" becomes "Noble Gas". Every word must be non-empty, which means
     * the category text must not be empty or contain consecutive whitespace.
     */
    private String cap(String s1){
        String[] words = s1.split("\\s");
        String s2 = "";
        for (String s : words)
             s2 += s.substring(0,1).toUpperCase() + s.substring(1) + " ";
        return s2.trim();
    }

    /**
     * Converts dp to pixels using the screen density, for example 9 dp at density 2.0 gives 18 px.
     * The cast to int drops any fraction.
     */
    private int px(int dip){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, mContext.getResources().getDisplayMetrics() );
    }

    public class ElemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout mLayout;
        public TextView mName, mShort, mCat, mNum;
        public ImageView mImageView;

        public ElemViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.elemImageView);
            mLayout = (RelativeLayout) itemView.findViewById(R.id.layout_topic_list);
            mName = (TextView) itemView.findViewById(R.id.elemName);
            mNum = (TextView) itemView.findViewById(R.id.elemNum);
            mShort = (TextView) itemView.findViewById(R.id.elemShort);
            mCat = (TextView) itemView.findViewById(R.id.elemCat);
            itemView.setOnClickListener(this);
        }

        public void bindData(int pos){
            mName.setText(mElement[pos].getName());
            mNum.setText(mElement[pos].getNumber() + "");
            mShort.setText(mElement[pos].getSymbol());
            mCat.setText(cap(mElement[pos].getCategory()));
            // The badge color comes from the static table at the same position, cycling every ten
            // rows.
            mImageView.setColorFilter(Color.parseColor(color[pos]));

            // Only the first row gets a 9 dp top margin, spacing it from the top of the list; a
            // recycled row gets its plain layout back.
            if(pos == 0){
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,px(9),0,0);
                mLayout.setLayoutParams(params);
            }else {
                mLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, ElementViewActivity.class);
            // Only the position is sent, so the view activity must look up elements in the same
            // order as this adapter.
            intent.putExtra("position",getAdapterPosition());
            mContext.startActivity(intent);
        }

    }

    /**
     * Since k resets to 0 at 10, colors[i] equals colorPicker[i % 10]. For example, i = 25 gives
     * index 5, "#CF6142".
     */
    public static String[] getColorArray() {
        String[] colors = new String[118];
        String[] colorPicker = {"#DA1311","#0A7F42","#EA7F07","#662E9B","#006DA1",
                                    "#CF6142", "#FF3A20","#50723C","#F5BE25","#238AAF"};

        int k = 0;


        for (int i = 0; i < 118; i++){
            if ( k == 10){
                k = 0;
            }
            colors[i] = colorPicker[k];
            k++;
        }
        return colors;
    }
}
