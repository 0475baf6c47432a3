/*
 * Serializes through one shared $serializer: Companion.serializer returns INSTANCE, built with
 * this class and its qualified name.
 */
package bitpit.launcher.ataglance;

import app.db.FieldSerializer;
import kotlinx.serialization.KSerializer;

/**
 * One element of a clock style.
 */
public final class ClockStyleElement {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ClockStyleElement> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldSerializer<ClockStyleElement> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE is the only serializer and Companion.serializer always returns the
         * same object.
         */
        private $serializer() {
            super("bitpit.launcher.ataglance.ClockStyleElement", ClockStyleElement.class);
        }
    }
}
