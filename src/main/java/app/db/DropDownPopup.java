/*
 * Builds a ListView over the given adapter inside a wrap-content PopupWindow and shows it under
 * the anchor. Pressing the popup schedules the shared resizePopupRunnable on the main-thread
 * handler and releasing cancels it, so the runnable runs only after a press held for
 * EXPAND_TIMEOUT ms. Both the scroll listener and the runnable are handed this popup.
 */
package app.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list shown in a PopupWindow below an anchor. While the input method may cover it, the list is
 * held to the space left; holding a touch on it for EXPAND_TIMEOUT ms, or a touch scroll
 * (PopupScrollListener, at once), resizes it over the input method.
 */
public final class DropDownPopup {
    public static final long EXPAND_TIMEOUT = 250;
    public final View anchor;
    public final ListView list;
    public final PopupWindow popup;
    /**
     * Uses the main looper so the delayed resize runs on the UI thread, whichever thread built the
     * popup.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResizePopupRunnable resizePopupRunnable = new ResizePopupRunnable(this);

    public DropDownPopup(Context context, View anchor, ListAdapter adapter) {
        this.anchor = anchor;
        this.list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnScrollListener(new PopupScrollListener(this));
        this.popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setTouchInterceptor((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Example: a press released after 200 ms removes the runnable before it fires,
                // while a press held for 250 ms lets it run.
                handler.postDelayed(resizePopupRunnable, EXPAND_TIMEOUT);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                handler.removeCallbacks(resizePopupRunnable);
            }
            // Returning false leaves the touch for the list to handle as usual.
            return false;
        });
    }

    public void show() {
        popup.showAsDropDown(anchor);
    }
}
