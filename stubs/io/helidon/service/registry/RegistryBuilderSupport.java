// Stand-in for Helidon's io.helidon.service.registry.RegistryBuilderSupport, written from its callers in this project.
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

import java.util.List;
import java.util.Optional;

/**
 * Service discovery for builders.
 */
public final class RegistryBuilderSupport {
    private static ServiceRegistry classPathRegistry;

    private RegistryBuilderSupport() {
    }

    /**
     * Services of a contract for a builder's list.
     *
     * @param registry         registry the builder was given, else one registry of the class path is used
     * @param contract         the contract
     * @param discoverServices whether to discover services at all
     * @param <T>              type of the services
     * @return the services, or an empty list when discovery is off
     */
    public static <T> List<T> serviceList(Optional<ServiceRegistry> registry,
                                          TypeName contract,
                                          boolean discoverServices) {
        if (!discoverServices) {
            return List.of();
        }
        return registry.orElseGet(RegistryBuilderSupport::classPathRegistry).all(contract);
    }

    private static synchronized ServiceRegistry classPathRegistry() {
        if (classPathRegistry == null) {
            classPathRegistry = ServiceRegistry.create();
        }
        return classPathRegistry;
    }
}
