// Stand-in for Helidon's io.helidon.builder.api.Prototype, written from its callers in this project.
package io.helidon.builder.api;

/**
 * Types of a prototype (a configuration built by a builder).
 */
public final class Prototype {
    private Prototype() {
    }

    /**
     * Marks a prototype.
     */
    public interface Api {
    }

    /**
     * Builder of a prototype.
     *
     * @param <BUILDER>   type of the builder
     * @param <PROTOTYPE> type of the prototype
     */
    public interface Builder<BUILDER, PROTOTYPE> {
        /**
         * Build the prototype.
         *
         * @return prototype
         */
        PROTOTYPE buildPrototype();
    }
}
