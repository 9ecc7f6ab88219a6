/*
 * Click listener shared by many controls on the home screen, with the action code given at
 * construction choosing what a click does. Each branch works through the owning fragment: its
 * binding hides promo and rate cards, its context reaches the default SharedPreferences, and its
 * analytics helper records the event before any navigation, link or activity start. The definition
 * branch also fills the static DefinitionAdapter.STATE before launching its activity. Every branch
 * calls requireContext or uses the nav controller, so clicks must arrive while the fragment is
 * attached.
 */
package app.home;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import androidx.appcompat.app.AlertDialog;

import analytics.AnalyticsHelperImpl;
import checks.KotlinChecks;
import app.definition.DefinitionAdapter;
import com.synorio.chemistry.Adapter.ScientistAdapter;
import app.util.ViewUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Codes 0 to 11 each have their own branch, and any other value falls through to the
     * calculator referral link.
     */
    public final int action;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Topics");
                // The analytics screen is recorded first, then the nav graph action moves from
                // home to topics.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_home_to_navigation_topics, null);
                break;
            case 1:
                fragment.binding.calcPromo.setVisibility(View.GONE);
                // apply() writes the flag asynchronously, so the click returns without waiting on
                // disk.
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putBoolean("calc_close",false).apply();
                break;
            case 2:
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackCrossPromotionPackageEvent("com.example.maths");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.maths_pro_referral_link));
                break;
            case 3:
                fragment.binding.mathsCard.setVisibility(View.GONE);
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putBoolean("maths_pro_close",false).apply();
                break;
            case 4:
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Elements");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_home_to_navigation_elements, null);
                break;
            case 5: {
                int position;
                // Read from "sct_random" with a default of 0. It indexes Sctitent_image,
                // so the stored value must stay within that array.
                position = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getInt("sct_random",0);
                Intent intent4 = new Intent(fragment.requireContext(), ScientistViewActivity.class);
                intent4.putExtra("position", position);
                // The index and the image taken at that index travel together, so the activity
                // receives a matching pair.
                intent4.putExtra("image", ScientistAdapter.Sctitent_image[position]);
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Scientists");
                fragment.startActivity(intent4);
                break;
            }
            //Dismiss the rate prompt
            case 6:
                fragment.binding.rateCard.setVisibility(View.GONE);
                // Cases 6, 7 and 8 all begin by hiding rateCard and dismissing the rate prompt, so
                // the prompt is cleared whichever rate button is pressed.
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                break;
            //Feedback
            case 7: {
                fragment.binding.rateCard.setVisibility(View.GONE);
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                AlertDialog.Builder feedbackDialog = new AlertDialog.Builder(fragment.requireContext());
                feedbackDialog.setMessage("Would you mind giving us some feedback?");
                // HomeDialogClickListener kind 0 casts its instance to HomeFragment and opens
                // ReportIssueActivity, while DialogDismissListener kind 0 does nothing.
                feedbackDialog.setPositiveButton("OK, sure", new HomeDialogClickListener(0, fragment));
                feedbackDialog.setNegativeButton("NO, thanks", new DialogDismissListener(0));
                feedbackDialog.create().show();
                break;
            }
            //Rating
            case 8:
                fragment.binding.rateCard.setVisibility(View.GONE);
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackEvent("Dialog request");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.app_playstore_link));
                break;
            case 9: {

                int position;
                // Read from "def_random". One index is shared by definition,
                // defDesc and shuffledItems, so all three must be the same length.
                position = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getInt("def_random",0);
                // The colour comes from shuffledItems at the same index as the definition.
                String color = fragment.shuffledItems[position];
                String infoText = ViewUtils.buildInfoText(fragment.definition[position]);
                Intent intent = new Intent(fragment.requireContext(), DefinitionViewActivity.class);
                // The whole arrays go into the shared STATE before the activity starts; the
                // intent carries only the chosen entries.
                DefinitionAdapter.STATE.setDefintion(fragment.definition);
                DefinitionAdapter.STATE.setDefintionDsrptn(fragment.defDesc);
                DefinitionAdapter.STATE.setImgColorCode(fragment.shuffledItems);
                intent.putExtra("defintion", fragment.definition[position]);
                intent.putExtra("defintionDsrptn", fragment.defDesc[position]);
                intent.putExtra("infoText", infoText);
                intent.putExtra("Color", color);
                intent.putExtra("adapterPosition", position);
                // The R extras describe a neighbouring entry: any position other than 429 takes
                // position + 1, and 429 takes 428. For example, position 10 sends entry 11 and
                // position 429 sends entry 428, so every other position needs an entry after it.
                if (position == 429) {
                    intent.putExtra("Rdefintion", fragment.definition[position - 1]);
                    intent.putExtra("RinfoText", ViewUtils.buildInfoText(fragment.definition[position - 1]));
                    intent.putExtra("RColor", fragment.shuffledItems[position - 1]);
                } else {
                    intent.putExtra("Rdefintion", fragment.definition[position + 1]);
                    intent.putExtra("RinfoText", ViewUtils.buildInfoText(fragment.definition[position + 1]));
                    intent.putExtra("RColor", fragment.shuffledItems[position + 1]);
                }
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Definitions");
                fragment.startActivity(intent);
                break;
            }
            case 10:
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackCrossPromotionPackageEvent("com.example.periodictable");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.periodic_table_referral_link));
                break;
            case 11:
                fragment.binding.periodicPromo.setVisibility(View.GONE);
                // This hides the periodic table promo and stores false under "pt_close", just as
                // cases 1 and 3 do for their own cards and keys.
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putBoolean("pt_close",false).apply();
                break;
            default:
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackCrossPromotionPackageEvent("com.example.calculator");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.calculator_pro_referral_link));
                break;
        }
    }
}
