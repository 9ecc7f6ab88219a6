package n7;

import android.widget.EditText;

/**
 * Stand-in for material's clear-text end-icon delegate (package-private in
 * com.google.android.material.textfield), whose click handler R8 merged into
 * app.definition.ActionClickListener case 4. The app creates none; members as that case reads them.
 */
public class d_2 {
    /** The text field whose text the end icon clears. */
    public EditText i;

    /** Refreshes the end icon after the text changed. */
    public void q() {
    }
}
