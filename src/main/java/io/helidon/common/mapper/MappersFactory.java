/*
 * Builds one Mappers when constructed, from the providers and mappers the registry injects.
 * Discovery is switched off in the config so that only these lists are used. Every get call
 * returns that same instance.
 */
package io.helidon.common.mapper;

import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.service.registry.Service;

import java.util.List;
import java.util.function.Supplier;

/**
 * Gives the service registry the Mappers of the mapper providers and mappers registered there.
 */
@Service.Singleton
class MappersFactory implements Supplier<Mappers> {
    private final Mappers mappers;

    MappersFactory(List<MapperProvider> mapperProviders, List<Mapper<?, ?>> mappers) {
        this.mappers = MappersConfig.builder()
                .mapperProvidersDiscoverServices(false)
                .mappersDiscoverServices(false)
                .mapperProviders(mapperProviders)
                .mappers(mappers)
                .build();
    }

    @Override
    public Mappers get() {
        return mappers;
    }
}
