package io.helidon.common.mapper;

/**
 * Maps a value of a source type to a value of a target type.
 *
 * @param <S> source type
 * @param <T> target type
 */
@FunctionalInterface
public interface Mapper<S, T> {
    /**
     * Map a value.
     *
     * @param source value to map
     * @return mapped value
     */
    T map(S source);
}
