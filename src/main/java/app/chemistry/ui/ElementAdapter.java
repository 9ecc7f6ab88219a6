/*
 * Supplies a RecyclerView with one card per element, showing name, number, symbol, title-cased
 * category and atomic weight over a background tinted from a fixed palette. The fast scroller's
 * bubble shows the atomic number. The element array is built once per adapter and the colours once
 * per class, and both are indexed by adapter position.
 */
package app.chemistry.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.Model.Element;
import com.synorio.chemistry.Model.Elements;

import com.l4digital.fastscroll.FastScroller;

import java.text.DecimalFormat;

public final class ElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScroller.SectionIndexer {

  /**
   * Built when the class loads and shared by every adapter instance.
   */
  public static final String[] colors = buildColors();
  public final Context context;
  public final Element[] elements = new Elements().getElementsArray();

  // Cycles through the palette so that every one of the 118 elements gets a colour
  public static String[] buildColors() {
    String[] colorsArr = new String[118];

    String[] colorAr = new String[]{
        "#1A8141",
        "#1F6F7B",
        "#245CB5",
        "#493FAC",
        "#6D21A3",
        "#AC2886",
        "#EA2F69",
        "#BF2631",
        "#D75731",
        "#EF8730",
        "#61833B"
    };

    int index = 0;
    // index wraps to 0 after the eleventh colour, so position i takes colorAr[i % 11]. For
    // example, position 117 gets colorAr[7].
    for (int i = 0; i < colorsArr.length; i++) {
      if (index == colorAr.length) {
        index = 0;
      }

      colorsArr[i] = colorAr[index];
      index++;
    }

    return colorsArr;
  }

  @Override
  public String getSectionText(int position) {
    return String.valueOf(elements[position].getNumber());
  }

  @Override
  public int getItemCount() {
    // Fixed at 118 rather than taken from the elements array, so both that array and colors must
    // hold at least 118 entries.
    return 118;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    final ElementViewHolder elementViewHolder = (ElementViewHolder) viewHolder;
    Element[] elements = elementViewHolder.adapter.elements;

    elementViewHolder.nameText.setText(elements[position].getName());
    elementViewHolder.numberText.setText(String.valueOf(elements[position].getNumber()));
    elementViewHolder.nameLabel.setText(elements[position].getSymbol());

    String cats = elements[position].getCategory();

    String categories = "";
    // Words are split on single whitespace, so "alkali metal" becomes "Alkali Metal" once the loop
    // has run and the trailing space is trimmed.
    String[] catArr = cats.split("\\s");

    // Capitalise the first letter of every word
    StringBuilder stringBuilder = new StringBuilder(categories);
    for (String cat : catArr) {
      String catFirst = cat.substring(0, 1);
      String catSecond = cat.substring(1);

      String final_cat = catFirst.toUpperCase() + catSecond;
      stringBuilder.append(final_cat).append(" ");
    }

    categories = (stringBuilder.toString()).trim();
    elementViewHolder.categoryText.setText(categories);

    double d = elements[position].getAtomicWeight();
    // Keeps at most four decimals and drops trailing zeros, so 4.002602 shows as 4.0026 and 12.0
    // shows as 12.
    DecimalFormat df = new DecimalFormat("#.####");
    elementViewHolder.subtitleText.setText(df.format(d));

    String colourStr = colors[position];
    int colour = Color.parseColor(colourStr);
    elementViewHolder.backgroundImage.setColorFilter(colour);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    View inflate = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_elements, parent, false);
    return new ElementViewHolder(this, inflate);
  }

  public ElementAdapter(Context context) {
    this.context = context;
  }

}
