/*
 * Shows a form for requesting a feature, with a two-choice type grid and a text box. Choosing the
 * send menu item logs an analytics event and passes a title, plus a body of device details, the
 * selected type and the typed text, to ViewUtils.sendFeedback. The grid keeps the height its
 * layout gives it. The Hilt component manager is created lazily, and analyticsHelper must be
 * filled before send is used.
 */
package com.synorio.chemistry.ui.settings;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHelper;

import util.ContextAvailableCallback;

import checks.KotlinChecks;

import com.synorio.chemistry.R;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import settingsui.ChoiceItemClickListener;

import app.util.ViewUtils;

import java.util.ArrayList;

public final class RequestFeatureActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Labels for the grid adapter; positions follow insertion order, so 0 is "Feature" and 1 is
     * "Content".
     */
    public final ArrayList items = new ArrayList();
    /**
     * Initially checked position, matching the "Feature" value onCreate gives to type.
     */
    public static final int defaultIndex;

    public String type;
    public EditText editText;

    public AnalyticsHelper analyticsHelper;

    /**
     * Volatile so the manager created under the lock is visible to the unlocked null check in
     * generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RequestFeatureActivity() {
        // Registers a callback for when the context becomes available; the 8 is passed through
        // unchanged.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with KotlinChecks.getActivityFactory, so ViewModels requested
        // here go through that wrapper.
        return KotlinChecks.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_feature);
        type = "Feature";
        View view = this.findViewById(R.id.request_type);
        KotlinChecks.checkNotNullExpressionValue(view, "findViewById(R.id.request_type)");
        GridView request_type = (GridView) view;

        view = findViewById(R.id.request_content);
        KotlinChecks.checkNotNullExpressionValue(view, "findViewById(R.id.request_content)");
        editText = (EditText) view;

        items.add("Feature");
        items.add("Content");
        request_type.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, items));
        // Needs the adapter set first so that position 0 exists to be checked.
        request_type.setItemChecked(defaultIndex, true);
        request_type.setFocusable(false);
        request_type.setOnItemClickListener(new ChoiceItemClickListener(this, request_type, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        // analyticsHelper, type and editText are checked in that order; any null one throws, and
        // the "Feedback" event is logged before type and editText are checked.
        if (item.getItemId() == R.id.send) {
            AnalyticsHelper helper = this.analyticsHelper;
            if (helper != null) {
                KotlinChecks.logEvent(helper, "Feedback");
                String currentType = this.type;
                if (currentType != null) {
                    EditText contentView = this.editText;
                    String content;
                    if (contentView != null) {
                        content = contentView.getText().toString();
                    } else {
                        KotlinChecks.throwUninitializedPropertyAccessException("mEditText");
                        throw null;
                    }

                    String brand = Build.BRAND;
                    String model = Build.MODEL;
                    String release = Build.VERSION.RELEASE;
                    int sdk = Build.VERSION.SDK_INT;
                    String title = "Chemistry - Request a Feature";
                    // Same body layout as the issue report; only the title differs.
                    ViewUtils.sendFeedback(this, title, new StringBuilder("----------------------------\nDevice: ").append(brand).append(" ").append(model).append("\nDevice OS Version: ").append(release).append(" (").append(sdk).append(")\nApp Version: 1.4.0 (211400)\nType: ").append(currentType).append("\n----------------------------\n\n").append(content).toString());

                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
            } else {
                KotlinChecks.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }
        // Runs for every item, including send after dispatch, so the base class supplies the
        // result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        KotlinChecks.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = this.getMenuInflater();
        int menuRes = R.menu.menu_report;
        // Uses the same menu resource as the issue report, which supplies the send item whose id
        // onOptionsItemSelected checks.
        menuInflater.inflate(menuRes, menu);
        return true;
    }

    static {
        defaultIndex = 0;
    }
}
