// Stand-in for Helidon's io.helidon.service.registry.FactoryType, written from its callers in this project.
package io.helidon.service.registry;

/**
 * What the instance of a service descriptor is.
 */
public enum FactoryType {
    /**
     * The instance is the service.
     */
    SERVICE,
    /**
     * The instance is a {@link java.util.function.Supplier} of the service.
     */
    SUPPLIER
}
