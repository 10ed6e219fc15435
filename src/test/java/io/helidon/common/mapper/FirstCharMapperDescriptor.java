/*
 * Describes to the service registry a singleton service that maps a String to its first Character
 * under the Mapper contract. The registry reads INSTANCE by reflection, finds the service by
 * matching its contract text, and calls instantiate once per registry, keeping the result.
 */
package io.helidon.common.mapper;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.Set;

/**
 * Registers {@link FirstCharMapper} as a Mapper service for the tests.
 */
public class FirstCharMapperDescriptor implements ServiceDescriptor<FirstCharMapperDescriptor.FirstCharMapper> {
    /**
     * ServiceRegistry.create reads this public static field by its name through reflection, so
     * renaming it or hiding it stops the descriptor from loading.
     */
    public static final FirstCharMapperDescriptor INSTANCE = new FirstCharMapperDescriptor();

    @Override
    public TypeName serviceType() {
        return TypeName.create(FirstCharMapper.class.getName());
    }

    @Override
    public TypeName descriptorType() {
        return TypeName.create(FirstCharMapperDescriptor.class.getName());
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        // Lookups compare ResolvedType records by their exact text, so this contract is found only
        // by a TypeName with this same string, spaces included.
        return Set.of(ResolvedType.create("io.helidon.common.mapper.Mapper<?, ?>"));
    }

    @Override
    public Object instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta) {
        return new FirstCharMapper();
    }

    static class FirstCharMapper implements Mapper<String, Character> {
        @Override
        public Character map(String source) {
            // For "abc" this gives 'a'; an empty string makes charAt throw.
            return source.charAt(0);
        }
    }
}
