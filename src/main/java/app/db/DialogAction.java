/*
 * A DbTask whose run treats its argument as a Context and acts by kind: kind 3 opens the system
 * app-details screen for this app's own package, and every other kind does nothing; both return
 * Unit.
 */
package app.db;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/**
 * What a dialog button does when pressed, chosen by kind; run takes the dialog's Context.
 * Kind 3 opens this app's details page in the system settings, where restricted settings are
 * allowed.
 */
public final class DialogAction implements DbTask {
    public final int $type;

    /** arg and target come from the caller's form (6, null) and are not read. */
    public DialogAction(int type, int arg, Object target) {
        this.$type = type;
    }

    /** Runs the action, if there is one, for a pressed button. */
    static void runOn(DialogAction action, Context context) {
        // A null action means a button with no behaviour, so nothing runs.
        if (action != null) {
            action.run(context);
        }
    }

    @Override
    public Object run(Object obj) {
        Context context = (Context) obj;
        switch (this.$type) {
            case 3:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an
                // Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
