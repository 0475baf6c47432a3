package app.db;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.function.Consumer;

/** Told of each WindowLayoutInfo of the activity it is registered for. */
public interface LayoutListener extends Consumer<WindowLayoutInfo> {
}
