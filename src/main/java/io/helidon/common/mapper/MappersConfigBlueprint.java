package io.helidon.common.mapper;

import io.helidon.common.mapper.spi.MapperProvider;

import java.util.List;

/**
 * Configuration of {@link Mappers}.
 */
interface MappersConfigBlueprint {
    /**
     * Mapper providers to use for mappings.
     *
     * @return the mapper providers
     */
    List<MapperProvider> mapperProviders();

    /**
     * Mappers to use, each with the types its class declares for {@link Mapper}.
     *
     * @return the mappers
     */
    List<Mapper<?, ?>> mappers();

    /**
     * Whether to use the built-in mappers.
     *
     * @return whether to use built-in mappers
     */
    boolean useBuiltInMappers();

    /**
     * Mappers of this configuration.
     *
     * @return new mappers
     */
    Mappers build();
}
