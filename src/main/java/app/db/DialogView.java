/*
 * Collects a dialog's title, message, icon, progress flag and up to two buttons in package-visible
 * fields, then show() turns them into an android.app.AlertDialog in one pass. The State object
 * controls cancellation by the back key and by outside touches alike. It is read only when show()
 * runs, so it must be set before that call.
 */
package app.db;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The app's own dialog builder: tasks fill it in (see DialogHelper), then show() puts it on
 * screen as an android.app.AlertDialog.
 */
public final class DialogView {
    public final Context context;
    public final State state = new State();
    CharSequence title;
    CharSequence message;
    int iconRes;
    CharSequence positiveText;
    DialogAction positiveAction;
    CharSequence neutralText;
    DialogAction neutralAction;
    boolean progress;

    public DialogView(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Builds and shows the dialog; a button runs its DialogAction on this dialog when pressed. */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context)
                .setTitle(this.title)
                .setMessage(this.message)
                .setCancelable(this.state.dismissible);
        // Zero means no icon, because Android never assigns resource id 0.
        if (this.iconRes != 0) {
            builder.setIcon(this.iconRes);
        }
        if (this.progress) {
            builder.setView(new ProgressBar(this.context));
        }
        // A button is added only when its text is set. The listener ignores the clicked dialog and
        // button index and passes the action, with this builder's context, to DialogAction.runOn.
        if (this.positiveText != null) {
            builder.setPositiveButton(this.positiveText, (d, which) -> DialogAction.runOn(this.positiveAction, this.context));
        }
        if (this.neutralText != null) {
            builder.setNeutralButton(this.neutralText, (d, which) -> DialogAction.runOn(this.neutralAction, this.context));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(this.state.dismissible);
        dialog.show();
        return dialog;
    }

    /** Whether the user may cancel the dialog (back key, touch outside). */
    public static final class State {
        public boolean dismissible = true;
    }
}
