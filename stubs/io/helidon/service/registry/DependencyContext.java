// Stand-in for Helidon's io.helidon.service.registry.DependencyContext, written from its callers in this project.
package io.helidon.service.registry;

/**
 * Gives a service being created the values of its dependencies.
 */
public interface DependencyContext {
    /**
     * Value of a dependency.
     *
     * @param dependency the dependency
     * @param <T>        type of the value
     * @return the value
     */
    <T> T dependency(Dependency dependency);
}
