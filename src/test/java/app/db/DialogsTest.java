/*
 * Checks the dialogs and icons that UpgradeStep and ShortcutDbTask build under Robolectric. A task
 * fills a DialogView or LauncherDialog, show turns that into an AlertDialog, and the dialog's
 * shadow exposes its title, message, custom view and buttons. The integer passed to the task's
 * constructor picks which dialog or icon is produced, and the texts asserted are the English
 * strings each choice resolves to. The restricted-settings test also follows a button click
 * through the main looper to the activity it starts.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Application ctx = RuntimeEnvironment.getApplication();

    /**
     * The view must be filled by task.run before show, because show builds the AlertDialog from
     * what the task put into the view.
     */
    private AlertDialog show(DbTask task) {
        DialogView view = new DialogView(ctx);
        task.run(view);
        return view.show();
    }

    /**
     * getButton returns a button only once the dialog is shown, so callers pass dialogs that show
     * returned.
     */
    private static String button(AlertDialog d, int which) {
        return d.getButton(which).getText().toString();
    }

    @Test
    public void deepLinkCheckDialogs() {
        // Type 20 gives an explanatory dialog, not a result; type 22 gives a success dialog with
        // an Okay button.
        AlertDialog d = show(new UpgradeStep(20));
        assertEquals("Check deep links", shadowOf(d).getTitle().toString());
        assertEquals("Cannot check that on below Android 12", shadowOf(d).getMessage().toString());
        d = show(new UpgradeStep(22));
        assertEquals("Success", shadowOf(d).getTitle().toString());
        assertEquals("Okay", button(d, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void searchProviderIcons() {
        // For icons, run takes the context and returns a drawable whose layer 0 is a ColorDrawable
        // background and layer 1 the foreground.
        LayeredIcon wolfram = (LayeredIcon) new UpgradeStep(27).run(ctx);
        assertEquals(2, wolfram.getNumberOfLayers());
        assertEquals(0xFFDD1100, ((ColorDrawable) wolfram.getDrawable(0)).getColor());
        assertNotNull(wolfram.getDrawable(1));
        LayeredIcon youtube = (LayeredIcon) new UpgradeStep(25).run(ctx);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) youtube.getDrawable(0)).getColor());
        // Any unlisted type gives the same icon as 28.
        LayeredIcon own = (LayeredIcon) new UpgradeStep(28).run(ctx);
        LayeredIcon other = (LayeredIcon) new UpgradeStep(99).run(ctx);
        assertEquals(0xFF1E5AA8, ((ColorDrawable) own.getDrawable(0)).getColor());
        assertEquals(0xFF1E5AA8, ((ColorDrawable) other.getDrawable(0)).getColor());
        // Matching constant states show that both foregrounds come from the same source drawable,
        // not only that the backgrounds share a colour.
        assertSame(own.getDrawable(1).getConstantState(), other.getDrawable(1).getConstantState());
    }

    @Test
    public void inviteDialogFormatsItsMessage() {
        // Type 4 asks for the account email, and the message is compared after formatting.
        AlertDialog d = show(new ShortcutDbTask(4));
        assertEquals("Please enter the email address of your account. We need it to send your invite.", shadowOf(d).getMessage().toString());
        assertEquals("Continue", button(d, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void loadingDialogShowsProgressAndCannotBeCancelled() {
        AlertDialog d = show(new ShortcutDbTask(5));
        assertEquals("Loading…", shadowOf(d).getTitle().toString());
        // The dialog must not be cancellable, and its custom view is the ProgressBar itself, with
        // no wrapping layout.
        assertFalse(shadowOf(d).isCancelable());
        assertEquals(ProgressBar.class, shadowOf(d).getView().getClass());
    }

    @Test
    public void restrictedSettingsPositiveButtonOpensAppDetails() {
        AlertDialog d = show(new ShortcutDbTask(17));
        assertEquals("Restricted settings", shadowOf(d).getTitle().toString());
        assertEquals("Allow restricted settings first. Read the article", button(d, AlertDialog.BUTTON_POSITIVE));
        assertEquals("I read the article", button(d, AlertDialog.BUTTON_NEUTRAL));
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled before the started activity is read.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(ctx).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data URI names this app's own package, so the settings screen opens on this app's
        // details page.
        assertEquals("package:" + ctx.getPackageName(), started.getDataString());
    }

    @Test
    public void setDefaultLauncherDialogListsItsItems() {
        // LauncherDialog is filled and shown directly because its body is a custom layout, not a
        // plain message.
        LauncherDialog dialog = new LauncherDialog(ctx);
        new ShortcutDbTask(21).run(dialog);
        AlertDialog d = dialog.show();
        assertEquals("Almost done", shadowOf(d).getTitle().toString());
        LinearLayout body = (LinearLayout) shadowOf(d).getView();
        assertEquals("Set this launcher as your default home app.", ((TextView) body.getChildAt(0)).getText().toString());
        String[] titles = {"A new home", "Launch apps", "Revert back"};
        // The body holds the intro text first and then one row per item, so the child count is one
        // more than the number of titles.
        assertEquals(1 + titles.length, body.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // Each row puts the icon at index 0 and, at index 1, a vertical text column whose
            // first child is the title.
            LinearLayout row = (LinearLayout) body.getChildAt(i + 1);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            assertEquals(titles[i], ((TextView) texts.getChildAt(0)).getText().toString());
            assertNotNull(((android.widget.ImageView) row.getChildAt(0)).getDrawable());
        }
        assertEquals("Set as default", button(d, AlertDialog.BUTTON_POSITIVE));
        assertEquals("I am unsure", button(d, AlertDialog.BUTTON_NEGATIVE));
    }
}
