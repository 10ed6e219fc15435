// Stand-in for Helidon's io.helidon.service.registry.Qualifier, written from its callers in this project.
package io.helidon.service.registry;

/**
 * A qualifier of a service.
 */
public interface Qualifier {
}
