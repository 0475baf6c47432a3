package bitpit.launcher.ataglance;

import app.db.FieldSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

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

    public String type;

    public static final class $serializer extends FieldSerializer<ClockStyleElement> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.ataglance.ClockStyleElement", ClockStyleElement.class, new String[]{"type"}, StringSerializer.INSTANCE);
        }
    }
}
