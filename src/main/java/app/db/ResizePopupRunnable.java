/*
 * A Runnable that works on the owner's popup, list and anchor. It runs only while the popup is
 * showing: it measures the list against the anchor's width and the display height, then resizes
 * the popup to fit.
 */
package app.db;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Lets a shown drop-down no longer make room for the input method and sizes it to its whole list
 * (at most the screen's height).
 */
public final class ResizePopupRunnable implements Runnable {
    public final DropDownPopup owner;

    public ResizePopupRunnable(DropDownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupWindow popup = owner.popup;
        // When the popup is not showing nothing is done, so a run that arrives after the popup is
        // dismissed changes nothing.
        if (!popup.isShowing()) {
            return;
        }
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        int maxHeight = owner.anchor.getResources().getDisplayMetrics().heightPixels;
        // AT_MOST specs cap the list at the anchor's width and the display height while still
        // letting it be smaller.
        owner.list.measure(View.MeasureSpec.makeMeasureSpec(owner.anchor.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        // A width of -1 keeps the popup's current width; only the height changes, to the measured
        // height of the list.
        popup.update(owner.anchor, -1, owner.list.getMeasuredHeight());
    }
}
