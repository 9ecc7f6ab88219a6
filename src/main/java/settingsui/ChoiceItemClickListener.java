/*
 * Stores a report type string on the hosting settings screen when a grid item is clicked. Type 0
 * targets ReportIssueActivity, and any other type targets RequestFeatureActivity.
 */
package settingsui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.synorio.chemistry.ui.settings.ReportIssueActivity;
import com.synorio.chemistry.ui.settings.RequestFeatureActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
	public final int type;
	public final AppCompatActivity activity;
	public final GridView listView;

	public ChoiceItemClickListener(AppCompatActivity activityRef, GridView gridView, int type) {
		this.type = type;
		this.activity = activityRef;
		this.listView = gridView;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		String selection = "";
		int type = this.type;
		AbsListView absListView = this.listView;
		AppCompatActivity activityRef = this.activity;
		switch (type) {
			case 0: {
				// The activity must be a ReportIssueActivity for type 0, or the cast throws.
				ReportIssueActivity reportIssueActivity = (ReportIssueActivity) activityRef;
				int index = ReportIssueActivity.defaultIndex;
				// Uses the grid's checked position rather than the clicked one: 0 Feature, 1
				// Interface, 2 Bug, 3 Other; any other value, including -1 when nothing is
				// checked, stores the empty string.
				int checkedItemPosition = absListView.getCheckedItemPosition();
				if (checkedItemPosition != 0) {
					if (checkedItemPosition != 1) {
						if (checkedItemPosition != 2) {
							if (checkedItemPosition == 3) {
								selection = "Other";
							}
						} else {
							selection = "Bug";
						}
					} else {
						selection = "Interface";
					}
				} else {
					selection = "Feature";
				}
				reportIssueActivity.type = selection;
				return;
			}
			default: {
				RequestFeatureActivity requestFeatureActivity = (RequestFeatureActivity) activityRef;
				int index = RequestFeatureActivity.defaultIndex;
				// Only position 0 (Feature) and position 1 (Content) are mapped; anything else
				// stores the empty string.
				int checkedItemPosition = absListView.getCheckedItemPosition();
				if (checkedItemPosition != 0) {
					if (checkedItemPosition == 1) {
						selection = "Content";
					}
				} else {
					selection = "Feature";
				}
				requestFeatureActivity.type = selection;
				return;
			}
		}
	}
}
