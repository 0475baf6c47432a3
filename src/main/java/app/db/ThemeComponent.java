/*
 * Exposes one shared serializer: Companion.serializer returns the $serializer singleton, which
 * passes this class and its qualified name to FieldSerializer.
 */
package app.db;

import kotlinx.serialization.KSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class ThemeComponent {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldSerializer<ThemeComponent> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE stays the only serializer.
         */
        private $serializer() {
            super("app.db.ThemeComponent", ThemeComponent.class);
        }
    }
}
