/*
 * Binds one definition row and opens its detail screen. On a click it copies the adapter's three
 * arrays into DefinitionAdapter.STATE. It then starts DefinitionViewActivity with the clicked
 * entry and a neighbouring entry as preview, each passed as intent extras.
 */
package app.definition;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.definition.DefinitionViewActivity;

import app.util.ViewUtils;

public final class DefinitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final DefinitionAdapter adapter;
   public final ImageView imageView;
   public final TextView nameText;
   public final TextView descText;
   public final TextView infoText;

   public DefinitionViewHolder(DefinitionAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.imageView = (ImageView)view.findViewById(R.id.imageViewDef);
      this.nameText = (TextView)view.findViewById(R.id.defName);
      this.descText = (TextView)view.findViewById(R.id.defDecrp);
      this.infoText = (TextView)view.findViewById(R.id.textInfoDef);
      // The holder is its own listener, so each row's click resolves its index at click time
      // through getAdapterPosition().
      view.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      DefinitionAdapter adapter = this.adapter;
      String color = adapter.colors[this.getAdapterPosition()];
      String infoText = ViewUtils.getInfoText(adapter.definitions[this.getAdapterPosition()]);
      Intent intent = new Intent(adapter.context, DefinitionViewActivity.class);
      // Share the full lists with the detail screen.
      DefinitionAdapter.STATE.setDefintion(adapter.definitions);
      DefinitionAdapter.STATE.setDefintionDsrptn(adapter.descriptions);
      DefinitionAdapter.STATE.setImgColorCode(adapter.colors);
      // The name, description, info text and color all come from the same position, so the shown
      // entry stays consistent.
      intent.putExtra("defintion", adapter.definitions[this.getAdapterPosition()]);
      intent.putExtra("defintionDsrptn", adapter.descriptions[this.getAdapterPosition()]);
      intent.putExtra("infoText", infoText);
      intent.putExtra("Color", color);
      intent.putExtra("adapterPosition", this.getAdapterPosition());
      String nextColor;
      // The last item points back to the previous one instead of the next.
      if (this.getAdapterPosition() == adapter.definitions.length - 1) {
         // With 433 entries, a click on row 432 previews row 431 while row 0 previews row 1, so
         // the list needs at least two entries.
         intent.putExtra("Rdefintion", adapter.definitions[this.getAdapterPosition() - 1]);
         intent.putExtra("RinfoText", ViewUtils.getInfoText(adapter.definitions[this.getAdapterPosition() - 1]));
         nextColor = adapter.colors[this.getAdapterPosition() - 1];
      } else {
         intent.putExtra("Rdefintion", adapter.definitions[this.getAdapterPosition() + 1]);
         intent.putExtra("RinfoText", ViewUtils.getInfoText(adapter.definitions[this.getAdapterPosition() + 1]));
         nextColor = adapter.colors[this.getAdapterPosition() + 1];
      }

      // The preview color comes from the same neighbour index as the preview text.
      intent.putExtra("RColor", nextColor);
      adapter.context.startActivity(intent);
   }
}
