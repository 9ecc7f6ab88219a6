/*
 * Shows a glossary list in which each row pairs a term with its description, taken from two
 * parallel arrays indexed by the same position. Each row also gets a colored badge and a
 * two-letter tag. The constructor builds a color table that cycles a 14-color palette over 433
 * slots, so a row's color is also looked up by its position. On a click, the whole arrays go into
 * the static mDefintion holder. The selected entry and one neighbouring entry travel as intent
 * extras to DefinitionViewActivity.
 */
package com.synorio.chemistry.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synorio.chemistry.DefinitionViewActivity;
import com.synorio.chemistry.Model.Defintion;
import com.synorio.chemistry.R;
import com.l4digital.fastscroll.FastScroller;

public class DefinitionAdapter extends RecyclerView.Adapter<DefinitionAdapter.DefViewHolder> implements FastScroller.SectionIndexer{

    /**
     * One hex color per row, with 433 entries covering positions 0 to 432. It is built once in the
     * constructor and read both when binding a row and when handling a click.
     */
    private String[] colorCode;
    private Context mContext;
    /**
     * Shared by every view holder, not kept per row. bindData overwrites it before each use, so it
     * holds only the tag of the row bound most recently.
     */
    private String infoText = "";
    /**
     * Static, so every adapter instance shares it. Each click fills it with the full arrays so the
     * opened activity can reach the whole list, not only the entry passed in the extras.
     */
    public static Defintion mDefintion = new Defintion();
    /**
     * The constructor replaces both 433-slot defaults with its arguments. Entry i here and entry i
     * in defintionDsrptn describe the same term.
     */
    public String[] defintion = new String[433];
    public String[] defintionDsrptn = new String[433];

    public DefinitionAdapter(Context context, String[] def, String[] dsr) {
        mContext = context;
        defintion = def;
        defintionDsrptn = dsr;
        colorCode = getColorArray();
    }

    @Override
    public DefViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_defintion_old,viewGroup,false);
        return new DefViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DefViewHolder viewHolder, int i) {
        viewHolder.bindData(i);
    }

    @Override
    public int getItemCount() {
        return defintion.length;
    }

    /**
     * The fast-scroll bubble shows the term's first character, for example "Acid" gives "A". Every
     * term must therefore be non-empty.
     */
    @Override
    public String getSectionText(int position) {
        return defintion[position].substring(0,1);
    }

    public class DefViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView mTextView;
        public TextView infoTextView;
        public ImageView imageView;


        public DefViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.imageViewDef);
            mTextView = (TextView) itemView.findViewById(R.id.textViewDef);
            infoTextView = (TextView) itemView.findViewById(R.id.textInfoDef);
            itemView.setOnClickListener(this);
        }

        public void bindData(int pos){

            // The tag is the first two characters in upper case, so "Atom" gives "AT". "X-rays" is
            // handled on its own to give "XR" rather than "X-". Other terms need at least two
            // characters.
            infoText = defintion[pos].equals("X-rays") ? "XR" : defintion[pos].substring(0,2).toUpperCase();
            imageView.setColorFilter(Color.parseColor(colorCode[pos]));
            SpannableString span1 = new SpannableString(defintion[pos] + ":");
            // The dark-mode setting is read again on every bind, so a changed setting shows on
            // rows as soon as they are rebound.
            boolean isDarkMode = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(
                    mContext.getString(R.string.key_dark_mode), false);

            if (!isDarkMode){
                // The span runs to length + 1 so that the appended colon takes the same grey as
                // the term.
                span1.setSpan(new ForegroundColorSpan(Color.rgb(102,102,102)), 0 ,defintion[pos].length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span1.setSpan(new ForegroundColorSpan(Color.rgb(193,193,193)), 0 ,defintion[pos].length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Bold covers the same range, the term and its colon, while the description keeps
            // normal weight.
            span1.setSpan(new StyleSpan(Typeface.BOLD), 0 , defintion[pos].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString span2 = new SpannableString(defintionDsrptn[pos]);

            if (!isDarkMode){
                span2.setSpan(new ForegroundColorSpan(Color.rgb(117,117,117)), 0 ,defintionDsrptn[pos].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span2.setSpan(new ForegroundColorSpan(Color.rgb(111,111,111)), 0 ,defintionDsrptn[pos].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // TextUtils.concat keeps the spans of both parts, giving text such as "Atom:
            // description" with the two color styles.
            CharSequence finalText = TextUtils.concat(span1," ",span2);
            mTextView.setText(finalText);
            infoTextView.setText(infoText);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter.
            int pos = getAdapterPosition();
            String color = colorCode[pos];
            String info = defintion[pos].equals("X-rays") ? "XR" : defintion[pos].substring(0,2).toUpperCase();
            Intent intent = new Intent(mContext ,DefinitionViewActivity.class);
            // The static holder is filled before the activity starts, so it already has the arrays
            // when it opens.
            mDefintion.setDefintion(defintion);
            mDefintion.setDefintionDsrptn(defintionDsrptn);
            mDefintion.setImgColorCode(colorCode);
            intent.putExtra("defintion",defintion[pos]);
            intent.putExtra("defintionDsrptn",defintionDsrptn[pos]);
            intent.putExtra("infoText",info);
            intent.putExtra("Color",color);
            intent.putExtra("adapterPosition",pos);

            // The "R" extras describe a neighbouring entry: the next one, or the previous one at
            // the last row. Position 10 gets 11; the last row gets the one before it.
            if (pos == defintion.length - 1){
                intent.putExtra("Rdefintion",defintion[pos - 1]);
                intent.putExtra("RinfoText",defintion[pos-1].equals("X-rays") ?
                        "XR" : defintion[pos-1].substring(0,2).toUpperCase());

                intent.putExtra("RColor",colorCode[pos - 1]);
            } else {
                intent.putExtra("Rdefintion",defintion[pos + 1]);
                intent.putExtra("RinfoText",defintion[pos+1].equals("X-rays") ?
                        "XR" : defintion[pos+1].substring(0,2).toUpperCase());

                intent.putExtra("RColor",colorCode[pos + 1]);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Since k resets to 0 at 14, colors[i] equals colorPicker[i % 14]. For example, i = 20 gives
     * index 6, "#91A7FF", and i = 14 starts the cycle again at "#607D8B".
     */
    public static String[] getColorArray() {
        String[] colors = new String[433];
        String[] colorPicker = {"#607D8B","#F36C60","#F06292","#BA68C8","#9575CD",
                "#7986CB", "#91A7FF","#4FC3F7","#4DD0E1","#26A69A","#8BC34A",
                "#FFB74D","#FF8A65","#A1887F"};

        int k = 0;


        for (int i = 0; i < 433; i++){
            if ( k == 14){
                k = 0;
            }
            colors[i] = colorPicker[k];
            k++;
        }
        return colors;
    }
}
