/*
 * Lists definitions in a RecyclerView, each row showing a name, a description, info text and an
 * icon tinted from a repeating palette, and supplies each row's first letter to the fast scroller.
 * definitions, descriptions and colors are parallel arrays indexed by adapter position.
 * DefinitionViewHolder handles clicks and publishes the arrays through the shared STATE.
 */
package app.definition;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.synorio.chemistry.Model.Defintion;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;

import app.util.ViewUtils;
import com.l4digital.fastscroll.FastScroller;

public final class DefinitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScroller.SectionIndexer {
   /**
    * One static instance is shared by every adapter, and each row click overwrites its lists.
    */
   public static final Defintion STATE;
   public final String[] colors;
   public final Context context;
   public final String[] definitions;
   public final String[] descriptions;

   static {
      STATE = new Defintion();
   }

   public DefinitionAdapter(Context context, String[] definitions, String[] descriptions) {
      this.colors = createColors();
      this.context = context;
      this.definitions = definitions;
      this.descriptions = descriptions;
   }

   // Cycles through the palette for a fixed number of entries.
   public static String[] createColors() {
      String[] palette = new String[]{"#1A8141", "#1F6F7B", "#245CB5", "#493FAC", "#6D21A3", "#AC2886", "#EA2F69", "#BF2631", "#D75731", "#EF8730", "#61833B"};
      // The length is fixed at 433, and onBindViewHolder reads colors[position], so the list must
      // not hold more entries than that.
      String[] result = new String[433];
      int count = result.length;
      int index = 0;
      int paletteIndex = 0;

      while(index < count) {
         // Wraps after the 11 palette entries: index 11 gets palette[0] again, and index 432 gets
         // palette[432 % 11 = 3], which is "#493FAC".
         if (paletteIndex == palette.length) {
            paletteIndex = 0;
         }

         result[index] = palette[paletteIndex];
         ++paletteIndex;
         ++index;
      }

      return result;
   }

   @Override
   public String getSectionText(int position) {
      // The section letter is the first character, so every definition must be non-empty.
      return this.definitions[position].substring(0, 1);
   }

   @Override
   public int getItemCount() {
      return this.definitions.length;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DefinitionViewHolder viewHolder = (DefinitionViewHolder)holder;
      DefinitionAdapter adapter = viewHolder.adapter;
      String infoText = ViewUtils.getInfoText(adapter.definitions[position]);
      int color = Color.parseColor(adapter.colors[position]);
      viewHolder.imageView.setColorFilter(color);
      viewHolder.nameText.setText(adapter.definitions[position]);
      viewHolder.descText.setText(adapter.descriptions[position]);
      viewHolder.infoText.setText(infoText);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_defintion, parent, false);
      return new DefinitionViewHolder(this, view);
   }
}
