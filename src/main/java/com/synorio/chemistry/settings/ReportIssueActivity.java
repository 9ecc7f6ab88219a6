/*
 * Collects an issue report and hands it to an email app. onCreate fills a single-choice grid with
 * four report types, sizes the grid from one measured cell and checks the first type. The grid's
 * click listener and setReportType keep reportType in step with the checked cell. When the send
 * action is picked, onOptionsItemSelected joins the app version, device data, reportType and the
 * typed text into a mail body and opens a chooser of email clients.
 */
package com.synorio.chemistry.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.synorio.chemistry.R;

import java.util.ArrayList;

public class ReportIssueActivity extends AppCompatActivity{

    public GridView typeGrid;
    /**
     * Each entry's index is the position that setReportType maps back to the same string, so
     * reordering or adding entries needs a matching change there.
     */
    public ArrayList<String> types = new ArrayList<>();
    public String reportType;
    public ArrayAdapter<String> adapter;
    public EditText contentField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);

        typeGrid = findViewById(R.id.report_type);
        contentField = findViewById(R.id.report_content);

        types.add("Feature");
        types.add("Interface");
        types.add("Bug");
        types.add("Other");

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, types);
        typeGrid.setAdapter(adapter);

        // Grow the grid so every row (two per line) is visible
        ListAdapter gridViewAdapter = typeGrid.getAdapter();
        if (gridViewAdapter != null) {
            int items = gridViewAdapter.getCount();

            // Only the first cell is measured, so every cell is taken to be its height; measure(0,
            // 0) passes unspecified specs and gives the natural height.
            View listItem = gridViewAdapter.getView(0, null, typeGrid);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight();

            // items / 2 is integer division: with the four types, 4 / 2 = 2, plus 1.0 gives 3, so
            // the grid is three cell heights tall; two or fewer items keep one height.
            if( items > 2 ){
                totalHeight *= (int) (items / 2 + 1.0F);
            }

            ViewGroup.LayoutParams layoutParams = typeGrid.getLayoutParams();
            layoutParams.height = totalHeight;
            typeGrid.setLayoutParams(layoutParams);
        }

        // reportType is set to match the checked first cell, so sending without a tap reports
        // "Feature".
        typeGrid.setItemChecked(0, true);
        typeGrid.setFocusable(false);
        setReportType(0);

        typeGrid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the grid's checked position rather than the tapped one; a value outside
                // 0–3, such as -1 when nothing is checked, leaves reportType unchanged.
                int checked = typeGrid.getCheckedItemPosition();
                setReportType(checked);
            }
        });
    }

    /**
     * Maps a grid position to its type string; any other position keeps the previous value, which
     * is null only before the first call.
     */
    public final void setReportType(int pos) {
        switch (pos) {
            case 0:
                reportType = "Feature";
                break;
            case 1:
                reportType = "Interface";
                break;
            case 2:
                reportType = "Bug";
                break;
            case 3:
                reportType = "Other";
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_report, menu);

        menu.findItem(R.id.send).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.send) {
            // bodyText stays null if the package lookup throws, and the mail then carries a null
            // text extra.
            String requestString, version, content, bodyText = null;
            requestString = reportType;
            content = contentField.getText().toString();
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // For example "App Version: <name>\nDevice: <brand><model> (<release>)\nType:
                // Bug\n\n", then nine spaces and the typed text; brand and model have no space
                // between them.
                bodyText = "App Version: " + version + "\nDevice: " + Build.BRAND + Build.MODEL + " (" + Build.VERSION.RELEASE + ")" + "\nType: " + requestString + "\n\n         " + content;
            } catch (PackageManager.NameNotFoundException ignored) {}

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Chemistry - Report an Issue");
            intent.putExtra(Intent.EXTRA_TEXT, bodyText);
            startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)));
        }

        return super.onOptionsItemSelected(item);
    }
}
