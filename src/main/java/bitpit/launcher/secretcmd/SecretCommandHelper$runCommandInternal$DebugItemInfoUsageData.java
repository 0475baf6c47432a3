/*
 * Holds one serializer instance, and its private constructor rules out others. The serial name
 * writes the nesting with dots, while the Java class name uses dollar signs, so the two strings
 * differ.
 */
package bitpit.launcher.secretcmd;

import app.db.FieldSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public static final class $serializer extends FieldSerializer<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData", SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.class);
        }
    }
}
