/*
 * Shows a form for reporting an issue: a single-choice grid of four report types, a text box and a
 * send menu action. onCreate fills the grid, sizes its height and wires its clicks.
 * onOptionsItemSelected later reads the type and editText fields, logs an analytics event and
 * passes a title and a device-info body to ViewUtils.sendFeedback. The analyticsHelper field must
 * be set before send is chosen, and the Hilt component manager is built lazily on first request.
 */
package com.synorio.chemistry.ui.settings;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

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

public final class ReportIssueActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Backing list for the grid's adapter; onCreate appends the four labels, so their insertion
     * order fixes each item's position.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Position checked when the screen opens; position 0 holds "Feature", which matches the value
     * onCreate gives to type.
     */
    public static final int defaultIndex;

    public String type;
    public EditText editText;

    public AnalyticsHelper analyticsHelper;

    /**
     * Volatile so a manager written inside the lock is seen by threads that read it outside the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ReportIssueActivity() {
        // Registers a callback that runs once the activity has a context; the 7 is passed through
        // as given.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 7));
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
        // Passes the default factory through KotlinChecks.getActivityFactory, so ViewModels
        // obtained from this activity use that wrapped factory.
        return KotlinChecks.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);
        // Starts the selected type at the first grid label, in step with the default checked
        // position.
        type = "Feature";
        View view = this.findViewById(R.id.report_type);
        KotlinChecks.checkNotNullExpressionValue(view, "findViewById(R.id.report_type)");
        GridView report_type = (GridView) view;


        view = findViewById(R.id.report_content);
        KotlinChecks.checkNotNullExpressionValue(view, "findViewById(R.id.report_content)");
        editText = (EditText) view;

        items.add("Feature");
        items.add("Interface");
        items.add("Bug");
        items.add("Other");
        ListAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, items);
        report_type.setAdapter(adapter);

        // Size the grid so that all of its two-column rows are visible.
        ListAdapter listAdapter = report_type.getAdapter();
        if (listAdapter != null) {
            int numberOfItems = listAdapter.getCount();
            // Measures only the first row view with unspecified specs (0, 0) and uses its height
            // for every row.
            View listItem = listAdapter.getView(0, (View) null, report_type);
            listItem.measure(0, 0);
            int listItemHeight = listItem.getMeasuredHeight();
            // Example: 4 items at 48 px each give 4 / 2 + 1 = 3 heights, so 144 px; with 1 or 2
            // items a single height is used.
            int totalItemsHeight = numberOfItems > 2 ? listItemHeight * (numberOfItems / 2 + 1) : listItemHeight;
            ViewGroup.LayoutParams layoutParams = report_type.getLayoutParams();
            layoutParams.height = totalItemsHeight;
            report_type.setLayoutParams(layoutParams);
        }
        // Comes after setAdapter, since checking an item needs the adapter's positions.
        report_type.setItemChecked(defaultIndex, true);
        report_type.setFocusable(false);
        report_type.setOnItemClickListener(new ChoiceItemClickListener(this, report_type, 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        // The fields are checked in order: analyticsHelper, then type, then editText. A null one
        // throws, and nothing is sent, although the event is already logged before type is
        // checked.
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
                    String title = "Chemistry - Report an Issue";
                    // Body layout: a dashed rule, brand and model, the OS release with its SDK
                    // level, the fixed app version, the chosen type, another rule, a blank line,
                    // then the typed text.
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
        // Reached for every item, including send after the feedback has been dispatched, so the
        // base class decides the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        KotlinChecks.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = this.getMenuInflater();
        int menuRes = R.menu.menu_report;
        // Returning true below makes the inflated menu appear.
        menuInflater.inflate(menuRes, menu);
        return true;
    }

    static {
        defaultIndex = 0;
    }
}
