// Stand-in for Helidon's io.helidon.common.types.ResolvedType, written from its callers in this project.
package io.helidon.common.types;

/**
 * A type with its generic arguments resolved, such as a service contract.
 *
 * @param name the type name
 */
public record ResolvedType(String name) {
    /**
     * Resolved type from a string.
     *
     * @param name the type name
     * @return resolved type
     */
    public static ResolvedType create(String name) {
        return new ResolvedType(name);
    }
}
