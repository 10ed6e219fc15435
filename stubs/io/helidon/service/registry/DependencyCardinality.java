// Stand-in for Helidon's io.helidon.service.registry.DependencyCardinality, written from its callers in this project.
package io.helidon.service.registry;

/**
 * How many services a dependency takes.
 */
public enum DependencyCardinality {
    /**
     * All services of the contract, as a list.
     */
    LIST
}
