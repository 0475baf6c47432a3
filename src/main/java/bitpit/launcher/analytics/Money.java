/*
 * Holds only its serializer: INSTANCE passes Money's qualified name and class to FieldSerializer
 * and is shared by all callers.
 */
package bitpit.launcher.analytics;

import app.db.FieldSerializer;

/**
 * An amount of money.
 */
public final class Money {
    public static final class $serializer extends FieldSerializer<Money> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.analytics.Money", Money.class);
        }
    }
}
