package app.welnorel;

import java.lang.reflect.Field;

/**
 * Finds the declared {@code mResources} field in a class or its superclasses.
 */
public final class ResourceFieldLookup {

    /**
     * Returns the nearest declaration walking up from clazz. If no class has it, the exception
     * from the top of the hierarchy is thrown.
     */
    public static final Field findResourcesField(Class<?> clazz) throws NoSuchFieldException {
        try {
            return clazz.getDeclaredField("mResources");
        } catch (final NoSuchFieldException e) {
            final Class<?> superclass = clazz.getSuperclass();
            if (superclass == null) {
                throw e;
            }

            return findResourcesField(superclass);
        }
    }
}
