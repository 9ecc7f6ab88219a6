/*
 * Binds the pro version purchase screen and routes its two button clicks to a view model. The
 * constructor maps 18 slots and keeps the headline, description and two buttons. It builds a click
 * listener for each button, then schedules a pass. That pass attaches the listeners. onClick
 * receives a source id from whichever listener fired and acts on the viewModel field, doing
 * nothing while that field is null.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;

import analytics.AnalyticsHelperImpl;
import callback.ProVersionClickHandler;
import callback.ProVersionClickListener;
import event.Event;
import logging.Logger;

public final class ProVersionBinding extends ProVersionBindingBase implements ProVersionClickHandler {

    public static final SparseIntArray viewIds;

    static {
        // Slots 3 to 17 are found by id. The root (0) and the two buttons (1 and 2) are found by
        // tag, so they are absent here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollable_content, 3);
        viewIds.put(R.id.imageView2, 4);
        viewIds.put(R.id.headline, 5);
        viewIds.put(R.id.description, 6);
        viewIds.put(R.id.feature_card, 7);
        viewIds.put(R.id.tick_1, 8);
        viewIds.put(R.id.feature_1, 9);
        viewIds.put(R.id.tick_2, 10);
        viewIds.put(R.id.feature_2, 11);
        viewIds.put(R.id.tick_3, 12);
        viewIds.put(R.id.feature_3, 13);
        viewIds.put(R.id.cardView, 14);
        viewIds.put(R.id.lifetime, 15);
        viewIds.put(R.id.price, 16);
        viewIds.put(R.id.onetime, 17);
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Built in the constructor with id 2 and attached to restoreButton.
     */
    public final ProVersionClickListener purchaseClickListener;
    /**
     * Built in the constructor with id 1 and attached to buyButton.
     */
    public final ProVersionClickListener buyClickListener;

    public ProVersionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, viewIds));
    }

    // views holds the layout's views by binding index
    private ProVersionBinding(View root, Object[] views) {
        // Slot 5 becomes headline, slot 16 description, slot 1 buyButton and slot 2 restoreButton.
        // The other mapped slots are not stored.
        super(null, root,
                (TextView) views[5],
                (TextView) views[16],
                (MaterialButton) views[1],
                (MaterialButton) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.buyButton.setTag(null);
        this.restoreButton.setTag(null);
        setRootTag(root);
        // Id 2 matches case 2 in onClick (restore), and this listener goes on restoreButton.
        // Id 1 matches case 1 for buyButton.
        purchaseClickListener = new ProVersionClickListener(this, 2, 0);
        // Both listeners are assigned before invalidateAll, so the pass it schedules finds them
        // non-null when it attaches them.
        buyClickListener = new ProVersionClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, then acts on the copy. A concurrent invalidateAll
        // sets the flags again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a pass after invalidateAll carries 0x2, so the listeners are attached then. Passes
        // with clear flags leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyButton.setOnClickListener(buyClickListener);
            this.restoreButton.setOnClickListener(purchaseClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the bit that executeBindings tests before attaching the listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Public, as callers that set viewModel schedule the pass themselves. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Ids other than 1 and 2 fall through the switch with no effect.
        switch (sourceId) {
            case 1: {
                ProVersionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // The cast throws ClassCastException if the view model holds a different
                    // helper type.
                    AnalyticsHelperImpl analyticsHelper = (AnalyticsHelperImpl) viewModel.analyticsHelper;
                    Bundle bundle = new Bundle();
                    // Logs the click with an empty bundle before the purchase event is posted.
                    analyticsHelper.analytics.logEvent(bundle, "purchase_button_click");
                    Object[] logArgs = new Object[0];
                    Logger.log(logArgs);
                    // A fresh Event is posted on each click, so each click makes a new value for
                    // observers of purchaseResult.
                    viewModel.purchaseResult.setValue(new Event());
                }
                break;
            }
            case 2: {
                ProVersionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // The restore button posts a fresh Event to errorMessage; nothing else happens
                    // on this path.
                    viewModel.errorMessage.setValue(new Event());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is a plain field here, not a binding variable, so setVariable refuses every
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
