/*
 * Shows each string of the activity's headers array as one row inflated from list_top_side, so the
 * row count is the array length. Every method that needs the array reads the headers field from
 * the activity again rather than keeping a copy, and a null headers makes each of them raise an
 * uninitialized-property exception instead of returning.
 */
package topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synorio.chemistry.R;
import com.synorio.chemistry.ui.topic.TopicsViewActivity;

import checks.KotlinChecks;

public final class TopSideAdapter extends BaseAdapter {
   public final TopicsViewActivity activity;

   public TopSideAdapter(TopicsViewActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final int getCount() {
      String[] header = this.activity.headers;
      if (header == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("header");
         throw null;
      } else {
         return header.length;
      }
   }

   @Override
   public final Object getItem(int position) {
      String[] header = this.activity.headers;
      if (header == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("header");
         throw null;
      } else {
         return header[position];
      }
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so an id names the same header only while the headers
      // array keeps its order.
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      KotlinChecks.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = this.activity.getLayoutInflater();
      // A new row is inflated on every call instead of reusing the supplied view, and with a null
      // root the row is not given layout params from the parent.
      convertView = inflater.inflate(R.layout.list_top_side, (ViewGroup) null);
      TextView topSideText = (TextView)convertView.findViewById(R.id.topSideText);
      String[] list = this.activity.headers;
      if (list == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("header");
         throw null;
      } else {
         // The position indexes straight into headers, so it must be below headers.length, the
         // value getCount reported.
         topSideText.setText(list[position]);
         return convertView;
      }
   }
}
