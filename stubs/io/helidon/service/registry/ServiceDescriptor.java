// Stand-in for Helidon's io.helidon.service.registry.ServiceDescriptor, written from its callers in this project.
package io.helidon.service.registry;

import io.helidon.common.Weighted;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;

import java.util.List;
import java.util.Set;

/**
 * Describes a service to the registry and creates it.
 *
 * @param <T> type of the service
 */
public interface ServiceDescriptor<T> extends Weighted {
    /**
     * Type of the service implementation.
     *
     * @return service type
     */
    TypeName serviceType();

    /**
     * Type of this descriptor.
     *
     * @return descriptor type
     */
    TypeName descriptorType();

    /**
     * Scope of the service.
     *
     * @return scope annotation type
     */
    TypeName scope();

    /**
     * Contracts the service is found by.
     *
     * @return contracts
     */
    Set<ResolvedType> contracts();

    /**
     * Create the instance: the service, or its factory as {@link #factoryType()} says.
     *
     * @param ctx           dependencies of the service
     * @param interceptMeta interception metadata
     * @return new instance
     */
    Object instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta);

    /**
     * Type that the service provides.
     *
     * @return provided type
     */
    default TypeName providedType() {
        return serviceType();
    }

    /**
     * Contracts of the factory.
     *
     * @return factory contracts
     */
    default Set<ResolvedType> factoryContracts() {
        return Set.of();
    }

    /**
     * Dependencies of the service.
     *
     * @return dependencies
     */
    default List<Dependency> dependencies() {
        return List.of();
    }

    /**
     * What {@link #instantiate(DependencyContext, InterceptionMetadata)} creates.
     *
     * @return factory type
     */
    default FactoryType factoryType() {
        return FactoryType.SERVICE;
    }
}
