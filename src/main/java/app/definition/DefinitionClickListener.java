/*
 * Steps DefinitionViewActivity forward one definition per click. The entry after adapterPosition
 * becomes the shown one and the entry after that becomes the preview. Both go to showDefinition,
 * and adapterPosition is then incremented. It writes the activity's public fields directly and
 * reads the definition, description and color arrays in step by index.
 */
package app.definition;

import android.view.View;

import com.synorio.chemistry.ui.definition.DefinitionViewActivity;

import app.util.ViewUtils;

public final class DefinitionClickListener implements View.OnClickListener {
   public final String[] colors;
   public final String[] definitions;
   public final DefinitionViewActivity activity;
   public final String[] descriptions;

   public DefinitionClickListener(DefinitionViewActivity activity, String[] definitions, String[] descriptions, String[] colors) {
      this.activity = activity;
      this.definitions = definitions;
      this.descriptions = descriptions;
      this.colors = colors;
   }

   @Override
   public void onClick(View view) {
      DefinitionViewActivity activity = this.activity;
      View relativeLayout = activity.relativeLayout;
      relativeLayout.setVisibility(View.VISIBLE);
      // For example, adapterPosition 5 shows entry 6 with entry 7 as preview and leaves
      // adapterPosition at 6.
      String definition = this.definitions[activity.adapterPosition + 1];
      activity.definition = definition;
      activity.lastDefinition = definition;
      activity.definitionDescription = this.descriptions[activity.adapterPosition + 1];
      activity.infoValue = ViewUtils.getInfoText(activity.definition);
      activity.color = this.colors[activity.adapterPosition + 1];
      // Near the end of the list: step back so the pair stays inside the arrays.
      if (activity.adapterPosition == 428) {
         activity.adapterPosition = 427;
         String nextDefinition = this.definitions[429];
         activity.nextDefinition = nextDefinition;
         activity.nextInfoText = ViewUtils.getInfoText(nextDefinition);
         String nextColor = this.colors[activity.adapterPosition + 2];
         activity.showDefinition(activity.definition, activity.definitionDescription, activity.infoValue, activity.nextDefinition, activity.nextInfoText, activity.color, nextColor);
         activity.relativeLayout.setVisibility(View.GONE);
      }

      String nextDefinition = this.definitions[activity.adapterPosition + 2];
      activity.nextDefinition = nextDefinition;
      activity.nextInfoText = ViewUtils.getInfoText(nextDefinition);
      String nextColor = this.colors[activity.adapterPosition + 2];
      activity.showDefinition(activity.definition, activity.definitionDescription, activity.infoValue, activity.nextDefinition, activity.nextInfoText, activity.color, nextColor);
      // Incrementing last keeps both reads above on the same index.
      activity.adapterPosition++;
   }
}
