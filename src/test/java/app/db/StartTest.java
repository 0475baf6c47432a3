/*
 * One test boots the Robolectric application and both activities. It checks the database schema
 * through the application's open handle and prints each screen's view tree. Table names come from
 * sqlite_master, and describe renders each activity's content view as an indented tree for the
 * console.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bitpit.launcher.core.LauncherApplication;
import bitpit.launcher.themes.ThemesActivity;
import bitpit.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: the application opens its database, then both activities come
 * up. Prints what each shows; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsApplicationAndBothScreens() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        List<String> tables = new ArrayList<>();
        // sqlite_master holds one row per schema object. The type filter drops indexes, views and
        // triggers, ORDER BY keeps the printed list stable, and try-with-resources closes the
        // cursor.
        try (Cursor cursor = app.database.db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        System.out.println("LauncherApplication: database version " + app.database.version + ", tables " + tables);
        // This is pinned to schema version 60, so it must change whenever the database version
        // does.
        assertEquals(60, app.database.version);
        // Only these two tables are required; others may exist.
        assertTrue(tables.contains("Shortcut") && tables.contains("Purchase"));

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // android.R.id.content is the frame the activity's layout is placed in, so the tree starts
        // just above the app's own views.
        System.out.println("HomeActivity shows:\n" + describe(home.findViewById(android.R.id.content), ""));
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        PreviewTransform preview = (PreviewTransform) themes.previewModel.previewState.value;
        System.out.println("ThemesActivity shows:\n" + describe(themes.findViewById(android.R.id.content), "")
                + "  preview of " + preview.width + "x" + preview.height + " at scale " + preview.scale);
        // Only a positive scale is required here; the exact numbers are checked in ScreensTest.
        assertTrue(preview.scale > 0);
    }

    /**
     * Renders a view and its subtree in pre-order, one line per view. Each line gives the class
     * name and laid-out size, plus quoted text for any TextView. Children follow in index order,
     * indented two more spaces per level, e.g. "FrameLayout 480x800" then "  TextView 120x40
     * "Hi"".
     */
    private static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
