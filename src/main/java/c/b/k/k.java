package c.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** AppCompatActivity under its shrunk name: l() is getSupportActionBar(), a(toolbar) setSupportActionBar. */
public class k extends AppCompatActivity {
    public ActionBar l() {
        return getSupportActionBar();
    }

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
