/*
 * Collects a feature or content request and sends it by email. onCreate fills a single-choice grid
 * with two request types, checks the first and sets requestType to match; the grid's click
 * listener updates requestType from the checked cell. When the send action is picked,
 * onOptionsItemSelected builds a body from the app version, device data, requestType and the typed
 * text and opens a chooser of email clients.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.synorio.chemistry.R;

import java.util.ArrayList;

public class RequestFeatureActivity extends AppCompatActivity{

    public GridView typeGrid;
    public ArrayList<String> types = new ArrayList<>();
    public String requestType;
    public ArrayAdapter<String> adapter;
    public EditText contentField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_feature);

        typeGrid = findViewById(R.id.request_type);
        contentField = findViewById(R.id.request_content);

        // The switch in the click listener maps positions 0 and 1 to these same strings, so both
        // must change together.
        types.add("Feature");
        types.add("Content");

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, types);
        typeGrid.setAdapter(adapter);
        typeGrid.setItemChecked(0, true);
        typeGrid.setFocusable(false);
        // Set by hand to match the cell checked above, so sending without a tap reports "Feature".
        requestType = "Feature";

        typeGrid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int checked = typeGrid.getCheckedItemPosition();
                // Any checked position other than 0 or 1, including -1 when nothing is checked,
                // leaves requestType as it was.
                switch (checked){
                    case 0:
                        requestType = "Feature";
                        break;
                    case 1:
                        requestType = "Content";
                        break;
                }
            }
        });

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
            requestString = requestType;
            content = contentField.getText().toString();
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // The body reads "App Version", "Device" (brand and model joined with no space,
                // then the release in brackets), "Type", a blank line, nine spaces and the typed
                // text.
                bodyText = "App Version: " + version + "\nDevice: " + Build.BRAND + Build.MODEL + " (" + Build.VERSION.RELEASE + ")" + "\nType: " + requestString + "\n\n         " + content;
            } catch (PackageManager.NameNotFoundException ignore) {}

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Chemistry - Request a Feature");
            intent.putExtra(Intent.EXTRA_TEXT, bodyText);
            startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)));

        }

        // Every item, the send action included, still reaches the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
