/*
 * Watches the scroll state of a DropDownPopup's list and re-runs the owner's resize runnable when
 * a touch scroll starts. It does this only while the popup's input method mode is not
 * INPUT_METHOD_NOT_NEEDED and the popup has content.
 */
package app.db;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup owner;

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public PopupScrollListener(DropDownPopup owner) {
        this.owner = owner;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ResizePopupRunnable showDropDown = this.owner.resizePopupRunnable;
        PopupWindow popup = this.owner.popup;
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED && popup.getContentView() != null) {
            // Removing pending callbacks first stops a queued copy of the same runnable from
            // running again after this direct call.
            this.owner.handler.removeCallbacks(showDropDown);
            showDropDown.run();
        }
    }
}
