/*
 * Dialog button listener whose behaviour is set by the kind passed to the constructor: kinds 0 and
 * 1 leave the dialog alone, and any other kind dismisses it.
 */
package app.home;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        switch (kind) {

            // Nothing to do; the dialog closes on its own.
            case 0:
                break;
            case 1:
                break;
            default:
                d.dismiss();
                break;
        }
    }

}
