package io.helidon.common.mapper.spi;

import io.helidon.common.GenericType;
import io.helidon.common.Weighted;
import io.helidon.common.mapper.Mapper;

import java.util.Optional;

/**
 * Gives mappers for pairs of types; providers of higher weight are asked first.
 */
public interface MapperProvider extends Weighted {
    /**
     * A mapper from the source type to the target type.
     *
     * @param sourceType type to map from
     * @param targetType type to map to
     * @param qualifier  qualifier of the mapping, {@code ""} for none
     * @return the mapper, or empty when this provider has none
     */
    Optional<Mapper<?, ?>> mapper(GenericType<?> sourceType, GenericType<?> targetType, String qualifier);
}
