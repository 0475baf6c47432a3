/*
 * Gathers a title with its icon, optional content text, item rows and up to two buttons. show()
 * lays these out in a vertical LinearLayout that becomes the AlertDialog's view. Buttons appear
 * only when their text is set.
 */
package app.db;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own dialog builder with a content text and a list of items (title, description,
 * icon) over a primary and a secondary button; show() puts it on screen as an AlertDialog.
 */
public final class LauncherDialog {
    public final Context context;
    CharSequence title;
    Drawable titleIcon;
    CharSequence content;
    final List<Item> items = new ArrayList<>();
    CharSequence primaryText;
    DialogAction primaryAction;
    CharSequence secondaryText;
    DialogAction secondaryAction;

    public LauncherDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title, Drawable icon) {
        this.title = title;
        this.titleIcon = icon;
    }

    /**
     * Resolves a drawable resource id through the dialog's context, applying that context's theme.
     */
    public Drawable getDrawable(int res) {
        return this.context.getDrawable(res);
    }

    public void setSecondaryButton(CharSequence text, DialogAction action) {
        this.secondaryText = text;
        this.secondaryAction = action;
    }

    /** Builds and shows the dialog: the content text, then one row per item, in order. */
    public AlertDialog show() {
        LinearLayout body = new LinearLayout(this.context);
        body.setOrientation(LinearLayout.VERTICAL);
        // Content text is added only when set, so it sits above the item rows.
        if (this.content != null) {
            TextView text = new TextView(this.context);
            text.setText(this.content);
            body.addView(text);
        }
        for (Item item : this.items) {
            // A LinearLayout is horizontal by default, so the icon sits to the left of the stacked
            // title and description.
            LinearLayout row = new LinearLayout(this.context);
            // The item's key becomes the row's tag, so a row can be matched back to its item.
            row.setTag(item.key);
            ImageView icon = new ImageView(this.context);
            icon.setImageDrawable(item.icon);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(this.context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this.context);
            title.setText(item.title);
            texts.addView(title);
            TextView description = new TextView(this.context);
            description.setText(item.description);
            texts.addView(description);
            row.addView(texts);
            body.addView(row);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setTitle(this.title).setIcon(this.titleIcon).setView(body);
        if (this.primaryText != null) {
            // Primary maps to the positive button and secondary to the negative. Each listener
            // ignores the clicked dialog and index and passes its action, with this context, to
            // DialogAction.runOn.
            builder.setPositiveButton(this.primaryText, (d, which) -> DialogAction.runOn(this.primaryAction, this.context));
        }
        if (this.secondaryText != null) {
            builder.setNegativeButton(this.secondaryText, (d, which) -> DialogAction.runOn(this.secondaryAction, this.context));
        }
        // The dialog is built anew on every show(), so later changes only appear after another
        // show().
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * One row of the list: the key for the row's tag, title and description as two stacked texts,
     * and the icon on the left.
     */
    static final class Item {
        final Object key;
        final CharSequence title;
        final CharSequence description;
        final Drawable icon;

        Item(Object key, CharSequence title, CharSequence description, Drawable icon) {
            this.key = key;
            this.title = title;
            this.description = description;
            this.icon = icon;
        }
    }
}
