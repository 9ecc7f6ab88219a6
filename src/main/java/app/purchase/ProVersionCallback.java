package app.purchase;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.premium.PremiumStatus;

import com.synorio.chemistry.R;
import com.synorio.chemistry.billing.BillingRepository;
import com.synorio.chemistry.ui.proversion.ProVersionActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import t2.i_2;

/**
 * The pro screen's handlers, by kind: 0 the user's status, 1 buy, any other restore.
 */
public final class ProVersionCallback extends Lambda implements Function1 {
    public final ProVersionActivity activity;
    public final int kind;

    public ProVersionCallback(ProVersionActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ProVersionActivity activity = this.activity;
        BillingRepository billingRepository = activity.getViewModel().billingRepository;
        switch (kind) {
            case 0: {
                // A pro user has nothing left to buy or restore.
                boolean isPro = ((PremiumStatus) value).isPro;
                activity.binding.buyButton.setVisibility(isPro ? View.GONE : View.VISIBLE);
                activity.binding.restoreButton.setVisibility(isPro ? View.GONE : View.VISIBLE);
                activity.binding.headline.setText(isPro ? R.string.pro_owned : R.string.pro_headline);
                break;
            }
            case 1: {
                // A purchase made in the store's flow arrives later through onPurchasesUpdated.
                i_2 result = billingRepository.launchBillingFlow(activity);
                if (result.a != 0) {
                    Toast.makeText(activity, activity.getString(R.string.pro_purchase_failed, result.b), Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                // Asks the store for the purchases it holds; one of the pro version makes the user pro.
                BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> billingRepository.queryPurchases(continuation));
                break;
        }
        return Unit.INSTANCE;
    }
}
