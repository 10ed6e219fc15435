package io.helidon.common.mapper;

/**
 * The mappers, under the name of an older contract.
 */
public interface MapperManager extends Mappers {
}
