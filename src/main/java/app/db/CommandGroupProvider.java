/*
 * A ValueProvider that returns the same CommandGroup on every get.
 */
package app.db;

/**
 * Provides one command group.
 */
public final class CommandGroupProvider implements ValueProvider {
    public final CommandGroup group;

    public CommandGroupProvider(CommandGroup group) {
        this.group = group;
    }

    @Override
    public Object get() {
        return group;
    }
}
