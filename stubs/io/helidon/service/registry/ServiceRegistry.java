// Stand-in for Helidon's io.helidon.service.registry.ServiceRegistry, written from its callers in this project:
// it reads the descriptors listed in META-INF/helidon/service.registry and creates each service once.
package io.helidon.service.registry;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A registry of the services whose descriptors the class path lists.
 */
public final class ServiceRegistry {
    private final List<ServiceDescriptor<?>> descriptors;
    private final Map<ServiceDescriptor<?>, Object> services = new HashMap<>();

    private ServiceRegistry(List<ServiceDescriptor<?>> descriptors) {
        this.descriptors = descriptors;
    }

    /**
     * A registry of the descriptors named, one class name a line, in every
     * {@code META-INF/helidon/service.registry} on the class path.
     *
     * @return new registry
     */
    public static ServiceRegistry create() {
        ClassLoader loader = ServiceRegistry.class.getClassLoader();
        List<ServiceDescriptor<?>> descriptors = new ArrayList<>();
        try {
            Enumeration<URL> files = loader.getResources("META-INF/helidon/service.registry");
            while (files.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line : reader.lines().map(String::strip).filter(it -> !it.isEmpty()).toList()) {
                        descriptors.add((ServiceDescriptor<?>) Class.forName(line, true, loader)
                                .getField("INSTANCE")
                                .get(null));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load service descriptors", e);
        }
        descriptors.sort(Comparator.comparingDouble((ServiceDescriptor<?> it) -> it.weight()).reversed());
        return new ServiceRegistry(descriptors);
    }

    /**
     * All services of a contract, highest weight first.
     *
     * @param contract the contract
     * @param <T>      type of the services
     * @return the services
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> all(TypeName contract) {
        ResolvedType type = ResolvedType.create(contract.name());
        List<T> result = new ArrayList<>();
        for (ServiceDescriptor<?> descriptor : descriptors) {
            if (descriptor.contracts().contains(type)) {
                result.add((T) service(descriptor));
            }
        }
        return result;
    }

    private Object service(ServiceDescriptor<?> descriptor) {
        Object service = services.get(descriptor);
        if (service == null) {
            service = descriptor.instantiate(new DependencyContext() {
                @Override
                public <T> T dependency(Dependency dependency) {
                    return (T) all(dependency.contract());
                }
            }, null);
            if (descriptor.factoryType() == FactoryType.SUPPLIER) {
                service = ((Supplier<?>) service).get();
            }
            services.put(descriptor, service);
        }
        return service;
    }
}
