package n7;

/**
 * Stand-in for material's dropdown-menu end-icon delegate (package-private in
 * com.google.android.material.textfield), whose click handler R8 merged into
 * app.definition.ActionClickListener case 5. The app creates none.
 */
public class k_2 {
    /** Opens or closes the dropdown. */
    public void u() {
    }
}
