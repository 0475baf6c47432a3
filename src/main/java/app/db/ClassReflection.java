package app.db;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the Kotlin class of a Java class.
 */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass kotlinClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
