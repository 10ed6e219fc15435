/*
 * Resolves mappings through a list of providers sorted by weight. The list holds the configured
 * providers plus a Registration for each plain mapper, whose source and target types are read by
 * reflection from its class. map tries each requested qualifier, then the empty one. For each
 * qualifier it asks the providers in order and applies the first mapper offered.
 */
package io.helidon.common.mapper;

import io.helidon.common.GenericType;
import io.helidon.common.Weighted;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.service.registry.Service;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Mappers of a configuration: its mapper providers and its mappers, highest weight first.
 */
@Service.Singleton
class MappersImpl implements MapperManager {
    private final List<MapperProvider> providers;

    /**
     * Mappers of the default configuration, for the service registry.
     */
    MappersImpl() {
        this(MappersConfig.create());
    }

    MappersImpl(MappersConfig config) {
        // Copied so that adding registrations and sorting leave the config's own list untouched.
        List<MapperProvider> providers = new ArrayList<>(config.mapperProviders());
        for (Mapper<?, ?> mapper : config.mappers()) {
            // Works only for a class that directly implements Mapper with type arguments. A
            // lambda, or a subclass of such a class, has no such interface and throws.
            Type[] types = declaredTypes(mapper);
            providers.add(new MappersConfigSupport.Registration(mapper,
                                                                GenericType.create(types[0]),
                                                                GenericType.create(types[1]),
                                                                Weighted.DEFAULT_WEIGHT,
                                                                List.of()));
        }
        // List.sort is stable, so providers of equal weight keep their config order, with
        // registered mappers after the configured providers.
        providers.sort(Comparator.comparingDouble(MapperProvider::weight).reversed());
        this.providers = providers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S, T> T map(S source, GenericType<S> sourceType, GenericType<T> targetType, String... qualifiers) {
        // For qualifiers ("a", "b") the passes are "a", "b", then "". A qualified match from any
        // provider beats an unqualified one, even from a heavier provider.
        List<String> tried = new ArrayList<>(List.of(qualifiers));
        tried.add("");
        for (String qualifier : tried) {
            for (MapperProvider provider : providers) {
                Optional<Mapper<?, ?>> mapper = provider.mapper(sourceType, targetType, qualifier);
                if (mapper.isPresent()) {
                    // The cast is unchecked. It holds only because each provider returns a mapper
                    // just for the exact types it was asked about.
                    return ((Mapper<S, T>) mapper.get()).map(source);
                }
            }
        }
        throw new IllegalArgumentException("No mapper found from " + sourceType + " to " + targetType);
    }

    private static Type[] declaredTypes(Mapper<?, ?> mapper) {
        for (Type type : mapper.getClass().getGenericInterfaces()) {
            // getActualTypeArguments follows the order of Mapper<S, T>, so index 0 is the source
            // type and index 1 the target type.
            if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == Mapper.class) {
                return parameterized.getActualTypeArguments();
            }
        }
        throw new IllegalArgumentException("Mapper " + mapper.getClass().getName()
                                                   + " declares no types for Mapper, add it with its types:"
                                                   + " addMapper(mapper, sourceType, targetType)");
    }
}
