package io.helidon.common.mapper;

import io.helidon.common.GenericType;

/**
 * Maps values from one type to another with the mappers of a configuration.
 */
public interface Mappers {
    /**
     * Mappers of a configuration.
     *
     * @param config the configuration
     * @return new mappers
     */
    static Mappers create(MappersConfig config) {
        return new MappersImpl(config);
    }

    /**
     * Map a value. Each qualifier is tried in turn, then none; for each, the mapper providers are asked
     * highest weight first and the first mapper found maps.
     *
     * @param source     value to map
     * @param sourceType type of the value
     * @param targetType type to map to
     * @param qualifiers qualifiers of the mapping
     * @param <S>        source type
     * @param <T>        target type
     * @return mapped value
     * @throws IllegalArgumentException when no mapper is found
     */
    <S, T> T map(S source, GenericType<S> sourceType, GenericType<T> targetType, String... qualifiers);

    /**
     * Map a value.
     *
     * @param source     value to map
     * @param sourceType type of the value
     * @param targetType type to map to
     * @param qualifiers qualifiers of the mapping
     * @param <S>        source type
     * @param <T>        target type
     * @return mapped value
     * @throws IllegalArgumentException when no mapper is found
     * @see #map(Object, GenericType, GenericType, String...)
     */
    default <S, T> T map(S source, Class<S> sourceType, Class<T> targetType, String... qualifiers) {
        return map(source, GenericType.create(sourceType), GenericType.create(targetType), qualifiers);
    }
}
