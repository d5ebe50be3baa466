/*
 * Supplies dialog button click handlers whose behaviour is chosen by an integer kind fixed at
 * construction; the two shared instances cover kinds 0 and 1, and onClick branches on that kind on
 * every button press.
 */
package app.quarantine.user.details;

import android.content.DialogInterface;


public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public static final DialogButtonListener NO_OP = new DialogButtonListener(0);
    public static final DialogButtonListener NULL_CHECK = new DialogButtonListener(1);

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        // Kind 0 does nothing; kind 1 only rejects a null dialog; any other kind throws
        // NullPointerException on click.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (dialog == null) {
                throw new NullPointerException("<anonymous parameter 0>");
            }
            return;
        }
    }

    /**
     * The constructor accepts any int without checking, so an unsupported kind goes unnoticed
     * until its first click.
     */
    public DialogButtonListener(int kind) {
        this.kind = kind;
    }
}
