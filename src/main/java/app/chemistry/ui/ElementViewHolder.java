/*
 * Caches the six views of one element card for ElementAdapter to fill, and turns a tap on the card
 * into a launch of the element detail screen through the adapter's context.
 */
package app.chemistry.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.element.ElementViewActivity;

public final class ElementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final ImageView backgroundImage;
  public final TextView categoryText;
  public final TextView nameLabel;
  public final TextView nameText;
  public final TextView numberText;
  public final TextView subtitleText;
  public final ElementAdapter adapter;

  public ElementViewHolder(final ElementAdapter elementAdapter, View view) {
    super(view);
    // The adapter reference supplies both the element array read during binding and the context
    // used to start the activity.
    this.adapter = elementAdapter;
    backgroundImage = view.findViewById(R.id.elementBackground);
    nameText = view.findViewById(R.id.elemName);
    numberText = view.findViewById(R.id.elementNumber);
    nameLabel = view.findViewById(R.id.elementName);
    subtitleText = view.findViewById(R.id.elementSub);
    categoryText = view.findViewById(R.id.elemCat);
    // The holder listens to its whole row and reads the position when tapped rather than when
    // bound, so a recycled row reports its current position.
    view.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.context, ElementViewActivity.class);
    // The adapter position goes out as the "position" extra, so the detail screen must index elements
    // in the same order as ElementAdapter.
    intent.putExtra("position", getAdapterPosition());
    adapter.context.startActivity(intent);
  }
}
