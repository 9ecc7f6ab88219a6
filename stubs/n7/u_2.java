package n7;

import android.widget.EditText;

/**
 * Stand-in for material's password-toggle end-icon delegate (package-private in
 * com.google.android.material.textfield), whose click handler R8 merged into
 * app.definition.ActionClickListener's default case. The app creates none.
 */
public class u_2 {
    /** The password field whose masking the end icon toggles. */
    public EditText f;

    /** Refreshes the end icon after the masking changed. */
    public void q() {
    }
}
