package app.home;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.e_2;
import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.definition.DefinitionViewActivity;
import com.synorio.chemistry.ui.home.HomeFragment;
import com.synorio.chemistry.ui.scientist.ScientistViewActivity;
import com.google.android.gms.internal.ads.sm0;

import analytics.AnalyticsHelperImpl;
import app.checks.KotlinChecks;
import app.definition.DefinitionState;
import app.scientist.ScientistImages;
import app.support.AlertParams;
import app.util.ViewUtils;

/**
 * One listener class serves many views. Action 0 to 11 selects the behaviour, and any other value
 * opens the calculator promo link.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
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
                e_2.k(fragment).l(R.id.action_navigation_home_to_navigation_topics, null);
                break;
            case 1:
                // Hides this promo and writes its "calc_close" preference. Cases 3 and 11 do the
                // same for their own banners and keys.
                fragment.binding.calcPromo.setVisibility(View.GONE);
                e_2.m(fragment.requireContext()).edit().putBoolean("calc_close",false).apply();
                break;
            case 2:
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackCrossPromotionPackageEvent("com.example.maths");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.maths_pro_referral_link));
                break;
            case 3:
                fragment.binding.mathsPromo.setVisibility(View.GONE);
                e_2.m(fragment.requireContext()).edit().putBoolean("maths_pro_close",false).apply();
                break;
            case 4:
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Elements");
                e_2.k(fragment).l(R.id.action_navigation_home_to_navigation_elements, null);
                break;
            case 5: {
                int position;
                // Read from "sct_random" with a default of 0. It indexes ScientistImages.IMAGES,
                // so the stored value must stay within that array.
                position = e_2.m(fragment.requireContext()).getInt("sct_random",0);
                Intent intent4 = new Intent(fragment.requireContext(), ScientistViewActivity.class);
                intent4.putExtra("position", position);
                intent4.putExtra("image", ScientistImages.IMAGES[position]);
                KotlinChecks.trackScreen(fragment.getAnalyticsHelper(), "Scientists");
                fragment.startActivity(intent4);
                break;
            }
            //Dismiss the rate prompt
            case 6:
                // Cases 6, 7 and 8 all hide and dismiss the rate prompt first, so it is dismissed
                // whichever of its buttons is used.
                fragment.binding.ratePromo.setVisibility(View.GONE);
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                break;
            //Feedback
            case 7: {
                fragment.binding.ratePromo.setVisibility(View.GONE);
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                // Positive opens ReportIssueActivity through HomeDialogClickListener code 0;
                // negative uses DialogDismissListener code 0, which takes no action.
                sm0 feedbackDialog = new sm0(fragment.requireContext());
                AlertParams params = (AlertParams) feedbackDialog.u;
                params.message = "Would you mind giving us some feedback?";
                params.positiveButtonText = "OK, sure";
                params.positiveButtonListener = new HomeDialogClickListener(0, fragment);
                params.negativeButtonText = "NO, thanks";
                params.negativeButtonListener = new DialogDismissListener(0);
                feedbackDialog.m().show();
                break;
            }
            //Rating
            case 8:
                fragment.binding.ratePromo.setVisibility(View.GONE);
                ViewUtils.dismissRatePrompt(fragment.requireContext());
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackEvent("Dialog request");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.app_playstore_link));
                break;
            case 9: {

                int position;
                // Read from "def_random". One index is shared by definitions,
                // definitionDescriptions and shuffledItems, so all three must be the same length.
                position = e_2.m(fragment.requireContext()).getInt("def_random",0);
                String color = fragment.shuffledItems[position];
                String infoText = ViewUtils.buildInfoText(fragment.definitions[position]);
                Intent intent = new Intent(fragment.requireContext(), DefinitionViewActivity.class);
                // The whole arrays go into shared DefinitionState before the activity starts; the
                // intent carries only the chosen entries.
                DefinitionState.STATE.t = fragment.definitions;
                DefinitionState.STATE.u = fragment.definitionDescriptions;
                DefinitionState.STATE.v = fragment.shuffledItems;
                // These keys, including the spelling "defintion", must match the receiving
                // activity exactly.
                intent.putExtra("defintion", fragment.definitions[position]);
                intent.putExtra("defintionDsrptn", fragment.definitionDescriptions[position]);
                intent.putExtra("infoText", infoText);
                intent.putExtra("Color", color);
                intent.putExtra("adapterPosition", position);
                // The "R" extras hold a neighbour entry. Position 429 takes the one before it and
                // every other position takes the one after, so position + 1 must exist.
                if (position == 429) {
                    intent.putExtra("Rdefintion", fragment.definitions[position - 1]);
                    intent.putExtra("RinfoText", ViewUtils.buildInfoText(fragment.definitions[position - 1]));
                    intent.putExtra("RColor", fragment.shuffledItems[position - 1]);
                } else {
                    intent.putExtra("Rdefintion", fragment.definitions[position + 1]);
                    intent.putExtra("RinfoText", ViewUtils.buildInfoText(fragment.definitions[position + 1]));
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
                e_2.m(fragment.requireContext()).edit().putBoolean("pt_close",false).apply();
                break;
            default:
                ((AnalyticsHelperImpl) fragment.getAnalyticsHelper()).trackCrossPromotionPackageEvent("com.example.calculator");
                ViewUtils.openLink(fragment.requireContext(),fragment.getString(R.string.calculator_pro_referral_link));
                break;
        }
    }
}
