// Stand-in for Helidon's io.helidon.common.types.TypeName, written from its callers in this project.
package io.helidon.common.types;

/**
 * Name of a type, such as {@code java.util.List<java.lang.String>}.
 *
 * @param name the type name
 */
public record TypeName(String name) {
    /**
     * Type name from a string.
     *
     * @param name the type name
     * @return type name
     */
    public static TypeName create(String name) {
        return new TypeName(name);
    }
}
