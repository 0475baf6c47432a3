/*
 * Companion.serializer returns the one $serializer, built from SerializedStyle's qualified name
 * and class.
 */
package bitpit.launcher.ataglance;

import app.db.FieldSerializer;
import kotlinx.serialization.KSerializer;

/**
 * A stored at-a-glance style.
 */
public final class SerializedStyle {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<SerializedStyle> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldSerializer<SerializedStyle> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE is the only serializer for SerializedStyle and Companion.serializer
         * always returns that object.
         */
        private $serializer() {
            super("bitpit.launcher.ataglance.SerializedStyle", SerializedStyle.class);
        }
    }
}
