/*
 * Holds the icon, heading and description views of one topics list row, looked up by id once when
 * the row is created so binding needs no lookups. The constructor also attaches a click and a
 * long-click listener, both given this holder.
 */
package topics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;

import app.definition.ActionClickListener;
import app.home.TopicLongClickListener;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
   public final ImageView iconView;
   public final TextView descriptionView;
   public final TextView headingView;
   /**
    * Read by TopicsAdapter.onBindViewHolder for the context and chapter source used to fill these
    * views.
    */
   public final TopicsAdapter adapter;

   public TopicViewHolder(TopicsAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.iconView = (ImageView)itemView.findViewById(R.id.imageView3);
      this.headingView = (TextView)itemView.findViewById(R.id.heading);
      this.descriptionView = (TextView)itemView.findViewById(R.id.descrpition);
      itemView.setOnClickListener(new ActionClickListener(3, this));
      itemView.setOnLongClickListener(new TopicLongClickListener(this, 1));
   }
}
