// Stand-in for Helidon's io.helidon.common.Generated, written from its callers in this project.
package io.helidon.common;

/**
 * Marks a type as generated.
 */
public @interface Generated {
    /**
     * The generator.
     *
     * @return generator type name
     */
    String value();

    /**
     * The type that triggered the generation.
     *
     * @return trigger type name
     */
    String trigger();
}
